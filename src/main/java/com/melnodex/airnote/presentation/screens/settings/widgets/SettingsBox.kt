/*
 * Draws one settings row as a card with an icon, a title, an optional second line and, for switch
 * rows, a trailing switch. A tap anywhere on the card is dispatched by action type to onChange,
 * the clipboard, a local dialog flag or onClick. The dialog flag lives in remembered state inside
 * the row. The dialog slot receives a callback that clears the flag, so the dialog content decides
 * when it closes.
 */
package com.melnodex.airnote.presentation.screens.settings.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.melnodex.airnote.presentation.screens.settings.model.IconResource
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel

/**
 * One settings row; a tap does what [actionType] says. Hidden while [isVisible] is false.
 */
@Composable
fun SettingsBox(
    shape: Shape,
    title: String,
    description: String? = null,
    icon: IconResource,
    actionType: ActionType,
    copyValue: String? = null,
    isVisible: Boolean = true,
    switchState: Boolean = false,
    onChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = {},
    dialog: @Composable (onExit: () -> Unit) -> Unit = {},
    settingsViewModel: SettingsViewModel,
) {
    // Returning before the remember call drops the dialog flag while the row is hidden, so the row
    // starts with its dialog closed when it shows again.
    if (!isVisible) return
    val clipboard = LocalClipboardManager.current
    val showDialog = remember { mutableStateOf(false) }
    Card(
        shape = shape,
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp).clickable {
            when (actionType) {
                // The card tap reports the opposite of switchState through onChange instead of
                // changing anything here. The switch moves only once the caller passes the new
                // state back.
                ActionType.SWITCH -> onChange(!switchState)
                ActionType.CLIPBOARD -> clipboard.setText(AnnotatedString(copyValue.orEmpty()))
                ActionType.CUSTOM -> showDialog.value = true
                ActionType.SCREEN -> onClick()
            }
        },
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            when (icon) {
                is IconResource.Vector -> Icon(icon.imageVector, null)
            }
            Column(Modifier.weight(1f).padding(horizontal = 16.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                (description ?: copyValue)?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            // The switch shares onChange with the card tap, so tapping either one reports the same
            // toggled value.
            if (actionType == ActionType.SWITCH) Switch(checked = switchState, onCheckedChange = onChange)
        }
    }
    if (showDialog.value) dialog { showDialog.value = false }
}
