/*
 * Fills a NotesWidgetActivity's note use case, folder use case and settings repository fields
 * after the activity already exists. injectMembers resolves each of the three stored providers and
 * hands the value to a matching static setter. Each setter assigns one field directly, so those
 * fields on the activity must stay visible within this package.
 */
package com.melnodex.airnote.widget;

import com.melnodex.airnote.domain.repository.SettingsRepository;
import com.melnodex.airnote.domain.usecase.FolderUseCase;
import com.melnodex.airnote.domain.usecase.NoteUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotesWidgetActivity_MembersInjector implements MembersInjector<NotesWidgetActivity> {
  private final Provider<NoteUseCase> noteUseCaseProvider;

  private final Provider<FolderUseCase> folderUseCaseProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NotesWidgetActivity_MembersInjector(Provider<NoteUseCase> noteUseCaseProvider,
      Provider<FolderUseCase> folderUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.noteUseCaseProvider = noteUseCaseProvider;
    this.folderUseCaseProvider = folderUseCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<NotesWidgetActivity> create(
      Provider<NoteUseCase> noteUseCaseProvider, Provider<FolderUseCase> folderUseCaseProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NotesWidgetActivity_MembersInjector(noteUseCaseProvider, folderUseCaseProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(NotesWidgetActivity instance) {
    // Fields are set in a fixed order: note use case, folder use case, then settings repository.
    // The providers are resolved again on every injectMembers call.
    injectNoteUseCase(instance, noteUseCaseProvider.get());
    injectFolderUseCase(instance, folderUseCaseProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectNoteUseCase(NotesWidgetActivity instance, NoteUseCase noteUseCase) {
    // This is a direct field write with no check, so a later injection replaces any value already
    // stored.
    instance.noteUseCase = noteUseCase;
  }

  public static void injectFolderUseCase(NotesWidgetActivity instance,
      FolderUseCase folderUseCase) {
    instance.folderUseCase = folderUseCase;
  }

  public static void injectSettingsRepository(NotesWidgetActivity instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
