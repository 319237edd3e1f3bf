/*
 * Wraps a suggestion as a no-argument action that sends the suggestion's title through
 * onSendMessage.
 */
package com.melnodex.airnote.presentation.screens.home

import com.melnodex.airnote.domain.model.AiSuggestion

class SendSuggestion(
    private val onSendMessage: (String) -> Unit,
    private val suggestion: AiSuggestion,
) : Function0<Unit> {
    override fun invoke() {
        onSendMessage(suggestion.title)
    }
}
