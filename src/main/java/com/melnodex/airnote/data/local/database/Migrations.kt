package com.melnodex.airnote.data.local.database

import androidx.room.migration.Migration

/*
 * Schema history of 'notes-table':
 * 1: id, note-name, note-description
 * 2: + pinned
 * 3: + encrypted
 * 4: + created_at
 * 5: + foldered, and the Folder table
 */

val MIGRATION_1_2 = Migration(1, 2) { db ->
    db.execSQL("ALTER TABLE `notes-table` ADD COLUMN `pinned` INTEGER NOT NULL DEFAULT 0")
}

val MIGRATION_2_3 = Migration(2, 3) { db ->
    db.execSQL("ALTER TABLE `notes-table` ADD COLUMN `encrypted` INTEGER NOT NULL DEFAULT 0")
}

val MIGRATION_3_4 = Migration(3, 4) { db ->
    db.execSQL("ALTER TABLE `notes-table` ADD COLUMN `created_at` INTEGER NOT NULL DEFAULT 0")
    // Notes older than this version get the time of the upgrade as their creation time.
    db.execSQL("UPDATE `notes-table` SET `created_at` = ?", arrayOf(System.currentTimeMillis()))
}

/**
 * Steps run in order 2→3→4, giving the same schema as applying both migrations one after the
 * other.
 */
val MIGRATION_2_4 = Migration(2, 4) { db ->
    MIGRATION_2_3.migrate(db)
    MIGRATION_3_4.migrate(db)
}

val MIGRATION_4_5 = Migration(4, 5) { db ->
    db.execSQL("ALTER TABLE `notes-table` ADD COLUMN `foldered` INTEGER")
    // IF NOT EXISTS keeps this from failing if a Folder table is already present.
    db.execSQL("CREATE TABLE IF NOT EXISTS `Folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
}
