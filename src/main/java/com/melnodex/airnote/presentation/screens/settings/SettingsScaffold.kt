package com.melnodex.airnote.presentation.screens.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melnodex.airnote.presentation.components.`ComposableSingletons$CustomActionsKt`
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel

/**
 * A settings screen: a back button and [title] above [content].
 */
@Composable
fun SettingsScaffold(
    settingsViewModel: SettingsViewModel,
    title: String,
    onNavigateUp: () -> Unit,
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = {
            Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onNavigateUp) { `ComposableSingletons$CustomActionsKt`.`lambda-5`(currentComposer, 0) }
                Text(title, style = MaterialTheme.typography.titleLarge)
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding).padding(horizontal = 16.dp)) { content() }
    }
}
