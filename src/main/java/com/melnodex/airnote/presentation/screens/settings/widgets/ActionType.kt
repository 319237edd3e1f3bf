package com.melnodex.airnote.presentation.screens.settings.widgets

/**
 * What a settings box does: a switch, copying its value to the clipboard, opening its dialog, or
 * opening another screen.
 */
enum class ActionType { SWITCH, CLIPBOARD, CUSTOM, SCREEN }
