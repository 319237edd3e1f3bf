/*
 * Lays out the home screen for wide landscape displays as side-by-side panes. From left to right:
 * a sorted note list, a detail pane for the picked note, and, when desktop AI is on, an assistant
 * card. The picked note is tracked by id and looked up again on each composition, so the detail
 * pane shows its current stored content. A long press stores the note for its action menu; the
 * move action hands the note to a folder dialog, and the delete action removes it by id at once.
 * The smaller composables below are pieces of this layout, and the assistant input is also used by
 * the phone chat.
 */
package com.melnodex.airnote.presentation.screens.home.desktop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melnodex.airnote.R
import com.melnodex.airnote.domain.model.Note
import com.melnodex.airnote.presentation.components.`ComposableSingletons$CustomActionsKt`
import com.melnodex.airnote.presentation.screens.home.sorter
import com.melnodex.airnote.presentation.screens.home.viewmodel.HomeViewModel
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel

/**
 * The home screen on a large landscape screen: the note list, the selected note with the AI
 * actions, and the assistant card; the AI parts only while desktop AI is on.
 */
@Composable
fun DesktopHomeScreen(viewModel: HomeViewModel, settingsModel: SettingsViewModel, onSettingsClick: () -> Unit) {
    val settings = settingsModel.settings.value
    // Sorted again on every composition. With sortDescending on, the whole comparator is reversed:
    // the newest createdAt comes first, and notes created at the same time go by higher id first,
    // so ids 3 and 5 with equal times list as 5, 3.
    val notes = viewModel.displayedNotes.value.sortedWith(sorter(settings.sortDescending))
    // Holding the id rather than the Note lets the detail pane follow the stored note after it
    // changes.
    val selectedId = remember { mutableStateOf<Int?>(null) }
    val noteForAction = remember { mutableStateOf<Note?>(null) }
    val noteToMove = remember { mutableStateOf<Note?>(null) }
    val showToneMenu = remember { mutableStateOf(false) }
    // Null when nothing is picked yet or when the picked note is no longer in the list; the detail
    // pane then shows the placeholder.
    val selected = notes.find { it.id == selectedId.value }
    // Rebuilt on each composition from the current lists and states. Move copies the menu's note
    // into noteToMove before clearing noteForAction; in the reverse order the dialog would get
    // null.
    val itemContent = NoteListItemContent(
        items = notes,
        selectedNote = selected,
        onNoteLongPressed = { noteForAction.value = it },
        onNoteSelected = { selectedId.value = it.id },
        noteForAction = noteForAction.value,
        onDismissNoteAction = { noteForAction.value = null },
        onMoveAction = { noteToMove.value = noteForAction.value; noteForAction.value = null },
        onDeleteAction = { noteForAction.value?.let { viewModel.deleteNoteById(it.id) }; noteForAction.value = null },
    )
    // The panes share the width 1 : 2 : 1.2, or 1 : 2 while the assistant card is hidden.
    Row(Modifier.fillMaxSize().padding(8.dp)) {
        Column(Modifier.weight(1f)) {
            IconButton(onClick = onSettingsClick) { `ComposableSingletons$CustomActionsKt`.`lambda-6`(currentComposer, 0) }
            // Items are addressed by their index in the sorted list, without keys.
            LazyColumn { items(notes.size) { index -> itemContent(this, index) } }
        }
        Column(Modifier.weight(2f).padding(horizontal = 16.dp)) {
            if (selected != null) {
                // The action is applied to the note picked now; AiActionsRow gets the showToneMenu
                // state remembered above.
                if (settings.desktopModeAiEnabled) AiActionsRow({ action, tone -> viewModel.applyAiAction(selected, action, tone) }, showToneMenu)()
                Text(selected.name, style = MaterialTheme.typography.headlineSmall)
                Text(selected.description)
            } else {
                // Placeholder until a note is picked.
                Text(stringResource(R.string.select_note))
            }
        }
        // Uses the same flag as the AI actions, so turning desktop AI off hides both.
        if (settings.desktopModeAiEnabled) {
            Card(Modifier.weight(1.2f).fillMaxSize()) {
                with(DesktopAiAssistantCardContent(viewModel)) { Content() }
            }
        }
    }
    // The dialog stays up while noteToMove holds a note; every way out sets it back to null.
    noteToMove.value?.let { note ->
        val folders = viewModel.allFolders.value
        AlertDialog(
            onDismissRequest = { noteToMove.value = null },
            title = { Text(stringResource(R.string.move_to_folder)) },
            text = {
                Column {
                    // With no folders, only this message shows, and the only way out is Cancel or
                    // dismissal.
                    if (folders.isEmpty()) Text(stringResource(R.string.no_folders_available))
                    folders.forEach { folder ->
                        Text(folder.name, Modifier.fillMaxWidth().clickable {
                            // Moves the note as it was captured when Move was chosen, with only
                            // its folder id changed.
                            viewModel.moveNoteToFolder(note, folder.id)
                            noteToMove.value = null
                        }.padding(12.dp))
                    }
                }
            },
            confirmButton = { TextButton(onClick = { noteToMove.value = null }) { Text(stringResource(R.string.cancel)) } },
        )
    }
}

