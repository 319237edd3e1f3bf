/*
 * Builds the desktop suggestion tiles inside a lazy list and gives each tile a click callback that
 * routes to HomeViewModel, either opening a screen or passing the suggestion along with the
 * current input text.
 */
package com.melnodex.airnote.presentation.screens.home.desktop

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.melnodex.airnote.domain.model.AiSuggestion
import com.melnodex.airnote.presentation.screens.home.viewmodel.HomeViewModel

/** One suggestion tile per entry in [suggestions]. */
internal fun LazyListScope.newAiScreenSuggestionItems(
    suggestions: List<AiSuggestion>,
    viewModel: HomeViewModel,
) {
    // No key is supplied, so each tile is identified by its position in the list.
    items(suggestions) { suggestion ->
        DesktopSuggestionItem(
            suggestion.title,
            suggestion.icon,
            SuggestionClickHandler(viewModel, suggestion),
        )
    }
}

/** Tile click handler: Screen-based suggestions open the screen; everything else creates a note. */
private fun SuggestionClickHandler(
    viewModel: HomeViewModel,
    suggestion: AiSuggestion,
): () -> Unit {
    return {
        if (suggestion.isScreenSuggestion) {
            viewModel.onOpenScreen(suggestion)
        } else {
            // inputText.value is read when the tile is clicked, not when it is composed, so the
            // latest typed text is sent.
            viewModel.onSuggestionClick(suggestion, viewModel.inputText.value)
        }
    }
}
