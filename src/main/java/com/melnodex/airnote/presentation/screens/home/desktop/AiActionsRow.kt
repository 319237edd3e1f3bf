/*
 * Draws a row of five AI action buttons that report the chosen action through onAiAction. Enhance,
 * Summarize, Shorter and Longer fire at once with a null tone. Tone does not call onAiAction
 * itself; it only opens a dropdown. The dropdown's open state lives in the shared showToneMenu,
 * which this row and ToneMenuContent both read and write. The menu therefore closes either on
 * dismiss or after a tone is picked.
 */
package com.melnodex.airnote.presentation.screens.home.desktop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.Compress
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.rounded.TheaterComedy
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melnodex.airnote.data.repository.AiAction
import com.melnodex.airnote.data.repository.AiTone

// Component: AI action buttons
internal class AiActionsRow(
    private val onAiAction: (AiAction, AiTone?) -> Unit,
    private val showToneMenu: MutableState<Boolean>
) {
    /**
     * Declared as an operator so a caller renders the row by calling an instance like a function,
     * e.g. AiActionsRow(cb, state)().
     */
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // These plain actions pass null because a tone is supplied only from the tone menu.
            AiActionButton(Icons.Rounded.AutoAwesome, "Enhance") { onAiAction(AiAction.IMPROVE_WRITING, null) }


            AiActionButton(Icons.Rounded.Compress, "Summarize") { onAiAction(AiAction.SUMMARIZE, null) }


            AiActionButton(Icons.Rounded.KeyboardArrowDown, "Shorter") { onAiAction(AiAction.MAKE_SHORTER, null) }


            AiActionButton(Icons.Rounded.KeyboardArrowUp, "Longer") { onAiAction(AiAction.MAKE_LONGER, null) }

            // The Box wraps the Tone button so the DropdownMenu is anchored to that button's
            // position.
            Box(contentAlignment = Alignment.TopStart) {
                // Setting the flag recomposes the DropdownMenu below as expanded; no action is
                // sent yet.
                AiActionButton(Icons.Rounded.TheaterComedy, "Tone") { showToneMenu.value = true }
                DropdownMenu(
                    expanded = showToneMenu.value,
                    onDismissRequest = { showToneMenu.value = false }
                ) {
                    // A fresh ToneMenuContent is built on each recomposition and invoked with the
                    // DropdownMenu's ColumnScope receiver.
                    ToneMenuContent(onAiAction, showToneMenu)(this)
                }
            }
        }
    }
}
