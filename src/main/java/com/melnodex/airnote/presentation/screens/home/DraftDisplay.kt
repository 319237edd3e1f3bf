/*
 * Shows an AI-drafted note's text with two buttons whose actions come from the caller: one keeps
 * the draft as a note, the other asks for a new draft.
 */
package com.melnodex.airnote.presentation.screens.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melnodex.airnote.R

/**
 * A note drafted by the AI, with buttons to save it as a note or draft it again.
 */
@Composable
fun DraftDisplay(draft: String, onSave: () -> Unit, onRegenerate: () -> Unit) {
    Column(Modifier.padding(16.dp)) {
        Text(draft)
        Row(Modifier.padding(top = 16.dp)) {
            // Both buttons only call back; clearing or replacing the draft shown here is up to the
            // caller's state.
            Button(onClick = onSave) { Text(stringResource(R.string.save_note)) }
            OutlinedButton(onClick = onRegenerate, Modifier.padding(start = 8.dp)) { Text(stringResource(R.string.regenerate_note)) }
        }
    }
}
