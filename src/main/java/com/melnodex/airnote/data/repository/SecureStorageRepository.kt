package com.melnodex.airnote.data.repository

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Keeps secrets of the user, such as the Gemini API key, in the app's private storage.
 */
class SecureStorageRepository @Inject constructor(@ApplicationContext private val context: Context)
