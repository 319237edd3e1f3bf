/*
 * Suspending action that animates the list to the last message in the current chat state.
 */
package com.melnodex.airnote.presentation.screens.home.desktop

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.melnodex.airnote.presentation.screens.home.viewmodel.ChatState

class CompactAiChatScrollEffect(private val listState: LazyListState, private val chatState: State<ChatState>) {
    suspend operator fun invoke() {
        // The state is read at call time, so the target follows the message count at that moment:
        // with three messages it scrolls to index 2.
        val lastMessageIndex = chatState.value.messages.size - 1
        listState.animateScrollToItem(lastMessageIndex)
    }
}
