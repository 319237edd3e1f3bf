package com.melnodex.airnote.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A folder that notes can be moved into; [color] is kept as text.
 */
@Entity
data class Folder(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val color: String,
    val createdAt: Long = System.currentTimeMillis(),
)
