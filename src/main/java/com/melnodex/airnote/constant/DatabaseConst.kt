/*
 * Names the notes database file, its backup name, schema version and settings DataStore file.
 */
package com.melnodex.airnote.constant

object DatabaseConst {
    const val NOTES_DATABASE_BACKUP_NAME = "AirNote"
    const val NOTES_DATABASE_FILE_NAME = "note-list.db"
    const val NOTES_DATABASE_VERSION = 5
    const val SETTINGS_DATASTORE_FILE_NAME = "settings"
}
