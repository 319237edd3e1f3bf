/*
 * Turns a per-item content-type function into a per-index lookup over items.
 */
package com.melnodex.airnote.presentation.screens.home

class ItemContentTypeAt(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>,
): Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
