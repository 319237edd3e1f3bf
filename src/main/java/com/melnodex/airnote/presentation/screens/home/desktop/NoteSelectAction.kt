/*
 * Captures a note with the selection callback so a parameterless click handler can report which
 * note was chosen.
 */
package com.melnodex.airnote.presentation.screens.home.desktop

import com.melnodex.airnote.domain.model.Note

// Lambda helper for note selection
internal class NoteSelectAction(
    private val onNoteSelected: (Note) -> Unit,
    private val note: Note
) : () -> Unit {
    override fun invoke() {
        onNoteSelected(note)
    }
}
