/*
 * Shows the note editor: a back button and a done button above a title field and a description
 * field that fills the remaining height. Both fields write straight into EditViewModel state, so
 * typed text survives recomposition and rotation.
 */
package com.melnodex.airnote.presentation.screens.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melnodex.airnote.R
import com.melnodex.airnote.presentation.components.`ComposableSingletons$CustomActionsKt`
import com.melnodex.airnote.presentation.screens.edit.model.EditViewModel

/**
 * Edits a note's title and text; Done saves and goes back, Back goes back without saving.
 */
@Composable
fun EditScreen(onBack: () -> Unit, viewModel: EditViewModel = hiltViewModel()) {
    Column(Modifier.fillMaxSize().padding(8.dp)) {
        Row {
            // Leaves without saving; the lambda-5 content is the same one the chat screen uses for
            // its back button.
            IconButton(onClick = onBack) { `ComposableSingletons$CustomActionsKt`.`lambda-5`(currentComposer, 0) }
            Spacer(Modifier.weight(1f))
            // onBack is handed to save, so the screen goes back only after the update or insert
            // has run. A new note left empty is not added, but the screen still goes back.
            IconButton(onClick = { viewModel.save(onBack) }) {
                `ComposableSingletons$CustomActionsKt`.`lambda-2`(currentComposer, 0)
            }
        }
        OutlinedTextField(
            value = viewModel.title.value,
            onValueChange = { viewModel.title.value = it },
            placeholder = { Text(stringResource(R.string.name)) },
            modifier = Modifier.fillMaxWidth(),
        )
        // weight(1f) gives the description all the height left below the title.
        OutlinedTextField(
            value = viewModel.description.value,
            onValueChange = { viewModel.description.value = it },
            placeholder = { Text(stringResource(R.string.description)) },
            modifier = Modifier.fillMaxWidth().weight(1f).padding(top = 8.dp),
        )
    }
}
