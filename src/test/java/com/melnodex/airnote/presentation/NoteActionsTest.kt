/*
 * Drives the main activity through editing, creating, pinning and deleting notes, then checks the
 * result in the database as well as on screen. Each test seeds rows with addNotes before
 * launching, acts through visible texts and content descriptions, and waits for the screen to
 * settle. It reads the stored rows only after the activity scenario has closed.
 */
package com.melnodex.airnote.presentation

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.melnodex.airnote.data.local.database.NoteDatabaseProvider
import com.melnodex.airnote.domain.model.Note
import com.melnodex.airnote.testing.addNotes
import com.melnodex.airnote.testing.texts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoteActionsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Opens its own provider on the same app context, takes the first value the note flow emits
     * and closes the provider again, so the check sees what the app wrote.
     */
    private fun storedNotes(): List<Note> {
        val provider = NoteDatabaseProvider(ApplicationProvider.getApplicationContext<Application>())
        return runBlocking { provider.noteDao().getAllNotes().first() }.also { provider.close() }
    }

    @Test
    fun aTappedNoteIsEditedAndANewNoteIsMade() {
        addNotes(Note(name = "Groceries", description = "milk"))
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("Groceries").performClick()
            // Done is a content description, which texts() also collects, so its presence marks
            // the edit screen as open with the note loaded.
            compose.waitUntil { "milk" in compose.texts() && "Done" in compose.texts() }
            // Replacement swaps the whole field text, so the description becomes exactly milk and
            // eggs.
            compose.onNode(hasSetTextAction() and hasText("milk")).performTextReplacement("milk and eggs")
            compose.onNodeWithContentDescription("Done").performClick()
            compose.waitUntil { "milk and eggs" in compose.texts() && "Done" !in compose.texts() }

            compose.onNodeWithContentDescription("New note").performClick()
            compose.onNode(hasSetTextAction() and hasText("Title")).performTextInput("Ideas")
            compose.onNodeWithContentDescription("Done").performClick()
            compose.waitUntil { "Ideas" in compose.texts() }
        }
        // The name and description pairs are compared as a set: an unchanged Groceries row holding
        // milk would add a third pair and fail the check, and the new note keeps an empty
        // description.
        assertEquals(setOf("Groceries" to "milk and eggs", "Ideas" to ""),
            storedNotes().map { it.name to it.description }.toSet())
    }

    @Test
    fun pinningANoteSavesItAndShowsItPinned() {
        addNotes(Note(name = "Plain", description = ""), Note(name = "Keep", description = ""))
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil { "Keep" in compose.texts() }
            // Newest first: "Keep" is the first card, so its pin is the first one.
            compose.onAllNodesWithContentDescription("Pin").onFirst().performClick()
            // The Pinned text appears only once the card shows the new state; the map below checks
            // that only the tapped note was stored as pinned.
            compose.waitUntil { "Pinned" in compose.texts() }
        }
        assertEquals(mapOf("Plain" to false, "Keep" to true), storedNotes().associate { it.name to it.pinned })
    }

    @Test
    fun selectedNotesAreDeletedOnlyAfterConfirming() {
        addNotes(Note(name = "Old", description = ""), Note(name = "Other", description = ""))
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil { "Old" in compose.texts() }
            // A long press selects the card, which adds delete buttons to it and to the top bar.
            compose.onNodeWithText("Old").performTouchInput { longClick() }
            // The selected card has a delete button too; the top bar's comes last.
            compose.onAllNodesWithContentDescription("Delete").onLast().performClick()
            compose.onNodeWithText("Delete the selected notes?").assertExists()
            compose.onNodeWithText("Cancel").performClick()
            compose.waitUntil { "Delete the selected notes?" !in compose.texts() }
            // Cancelling closes the dialog and must leave the note in place.
            assertTrue("Old" in compose.texts())

            compose.onAllNodesWithContentDescription("Delete").onLast().performClick()
            // hasText matches the whole text, so the dialog question does not match; the last node
            // reading Delete is taken as the dialog's confirm button.
            compose.onAllNodes(hasText("Delete")).onLast().performClick()
            compose.waitUntil { "Old" !in compose.texts() }
        }
        assertEquals(listOf("Other"), storedNotes().map { it.name })
    }
}
