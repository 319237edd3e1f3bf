package com.melnodex.airnote.domain.usecase

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.melnodex.airnote.domain.model.Note
import com.melnodex.airnote.domain.repository.NoteRepository
import com.melnodex.airnote.widget.NotesWidget
import com.melnodex.airnote.widget.updateNotesWidget
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * What the screens do with notes.
 */
class NoteUseCase @Inject constructor(
    private val noteRepository: NoteRepository,
    @ApplicationContext private val context: Context,
) {
    fun getAllNotes(): Flow<List<Note>> = noteRepository.getAllNotes()

    fun getNoteById(id: Int): Flow<Note?> = noteRepository.getNoteById(id)

    suspend fun addNote(note: Note) = noteRepository.addNote(note)

    /**
     * Saves the note, then brings every notes widget up to date.
     */
    suspend fun updateNote(note: Note) {
        // Widgets are refreshed only after the save completes, so they read the new note.
        noteRepository.updateNote(note)
        val widgets = AppWidgetManager.getInstance(context)
        // With no widget placed the id array is empty and nothing happens.
        widgets.getAppWidgetIds(ComponentName(context, NotesWidget::class.java)).forEach { updateNotesWidget(context, widgets, it) }
    }

    /**
     * Deletes the note with this id; an id with no note does nothing.
     */
    suspend fun deleteNoteById(id: Int) {
        // first() takes the current value only, so the note is not watched after that.
        noteRepository.getNoteById(id).first()?.let { noteRepository.deleteNote(it) }
    }
}
