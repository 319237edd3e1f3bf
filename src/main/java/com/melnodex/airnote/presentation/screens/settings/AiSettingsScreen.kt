package com.melnodex.airnote.presentation.screens.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Memory
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.melnodex.airnote.R
import com.melnodex.airnote.data.repository.GeminiModelInfo
import com.melnodex.airnote.presentation.screens.settings.model.IconResource
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel
import com.melnodex.airnote.presentation.screens.settings.settings.ModelChoiceItem
import com.melnodex.airnote.presentation.screens.settings.settings.shapeManager
import com.melnodex.airnote.presentation.screens.settings.widgets.ActionType
import com.melnodex.airnote.presentation.screens.settings.widgets.SettingsBox

/**
 * AI settings: the Gemini model to use and the API key.
 */
@Composable
fun AiSettingsScreen(navController: NavController, settingsViewModel: SettingsViewModel) {
    val settings = settingsViewModel.settings.value
    val models = GeminiModelInfo.models
    SettingsScaffold(settingsViewModel, stringResource(R.string.airnote_ai), onNavigateUp = { navController.navigateUp() }) {
        Column {
            SettingsBox(
                shape = shapeManager(isBoth = true, cornerRadius = settings.cornerRadius),
                title = stringResource(R.string.model_to_use),
                description = models.find { it.id == settings.geminiModelId }?.name ?: settings.geminiModelId,
                icon = IconResource.Vector(Icons.Rounded.Memory),
                actionType = ActionType.CUSTOM,
                dialog = { onExit ->
                    val item = ModelChoiceItem(models, models, settings, settingsViewModel, onExit)
                    AlertDialog(
                        onDismissRequest = onExit,
                        title = { Text(stringResource(R.string.model_choice)) },
                        text = { LazyColumn { items(models.size) { index -> item(this, index) } } },
                        confirmButton = { TextButton(onClick = onExit) { Text(stringResource(R.string.close)) } },
                    )
                },
                settingsViewModel = settingsViewModel,
            )
            OutlinedTextField(
                value = settingsViewModel.apiKey.value,
                onValueChange = { settingsViewModel.apiKey.value = it },
                label = { Text(stringResource(R.string.your_api_key)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            )
            Button(onClick = { settingsViewModel.saveApiKey() }, Modifier.padding(top = 8.dp)) {
                Text(stringResource(R.string.save))
            }
        }
    }
}
