package com.melnodex.airnote.domain.usecase

import com.melnodex.airnote.domain.model.Folder
import com.melnodex.airnote.domain.repository.FolderRepository
import com.melnodex.airnote.domain.repository.NoteRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * What the screens do with folders.
 */
class FolderUseCase @Inject constructor(
    private val folderRepository: FolderRepository,
    private val noteRepository: NoteRepository,
) {
    fun getAllFolders(): Flow<List<Folder>> = folderRepository.getAllFolders()

    /**
     * Deletes the folder; its notes stay, in no folder.
     */
    suspend fun deleteFolder(folder: Folder) {
        // Notes are unlinked first, so no note keeps the id of a deleted folder. If unlinking
        // throws, the folder is not deleted.
        noteRepository.unlinkNotesFromFolder(folder.id)
        folderRepository.deleteFolder(folder)
    }
}
