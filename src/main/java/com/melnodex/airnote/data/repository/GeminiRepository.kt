/*
 * Sends one prompt to the Gemini generateContent endpoint over HttpURLConnection and returns the
 * reply's text, or a failure whose message is a localized string. The model id is read from the
 * current settings on each call, and all network work runs on the IO dispatcher.
 */
package com.melnodex.airnote.data.repository

import com.melnodex.airnote.R
import com.melnodex.airnote.data.provider.StringProvider
import com.melnodex.airnote.domain.repository.SettingsRepository
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Sends prompts to the Gemini API (generateContent) with the model chosen in the settings. The
 * base URL is the real one unless the system property "airnote.gemini.url" names another.
 */
class GeminiRepository @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val stringProvider: StringProvider,
) {
    /**
     * The reply's text, or a failure whose message is the error to show.
     */
    suspend fun generateContent(prompt: String, apiKey: String?): Result<String> {
        // A null or blank key fails before any settings read or network use.
        if (apiKey.isNullOrBlank()) return failure(R.string.error_no_user_api_key)
        // first() takes the settings as they are now; a later model change does not affect a call
        // already running.
        val model = settingsRepository.settings.first().geminiModelId
        val base = System.getProperty("airnote.gemini.url") ?: "https://generativelanguage.googleapis.com"
        return withContext(Dispatchers.IO) {
            try {
                // With the default model this becomes
                // <base>/v1beta/models/gemini-2.0-flash:generateContent.
                val connection = URL("$base/v1beta/models/$model:generateContent").openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("x-goog-api-key", apiKey)
                val part = JSONObject().put("text", prompt)
                // The body is {"contents":[{"parts":[{"text":prompt}]}]}: one turn holding one
                // text part.
                val body = JSONObject().put("contents", JSONArray().put(JSONObject().put("parts", JSONArray().put(part))))
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
                when (val status = connection.responseCode) {
                    HttpURLConnection.HTTP_OK -> {
                        val reply = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                        // Takes the text of the first part of the first candidate. A reply without
                        // one of these keys throws a JSONException, which the catch below turns
                        // into a request failure.
                        Result.success(reply.getJSONArray("candidates").getJSONObject(0).getJSONObject("content")
                            .getJSONArray("parts").getJSONObject(0).getString("text"))
                    }
                    // 429 and 503 are both shown as a busy server, so the user is asked to retry.
                    // Any other status goes into the generic error message.
                    429, 503 -> failure(R.string.error_server_busy_try_again)
                    else -> failure(R.string.error_api_request_failed, status)
                }
            } catch (e: Exception) {
                // Network errors and JSON errors both land here. A null exception message becomes
                // an empty argument.
                failure(R.string.error_api_request_failed, e.message.orEmpty())
            }
        }
    }

    /**
     * The localized text becomes the exception message, so callers show exception.message.
     */
    private fun failure(id: Int, vararg args: Any): Result<String> =
        Result.failure(IllegalStateException(stringProvider.getString(id, *args)))
}
