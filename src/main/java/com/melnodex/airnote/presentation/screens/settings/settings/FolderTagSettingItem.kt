/*
 * Draws one settings row with a switch bound to the showFolderIndicator flag of the current
 * settings. Toggling it builds a copy of the settings with only that flag changed and hands the
 * whole object to settingsViewModel.update.
 */
package com.melnodex.airnote.presentation.screens.settings.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Label
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnodex.airnote.R
import com.melnodex.airnote.presentation.screens.settings.model.IconResource
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel
import com.melnodex.airnote.presentation.screens.settings.widgets.ActionType
import com.melnodex.airnote.presentation.screens.settings.widgets.SettingsBox

@Composable
fun FolderTagSettingItem(
    settingsViewModel: SettingsViewModel
) {
    // Unlike the radius row, no isLast is passed to shapeManager here. onChange reads
    // settings.value when the switch flips, so the copy starts from the settings held at that
    // moment rather than those read when the row was built.
    SettingsBox(
        shape = shapeManager(
            cornerRadius = settingsViewModel.settings.value.cornerRadius
        ),
        icon = IconResource.Vector(Icons.AutoMirrored.Rounded.Label),
        title = stringResource(id = R.string.folder_tag),
        description = stringResource(id = R.string.description_folder_tag),
        actionType = ActionType.SWITCH,
        switchState = settingsViewModel.settings.value.showFolderIndicator,
        onChange = { newState ->
            settingsViewModel.update(
                settingsViewModel.settings.value.copy(
                    showFolderIndicator = newState
                )
            )
        },
        settingsViewModel = settingsViewModel
    )
}
