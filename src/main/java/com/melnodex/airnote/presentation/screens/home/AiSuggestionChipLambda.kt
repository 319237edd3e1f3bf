/*
 * Renders one AI suggestion as a chip inside an animated-visibility scope, keeping a remembered
 * click handler across recompositions. The handler is stored in the composer's slot table and
 * reused until the callback or the suggestion changes.
 */
package com.melnodex.airnote.presentation.screens.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import com.melnodex.airnote.domain.model.AiSuggestion

internal class AiSuggestionChipLambda(
    private val suggestion: AiSuggestion,
    private val onSendMessage: (String) -> Unit
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        composer.startReplaceGroup(1332322370)
        // Both checks must run so the composer records each value
        val invalid = composer.changed(onSendMessage) or composer.changed(suggestion)
        var it = composer.rememberedValue()
        // Composer.Empty means nothing is stored yet, as on first composition; either that or a
        // changed input builds a new AiSuggestionClick.
        it = if (invalid || it === Composer.Empty) {
            val value = AiSuggestionClick(onSendMessage, suggestion)
            composer.updateRememberedValue(value)
            value
        } else it
        composer.endReplaceGroup()
        ModernSuggestionChip(
            text = suggestion.title,
            icon = suggestion.icon,
            onClick = it as () -> Unit,
            composer,
        0
        )
    }
}
