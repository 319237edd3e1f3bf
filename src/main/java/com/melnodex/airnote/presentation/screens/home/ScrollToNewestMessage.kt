/*
 * Scrolls a chat list to its last message and gives a long-press haptic pulse when that message
 * came from the model. Nothing happens when the list is empty.
 */
package com.melnodex.airnote.presentation.screens.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.melnodex.airnote.domain.model.Participant
import com.melnodex.airnote.presentation.screens.home.viewmodel.ChatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun scrollToNewestMessage(chatState: ChatState, scope: CoroutineScope, haptic: HapticFeedback, listState: LazyListState) {
    if (chatState.messages.isNotEmpty()) {
        scope.launch {
            // Five messages scroll to index 4. The scroll runs in the given scope, so the haptic
            // pulse does not wait for it to finish.
            listState.animateScrollToItem(chatState.messages.size - 1)
        }
        if (chatState.messages.last().participant == Participant.MODEL) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }
}
