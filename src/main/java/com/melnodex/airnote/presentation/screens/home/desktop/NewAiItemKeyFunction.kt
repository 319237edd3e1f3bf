/*
 * Maps a list index to the key that the given key function returns for that element.
 */
package com.melnodex.airnote.presentation.screens.home.desktop

class NewAiItemKeyFunction(private val key: Function1<Any?, Any?>, private val items: List<Any?>) : Function1<@ParameterName(name = "index") Int, Any?> {
  override operator fun invoke(index: Int): Any? = key(items[index])
}
