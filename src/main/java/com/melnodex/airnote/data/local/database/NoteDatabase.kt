package com.melnodex.airnote.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.melnodex.airnote.constant.DatabaseConst
import com.melnodex.airnote.data.local.dao.NoteDao
import com.melnodex.airnote.data.source.FolderDao
import com.melnodex.airnote.domain.model.Folder
import com.melnodex.airnote.domain.model.Note

/**
 * Room database class for notes.
 * Holds the 'Note' and 'Folder' entities
 * and their data access objects.
 */
@TypeConverters(Converters::class)
@Database(entities = [Note::class, Folder::class], version = DatabaseConst.NOTES_DATABASE_VERSION)
abstract class NoteDatabase: RoomDatabase() {
    /**
     * Returns an instance of NoteDao.
     */
    abstract fun noteDao(): NoteDao
    /**
     * Returns the DAO for the Folder entity, which lives in the same database file as notes.
     */
    abstract fun folderDao(): FolderDao
}
