/*
 * Click handler that sends the title of one AI suggestion to the view model as a chat message.
 */
package com.melnodex.airnote.presentation.screens.home.desktop

import com.melnodex.airnote.domain.model.AiSuggestion
import com.melnodex.airnote.presentation.screens.home.viewmodel.HomeViewModel

class NewAiSuggestionClick(private val viewModel: HomeViewModel, private val suggestion: AiSuggestion) : Function0<Unit> {
  override operator fun invoke() {
    viewModel.sendMessage(suggestion.title)
  }
}
