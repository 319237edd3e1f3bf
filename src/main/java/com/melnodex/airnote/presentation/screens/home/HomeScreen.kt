/*
 * Builds the phone home screen around a Scaffold. The top bar holds search, the AI button, and
 * either settings or delete; HomeViewContent draws the note grid, and a floating button starts a
 * new note. The selection in HomeViewModel drives delete mode, and deleting goes through a
 * confirmation dialog. On entry the screen asks SettingsViewModel to check for an update; while
 * one is available and not dismissed, a dialog offers to open the about screen. Every navigation
 * is passed up through the callbacks.
 */
package com.melnodex.airnote.presentation.screens.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melnodex.airnote.R
import com.melnodex.airnote.presentation.components.`ComposableSingletons$CustomActionsKt`
import com.melnodex.airnote.presentation.components.`ComposableSingletons$UpdateScreenKt`
import com.melnodex.airnote.presentation.screens.home.viewmodel.HomeViewModel
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel

/**
 * The home screen: a search field and the settings button above the note grid; while notes are
 * selected, a delete button that asks for confirmation.
 */
@Composable
fun HomeScreen(
    onSettingsClick: () -> Unit,
    onNoteClicked: (Int) -> Unit,
    onNewNote: () -> Unit,
    onAskAi: () -> Unit,
    onUpdate: () -> Unit,
    viewModel: HomeViewModel = hiltViewModel(),
    settingsModel: SettingsViewModel = hiltViewModel(),
) {
    // Held here, above the grid, so the scroll position outlives recompositions of
    // HomeViewContent.
    val listState = rememberLazyStaggeredGridState()
    // Local UI state for whether the delete confirmation is open; it resets if this screen leaves
    // composition.
    val deleteAlert = remember { mutableStateOf(false) }
    // Kept in the view model rather than remembered here, so a closed dialog also stays closed
    // after rotation.
    val updateDismissed = viewModel.updateDismissed
    // Keyed on Unit, so it runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { settingsModel.checkForUpdate() }
    // selectedNotes is a snapshot list, so this value recomputes when notes are selected or
    // unselected.
    val anySelected = viewModel.selectedNotes.isNotEmpty()
    // Delete mode is on while notes are selected; turning it off clears the selection.
    LaunchedEffect(anySelected) { viewModel.toggleIsDeleteMode(anySelected) }
    Scaffold(
        topBar = {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The field writes straight into the view model's searchQuery on every keystroke.
                OutlinedTextField(
                    value = viewModel.searchQuery.value,
                    onValueChange = { viewModel.searchQuery.value = it },
                    placeholder = { Text(stringResource(R.string.search)) },
                    leadingIcon = { Icon(Icons.Rounded.Search, null) },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                IconButton(onClick = onAskAi) { Icon(Icons.Rounded.AutoAwesome, stringResource(R.string.ask_ai)) }
                // In delete mode, the settings button and its update badge are swapped for the
                // delete button.
                if (viewModel.isDeleteMode.value) {
                    // Only opens the confirmation; nothing is deleted until its confirm button is
                    // pressed.
                    IconButton(onClick = { deleteAlert.value = true }) {
                        `ComposableSingletons$CustomActionsKt`.`lambda-7`(currentComposer, 0)
                    }
                } else {
                    // The badge shows as long as updateAvailable holds, even after the dialog was
                    // dismissed.
                    BadgedBox(badge = { if (settingsModel.updateAvailable.value) Badge() }) {
                        IconButton(onClick = onSettingsClick) {
                            `ComposableSingletons$CustomActionsKt`.`lambda-6`(currentComposer, 0)
                        }
                    }
                }
            }
        },
        floatingActionButton = {
            FloatingActionButton(onClick = onNewNote) { Icon(Icons.Rounded.Add, stringResource(R.string.new_note)) }
        },
    ) { padding ->
        Box(Modifier.padding(padding).padding(horizontal = 8.dp)) {
            // The callback drops the two extra arguments that HomeViewContent passes and navigates
            // with the id alone.
            HomeViewContent(
                settingsModel = settingsModel,
                settings = settingsModel.settings.value,
                viewModel = viewModel,
                listState = listState,
                containerColor = MaterialTheme.colorScheme.surfaceContainerHigh,
                notes = viewModel.displayedNotes,
                allFolders = viewModel.allFolders,
                onNoteClicked = { id, _, _ -> onNoteClicked(id) },
            )
        }
    }
    // Every way out of the dialog sets updateDismissed; only the confirm button also navigates, to
    // the about screen.
    if (settingsModel.updateAvailable.value && !updateDismissed.value) {
        AlertDialog(
            onDismissRequest = { updateDismissed.value = true },
            title = { Text(stringResource(R.string.update_app)) },
            text = { Text(stringResource(R.string.update_available_description)) },
            confirmButton = {
                Button(onClick = { updateDismissed.value = true; onUpdate() }, content = `ComposableSingletons$UpdateScreenKt`.`lambda-1`)
            },
            dismissButton = {
                TextButton(onClick = { updateDismissed.value = true }, content = `ComposableSingletons$UpdateScreenKt`.`lambda-2`)
            },
        )
    }
    // Confirming closes the dialog first, then deleteSelectedNotes deletes each selected note,
    // leaves delete mode and clears the selection. The top bar then shows the settings button
    // again.
    if (deleteAlert.value) {
        AlertDialog(
            onDismissRequest = { deleteAlert.value = false },
            text = { Text(stringResource(R.string.alert_text)) },
            confirmButton = {
                TextButton(onClick = {
                    deleteAlert.value = false
                    viewModel.deleteSelectedNotes()
                }) { Text(stringResource(R.string.delete)) }
            },
            dismissButton = {
                TextButton(onClick = { deleteAlert.value = false }) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
}
