/*
 * Adapts a span function that takes an index and a suggestion into the grid's index-only span
 * callback. It looks up the suggestion at that index and passes the grid's span scope as the
 * receiver.
 */
package com.melnodex.airnote.presentation.screens.home

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.melnodex.airnote.domain.model.AiSuggestion

class ItemsIndexedSpanLambda(private val span: LazyGridItemSpanScope.(index: Int, item: AiSuggestion) -> GridItemSpan,
                             private val items: List<AiSuggestion>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(
        lazyGridItemSpanScope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan = span(lazyGridItemSpanScope, index, items[index])
}
