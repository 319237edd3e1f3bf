/*
 * Supplies app-wide objects that Hilt cannot build from an @Inject constructor. These are one
 * shared NoteDatabaseProvider, the FolderDao taken from it, FolderUseCase, and an EncryptionHelper
 * built on a StringBuilder.
 */
package com.melnodex.airnote.di

import android.app.Application
import com.melnodex.airnote.data.local.database.NoteDatabaseProvider
import com.melnodex.airnote.data.source.FolderDao
import com.melnodex.airnote.domain.repository.FolderRepository
import com.melnodex.airnote.domain.repository.NoteRepository
import com.melnodex.airnote.domain.usecase.FolderUseCase
import com.melnodex.airnote.presentation.components.EncryptionHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * App-wide bindings that no @Inject constructor gives.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {
    /**
     * One database provider, so the whole app shares one open database.
     */
    @Provides
    @Singleton
    fun provideNoteDatabaseProvider(application: Application): NoteDatabaseProvider =
        NoteDatabaseProvider(application)

    /**
     * Unscoped, so each injection calls folderDao() again on the one shared provider.
     */
    @Provides
    fun provideFolderDao(noteDatabaseProvider: NoteDatabaseProvider): FolderDao =
        noteDatabaseProvider.folderDao()

    @Provides
    fun provideFolderUseCase(folderRepository: FolderRepository, noteRepository: NoteRepository): FolderUseCase =
        FolderUseCase(folderRepository, noteRepository)

    /**
     * Unscoped, so each injection gets a new empty StringBuilder, and each EncryptionHelper built
     * below holds its own buffer.
     */
    @Provides
    fun provideMutableVaultPassword(): StringBuilder = StringBuilder()

    @Provides
    fun provideEncryptionHelper(mutableVaultPassword: StringBuilder): EncryptionHelper =
        EncryptionHelper(mutableVaultPassword)
}
