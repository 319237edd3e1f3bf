/*
 * Builds the home screen's note grid. Notes are sorted by the settings' sort direction, then
 * passed to NoteFilter along with folders, search text, selection, delete mode and view mode, and
 * NoteFilter draws them. A clicked id is looked up among the view model's displayed notes before
 * the caller's callback runs. Pinning runs the note update on an IO coroutine. Deleting leaves
 * delete mode before it removes the note.
 */
package com.melnodex.airnote.presentation.screens.home

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.melnodex.airnote.domain.model.Folder
import com.melnodex.airnote.domain.model.Note
import com.melnodex.airnote.domain.model.Settings
import com.melnodex.airnote.presentation.screens.home.viewmodel.HomeViewModel
import com.melnodex.airnote.presentation.screens.home.widgets.NoteFilter
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel
import com.melnodex.airnote.presentation.screens.settings.settings.shapeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun HomeViewContent(
    settingsModel: SettingsViewModel,
    settings: Settings,
    viewModel: HomeViewModel,
    listState: LazyStaggeredGridState,
    containerColor: Color,
    notes: State<List<Note>>,
    allFolders: State<List<Folder>>,
    onNoteClicked: (Int, Boolean, Long?) -> Unit,
) {
    // The shape uses half of the configured corner radius.
    val shape = shapeManager(true, cornerRadius = settingsModel.settings.value.cornerRadius / 2)
    val sortedNotes = notes.value.sortedWith(sorter(settings.sortDescending))
    val selectedNotes = viewModel.selectedNotes

    NoteFilter(
        notes = sortedNotes,
        folders = allFolders.value,
        gridState = listState,
        gridStyle = settingsModel.settings.value.viewMode,
        onItemClick = { id -> onNoteSelected(viewModel, onNoteClicked, id) },
        selectedItems = selectedNotes,
        shape = shape,
        settingsViewModel = settingsModel,
        filterText = viewModel.searchQuery.value.ifBlank { null },
        containerColor = containerColor,
        isDeleteMode = viewModel.isDeleteMode.value,
        onPin = { note ->
            CoroutineScope(Dispatchers.IO).launch {
                // This coroutine is not tied to any composition scope, so it keeps running after
                // this composable leaves.
                viewModel.updateNote(note)
            }
        },
        onDelete = { noteId ->
            viewModel.toggleIsDeleteMode(false)
            viewModel.deleteNoteById(noteId)
        }
    )
}

/**
 * Looks up the id in displayedNotes, not in the sorted list given to NoteFilter, and does nothing
 * if no note matches.
 */
private fun onNoteSelected(viewModel: HomeViewModel, onNoteClicked: (Int, Boolean, Long?) -> Unit, id: Int) {
    val note = viewModel.displayedNotes.value.find { it.id == id }
    if (note != null) {
        onNoteClicked(note.id, note.encrypted, note.folderId)
    }
}
