/*
 * Renders a settings row whose switch flips the viewMode flag, where true means grid and false
 * means column layout. Each toggle saves, through settingsViewModel.update, a copy of the current
 * settings with only viewMode changed.
 */
package com.melnodex.airnote.presentation.screens.settings.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.GridView
import androidx.compose.material.icons.rounded.ViewAgenda
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnodex.airnote.R
import com.melnodex.airnote.presentation.screens.settings.model.IconResource
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel
import com.melnodex.airnote.presentation.screens.settings.widgets.ActionType
import com.melnodex.airnote.presentation.screens.settings.widgets.SettingsBox

@Composable
fun ViewModeSettingItem(
    settingsViewModel: SettingsViewModel
) {
    // The icon and title are both picked from the same viewMode read. When it is true, the row
    // shows the GridView icon with the grid_view title. When it is false, it shows the ViewAgenda
    // icon with the column_view title. The description string is the same in both modes.
    SettingsBox(
        shape = shapeManager(
            cornerRadius = settingsViewModel.settings.value.cornerRadius
        ),
        icon = if (settingsViewModel.settings.value.viewMode) IconResource.Vector(Icons.Rounded.GridView) else IconResource.Vector(Icons.Rounded.ViewAgenda),
        title = if (settingsViewModel.settings.value.viewMode) stringResource(id = R.string.grid_view) else stringResource(id = R.string.column_view),
        description = stringResource(id = R.string.view_style_description),
        actionType = ActionType.SWITCH,
        switchState = settingsViewModel.settings.value.viewMode,
        onChange = { newState ->
            settingsViewModel.update(
                settingsViewModel.settings.value.copy(
                    viewMode = newState
                )
            )
        },
        settingsViewModel = settingsViewModel
    )
}
