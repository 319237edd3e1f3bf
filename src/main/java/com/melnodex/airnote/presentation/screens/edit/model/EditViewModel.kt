package com.melnodex.airnote.presentation.screens.edit.model

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnodex.airnote.domain.model.Note
import com.melnodex.airnote.domain.usecase.NoteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * State of the edit screen: the note with the id of the "id" argument, or a new note when it is
 * missing or -1.
 */
@HiltViewModel
class EditViewModel @Inject constructor(
    private val noteUseCase: NoteUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * This is the navigation argument. It is -1 when absent, which is the same as a new note.
     */
    private val noteId: Int = savedStateHandle["id"] ?: -1
    private var note: Note? = null

    val title = mutableStateOf("")
    val description = mutableStateOf("")

    init {
        // The note loads once, from the first emission. If no note has that id, note stays null
        // and saving adds a new note.
        if (noteId != -1) viewModelScope.launch {
            note = noteUseCase.getNoteById(noteId).first()?.also {
                title.value = it.name
                description.value = it.description
            }
        }
    }

    /**
     * Saves the note, then calls [onSaved]; a new note that is still empty is not added.
     */
    fun save(onSaved: () -> Unit) {
        val existing = note
        viewModelScope.launch {
            when {
                // An existing note is updated even when both fields are now blank.
                existing != null -> noteUseCase.updateNote(existing.copy(name = title.value, description = description.value))
                // A new note is stored only if either field has non-blank text. onSaved runs
                // either way.
                title.value.isNotBlank() || description.value.isNotBlank() ->
                    noteUseCase.addNote(Note(name = title.value, description = description.value))
            }
            onSaved()
        }
    }
}
