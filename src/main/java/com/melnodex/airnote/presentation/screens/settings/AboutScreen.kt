package com.melnodex.airnote.presentation.screens.settings

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.melnodex.airnote.BuildConfig
import com.melnodex.airnote.R
import com.melnodex.airnote.constant.ConnectionConst
import com.melnodex.airnote.presentation.screens.settings.model.AppUpdateViewModel
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel
import com.melnodex.airnote.presentation.screens.settings.model.UpdateState
import com.melnodex.airnote.presentation.screens.settings.settings.ComposableSingletonsAboutKt

/**
 * About: the app's version and the update card.
 */
@Composable
fun AboutScreen(navController: NavController, settingsViewModel: SettingsViewModel, updateModel: AppUpdateViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val showNotes = remember { mutableStateOf(false) }
    SettingsScaffold(settingsViewModel, stringResource(R.string.about), onNavigateUp = { navController.navigateUp() }) {
        Column {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
            Text("${stringResource(R.string.version)} ${BuildConfig.VERSION_NAME}")
            Card(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                Column(Modifier.padding(16.dp)) {
                    when (val state = updateModel.state.value) {
                        UpdateState.Checking -> Text(stringResource(R.string.update_card_checking_for_updates))
                        UpdateState.UpToDate -> Text(stringResource(R.string.update_card_app_up_to_date))
                        is UpdateState.Available -> {
                            Text(stringResource(R.string.update_card_new_version_available, state.release.version))
                            Button(onClick = { updateModel.download() }, content = ComposableSingletonsAboutKt.lambda_1)
                        }
                        UpdateState.Downloading -> Text(stringResource(R.string.update_card_downloading))
                        is UpdateState.Downloaded ->
                            Button(onClick = { updateModel.install(state.apk) }, content = ComposableSingletonsAboutKt.lambda_3)
                        is UpdateState.Failed -> {
                            Text(state.message)
                            Button(onClick = { updateModel.check() }, content = ComposableSingletonsAboutKt.lambda_4)
                        }
                    }
                }
            }
            Row {
                OutlinedButton(onClick = { showNotes.value = true }, content = ComposableSingletonsAboutKt.lambda_5)
                OutlinedButton(
                    onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${ConnectionConst.GITHUB_SOURCE_CODE}/releases"))) },
                    modifier = Modifier.padding(start = 8.dp),
                    content = ComposableSingletonsAboutKt.lambda_2,
                )
            }
        }
    }
    if (showNotes.value) {
        AlertDialog(
            onDismissRequest = { showNotes.value = false },
            title = { Text(stringResource(R.string.update_card_release_notes_title)) },
            text = { Text(updateModel.release?.notes ?: stringResource(R.string.changelog_fetch_error)) },
            confirmButton = { TextButton(onClick = { showNotes.value = false }) { Text(stringResource(R.string.close)) } },
        )
    }
}
