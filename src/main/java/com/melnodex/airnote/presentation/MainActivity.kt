package com.melnodex.airnote.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.melnodex.airnote.presentation.screens.edit.EditScreen
import com.melnodex.airnote.presentation.screens.home.HomeScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = "home") {
        composable("home") {
            HomeScreen(
                onSettingsClick = {},
                onNoteClicked = { id -> navController.navigate("edit?id=$id") },
                onNewNote = { navController.navigate("edit") },
            )
        }
        composable("edit?id={id}", listOf(navArgument("id") { type = NavType.IntType; defaultValue = -1 })) {
            EditScreen(onBack = { navController.popBackStack() })
        }
    }
}
