/*
 * Acts as the configuration screen for one home-screen widget. It reads the widget id from the
 * launching intent and lists every note from noteUseCase. When a note is tapped, pick() stores
 * that note's id for the widget through settingsRepository, redraws the widget with
 * updateNotesWidget, and returns RESULT_OK with the id. Leaving any other way keeps the cancelled
 * result set in onCreate.
 */
package com.melnodex.airnote.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.melnodex.airnote.R
import com.melnodex.airnote.domain.repository.SettingsRepository
import com.melnodex.airnote.domain.usecase.FolderUseCase
import com.melnodex.airnote.domain.usecase.NoteUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Configuration screen of the notes widget: lists the notes; the one picked is remembered for the
 * widget it was started for, which then shows it.
 */
@AndroidEntryPoint
class NotesWidgetActivity : Hilt_NotesWidgetActivity() {
    /**
     * Hilt sets this during super.onCreate, which is why setContent can read noteUseCase
     * afterwards.
     */
    @Inject
    lateinit var noteUseCase: NoteUseCase

    @Inject
    lateinit var folderUseCase: FolderUseCase

    @Inject
    lateinit var settingsRepository: SettingsRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        // Leaving without a pick does not add the widget.
        setResult(RESULT_CANCELED)
        // Without a valid id there is no widget to store a note for, so the activity closes with
        // the cancelled result already set.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return finish()
        setContent {
            // The list is empty until the flow first emits, so at first the screen may show only
            // the heading.
            val notes = noteUseCase.getAllNotes().collectAsState(emptyList()).value
            MaterialTheme {
                Surface {
                    Column(Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.select_note), style = MaterialTheme.typography.titleLarge)
                        LazyColumn {
                            items(notes, key = { it.id }) { note ->
                                Text(note.name, Modifier.fillMaxWidth().clickable { pick(widgetId, note.id) }.padding(16.dp))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun pick(widgetId: Int, noteId: Int) {
        // The steps run in order. The id is stored before updateNotesWidget reads it back, and
        // finish() waits until the widget has been redrawn. If the activity is destroyed first,
        // lifecycleScope cancels the remaining steps.
        lifecycleScope.launch {
            settingsRepository.setWidgetNoteId(widgetId, noteId)
            updateNotesWidget(this@NotesWidgetActivity, AppWidgetManager.getInstance(this@NotesWidgetActivity), widgetId)
            setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
            finish()
        }
    }
}
