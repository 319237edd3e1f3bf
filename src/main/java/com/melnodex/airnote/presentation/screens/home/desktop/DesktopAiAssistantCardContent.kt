/*
 * Fills the desktop AI assistant card with a vertical gradient background and shows one of three
 * views chosen from the chat state. A pending draft takes priority over the chat, and the chat
 * takes priority over the suggestions screen, so a draft is shown even while messages exist. The
 * draft's save and regenerate actions call the view model directly.
 */
package com.melnodex.airnote.presentation.screens.home.desktop

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.melnodex.airnote.presentation.screens.home.DraftDisplay
import com.melnodex.airnote.presentation.screens.home.viewmodel.HomeViewModel

/**
 * Holds only the view model, and every view below reads its data from that view model's chatState.
 */
class DesktopAiAssistantCardContent(private val viewModel: HomeViewModel) {
    @Composable
    fun ColumnScope.Content() {
        // Reading through the delegate makes this composable recompose whenever the chat state
        // changes.
        val chatState by viewModel.chatState
        val isDarkTheme = isSystemInDarkTheme()
        // Dark theme uses two fixed colours, while light theme takes both colours from the
        // Material colour scheme, running from top to bottom.
        val backgroundColor = if(isDarkTheme) {
            listOf(Color(0xFF282322), Color(0xFF121011))
        } else {
            listOf(
                MaterialTheme.colorScheme.surfaceContainer,
                MaterialTheme.colorScheme.surfaceContainerLowest
            )
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colors = backgroundColor
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            when {
                chatState.latestDraft != null -> {
                    DraftDisplay(
                        draft = chatState.latestDraft!!,
                        onSave = { viewModel.saveDraftedNote() },
                        onRegenerate = { viewModel.regenerateDraft() }
                    )
                }
                // This branch is reached only when there is no draft, so an empty message list
                // with no draft falls through to the suggestions screen.
                chatState.messages.isNotEmpty() -> {
                    CompactAiChatView(
                        viewModel = viewModel
                    )
                }
                else -> {
                    // Show suggestions UI
                    NewAiScreen(viewModel = viewModel)
                }
            }
        }
    }
}
