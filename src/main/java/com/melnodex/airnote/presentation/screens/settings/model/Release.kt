package com.melnodex.airnote.presentation.screens.settings.model

import com.melnodex.airnote.constant.ConnectionConst
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * A published release of the app: its version name, its notes and the APK's address.
 */
data class Release(val version: String, val notes: String, val downloadUrl: String?)

/**
 * Asks the release feed for the latest release. The feed is the project's releases unless the
 * system property "airnote.release.url" names another.
 */
suspend fun fetchLatestRelease(): Release = withContext(Dispatchers.IO) {
    val url = System.getProperty("airnote.release.url") ?: "${ConnectionConst.GITHUB_SOURCE_CODE}/releases/latest"
    val connection = URL(url).openConnection() as HttpURLConnection
    connection.connectTimeout = 10_000
    connection.readTimeout = 10_000
    if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${connection.responseCode}")
    val json = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
    val asset = json.optJSONArray("assets")?.optJSONObject(0)
    Release(json.getString("tag_name"), json.optString("body"), asset?.optString("browser_download_url"))
}

/**
 * Whether [version] is newer than [current]; "v1.3.2-default" reads as 1.3.2.
 */
fun isNewerVersion(version: String, current: String): Boolean {
    fun parts(name: String) = name.removePrefix("v").substringBefore('-').split('.').map { it.toIntOrNull() ?: 0 }
    val new = parts(version)
    val old = parts(current)
    for (i in 0 until maxOf(new.size, old.size)) {
        val a = new.getOrElse(i) { 0 }
        val b = old.getOrElse(i) { 0 }
        if (a != b) return a > b
    }
    return false
}
