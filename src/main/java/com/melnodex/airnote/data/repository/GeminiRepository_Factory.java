/*
 * Builds GeminiRepository objects from a SettingsRepository and a StringProvider that come from
 * Dagger providers. The factory keeps only the two providers. get() resolves both on each call and
 * passes them to newInstance, which runs the constructor. The static create and newInstance
 * methods let callers build a factory or a repository without calling get().
 */
package com.melnodex.airnote.data.repository;

import com.melnodex.airnote.data.provider.StringProvider;
import com.melnodex.airnote.domain.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeminiRepository_Factory implements Factory<GeminiRepository> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  public GeminiRepository_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public GeminiRepository get() {
    // Java evaluates arguments left to right, so the settings provider is asked before the string
    // provider.
    return newInstance(settingsRepositoryProvider.get(), stringProvider.get());
  }

  public static GeminiRepository_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    return new GeminiRepository_Factory(settingsRepositoryProvider, stringProvider);
  }

  public static GeminiRepository newInstance(SettingsRepository settingsRepository,
      StringProvider stringProvider) {
    return new GeminiRepository(settingsRepository, stringProvider);
  }
}
