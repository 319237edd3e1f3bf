/*
 * Stand-in for the outside services the app talks to, for runs and tests on this machine: the
 * Gemini REST API (generateContent) and the app's release feed. It is not the real service: its
 * replies are computed from the prompt it is sent, and the feed describes the release it is given
 * to serve (serveRelease), with an APK made from it. start() serves both on a free localhost port
 * and points the app at them through the system properties that the app reads.
 */
package com.melnodex.airnote.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.json.JSONArray
import org.json.JSONObject

object ServiceStubs {
    private var server: HttpServer? = null
    private var release: Pair<String, String>? = null

    /** Makes the feed describe a release of this version with these notes. */
    fun serveRelease(version: String, notes: String) {
        release = version to notes
    }

    /** Starts the stand-in once and points the app at it. */
    @Synchronized
    fun start() {
        val http = server ?: HttpServer.create(InetSocketAddress("localhost", 0), 0).also {
            it.createContext("/v1beta/models/") { exchange -> exchange.use { generateContent(it) } }
            it.createContext("/release") { exchange -> exchange.use { releaseFeed(it) } }
            it.createContext("/app.apk") { exchange -> exchange.use { apk(it) } }
            it.start()
            server = it
        }
        System.setProperty("airnote.gemini.url", "http://localhost:${http.address.port}")
        System.setProperty("airnote.release.url", "http://localhost:${http.address.port}/release")
    }

    /** Stops serving; the app's requests then fail to connect. */
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun releaseFeed(exchange: HttpExchange) {
        val (version, notes) = release ?: return send(exchange, 404, JSONObject().put("message", "Not Found"))
        val apkUrl = "http://localhost:${exchange.localAddress.port}/app.apk"
        send(exchange, 200, JSONObject().put("tag_name", version).put("body", notes)
            .put("assets", JSONArray().put(JSONObject().put("browser_download_url", apkUrl))))
    }

    private fun apk(exchange: HttpExchange) {
        val bytes = "Notes app ${release?.first} package".toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun generateContent(exchange: HttpExchange) {
        // The path is /v1beta/models/{model}:generateContent
        val model = exchange.requestURI.path.removePrefix("/v1beta/models/").substringBefore(':')
        if (exchange.requestHeaders.getFirst("x-goog-api-key").isNullOrBlank()) {
            return send(exchange, 403, JSONObject().put("error", JSONObject().put("message", "API key missing")))
        }
        val request = JSONObject(exchange.requestBody.bufferedReader().readText())
        val prompt = request.getJSONArray("contents").getJSONObject(0).getJSONArray("parts").getJSONObject(0).getString("text")
        val words = prompt.split(Regex("\\s+")).filter { it.isNotEmpty() }
        // The reply is built from the model name, word count and uppercased prompt, unlike the
        // real generateContent, whose text is written by the model; only the first part of the
        // first content is read.
        val text = "[$model] ${words.size} words: ${prompt.uppercase()}"
        val part = JSONObject().put("text", text)
        val candidate = JSONObject().put("content", JSONObject().put("parts", JSONArray().put(part)).put("role", "model"))
        send(exchange, 200, JSONObject().put("candidates", JSONArray().put(candidate)))
    }

    private fun send(exchange: HttpExchange, status: Int, body: JSONObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
