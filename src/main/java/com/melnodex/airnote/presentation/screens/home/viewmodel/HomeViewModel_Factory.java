/*
 * Builds HomeViewModel instances from eight injected providers, one per constructor dependency.
 * The constructor and the static create helper only store the providers. Each call to get asks
 * every provider for its value in constructor order and passes the results to newInstance, which
 * calls the HomeViewModel constructor. newInstance can also be called directly with ready-made
 * dependencies. Whether get yields shared or new dependency objects depends on how each provider
 * is scoped, not on this class.
 */
package com.melnodex.airnote.presentation.screens.home.viewmodel;

import android.content.Context;

import com.melnodex.airnote.data.provider.StringProvider;
import com.melnodex.airnote.data.repository.GeminiRepository;
import com.melnodex.airnote.data.repository.SecureStorageRepository;
import com.melnodex.airnote.domain.repository.SettingsRepository;
import com.melnodex.airnote.domain.usecase.FolderUseCase;
import com.melnodex.airnote.domain.usecase.NoteUseCase;
import com.melnodex.airnote.presentation.components.EncryptionHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Unlike the other fields, this name lacks the Provider suffix, but it still holds a Provider;
   * get calls its get method to obtain the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<EncryptionHelper> encryptionHelperProvider;

  private final Provider<NoteUseCase> noteUseCaseProvider;

  private final Provider<FolderUseCase> folderUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GeminiRepository> geminiRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SecureStorageRepository> secureStorageRepositoryProvider;

  public HomeViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<EncryptionHelper> encryptionHelperProvider, Provider<NoteUseCase> noteUseCaseProvider,
      Provider<FolderUseCase> folderUseCaseProvider, Provider<Context> contextProvider,
      Provider<GeminiRepository> geminiRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SecureStorageRepository> secureStorageRepositoryProvider) {
    this.stringProvider = stringProvider;
    this.encryptionHelperProvider = encryptionHelperProvider;
    this.noteUseCaseProvider = noteUseCaseProvider;
    this.folderUseCaseProvider = folderUseCaseProvider;
    this.contextProvider = contextProvider;
    this.geminiRepositoryProvider = geminiRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.secureStorageRepositoryProvider = secureStorageRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Builds a new HomeViewModel on every call. Providers are resolved left to right, so any work
    // done while resolving one dependency happens before the next is requested.
    return newInstance(stringProvider.get(), encryptionHelperProvider.get(), noteUseCaseProvider.get(), folderUseCaseProvider.get(), contextProvider.get(), geminiRepositoryProvider.get(), settingsRepositoryProvider.get(), secureStorageRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<StringProvider> stringProvider,
      Provider<EncryptionHelper> encryptionHelperProvider, Provider<NoteUseCase> noteUseCaseProvider,
      Provider<FolderUseCase> folderUseCaseProvider, Provider<Context> contextProvider,
      Provider<GeminiRepository> geminiRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SecureStorageRepository> secureStorageRepositoryProvider) {
    // Equivalent to calling the constructor; it gives callers a static entry point that takes the
    // same eight providers in the same order.
    return new HomeViewModel_Factory(stringProvider, encryptionHelperProvider, noteUseCaseProvider, folderUseCaseProvider, contextProvider, geminiRepositoryProvider, settingsRepositoryProvider, secureStorageRepositoryProvider);
  }

  public static HomeViewModel newInstance(StringProvider stringProvider,
      EncryptionHelper encryptionHelper, NoteUseCase noteUseCase, FolderUseCase folderUseCase,
      Context context, GeminiRepository geminiRepository, SettingsRepository settingsRepository,
      SecureStorageRepository secureStorageRepository) {
    // Argument order must match HomeViewModel's constructor exactly; adding or reordering a
    // constructor parameter means changing this call, get, create and the fields together.
    return new HomeViewModel(stringProvider, encryptionHelper, noteUseCase, folderUseCase, context, geminiRepository, settingsRepository, secureStorageRepository);
  }
}
