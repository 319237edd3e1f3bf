package com.melnodex.airnote.presentation.screens.settings.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melnodex.airnote.R

/**
 * Trash icon shown on a downloaded language row.
 *
 * @param name The language name used in the accessibility [contentDescription].
 */
@Composable
internal fun DeleteLanguageIcon(name: String) {
    // The error tint marks this as a destructive action, and the description names the language so
    // screen readers can tell rows apart.
    Icon(
        imageVector = Icons.Rounded.Delete,
        contentDescription = stringResource(id = R.string.delete_language_model_cd, name),
        tint = MaterialTheme.colorScheme.error
    )
}
