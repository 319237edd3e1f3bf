/*
 * Renders one chat message of a lazy list by its index, fading it in while sliding it from the
 * left for non-user messages and from the right for user messages. The class holds the message
 * list and an outer ColumnScope, and that scope's AnimatedVisibility wraps the ChatMessageItem.
 */
package com.melnodex.airnote.presentation.screens.home.desktop

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.melnodex.airnote.domain.model.ChatMessage
import com.melnodex.airnote.domain.model.Participant
import com.melnodex.airnote.presentation.screens.home.ChatMessageItem

class CompactAiChatItemContent(private val items: List<ChatMessage>, private val columnScope: ColumnScope) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val message = items[index]
        // Any participant other than USER counts as an AI message.
        val isAiMessage = message.participant != Participant.USER
        val enterTransition = slideInHorizontally(
            initialOffsetX = { if (isAiMessage) -it else it }
        ) + fadeIn(initialAlpha = 0f)
        // The state starts hidden and targets visible, so the enter animation plays once when the
        // item first composes and never exits.
        columnScope.AnimatedVisibility(
            visibleState = remember { MutableTransitionState(false).apply { targetState = true } },
            enter = enterTransition
        ) {
            ChatMessageItem(message = message)
        }
    }
}
