/*
 * Renders one row of a lazy list as a selectable note card with an action dropdown anchored to it.
 * The class is a composable function object that the list calls with an item index. It looks up
 * the note, compares ids to style the card, and sends taps and long presses to the caller through
 * remembered action objects. The menu's move, delete and dismiss callbacks get no note argument,
 * so the caller must track the target in noteForAction.
 */
package com.melnodex.airnote.presentation.screens.home.desktop

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.melnodex.airnote.domain.model.Note

class NoteListItemContent(
    private val items: List<Note>,
    private val selectedNote: Note?,
    private val onNoteLongPressed: (Note) -> Unit,
    private val onNoteSelected: (Note) -> Unit,
    private val noteForAction: Note?,
    private val onDismissNoteAction: () -> Unit,
    private val onMoveAction: () -> Unit,
    private val onDeleteAction: () -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or the list lookup throws.
        val note = items[index]
        // Selection is matched by id rather than object equality, so an edited copy of the same
        // note stays highlighted; a null selectedNote highlights nothing.
        val isSelected = selectedNote?.id == note.id

        // The Box gives the dropdown the card's top-start corner as its anchor.
        Box(contentAlignment = Alignment.TopStart) {
            // Click handlers are kept across recompositions until the callback or note changes
            val onLongClick = remember(onNoteLongPressed, note) { NoteLongPressAction(onNoteLongPressed, note) }
            val onClick = remember(onNoteSelected, note) { NoteSelectAction(onNoteSelected, note) }
            // A selected card differs in three ways: a 4dp shadow, a primaryContainer background
            // and a 2dp primary border.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
                    .shadow(
                        elevation = if (isSelected) 4.dp else 0.dp,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .combinedClickable(
                        onLongClick = onLongClick,
                        onClick = onClick
                    ),
                shape = RoundedCornerShape(16.dp),
                colors = if (isSelected) {
                    CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
                } else {
                    CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
                },
                border = if (isSelected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
                content = NoteCardContent(note)
            )

            // Keyed only on the callback, because the handler does not capture the note.
            val onDismissRequest = remember(onDismissNoteAction) { NoteDismissHandler(onDismissNoteAction) }
            // The menu expands only on rows whose note id matches noteForAction; a null
            // noteForAction keeps every menu closed.
            DropdownMenu(
                expanded = noteForAction?.id == note.id,
                onDismissRequest = onDismissRequest,
                content = NoteActionsMenuContent(onMoveAction, onDeleteAction)
            )
        }
    }
}
