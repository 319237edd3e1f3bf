package com.melnodex.airnote.presentation.screens.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melnodex.airnote.R
import com.melnodex.airnote.presentation.screens.home.viewmodel.HomeViewModel
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel

/**
 * The home screen: a search field and the settings button above the note grid.
 */
@Composable
fun HomeScreen(
    onSettingsClick: () -> Unit,
    onNoteClicked: (Int) -> Unit,
    viewModel: HomeViewModel = hiltViewModel(),
    settingsModel: SettingsViewModel = hiltViewModel(),
) {
    val listState = rememberLazyStaggeredGridState()
    val anySelected = viewModel.selectedNotes.isNotEmpty()
    // Selecting a note turns delete mode on; delete mode off clears the selection.
    LaunchedEffect(anySelected) { if (anySelected) viewModel.toggleIsDeleteMode(true) }
    Scaffold(
        topBar = {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = viewModel.searchQuery.value,
                    onValueChange = { viewModel.searchQuery.value = it },
                    placeholder = { Text(stringResource(R.string.search)) },
                    leadingIcon = { Icon(Icons.Rounded.Search, null) },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                IconButton(onClick = onSettingsClick) {
                    Icon(Icons.Rounded.Settings, stringResource(R.string.screen_settings))
                }
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding).padding(horizontal = 8.dp)) {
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
}
