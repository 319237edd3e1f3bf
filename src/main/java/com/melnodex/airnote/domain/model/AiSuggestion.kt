package com.melnodex.airnote.domain.model

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A ready-made request to the AI; one with [isScreenSuggestion] opens a screen of its own.
 */
data class AiSuggestion(val title: String, val icon: ImageVector, val isScreenSuggestion: Boolean = false)
