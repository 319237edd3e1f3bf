package com.melnodex.airnote.data.local.database

import android.app.Application
import androidx.room.Room
import com.melnodex.airnote.constant.DatabaseConst

/**
 * Lazily builds a single NoteDatabase per provider and can close it so the next call rebuilds it.
 */
class NoteDatabaseProvider (private val application: Application) {

    // volatile ensures visibility of writes to database across threads
    @Volatile
    private var database: NoteDatabase? = null

    /**
     * Returns the existing Room database instance,
     * or builds a new one if it doesn't exist yet.
     */
    fun instance(): NoteDatabase {
        // synchronized ensures only one thread builds the database
        synchronized(this) {
            // Build the database only if it doesn't exist yet
            if (database == null) {
                // Building inside the lock means concurrent first callers share one instance
                // instead of opening the file twice.
                database = buildDatabase()
            }
            // Safe to assert non-null here because the lock is held and the field was just set if
            // it was null.
            return database!!
        }
    }

    /**
     * Builds the Room database using the provided application context.
     * Registers the explicit schema migrations.
     */
    private fun buildDatabase(): NoteDatabase {
        // Room only applies listed migrations; a stored version with no path to version 5 fails to
        // open.
        return Room.databaseBuilder(
            application.applicationContext,
            NoteDatabase::class.java,
            DatabaseConst.NOTES_DATABASE_FILE_NAME
        )
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_2_4, MIGRATION_4_5)
            .build()
    }

    /**
     * Closes the current database instance if open.
     * Also sets the instance to null so a fresh one can be built next time.
     */
    @Synchronized
    fun close() {
        // Close before clearing the field so the open connection is released rather than orphaned.
        database?.close()
        // Cleared so that instance() builds a fresh database, for example after the file is
        // replaced.
        database = null
    }

    /**
     * Provides direct access to the DAO interface for Note.
     */
    fun noteDao() = instance().noteDao()

    /**
     * Provides direct access to the DAO interface for Folder.
     */
    fun folderDao() = instance().folderDao()
}
