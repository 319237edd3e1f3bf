/*
 * Builds a FolderUseCase by calling its constructor directly with a FolderRepository and a
 * NoteRepository from two Dagger providers. create wraps the providers in a new factory, and get()
 * resolves both and passes them to newInstance. newInstance can also be called on its own when the
 * repositories are already available.
 */
package com.melnodex.airnote.domain.usecase;

import com.melnodex.airnote.domain.repository.FolderRepository;
import com.melnodex.airnote.domain.repository.NoteRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FolderUseCase_Factory implements Factory<FolderUseCase> {
  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<NoteRepository> noteRepositoryProvider;

  public FolderUseCase_Factory(Provider<FolderRepository> folderRepositoryProvider,
      Provider<NoteRepository> noteRepositoryProvider) {
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.noteRepositoryProvider = noteRepositoryProvider;
  }

  @Override
  public FolderUseCase get() {
    // Each call returns a new FolderUseCase, since the factory keeps no instance between calls.
    return newInstance(folderRepositoryProvider.get(), noteRepositoryProvider.get());
  }

  public static FolderUseCase_Factory create(Provider<FolderRepository> folderRepositoryProvider,
      Provider<NoteRepository> noteRepositoryProvider) {
    return new FolderUseCase_Factory(folderRepositoryProvider, noteRepositoryProvider);
  }

  public static FolderUseCase newInstance(FolderRepository folderRepository,
      NoteRepository noteRepository) {
    return new FolderUseCase(folderRepository, noteRepository);
  }
}
