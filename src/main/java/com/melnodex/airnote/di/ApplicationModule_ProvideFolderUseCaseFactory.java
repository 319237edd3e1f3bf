/*
 * Creates a FolderUseCase through ApplicationModule's provideFolderUseCase, passing it a
 * FolderRepository and a NoteRepository taken from their providers. FolderUseCase_Factory builds
 * the same type by calling its constructor directly. This factory goes through the module instead,
 * so the module decides how the use case is assembled, and a null result is rejected.
 */
package com.melnodex.airnote.di;

import com.melnodex.airnote.domain.repository.FolderRepository;
import com.melnodex.airnote.domain.repository.NoteRepository;
import com.melnodex.airnote.domain.usecase.FolderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideFolderUseCaseFactory implements Factory<FolderUseCase> {
  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<NoteRepository> noteRepositoryProvider;

  public ApplicationModule_ProvideFolderUseCaseFactory(
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<NoteRepository> noteRepositoryProvider) {
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.noteRepositoryProvider = noteRepositoryProvider;
  }

  @Override
  public FolderUseCase get() {
    // The folder repository is resolved before the note repository, matching the parameter order
    // of provideFolderUseCase.
    return provideFolderUseCase(folderRepositoryProvider.get(), noteRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideFolderUseCaseFactory create(
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<NoteRepository> noteRepositoryProvider) {
    return new ApplicationModule_ProvideFolderUseCaseFactory(folderRepositoryProvider, noteRepositoryProvider);
  }

  public static FolderUseCase provideFolderUseCase(FolderRepository folderRepository,
      NoteRepository noteRepository) {
    // If the module returns null, checkNotNullFromProvides raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFolderUseCase(folderRepository, noteRepository));
  }
}
