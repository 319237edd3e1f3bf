/*
 * Shows a settings screen with two wallet rows, where tapping a row copies its fixed value.
 * SettingsScaffold supplies the title bar and back navigation, and the rows sit in its content
 * slot. Both rows take their shape from shapeManager, using the cornerRadius read from
 * settingsViewModel.settings.value. Each row tells shapeManager whether it is the first or last in
 * the group.
 */
package com.melnodex.airnote.presentation.screens.settings.settings

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccountBalanceWallet
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.melnodex.airnote.R
import com.melnodex.airnote.presentation.screens.settings.SettingsScaffold
import com.melnodex.airnote.presentation.screens.settings.model.IconResource
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel
import com.melnodex.airnote.presentation.screens.settings.widgets.ActionType
import com.melnodex.airnote.presentation.screens.settings.widgets.SettingsBox

/**
 * Crypto screen that displays cryptocurrency wallet addresses for support
 * Allows users to copy addresses to clipboard by tapping on them
 *
 * @param navController NavController for navigation actions
 * @param settingsViewModel ViewModel for settings
 */
@Composable
fun SupportScreen(
    navController: NavController,
    settingsViewModel: SettingsViewModel
) {
    // onNavigateUp calls navController.navigateUp(), which returns to whichever screen opened this
    // one.
    SettingsScaffold(
        settingsViewModel = settingsViewModel,
        title = stringResource(id = R.string.cryptocurrency),
        onNavigateUp = { navController.navigateUp() }
    ) {
        // Item order matters: the top entry passes isFirst and the bottom passes isLast to
        // shapeManager, so reordering or adding rows means moving those flags too.
        LazyColumn(
            content = {
            // Bitcoin wallet address
            item {
                // Top row of the group: it passes isFirst = true with the current cornerRadius,
                // and ActionType.CLIPBOARD pairs with copyValue as the text to copy.
                SettingsBox(
                    shape = shapeManager(isFirst = true, cornerRadius = settingsViewModel.settings.value.cornerRadius),
                    title = "Bitcoin (BTC)",
                    icon = IconResource.Vector(Icons.Rounded.AccountBalanceWallet),
                    actionType = ActionType.CLIPBOARD,
                    copyValue = "bc1q0000000000000000000000000000000000000",
                    settingsViewModel = settingsViewModel
                )
            }

            // Proton Wallet email
            item {
                // Bottom row: isLast = true; it uses the same icon and clipboard action as the top
                // row and differs only in title and copied value.
                SettingsBox(
                    shape = shapeManager(isLast = true, cornerRadius = settingsViewModel.settings.value.cornerRadius),
                    title = "Proton Wallet",
                    icon = IconResource.Vector(Icons.Rounded.AccountBalanceWallet),
                    actionType = ActionType.CLIPBOARD,
                    copyValue = "donor@wallet.example",
                    settingsViewModel = settingsViewModel
                )
            }
        }
        )
    }
}
