/*
 * Declares the Room access to the Folder table: a Flow of all folders, an insert that returns the
 * new row id, and a delete by primary key.
 */
package com.melnodex.airnote.data.source

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.melnodex.airnote.domain.model.Folder
import kotlinx.coroutines.flow.Flow

@Dao
interface FolderDao {
    @Query("SELECT * FROM Folder")
    fun getAllFolders(): Flow<List<Folder>>

    @Insert
    suspend fun addFolder(folder: Folder): Long

    @Delete
    suspend fun deleteFolder(folder: Folder)
}
