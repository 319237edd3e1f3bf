/*
 * Maps a list index to the content type that the given contentType function assigns to that
 * element.
 */
package com.melnodex.airnote.presentation.screens.home.desktop

class NewAiItemContentTypeFunction(private val contentType: Function1<Any?, Any?>, private val items: List<Any?>) : Function1<@ParameterName(name = "index") Int, Any?> {
  override operator fun invoke(index: Int): Any? = contentType(items[index])
}
