package com.melnodex.airnote.presentation.screens.settings.model

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnodex.airnote.BuildConfig
import com.melnodex.airnote.data.repository.SecureStorageRepository
import com.melnodex.airnote.domain.model.Settings
import com.melnodex.airnote.domain.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The settings that every screen reads.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val secureStorageRepository: SecureStorageRepository,
) : ViewModel() {
    // Read once before the first frame, so no screen is drawn with the defaults first.
    private val _settings = mutableStateOf(runBlocking { settingsRepository.settings.first() })
    val settings: State<Settings> = _settings

    private val _updateAvailable = mutableStateOf(false)
    /** Whether the release feed has a newer version than this one. */
    val updateAvailable: State<Boolean> = _updateAvailable

    /** The Gemini API key as typed in the AI settings. */
    val apiKey = mutableStateOf(secureStorageRepository.getApiKey().orEmpty())

    init {
        // Follows changes made through other screens' view models.
        viewModelScope.launch { settingsRepository.settings.collect { _settings.value = it } }
    }

    /**
     * Shows [settings] at once and saves them.
     */
    fun update(settings: Settings) {
        _settings.value = settings
        viewModelScope.launch { settingsRepository.update(settings) }
    }

    fun checkForUpdate() {
        viewModelScope.launch {
            _updateAvailable.value = runCatching { isNewerVersion(fetchLatestRelease().version, BuildConfig.VERSION_NAME) }.getOrDefault(false)
        }
    }

    fun setGeminiModelId(id: String) = update(settings.value.copy(geminiModelId = id))

    fun saveApiKey() = secureStorageRepository.saveApiKey(apiKey.value)
}
