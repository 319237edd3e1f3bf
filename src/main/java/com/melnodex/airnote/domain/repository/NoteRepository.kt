/*
 * Forwards every note operation to the NoteDao that NoteDatabaseProvider returns. The provider is
 * asked for it on each call rather than the DAO being kept.
 */
package com.melnodex.airnote.domain.repository

import com.melnodex.airnote.data.local.database.NoteDatabaseProvider
import com.melnodex.airnote.domain.model.Note
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Notes as the database stores them.
 */
class NoteRepository @Inject constructor(private val noteDatabaseProvider: NoteDatabaseProvider) {
    /**
     * The DAO runs this Flow again whenever notes-table changes, so collectors see later writes.
     */
    fun getAllNotes(): Flow<List<Note>> = noteDatabaseProvider.noteDao().getAllNotes()

    fun getNoteById(id: Int): Flow<Note?> = noteDatabaseProvider.noteDao().getNoteById(id)

    suspend fun addNote(note: Note) = noteDatabaseProvider.noteDao().addNote(note)

    suspend fun updateNote(note: Note) = noteDatabaseProvider.noteDao().updateNote(note)

    suspend fun deleteNote(note: Note) = noteDatabaseProvider.noteDao().deleteNote(note)

    /**
     * Moves every note of the folder out of it; the notes themselves stay.
     */
    suspend fun unlinkNotesFromFolder(folderId: Long) =
        noteDatabaseProvider.noteDao().unlinkNotesFromFolder(folderId)
}
