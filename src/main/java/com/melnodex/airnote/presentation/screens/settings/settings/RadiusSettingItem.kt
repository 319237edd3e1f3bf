package com.melnodex.airnote.presentation.screens.settings.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.RoundedCorner
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnodex.airnote.R
import com.melnodex.airnote.presentation.screens.settings.model.IconResource
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel
import com.melnodex.airnote.presentation.screens.settings.widgets.ActionType
import com.melnodex.airnote.presentation.screens.settings.widgets.SettingsBox

/**
 * Settings row that opens the radius dialog, and its own corners use the radius being edited.
 */
@Composable
fun RadiusSettingItem(
    settingsViewModel: SettingsViewModel
) {
    // isLast = true is passed only here among these rows, so this row is shaped as the end of its
    // group; the dialog gets SettingsBox's onExit, which lets the box close it.
    SettingsBox(
        shape = shapeManager(
            isLast = true,
            cornerRadius = settingsViewModel.settings.value.cornerRadius
        ),
        icon = IconResource.Vector(Icons.Rounded.RoundedCorner),
        title = stringResource(id = R.string.radius),
        description = stringResource(id = R.string.radius_description),
        actionType = ActionType.CUSTOM,
        dialog = { onExit ->
            RadiusSliderDialog(
                settingsViewModel = settingsViewModel,
                onExit = onExit
            )
        },
        settingsViewModel = settingsViewModel
    )
}
