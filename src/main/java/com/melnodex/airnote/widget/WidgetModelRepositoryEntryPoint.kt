package com.melnodex.airnote.widget

import com.melnodex.airnote.domain.repository.SettingsRepository
import com.melnodex.airnote.domain.usecase.NoteUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Lets the notes widget reach the app's notes and the note chosen for each widget.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WidgetModelRepositoryEntryPoint {
    /**
     * NotesWidget gets these from the singleton component through EntryPointAccessors, since it is
     * not injected.
     */
    fun noteUseCase(): NoteUseCase

    fun settingsRepository(): SettingsRepository
}
