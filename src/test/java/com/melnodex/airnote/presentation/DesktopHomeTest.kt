/*
 * Robolectric UI tests of the desktop home layout on a 1280 by 800 dp landscape screen. Each test
 * starts ServiceStubs, saves an API key, adds two notes and turns desktop mode on through the
 * settings. It then acts on the notes and checks the stored result by reading the database
 * directly. The tests cover moving a note to a folder and deleting one, the AI rewrite actions on
 * the open note, and saving an assistant draft as a new note.
 */
package com.melnodex.airnote.presentation

import android.app.Application
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.melnodex.airnote.data.local.database.NoteDatabaseProvider
import com.melnodex.airnote.data.repository.SecureStorageRepository
import com.melnodex.airnote.domain.model.Folder
import com.melnodex.airnote.domain.model.Note
import com.melnodex.airnote.stubs.ServiceStubs
import com.melnodex.airnote.testing.addNotes
import com.melnodex.airnote.testing.texts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class DesktopHomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        ServiceStubs.start()
        SecureStorageRepository(app).saveApiKey("test-key")
        addNotes(Note(name = "Alpha", description = "first note text", createdAt = 2), Note(name = "Beta", description = "", createdAt = 1))
    }

    /**
     * Opens its own NoteDatabaseProvider for each call and closes it after the block, so each
     * check reads what the app has stored without keeping the database open.
     */
    private fun <T> database(block: suspend NoteDatabaseProvider.() -> T): T {
        val provider = NoteDatabaseProvider(app)
        return runBlocking { provider.block() }.also { provider.close() }
    }

    /** The stored note of that name, once the app has done its pending work. */
    private fun note(name: String): Note? {
        // Waiting for idle lets work started by clicks settle before the read. Callers still poll
        // inside waitUntil because a write may finish later.
        compose.waitForIdle()
        return database { noteDao().getAllNotes().first().find { it.name == name } }
    }

    /** Turns desktop mode on through the settings, then returns to the home screen. */
    private fun openDesktopHome() {
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Desktop Mode"))
        compose.onNodeWithText("Desktop Mode").performClick()
        compose.onNodeWithText("Desktop UI Mode").performClick()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitUntil { "Select a note" in compose.texts() }
    }

    @Test
    fun notesAreSelectedMovedToAFolderAndDeleted() {
        val work = database { folderDao().addFolder(Folder(name = "Work", color = "#FF0000")) }
        ActivityScenario.launch(MainActivity::class.java).use {
            openDesktopHome()
            // onAllNodes with onFirst keeps the click from failing when several nodes show the
            // same name.
            compose.onAllNodes(hasText("Alpha")).onFirst().performClick()
            compose.waitUntil { "first note text" in compose.texts() }

            compose.onNodeWithText("Beta").performTouchInput { longClick() }
            compose.onNodeWithText("Move to folder").performClick()
            compose.onNodeWithText("Work").performClick()
            // This polls the database rather than the screen, and passes only once Beta's stored
            // folderId equals the id that addFolder returned.
            compose.waitUntil { note("Beta")?.folderId == work }

            compose.onAllNodes(hasText("Alpha")).onFirst().performTouchInput { longClick() }
            compose.onNodeWithText("Delete").performClick()
            compose.waitUntil { "Alpha" !in compose.texts() }
        }
        // This check runs after the activity has closed and uses a fresh provider, so it confirms
        // the deletion reached the stored notes and not just the list.
        assertEquals(null, note("Alpha"))
    }

    @Test
    fun aiActionsRewriteTheSelectedNote() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openDesktopHome()
            compose.onAllNodes(hasText("Alpha")).onFirst().performClick()
            compose.onNodeWithText("Summarize").performClick()
            // ServiceStubs reply with the model in brackets and end with the prompt in capitals.
            // The rewritten description therefore shows the instruction that Summarize sent,
            // followed by the note text.
            compose.waitUntil(5_000) { note("Alpha")!!.description.startsWith("[gemini-2.0-flash]") }
            assertTrue(note("Alpha")!!.description.endsWith("SUMMARIZE THIS NOTE:\n\nFIRST NOTE TEXT"))

            compose.onNodeWithText("Tone").performClick()
            compose.onNodeWithText("FORMAL").performClick()
            // Choosing FORMAL sends a tone instruction naming that tone, which appears in capitals
            // in the description written back to the note.
            compose.waitUntil(5_000) { "REWRITE THIS NOTE IN A FORMAL TONE:" in note("Alpha")!!.description }
        }
    }

    @Test
    fun theAssistantDraftsANoteThatIsSaved() {
        val reply = "[gemini-2.0-flash] 4 words: MAKE A TO-DO LIST"
        ActivityScenario.launch(MainActivity::class.java).use {
            openDesktopHome()
            compose.onNodeWithText("Make a to-do list").performClick()
            compose.waitUntil(5_000) { reply in compose.texts() }
            // The same reply is expected after Regenerate.
            compose.onNodeWithText("Regenerate").performClick()
            compose.waitUntil(5_000) { reply in compose.texts() }
            compose.onNodeWithText("Save note").performClick()
            // Saving stores a note named after the suggestion, with the reply as its description.
            compose.waitUntil(5_000) { note("Make a to-do list")?.description == reply }
        }
    }
}
