/*
 * Reports a null content type for every suggestion index, so all grid items share one type.
 */
package com.melnodex.airnote.presentation.screens.home

import com.melnodex.airnote.domain.model.AiSuggestion

class ItemsIndexedContentTypeLambda (
    private val items: List<AiSuggestion>            ) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
