/*
 * Draws the full-screen AI chat from HomeViewModel's chat state. While the chat has no messages,
 * it shows a two-column grid of animated suggestion chips. Once a message exists, the grid gives
 * way to a scrolling list of messages. An effect keyed on the message count scrolls to the newest
 * message as the count grows. The shared assistant input at the bottom sends new text through the
 * same view model.
 */
package com.melnodex.airnote.presentation.screens.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import com.melnodex.airnote.presentation.components.`ComposableSingletons$CustomActionsKt`
import com.melnodex.airnote.presentation.screens.home.desktop.AssistantInput
import com.melnodex.airnote.presentation.screens.home.viewmodel.HomeViewModel

/**
 * The AI chat of the home screen: the messages, suggestion chips while the chat is empty, and a
 * field with a send button.
 */
@Composable
fun AiChatScreen(viewModel: HomeViewModel, onBack: () -> Unit) {
    // Reading .value here makes the screen recompose whenever the view model assigns a new
    // ChatState.
    val chatState = viewModel.chatState.value
    val messages = chatState.messages
    val suggestions = viewModel.suggestions
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    // Keyed on the count, so it reruns once per appended message: a single send adds the user's
    // message and later the reply, which gives two runs.
    LaunchedEffect(messages.size) { scrollToNewestMessage(chatState, scope, haptic, listState) }
    Column(Modifier.fillMaxSize().padding(8.dp)) {
        IconButton(onClick = onBack) { `ComposableSingletons$CustomActionsKt`.`lambda-5`(currentComposer, 0) }
        // The first message, typed or sent from a chip, switches this screen to the message list.
        if (messages.isEmpty()) {
            // Each chip slides in from half its height once shown.
            val shown = remember { suggestions.map { mutableStateOf(false) } }
            // Flipping the flags after the first composition gives each AnimatedVisibility a
            // change from false to true, which is what plays the enter animation. Flags that
            // started at true would show the chips without it.
            LaunchedEffect(Unit) { shown.forEach { it.value = true } }
            // Fixed two columns; each chip takes one cell.
            LazyVerticalGrid(GridCells.Fixed(2), Modifier.weight(1f)) {
                // Keys come from the titles, so the suggestion titles must stay distinct, because
                // lazy layouts reject duplicate keys.
                items(
                    count = suggestions.size,
                    key = ItemsIndexedKeyLambda({ _, suggestion -> suggestion.title }, suggestions),
                    span = ItemsIndexedSpanLambda({ _, _ -> GridItemSpan(1) }, suggestions),
                    contentType = ItemsIndexedContentTypeLambda(suggestions),
                ) { index ->
                    val suggestion = suggestions[index]
                    // shown was built from the same suggestions list, so every index here has a
                    // matching flag.
                    AnimatedVisibility(shown[index].value, enter = slideInVertically(initialOffsetY = HalfIndex) + fadeIn()) {
                        AssistChip(
                            onClick = SendSuggestion(viewModel::sendMessage, suggestion),
                            label = { Text(suggestion.title) },
                            leadingIcon = { Icon(suggestion.icon, null) },
                        )
                    }
                }
            }
        } else {
            // Uses the same listState that the scroll effect moves.
            LazyColumn(Modifier.weight(1f), state = listState) {
                items(
                    count = messages.size,
                    key = ItemKeyAt({ it!! }, messages.indices.toList()),
                    contentType = ItemContentTypeAt(NullContentType, messages),
                ) { i ->
                    Column { ChatMessageItemContent(this@items, i, messages) }
                }
            }
        }
        // Stays below both the grid and the list, because those take the weighted space above it.
        AssistantInput(viewModel)
    }
}
