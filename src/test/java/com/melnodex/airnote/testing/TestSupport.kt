/*
 * Helpers shared by the app tests: one seeds the note database, and the other lists the text a
 * compose rule currently shows.
 */
package com.melnodex.airnote.testing

import android.app.Application
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.isRoot
import androidx.test.core.app.ApplicationProvider
import com.melnodex.airnote.data.local.database.NoteDatabaseProvider
import com.melnodex.airnote.domain.model.Note
import kotlinx.coroutines.runBlocking

/** Stores notes in the app's database file before the app opens it. */
fun addNotes(vararg notes: Note) {
    val provider = NoteDatabaseProvider(ApplicationProvider.getApplicationContext<Application>())
    // runBlocking holds the test until every note is added, and the provider is then closed so the
    // app opens the database on its own.
    runBlocking { notes.forEach { provider.noteDao().addNote(it) } }
    provider.close()
}

/** The texts on the screen, in the order of the semantics tree. */
fun ComposeTestRule.texts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        // Empty editable text is skipped, so a blank field adds no entry.
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) out += it.text }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += it }
        node.children.forEach(::walk)
    }
    // Every root is walked, dialogs included, in the unmerged tree, so texts inside merged nodes
    // are listed one by one.
    onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::walk)
    return out
}
