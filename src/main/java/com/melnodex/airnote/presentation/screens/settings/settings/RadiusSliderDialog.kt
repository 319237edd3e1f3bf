/*
 * Shows a slider dialog for the corner radius, bounded to 5f..35f and starting from the stored
 * cornerRadius. onExit passes straight through, so the caller decides how the dialog closes.
 */
package com.melnodex.airnote.presentation.screens.settings.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.RoundedCorner
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnodex.airnote.R
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel

@Composable
fun RadiusSliderDialog(
    settingsViewModel: SettingsViewModel,
    onExit: () -> Unit
) {
    // Each slider value is truncated with toInt before saving, so 12.7f is stored as 12. A stored
    // radius of 16 opens the dialog at 16f with the text "16 dp".
    SettingsSliderDialog(
        title = stringResource(id = R.string.select_radius),
        defaultTextValue = "${settingsViewModel.settings.value.cornerRadius} dp",
        defaultValue = settingsViewModel.settings.value.cornerRadius.toFloat(),
        radiusRange = 5f..35f,
        cornerRadius = settingsViewModel.settings.value.cornerRadius,
        onChange = { newValue ->
            settingsViewModel.update(
                settingsViewModel.settings.value.copy(
                    cornerRadius = newValue.toInt()
                )
            )
        },
        onExit = onExit,
        icon = { Icon(imageVector = Icons.Rounded.RoundedCorner, contentDescription = null) }
    )
}
