/*
 * Robolectric tests of the notes database through NoteDatabaseProvider. One test runs notes
 * through each DAO call. The other writes files in the layouts of versions one to four and checks
 * that each opens at the current version with its old note intact. The provider is closed after
 * each test, and the migration loop also closes it between versions so the next pass reopens a
 * rewritten file.
 */
package com.melnodex.airnote.data.local.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.melnodex.airnote.constant.DatabaseConst
import com.melnodex.airnote.domain.model.Note
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoteDatabaseTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val provider = NoteDatabaseProvider(app)

    @After
    fun close() = provider.close()

    @Test
    fun notesAreAddedUpdatedReadAndDeleted() = runBlocking {
        val dao = provider.noteDao()
        dao.addNote(Note(name = "First", description = "one", folderId = 7))
        dao.addNote(Note(name = "Second", description = "two"))
        val first = dao.getAllNotes().first().single { it.name == "First" }
        dao.updateNote(first.copy(description = "changed", pinned = true))
        // The expected note keeps the original id, folder 7 and createdAt, and carries only the
        // changed description and pinned flag.
        assertEquals(Note(first.id, "First", "changed", true, 7, false, first.createdAt),
            dao.getNoteById(first.id).first())
        assertEquals(listOf("First"), dao.getNotesByFolder(7).first().map { it.name })
        // Two inserts into a fresh table give the second note id 2.
        assertEquals(2L, withContext(Dispatchers.IO) { dao.getLastNoteId() })

        dao.unlinkNotesFromFolder(7)
        assertEquals(emptyList<Note>(), dao.getNotesByFolder(7).first())
        // Unlinking clears folderId to null but keeps the note itself.
        assertNull(dao.getNoteById(first.id).first()!!.folderId)

        dao.deleteNote(first)
        assertNull(dao.getNoteById(first.id).first())
        assertEquals(listOf("Second"), dao.getAllNotes().first().map { it.name })
    }

    @Test
    fun filesOfVersionsOneToFourOpenAsVersionFiveWithTheirNotes() = runBlocking {
        val file = app.getDatabasePath(DatabaseConst.NOTES_DATABASE_FILE_NAME)
        // The columns each version added to 'notes-table', in order, with the old note's values.
        val added = listOf("pinned" to 1, "encrypted" to 0, "created_at" to 5)
        // Version v gets the first v-1 entries of added. Version 1 has only id, name and
        // description, while version 4 has all three extra columns. db.version tells the provider
        // which layout it is opening.
        for (version in 1..4) {
            file.parentFile!!.mkdirs()
            SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
                val columns = added.take(version - 1)
                db.execSQL("CREATE TABLE `notes-table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note-name` TEXT NOT NULL, " +
                    "`note-description` TEXT NOT NULL${columns.joinToString("") { ", `${it.first}` INTEGER NOT NULL" }})")
                db.execSQL("INSERT INTO `notes-table` (`note-name`, `note-description`${columns.joinToString("") { ", `${it.first}`" }}) " +
                    "VALUES ('Old', 'kept'${columns.joinToString("") { ", ${it.second}" }})")
                db.version = version
            }

            val note = provider.noteDao().getAllNotes().first().single()
            // pinned is expected to be true only from version 2 on, where the old row stored 1.
            // Version 1 has no pinned column, so the test expects false there.
            assertEquals(listOf("Old", "kept", version > 1), listOf(note.name, note.description, note.pinned))
            assertNull(note.folderId)
            assertEquals(emptyList<Any>(), provider.folderDao().getAllFolders().first())
            assertEquals(DatabaseConst.NOTES_DATABASE_VERSION, provider.instance().openHelper.readableDatabase.version)
            // Closing and deleting the file here makes each version start from an empty database.
            provider.close()
            app.deleteDatabase(DatabaseConst.NOTES_DATABASE_FILE_NAME)
        }
    }
}
