/*
 * Builds the grid cell for one suggestion by looking it up by index, wrapping it in an
 * AnimatedVisibility inside the given column scope, and rendering its chip through
 * AiSuggestionChipLambda. Visibility comes from the MutableState at the same index in
 * suggestionAnimatables, so setting that state to true plays the slide-and-fade entrance.
 */
package com.melnodex.airnote.presentation.screens.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.melnodex.airnote.domain.model.AiSuggestion

class ItemsIndexedItemLambda(
    private val items: List<AiSuggestion>,
    private val columnScope: ColumnScope,
    private val suggestionAnimatables: List<MutableState<Boolean>>,
                                     private val onSendMessage: (String) -> Unit
    ) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
            lazyGridItemScope: LazyGridItemScope,
    index: Int,
    composer: Composer,
    changed: Int
) {
    val suggestion = items[index]
    composer.startReplaceGroup(-346090156)
    // Items without an animation state stay hidden
    val isVisible = suggestionAnimatables.getOrNull(index)?.value ?: false
    columnScope.AnimatedVisibility(
        visible = isVisible,
        enter = slideInVertically(
            initialOffsetY = HomeScreenConstants.AiSuggestionSlideOffset
        ) + fadeIn()
    ) {
        AiSuggestionChipLambda(suggestion, onSendMessage)(this, currentComposer, 0)
    }
    composer.endReplaceGroup()
}
}
