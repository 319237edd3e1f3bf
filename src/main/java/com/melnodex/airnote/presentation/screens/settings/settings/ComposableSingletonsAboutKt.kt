package com.melnodex.airnote.presentation.screens.settings.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.InstallMobile
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melnodex.airnote.R

/**
 * Singleton composable lambdas for the About screen in the settings module.
 */
object ComposableSingletonsAboutKt {

    // Lambda for Download icon and text
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowDownward,
            contentDescription = stringResource(R.string.update_card_download_icon_description),
            modifier = Modifier.size(ButtonDefaults.IconSize)
        )
        Spacer(Modifier.size(ButtonDefaults.IconSpacing)) // Default space between icon and text
        Text(text = stringResource(R.string.update_card_download_now))
    }

    // Lambda for News text
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.about_update_news))
    }

    // Lambda for Install icon and text
    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.InstallMobile,
            contentDescription = stringResource(R.string.update_card_install_icon_description),
            modifier = Modifier.size(ButtonDefaults.IconSize)
        )
        Spacer(Modifier.size(ButtonDefaults.IconSpacing)) // Default space between icon and text
        Text(text = stringResource(R.string.update_card_install))
    }

    // Lambda for Try again icon and text
    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Refresh,
            contentDescription = stringResource(R.string.update_card_try_again_icon_description),
            modifier = Modifier.size(ButtonDefaults.IconSize)
        )
        Spacer(Modifier.size(ButtonDefaults.IconSpacing)) // Default space between icon and text
        Text(text = stringResource(R.string.update_card_try_again))
    }

    // Lambda for Latest Changes text
    internal val lambda_5: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.about_latest_changes))
    }
}
