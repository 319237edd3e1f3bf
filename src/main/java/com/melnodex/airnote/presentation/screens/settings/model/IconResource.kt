package com.melnodex.airnote.presentation.screens.settings.model

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icon of a settings box.
 */
sealed class IconResource {
    data class Vector(val imageVector: ImageVector) : IconResource()
}
