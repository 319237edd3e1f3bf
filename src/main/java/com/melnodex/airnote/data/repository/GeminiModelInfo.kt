package com.melnodex.airnote.data.repository

/**
 * A Gemini model that can be chosen in the AI settings; [id] is the name the API knows it by.
 */
data class GeminiModelInfo(val id: String, val name: String, val description: String) {
    companion object {
        /**
         * The id goes into the request URL, so it must be a model name the API accepts. The
         * Settings default is the first entry.
         */
        val models = listOf(
            GeminiModelInfo("gemini-2.0-flash", "Gemini 2.0 Flash", "Fast answers for everyday notes"),
            GeminiModelInfo("gemini-2.5-flash", "Gemini 2.5 Flash", "Balanced speed and quality"),
            GeminiModelInfo("gemini-2.5-pro", "Gemini 2.5 Pro", "Most capable, slower"),
        )
    }
}
