package com.melnodex.airnote.presentation.screens.home.viewmodel

import com.melnodex.airnote.domain.model.ChatMessage

/**
 * The AI chat: its messages, and the latest drafted note waiting to be saved.
 */
data class ChatState(val messages: List<ChatMessage> = emptyList(), val latestDraft: String? = null)
