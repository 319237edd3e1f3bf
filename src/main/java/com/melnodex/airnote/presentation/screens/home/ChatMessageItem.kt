/*
 * Draws one chat message as a rounded card, pushed to the right edge for the user and to the left
 * for any other participant, with a different container colour for each side.
 */
package com.melnodex.airnote.presentation.screens.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melnodex.airnote.domain.model.ChatMessage
import com.melnodex.airnote.domain.model.Participant

/**
 * A chat bubble: the user's on the right, the model's on the left.
 */
@Composable
fun ChatMessageItem(message: ChatMessage) {
    // Any participant other than USER, the model included, gets the left side and the higher
    // surface colour.
    val isUser = message.participant == Participant.USER
    // The full-width box is what lets the card sit against either edge instead of filling the row.
    Box(Modifier.fillMaxWidth().padding(vertical = 4.dp), contentAlignment = if (isUser) Alignment.CenterEnd else Alignment.CenterStart) {
        Card(
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (isUser) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceContainerHigh,
            ),
        ) {
            Text(message.text, Modifier.padding(12.dp))
        }
    }
}
