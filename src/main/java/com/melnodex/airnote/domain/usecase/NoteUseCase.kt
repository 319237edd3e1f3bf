package com.melnodex.airnote.domain.usecase

import com.melnodex.airnote.domain.model.Note
import com.melnodex.airnote.domain.repository.NoteRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * What the screens do with notes.
 */
class NoteUseCase @Inject constructor(private val noteRepository: NoteRepository) {
    fun getAllNotes(): Flow<List<Note>> = noteRepository.getAllNotes()

    fun getNoteById(id: Int): Flow<Note?> = noteRepository.getNoteById(id)

    suspend fun addNote(note: Note) = noteRepository.addNote(note)

    suspend fun updateNote(note: Note) = noteRepository.updateNote(note)

    /**
     * Deletes the note with this id; an id with no note does nothing.
     */
    suspend fun deleteNoteById(id: Int) {
        noteRepository.getNoteById(id).first()?.let { noteRepository.deleteNote(it) }
    }
}
