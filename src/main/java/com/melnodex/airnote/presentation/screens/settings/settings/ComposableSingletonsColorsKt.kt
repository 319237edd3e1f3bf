package com.melnodex.airnote.presentation.screens.settings.settings

import androidx.compose.runtime.Composable

/**
 * Singleton composable functions for the Colors screen in the settings module.
 */
object ComposableSingletonsColorsKt {
    /**
     * Takes a Float and ignores it, so calling this renders nothing.
     */
    internal val lambda_1: @Composable (Float) -> Unit = { _ ->
    }
}
