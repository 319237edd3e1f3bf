package com.melnodex.airnote.presentation.screens.settings.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melnodex.airnote.data.repository.GeminiModelInfo
import com.melnodex.airnote.domain.model.Settings
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel

/**
 * A model row's content: its name and description, marked when it is the chosen model.
 */
@Composable
fun ModelChoiceContent(modelInfo: GeminiModelInfo, settings: Settings, settingsViewModel: SettingsViewModel, onDismiss: () -> Unit) {
    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(
            selected = settings.geminiModelId == modelInfo.id,
            onClick = { settingsViewModel.setGeminiModelId(modelInfo.id); onDismiss() },
        )
        Column {
            Text(modelInfo.name, style = MaterialTheme.typography.titleMedium)
            Text(modelInfo.description, style = MaterialTheme.typography.bodySmall)
        }
    }
}
