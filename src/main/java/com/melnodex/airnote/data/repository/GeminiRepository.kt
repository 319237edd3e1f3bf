package com.melnodex.airnote.data.repository

import com.melnodex.airnote.data.provider.StringProvider
import com.melnodex.airnote.domain.repository.SettingsRepository
import javax.inject.Inject

/**
 * Sends prompts to the Gemini API with the model chosen in the settings.
 */
class GeminiRepository @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val stringProvider: StringProvider,
)
