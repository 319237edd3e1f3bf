/*
 * Stores Settings and per-widget note ids in one DataStore preferences file, with one key for each
 * Settings field. settings maps each stored snapshot to a Settings, filling any key never written
 * with the default from Settings(). update writes all seven fields in one edit. Widget note ids
 * live in the same file under keys built from the widget id.
 */
package com.melnodex.airnote.domain.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.melnodex.airnote.constant.DatabaseConst
import com.melnodex.airnote.domain.model.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Keeps the settings in a DataStore preferences file; a value never saved reads as its default.
 */
@Singleton
class SettingsRepository @Inject constructor(@ApplicationContext context: Context) {
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        context.preferencesDataStoreFile(DatabaseConst.SETTINGS_DATASTORE_FILE_NAME)
    }

    /**
     * These strings are the stored key names; renaming one makes its saved value read as the
     * default.
     */
    private val cornerRadius = intPreferencesKey("cornerRadius")
    private val viewMode = booleanPreferencesKey("viewMode")
    private val sortDescending = booleanPreferencesKey("sortDescending")
    private val showFolderIndicator = booleanPreferencesKey("showFolderIndicator")
    private val desktopModeEnabled = booleanPreferencesKey("desktopModeEnabled")
    private val desktopModeAiEnabled = booleanPreferencesKey("desktopModeAiEnabled")
    private val geminiModelId = stringPreferencesKey("geminiModelId")

    /**
     * Emits a fresh Settings each time the file changes, including widget-id writes, since they
     * share the file.
     */
    val settings: Flow<Settings> = dataStore.data.map { preferences ->
        val defaults = Settings()
        Settings(
            cornerRadius = preferences[cornerRadius] ?: defaults.cornerRadius,
            viewMode = preferences[viewMode] ?: defaults.viewMode,
            sortDescending = preferences[sortDescending] ?: defaults.sortDescending,
            showFolderIndicator = preferences[showFolderIndicator] ?: defaults.showFolderIndicator,
            desktopModeEnabled = preferences[desktopModeEnabled] ?: defaults.desktopModeEnabled,
            desktopModeAiEnabled = preferences[desktopModeAiEnabled] ?: defaults.desktopModeAiEnabled,
            geminiModelId = preferences[geminiModelId] ?: defaults.geminiModelId,
        )
    }

    /** The note chosen for a home-screen widget, if any. */
    suspend fun getWidgetNoteId(widgetId: Int): Int? = dataStore.data.first()[intPreferencesKey("widget_$widgetId")]

    /**
     * Widget 42 uses the key "widget_42". Writing again replaces the earlier note id, and
     * getWidgetNoteId returns null for a widget never set.
     */
    suspend fun setWidgetNoteId(widgetId: Int, noteId: Int) {
        dataStore.edit { it[intPreferencesKey("widget_$widgetId")] = noteId }
    }

    /**
     * A single edit is applied atomically, so readers see either all seven new values or none of
     * them.
     */
    suspend fun update(settings: Settings) {
        dataStore.edit { preferences ->
            preferences[cornerRadius] = settings.cornerRadius
            preferences[viewMode] = settings.viewMode
            preferences[sortDescending] = settings.sortDescending
            preferences[showFolderIndicator] = settings.showFolderIndicator
            preferences[desktopModeEnabled] = settings.desktopModeEnabled
            preferences[desktopModeAiEnabled] = settings.desktopModeAiEnabled
            preferences[geminiModelId] = settings.geminiModelId
        }
    }
}
