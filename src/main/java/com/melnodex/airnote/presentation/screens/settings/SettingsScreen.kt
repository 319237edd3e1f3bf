package com.melnodex.airnote.presentation.screens.settings

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.DesktopWindows
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.VolunteerActivism
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.melnodex.airnote.BuildConfig
import com.melnodex.airnote.R
import com.melnodex.airnote.presentation.screens.settings.model.IconResource
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel
import com.melnodex.airnote.presentation.screens.settings.settings.FolderTagSettingItem
import com.melnodex.airnote.presentation.screens.settings.settings.RadiusSettingItem
import com.melnodex.airnote.presentation.screens.settings.settings.ViewModeSettingItem
import com.melnodex.airnote.presentation.screens.settings.settings.shapeManager
import com.melnodex.airnote.presentation.screens.settings.widgets.ActionType
import com.melnodex.airnote.presentation.screens.settings.widgets.SettingsBox

/**
 * The settings screen: the display items, and the entries of the other settings screens.
 */
@Composable
fun SettingsScreen(navController: NavController, settingsViewModel: SettingsViewModel) {
    val radius = settingsViewModel.settings.value.cornerRadius
    SettingsScaffold(settingsViewModel, stringResource(R.string.screen_settings), onNavigateUp = { navController.navigateUp() }) {
        LazyColumn {
            item { ViewModeSettingItem(settingsViewModel) }
            item { FolderTagSettingItem(settingsViewModel) }
            item { RadiusSettingItem(settingsViewModel) }
            item {
                SettingsBox(
                    shape = shapeManager(isFirst = true, cornerRadius = radius),
                    title = "Desktop Mode",
                    icon = IconResource.Vector(Icons.Rounded.DesktopWindows),
                    actionType = ActionType.SCREEN,
                    onClick = { navController.navigate("settings/desktop") },
                    settingsViewModel = settingsViewModel,
                )
            }
            item {
                SettingsBox(
                    shape = shapeManager(cornerRadius = radius),
                    title = stringResource(R.string.airnote_ai),
                    description = stringResource(R.string.airnote_ai_description),
                    icon = IconResource.Vector(Icons.Rounded.AutoAwesome),
                    actionType = ActionType.SCREEN,
                    onClick = { navController.navigate("settings/ai") },
                    settingsViewModel = settingsViewModel,
                )
            }
            item {
                SettingsBox(
                    shape = shapeManager(cornerRadius = radius),
                    title = stringResource(R.string.support),
                    description = stringResource(R.string.support_description),
                    icon = IconResource.Vector(Icons.Rounded.VolunteerActivism),
                    actionType = ActionType.SCREEN,
                    onClick = { navController.navigate("settings/support") },
                    settingsViewModel = settingsViewModel,
                )
            }
            item {
                SettingsBox(
                    shape = shapeManager(isLast = true, cornerRadius = radius),
                    title = stringResource(R.string.about),
                    description = BuildConfig.VERSION_NAME,
                    icon = IconResource.Vector(Icons.Rounded.Info),
                    actionType = ActionType.SCREEN,
                    onClick = { navController.navigate("settings/about") },
                    settingsViewModel = settingsViewModel,
                )
            }
        }
    }
}
