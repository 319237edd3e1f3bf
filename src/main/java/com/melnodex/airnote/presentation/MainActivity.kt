/*
 * Builds the app's single activity, which draws every screen with Compose inside a Material theme
 * and moves between them through one navigation host. The home route picks the phone or the
 * desktop layout from the stored settings and the current screen size. The other screens are
 * reached through string routes passed to navController.navigate. Each route gets its view models
 * from Hilt, scoped to that route's back stack entry.
 */
package com.melnodex.airnote.presentation

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.melnodex.airnote.presentation.screens.edit.EditScreen
import com.melnodex.airnote.presentation.screens.home.AiChatScreen
import com.melnodex.airnote.presentation.screens.home.HomeScreen
import com.melnodex.airnote.presentation.screens.home.desktop.DesktopHomeScreen
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel
import com.melnodex.airnote.presentation.screens.settings.AboutScreen
import com.melnodex.airnote.presentation.screens.settings.AiSettingsScreen
import com.melnodex.airnote.presentation.screens.settings.SettingsScreen
import com.melnodex.airnote.presentation.screens.settings.settings.DesktopModeSettingsScreen
import com.melnodex.airnote.presentation.screens.settings.settings.SupportScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt annotation lets hiltViewModel() resolve injected view models inside this activity's
 * composition.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Everything the user sees is composed from here, inside the theme and surface below.
        setContent {
            MaterialTheme {
                Surface {
                    AppNavHost()
                }
            }
        }
    }
}

/**
 * The app's screens; it starts at the home screen.
 */
@Composable
fun AppNavHost() {
    // Remembered so the same controller, and its back stack, survives recomposition.
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = "home") {
        composable("home") {
            // Scoped to the home back stack entry, so the condition below and both layouts read
            // the same settings instance.
            val settingsModel: SettingsViewModel = hiltViewModel()
            val configuration = LocalConfiguration.current
            // The desktop layout needs all three conditions: the setting on, at least 840dp of
            // width, and landscape. A 1280dp-wide tablet in landscape with the setting on gets it.
            // Turned to portrait, the same tablet falls back to HomeScreen, because the
            // configuration change recomposes this block.
            if (settingsModel.settings.value.desktopModeEnabled && configuration.screenWidthDp >= 840 &&
                configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            ) {
                // Both layouts ask the same back stack entry for a HomeViewModel, so switching
                // between them keeps one instance and its state. The desktop layout wires up only
                // the settings route.
                DesktopHomeScreen(hiltViewModel(), settingsModel, onSettingsClick = { navController.navigate("settings") })
            } else HomeScreen(
                onSettingsClick = { navController.navigate("settings") },
                onNoteClicked = { id -> navController.navigate("edit?id=$id") },
                onNewNote = { navController.navigate("edit") },
                onAskAi = { navController.navigate("ai") },
                onUpdate = { navController.navigate("settings/about") },
            )
        }
        // This entry has its own HomeViewModel, separate from the one on home, so this chat shares
        // no messages with the desktop assistant card.
        composable("ai") { AiChatScreen(hiltViewModel(), onBack = { navController.popBackStack() }) }
        // The id query argument is optional. Plain "edit" yields the default -1, which
        // EditViewModel treats as a new note, while "edit?id=7" opens note 7.
        composable("edit?id={id}", listOf(navArgument("id") { type = NavType.IntType; defaultValue = -1 })) {
            EditScreen(onBack = { navController.popBackStack() })
        }
        // The settings screens take the controller so they can navigate on their own.
        composable("settings") { SettingsScreen(navController, hiltViewModel()) }
        composable("settings/desktop") { DesktopModeSettingsScreen(navController, hiltViewModel()) }
        composable("settings/support") { SupportScreen(navController, hiltViewModel()) }
        composable("settings/ai") { AiSettingsScreen(navController, hiltViewModel()) }
        composable("settings/about") { AboutScreen(navController, hiltViewModel()) }
    }
}
