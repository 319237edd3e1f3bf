/*
 * Declares Room access to the notes table: Flows that re-emit for all notes, one note or one
 * folder's notes, plus suspend writes and a bulk folder unlink.
 */
package com.melnodex.airnote.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melnodex.airnote.domain.model.Note
import kotlinx.coroutines.flow.Flow

@Dao
interface NoteDao {
    @Query("SELECT * FROM 'notes-table'")
    fun getAllNotes(): Flow<List<Note>>

    /**
     * Emits null while no row has this id, and re-emits if one is added later.
     */
    @Query("SELECT * FROM 'notes-table' WHERE id=:id")
    fun getNoteById(id: Int): Flow<Note?>

    /**
     * Not suspend and not a Flow, so it runs blocking on the caller's thread; it returns null when
     * the table is empty.
     */
    @Query("select id from 'notes-table' order by id desc limit 1")
    fun getLastNoteId(): Long?

    @Query("SELECT * FROM 'notes-table' WHERE foldered = :folderId")
    fun getNotesByFolder(folderId: Long): Flow<List<Note>>

    /**
     * With REPLACE, inserting a note whose id already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNote(note: Note)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateNote(note: Note)

    @Delete
    suspend fun deleteNote(note: Note)

    /**
     * Notes are kept and only lose their folder link; folders cannot cascade because the table
     * declares no foreign key.
     */
    @Query("UPDATE 'notes-table' SET foldered = NULL WHERE foldered = :folderId")
    suspend fun unlinkNotesFromFolder(folderId: Long)
}
