/*
 * Content-type function that yields null for every item passed in.
 */
package com.melnodex.airnote.presentation.screens.home.desktop

object NewAiNullContentType : Function1<@ParameterName(name = "it") Any?, Nothing?> {
  override operator fun invoke(p1: Any?): Nothing? = null
}
