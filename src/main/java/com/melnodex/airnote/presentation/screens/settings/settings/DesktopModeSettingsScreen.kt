/*
 * Renders a settings screen with two switches for desktop mode. Both read their state from
 * settingsViewModel.settings.value and write back through update with a modified copy of that
 * value. The second switch is tied to the first through its isVisible argument.
 */
package com.melnodex.airnote.presentation.screens.settings.settings

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.DesktopWindows
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.melnodex.airnote.presentation.screens.settings.SettingsScaffold
import com.melnodex.airnote.presentation.screens.settings.model.IconResource
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel
import com.melnodex.airnote.presentation.screens.settings.widgets.ActionType
import com.melnodex.airnote.presentation.screens.settings.widgets.SettingsBox

@Composable
fun DesktopModeSettingsScreen(
    navController: NavController,
    settingsViewModel: SettingsViewModel
) {
    // The scaffold receives the view model and the title, and up-navigation pops this screen off
    // navController.
    SettingsScaffold(
        settingsViewModel, "Desktop Mode",
        onNavigateUp = { navController.navigateUp() }
    ) {
        // The isFirst and isLast flags passed to shapeManager round the two boxes as one grouped
        // block.
        LazyColumn {
            item {
                // Toggling this switch copies the current settings with only desktopModeEnabled
                // changed, so every other field keeps the value it had at click time. For example,
                // settings with desktopModeEnabled=false and desktopModeAiEnabled=true become
                // desktopModeEnabled=true with AI still true.
                SettingsBox(
                    shape = shapeManager(isFirst = true, cornerRadius = settingsViewModel.settings.value.cornerRadius),
                    title = "Desktop UI Mode",
                    description = "Use the desktop interface in landscape mode on large screens.",
                    icon = IconResource.Vector(Icons.Rounded.DesktopWindows),
                    actionType = ActionType.SWITCH,
                    switchState = settingsViewModel.settings.value.desktopModeEnabled,
                    onChange = { newState ->
                        settingsViewModel.update(settingsViewModel.settings.value.copy(desktopModeEnabled = newState))
                    },
                    settingsViewModel = settingsViewModel
                )
            }
            item {
                // isVisible follows desktopModeEnabled, but turning desktop mode off never resets
                // desktopModeAiEnabled. The stored AI choice therefore survives, and the switch
                // shows it again when desktop mode is re-enabled.
                SettingsBox(
                    shape = shapeManager(isLast = true, cornerRadius = settingsViewModel.settings.value.cornerRadius),
                    title = "Desktop AI Features",
                    description = "Activate the AI assistant and its features in desktop mode.",
                    icon = IconResource.Vector(Icons.Rounded.AutoAwesome),
                    actionType = ActionType.SWITCH,
                    isVisible = settingsViewModel.settings.value.desktopModeEnabled,
                    switchState = settingsViewModel.settings.value.desktopModeAiEnabled,
                    onChange = { newState ->
                        settingsViewModel.update(settingsViewModel.settings.value.copy(desktopModeAiEnabled = newState))
                    },
                    settingsViewModel = settingsViewModel
                )
            }
        }
    }
}
