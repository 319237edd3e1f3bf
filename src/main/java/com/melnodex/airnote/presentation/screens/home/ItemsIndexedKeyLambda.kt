/*
 * Maps a grid index to its item key by passing the index and the matching suggestion to the
 * supplied key function.
 */
package com.melnodex.airnote.presentation.screens.home

import com.melnodex.airnote.domain.model.AiSuggestion

class ItemsIndexedKeyLambda(private val key: (index: Int, item: AiSuggestion) -> Any,
                                    private val items: List<AiSuggestion>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(index, items[index])
}
