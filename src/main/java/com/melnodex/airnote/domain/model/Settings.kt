package com.melnodex.airnote.domain.model

/**
 * The app's settings, kept by SettingsRepository; viewMode true means grid, false column.
 */
data class Settings(
    val cornerRadius: Int = 20,
    val viewMode: Boolean = true,
    val sortDescending: Boolean = true,
    val showFolderIndicator: Boolean = true,
    val desktopModeEnabled: Boolean = false,
    val desktopModeAiEnabled: Boolean = true,
    val geminiModelId: String = "gemini-2.0-flash",
)
