/*
 * Supplies SecureStorageRepository objects built from an Android Context held behind a Dagger
 * provider. get() resolves the Context on each call and passes it to newInstance, which calls the
 * constructor.
 */
package com.melnodex.airnote.data.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SecureStorageRepository_Factory implements Factory<SecureStorageRepository> {
  private final Provider<Context> contextProvider;

  public SecureStorageRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureStorageRepository get() {
    // Each call builds a new repository, since this factory caches no instance.
    return newInstance(contextProvider.get());
  }

  public static SecureStorageRepository_Factory create(Provider<Context> contextProvider) {
    return new SecureStorageRepository_Factory(contextProvider);
  }

  public static SecureStorageRepository newInstance(Context context) {
    return new SecureStorageRepository(context);
  }
}