/** One AI action: its icon over its label. */
@Composable
fun AiActionButton(icon: ImageVector, label: String, onClick: () -> Unit) {
    // The column puts the label under the icon inside one button.
    TextButton(onClick = onClick) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, null)
            Text(label, style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** A note card's content: its title and the start of its text. */
fun NoteCardContent(note: Note): @Composable ColumnScope.() -> Unit = {
    Text(note.name, Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp), fontWeight = FontWeight.Bold)
    Text(note.description, Modifier.padding(12.dp), maxLines = 3)
}

/** Closes a note's action menu. */
internal class NoteDismissHandler(private val onDismiss: () -> Unit) : () -> Unit {
    /**
     * Calling the handler just runs the given callback, so it can be passed wherever a () -> Unit
     * is expected.
     */
    override fun invoke() = onDismiss()
}

/** The long-press menu of a note: move to a folder, and delete. */
fun NoteActionsMenuContent(onMoveAction: () -> Unit, onDeleteAction: () -> Unit): @Composable ColumnScope.() -> Unit = {
    DropdownMenuItem(text = { Text(stringResource(R.string.move_to_folder)) }, onClick = onMoveAction)
    DropdownMenuItem(text = { Text(stringResource(R.string.delete)) }, onClick = onDeleteAction)
}

/** The assistant's field and send button, on the home chat and the assistant card. */
@Composable
internal fun AssistantInput(viewModel: HomeViewModel) {
    // Shared by the phone chat, the compact chat and NewAiScreen; each reads and writes the
    // inputText of the view model it is given.
    Row(verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = viewModel.inputText.value,
            onValueChange = { viewModel.inputText.value = it },
            placeholder = { Text(stringResource(R.string.ask_ai)) },
            modifier = Modifier.weight(1f),
        )
        // sendMessage ignores blank text and clears inputText itself, so this button needs no
        // checks of its own.
        IconButton(onClick = { viewModel.sendMessage(viewModel.inputText.value) }) {
            Icon(Icons.AutoMirrored.Rounded.Send, stringResource(R.string.ai_button_texts))
        }
    }
}

/** The chat in the assistant card, scrolled to its newest message. */
@Composable
fun CompactAiChatView(viewModel: HomeViewModel) {
    val messages = viewModel.chatState.value.messages
    val listState = rememberLazyListState()
    // Keyed on the count, so it runs after each appended message; it is skipped on an empty chat,
    // where there is no item to scroll to.
    LaunchedEffect(messages.size) { if (messages.isNotEmpty()) CompactAiChatScrollEffect(listState, viewModel.chatState)() }
    Column(Modifier.padding(8.dp)) {
        // weight(1f) keeps the input pinned to the bottom of the card.
        LazyColumn(Modifier.weight(1f), state = listState) {
            items(
                count = messages.size,
                key = CompactAiChatItemKeyFunction({ it!! }, messages.indices.toList()) as (Int) -> Any,
                contentType = CompactAiChatItemContentTypeFunction(CompactAiChatNullContentType, messages),
            ) { index ->
                Column { with(CompactAiChatItemContent(messages, this)) { this@items(index) } }
            }
        }
        AssistantInput(viewModel)
    }
}

/** The assistant card's start: suggestion tiles over the field. */
@Composable
fun NewAiScreen(viewModel: HomeViewModel) {
    Column(Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.ai_suggestions_title), style = MaterialTheme.typography.titleMedium)
        // The suggestions fill the space between the heading and the input, and scroll when they
        // do not fit.
        LazyColumn(Modifier.weight(1f)) { newAiScreenSuggestionItems(viewModel.suggestions, viewModel) }
        AssistantInput(viewModel)
    }
}

/** One suggestion tile. */
@Composable
fun DesktopSuggestionItem(title: String, icon: ImageVector, onClick: () -> Unit) {
    // The whole card is the click target, not just the text.
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(onClick = onClick)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null)
            Text(title, Modifier.padding(start = 12.dp))
        }
    }
}
