/*
 * Renders one chat message with an entrance animation: it fades in while sliding horizontally,
 * from the right for user messages and from the left for all others.
 */
package com.melnodex.airnote.presentation.screens.home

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

@Composable
fun ColumnScope.ChatMessageItemContent(scope: LazyItemScope, i: Int, items: List<ChatMessage>) {
    val message = items[i]
    // A positive fullWidth starts the item one full width to the right, and a negative one to the
    // left; keyed on message so the lambda is rebuilt only when the message changes.
    val offset = remember(message) { { fullWidth: Int -> if (message.participant == Participant.USER) fullWidth else -fullWidth } }
    // The state starts hidden and targets visible, so the animation plays once when the item first
    // enters composition.
    AnimatedVisibility(
        visibleState = remember { MutableTransitionState(false).apply { targetState = true } },
        enter = slideInHorizontally(initialOffsetX = offset) + fadeIn()
    ) {
        ChatMessageItem(message)
    }
}
