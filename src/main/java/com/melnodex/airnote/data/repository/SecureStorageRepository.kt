package com.melnodex.airnote.data.repository

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Keeps secrets of the user, such as the Gemini API key, in the app's private storage.
 */
class SecureStorageRepository @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * getSharedPreferences returns the same instance for a name, so reading it on each access
     * costs little.
     */
    private val preferences get() = context.getSharedPreferences("secure_storage", Context.MODE_PRIVATE)

    /**
     * A blank stored value reads as no key.
     */
    fun getApiKey(): String? = preferences.getString(API_KEY, null)?.takeIf { it.isNotBlank() }

    /**
     * The key is trimmed before saving, and apply writes to disk asynchronously.
     */
    fun saveApiKey(apiKey: String) = preferences.edit().putString(API_KEY, apiKey.trim()).apply()

    private companion object {
        const val API_KEY = "gemini_api_key"
    }
}
