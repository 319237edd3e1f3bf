package com.melnodex.airnote.domain.model

/**
 * Who wrote a chat message.
 */
enum class Participant { USER, MODEL }

/**
 * One message of the AI chat.
 */
data class ChatMessage(val text: String, val participant: Participant)
