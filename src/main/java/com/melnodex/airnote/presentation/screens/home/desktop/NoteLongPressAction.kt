/*
 * Binds a note to a long-press callback, giving a no-argument () -> Unit handler that reports that
 * note.
 */
package com.melnodex.airnote.presentation.screens.home.desktop

import com.melnodex.airnote.domain.model.Note

// Lambda helper for note long press
internal class NoteLongPressAction(
    private val onNoteLongPressed: (Note) -> Unit,
    private val note: Note
) : () -> Unit {
    override fun invoke() {
        onNoteLongPressed(note)
    }
}
