/*
 * Seeds two notes into the database before the main screen starts. Through the semantics tree, it
 * checks that the note with the later createdAt is listed first and that typing in the search
 * field narrows the list.
 */
package com.melnodex.airnote.presentation

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.melnodex.airnote.testing.addNotes
import com.melnodex.airnote.testing.texts
import com.melnodex.airnote.domain.model.Note
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun homeShowsStoredNotesNewestFirstAndFiltersBySearch() {
        addNotes(
            Note(name = "Older", description = "milk and bread", createdAt = 1_000),
            Note(name = "Newer", description = "call the plumber", createdAt = 2_000),
        )
        ActivityScenario.launch(MainActivity::class.java).use {
            // The list fills in after launch, so the order is read only once a stored note is on
            // screen.
            compose.waitUntil { "Older" in compose.texts() }
            val texts = compose.texts()
            assertEquals(listOf("Newer", "Older"), texts.filter { it == "Newer" || it == "Older" })

            // The query is in upper case, and only Older's description contains bread, so the
            // search must ignore case and look past the title.
            compose.onNode(hasSetTextAction()).performTextInput("BREAD")
            compose.waitUntil { "Newer" !in compose.texts() }
            compose.onNodeWithText("Older").assertExists()
        }
    }
}
