/*
 * Robolectric UI tests of the AI chat. Each test launches MainActivity, types into the text field,
 * presses Send and waits for the reply. ServiceStubs, started before each test, produce replies
 * made of the model in brackets, a word count and the message in capitals. For example, "plan my
 * week" gives "3 words: PLAN MY WEEK".
 */
package com.melnodex.airnote.presentation

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.melnodex.airnote.data.repository.SecureStorageRepository
import com.melnodex.airnote.stubs.ServiceStubs
import com.melnodex.airnote.testing.texts
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiChatTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun startStandIn() = ServiceStubs.start()

    /**
     * onNode requires exactly one node with a set-text action, so this works only while the screen
     * shows a single text field.
     */
    private fun send(text: String) {
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNodeWithContentDescription("Send").performClick()
    }

    @Test
    fun messagesAndSuggestionsGetRepliesAndAMissingKeyShowsTheError() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithContentDescription("Ask AI").performClick()
            send("hello there")
            // Before any key is saved, the message gets the missing-key error instead of a reply.
            compose.waitUntil(5_000) { "Add your Gemini API key in the AI settings first." in compose.texts() }

            // The key is saved straight into SecureStorageRepository while the screen is open, and
            // the next send uses it without a restart.
            SecureStorageRepository(ApplicationProvider.getApplicationContext<Application>()).saveApiKey("test-key")
            send("plan my week")
            compose.waitUntil(5_000) { "[gemini-2.0-flash] 3 words: PLAN MY WEEK" in compose.texts() }
        }
        // A fresh launch taps a suggestion, whose text is sent as the message: "Make a to-do list"
        // counts as 4 words.
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithContentDescription("Ask AI").performClick()
            compose.onNodeWithText("Make a to-do list").performClick()
            compose.waitUntil(5_000) { "[gemini-2.0-flash] 4 words: MAKE A TO-DO LIST" in compose.texts() }
        }
    }

    @Test
    fun theChosenModelAndSavedKeyAreUsedByTheNextRequest() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithContentDescription("Settings").performClick()
            compose.onNodeWithText("AI assistant").performClick()
            compose.onNodeWithText("Model to use").performClick()
            compose.onNodeWithText("Gemini 2.5 Pro").performClick()
            // The test waits for the model dialog to close before typing, so the text field it
            // finds is the key field.
            compose.waitUntil { "Choose a model" !in compose.texts() && "Gemini 2.5 Pro" in compose.texts() }
            compose.onNode(hasSetTextAction()).performTextReplacement("my-key")
            compose.onNodeWithText("Save").performClick()
            compose.onNodeWithContentDescription("Back").performClick()
            compose.onNodeWithContentDescription("Back").performClick()

            compose.onNodeWithContentDescription("Ask AI").performClick()
            send("hi")
            // The reply names gemini-2.5-pro, which shows that the model chosen in settings
            // reached the request.
            compose.waitUntil(5_000) { "[gemini-2.5-pro] 1 words: HI" in compose.texts() }
        }
    }
}
