/*
 * Content-type function that returns null for any item it receives.
 */
package com.melnodex.airnote.presentation.screens.home.desktop

object CompactAiChatNullContentType : Function1<@ParameterName(name = "it") Any?, Nothing?> {
  override operator fun invoke(p1: Any?): Nothing? = null
}
