/*
 * Shows an alert dialog whose slider starts at defaultValue and reports every move to onChange,
 * while the slider keeps its own position in remembered state. The text above the slider is the
 * defaultTextValue passed in, and the slider does not update it. Dismissing the dialog and
 * pressing the close button both call onExit, so the caller decides when the dialog disappears.
 */
package com.melnodex.airnote.presentation.screens.settings.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melnodex.airnote.R

/**
 * A dialog with a slider over [radiusRange]; each move is handed to [onChange].
 */
@Composable
fun SettingsSliderDialog(
    title: String,
    defaultTextValue: String,
    defaultValue: Float,
    radiusRange: ClosedFloatingPointRange<Float>,
    cornerRadius: Int,
    onChange: (Float) -> Unit,
    onExit: () -> Unit,
    icon: @Composable () -> Unit,
) {
    // Remembered without a key, so a later change of defaultValue while the dialog is on screen
    // does not move the slider. The position follows only the user's drags.
    val value = remember { mutableFloatStateOf(defaultValue) }
    AlertDialog(
        onDismissRequest = onExit,
        icon = icon,
        title = { Text(title) },
        shape = RoundedCornerShape(cornerRadius.dp),
        text = {
            Column {
                Text(defaultTextValue)
                Slider(
                    value = value.floatValue,
                    onValueChange = {
                        value.floatValue = it
                        onChange(it)
                    },
                    valueRange = radiusRange,
                )
            }
        },
        confirmButton = { TextButton(onClick = onExit) { Text(stringResource(R.string.close)) } },
    )
}
