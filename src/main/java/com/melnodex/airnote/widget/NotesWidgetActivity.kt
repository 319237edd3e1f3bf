package com.melnodex.airnote.widget

import androidx.activity.ComponentActivity
import com.melnodex.airnote.domain.repository.SettingsRepository
import com.melnodex.airnote.domain.usecase.FolderUseCase
import com.melnodex.airnote.domain.usecase.NoteUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Configuration screen of the notes widget.
 */
@AndroidEntryPoint
class NotesWidgetActivity : ComponentActivity() {
    @Inject
    lateinit var noteUseCase: NoteUseCase

    @Inject
    lateinit var folderUseCase: FolderUseCase

    @Inject
    lateinit var settingsRepository: SettingsRepository
}
