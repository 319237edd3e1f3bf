/*
 * A content-type function that returns null for every item.
 */
package com.melnodex.airnote.presentation.screens.home

object NullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
