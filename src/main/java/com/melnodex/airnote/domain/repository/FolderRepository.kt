/*
 * Passes folder reads and deletes straight to FolderDao. Deleting here leaves notes that point at
 * the folder unchanged, so FolderUseCase unlinks them first.
 */
package com.melnodex.airnote.domain.repository

import com.melnodex.airnote.data.source.FolderDao
import com.melnodex.airnote.domain.model.Folder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Folders as the database stores them.
 */
class FolderRepository @Inject constructor(private val folderDao: FolderDao) {
    fun getAllFolders(): Flow<List<Folder>> = folderDao.getAllFolders()

    suspend fun deleteFolder(folder: Folder) = folderDao.deleteFolder(folder)
}
