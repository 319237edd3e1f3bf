package com.melnodex.airnote.domain.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A note, stored in the 'notes-table' table; [folderId] is null while the note is in no folder.
 */
@Entity(tableName = "notes-table")
data class Note(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "note-name") val name: String,
    @ColumnInfo(name = "note-description") val description: String,
    val pinned: Boolean = false,
    @ColumnInfo(name = "foldered") val folderId: Long? = null,
    val encrypted: Boolean = false,
    @ColumnInfo(name = "created_at") val createdAt: Long = System.currentTimeMillis(),
)
