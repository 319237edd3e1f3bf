package com.melnodex.airnote.presentation.screens.settings.settings

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melnodex.airnote.R
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel

/**
 * Trailing action slot for a language row.
 *
 * Shows a spinner while [code] is being processed, a delete button for an
 * already-downloaded model, or a text button to download a model that is not
 * yet present. The download callback's message is shown as a toast.
 *
 * @param code Language code being managed.
 * @param isDownloaded Whether the model for [code] is already downloaded.
 * @param processingLanguageCode State of the language code currently being
 *   processed; the buttons are disabled while it is set.
 * @param showDeleteDialog Mutable state holding the language code pending
 *   deletion; written to show the confirmation dialog.
 * @param name Language name used in the delete-button [contentDescription].
 * @param settingsViewModel View model handling download actions.
 * @param context Context used for showing toasts.
 */
@Composable
internal fun LanguageModelAction(
    code: String,
    isDownloaded: Boolean,
    processingLanguageCode: State<String?>,
    showDeleteDialog: MutableState<String?>,
    name: String,
    settingsViewModel: SettingsViewModel,
    context: Context
) {
    // Branch order matters: the spinner check comes first, so a row being processed shows progress
    // whether or not it is already downloaded.
    when {
        processingLanguageCode.value == code -> CircularProgressIndicator(modifier = Modifier.size(24.dp))
        isDownloaded -> {
            // Deleting only records the code to open the confirmation dialog; nothing is removed
            // here. The lambda is remembered per code so the button keeps the same callback across
            // recompositions.
            val onDelete = remember(code) { { showDeleteDialog.value = code } }
            // Enabled only while no language is being processed, so a second action cannot start
            // on any row during a download.
            IconButton(
                onClick = onDelete,
                enabled = processingLanguageCode.value == null,
                content = { DeleteLanguageIcon(name) }
            )
        }
        else -> {
            // The callback's first argument is ignored, so success and failure both show only the
            // returned message as a short toast.
            TextButton(
                onClick = { settingsViewModel.downloadLanguageModel(code) { _, message ->
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                } },
                enabled = processingLanguageCode.value == null,
                content = { Text(stringResource(R.string.download_button)) }
            )
        }
    }
}
