/*
 * Fills the tone dropdown with one item per AiTone constant, in declaration order and labelled by
 * its enum name. Clicking an item first reports CHANGE_TONE with that tone. It then closes the
 * menu by clearing the shared showToneMenu flag.
 */
package com.melnodex.airnote.presentation.screens.home.desktop

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.melnodex.airnote.data.repository.AiAction
import com.melnodex.airnote.data.repository.AiTone

// Component: Tone selection menu content
internal class ToneMenuContent(
    private val onAiAction: (AiAction, AiTone?) -> Unit,
    private val showToneMenu: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        AiTone.values().forEach { tone ->
            DropdownMenuItem(
                text = { Text(tone.name) },
                onClick = {
                    onAiAction(AiAction.CHANGE_TONE, tone)
                    showToneMenu.value = false
                }
            )
        }
    }
}
