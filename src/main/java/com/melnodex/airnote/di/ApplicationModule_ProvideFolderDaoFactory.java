/*
 * Obtains the FolderDao from a NoteDatabaseProvider by calling ApplicationModule's
 * provideFolderDao through the module's shared INSTANCE. get() resolves the database provider on
 * each call, and this factory does no caching of its own.
 */
package com.melnodex.airnote.di;

import com.melnodex.airnote.data.local.database.NoteDatabaseProvider;
import com.melnodex.airnote.data.source.FolderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideFolderDaoFactory implements Factory<FolderDao> {
  private final Provider<NoteDatabaseProvider> noteDatabaseProvider;

  public ApplicationModule_ProvideFolderDaoFactory(
      Provider<NoteDatabaseProvider> noteDatabaseProvider) {
    this.noteDatabaseProvider = noteDatabaseProvider;
  }

  @Override
  public FolderDao get() {
    return provideFolderDao(noteDatabaseProvider.get());
  }

  public static ApplicationModule_ProvideFolderDaoFactory create(
      Provider<NoteDatabaseProvider> noteDatabaseProvider) {
    return new ApplicationModule_ProvideFolderDaoFactory(noteDatabaseProvider);
  }

  public static FolderDao provideFolderDao(NoteDatabaseProvider noteDatabaseProvider) {
    // A null DAO from the module fails here with NullPointerException, not later where the DAO is
    // used.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFolderDao(noteDatabaseProvider));
  }
}
