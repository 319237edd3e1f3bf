/*
 * Maps an index to half its value by integer division, so 5 gives 2.
 */
package com.melnodex.airnote.presentation.screens.home

object HalfIndex : Function1<Int, Int> {
    override fun invoke(index: Int): Int = index / 2
}
