/*
 * Turns a per-item key function into a per-index key lookup over items.
 */
package com.melnodex.airnote.presentation.screens.home

class ItemKeyAt(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
