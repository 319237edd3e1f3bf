package com.melnodex.airnote.presentation.screens.home.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.PushPin
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melnodex.airnote.R
import com.melnodex.airnote.domain.model.Folder
import com.melnodex.airnote.domain.model.Note
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel

/**
 * The note grid: keeps the notes whose title or text holds [filterText] (any case), pinned ones
 * first. A tap opens a note, or toggles it while notes are selected; a long press selects it.
 */
@Composable
fun NoteFilter(
    notes: List<Note>,
    folders: List<Folder>,
    gridState: LazyStaggeredGridState,
    gridStyle: Boolean,
    onItemClick: (Int) -> Unit,
    selectedItems: SnapshotStateList<Note>,
    shape: Shape,
    settingsViewModel: SettingsViewModel,
    filterText: String?,
    containerColor: Color,
    isDeleteMode: Boolean,
    onPin: (Note) -> Unit,
    onDelete: (Int) -> Unit,
) {
    val shown = notes
        .filter { filterText == null || it.name.contains(filterText, true) || it.description.contains(filterText, true) }
        .sortedBy { !it.pinned }
    if (shown.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(stringResource(if (filterText == null) R.string.no_created_notes else R.string.no_found_notes))
        }
        return
    }
    val showFolder = settingsViewModel.settings.value.showFolderIndicator
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(if (gridStyle) 2 else 1),
        state = gridState,
        modifier = Modifier.fillMaxSize(),
        verticalItemSpacing = 8.dp,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(shown, key = { it.id }) { note ->
            val selected = selectedItems.any { it.id == note.id }
            Card(
                shape = shape,
                colors = CardDefaults.cardColors(containerColor = containerColor),
                border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
                modifier = Modifier.fillMaxWidth().combinedClickable(
                    onClick = {
                        when {
                            selected -> selectedItems.removeAll { it.id == note.id }
                            selectedItems.isNotEmpty() -> selectedItems.add(note)
                            else -> onItemClick(note.id)
                        }
                    },
                    onLongClick = { if (!selected) selectedItems.add(note) },
                ),
            ) {
                Column(Modifier.padding(12.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(note.name, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                        if (isDeleteMode && selected) {
                            IconButton(onClick = { onDelete(note.id) }) {
                                Icon(Icons.Rounded.Delete, stringResource(R.string.delete))
                            }
                        }
                        IconButton(onClick = { onPin(note.copy(pinned = !note.pinned)) }) {
                            if (note.pinned) Icon(Icons.Rounded.PushPin, stringResource(R.string.pinned))
                            else Icon(Icons.Outlined.PushPin, stringResource(R.string.pin))
                        }
                    }
                    Text(note.description)
                    val folder = folders.find { it.id == note.folderId }
                    if (showFolder && folder != null) {
                        AssistChip(onClick = {}, label = { Text(folder.name) })
                    }
                }
            }
        }
    }
}
