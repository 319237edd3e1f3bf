/*
 * Produces the EncryptionHelper by passing a StringBuilder from its provider to
 * ApplicationModule's provideEncryptionHelper, reached through the module's INSTANCE. Because of
 * this dependency, the vault password StringBuilder must be resolvable before any helper can be
 * built.
 */
package com.melnodex.airnote.di;

import com.melnodex.airnote.presentation.components.EncryptionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApplicationModule_ProvideEncryptionHelperFactory implements Factory<EncryptionHelper> {
  private final Provider<StringBuilder> mutableVaultPasswordProvider;

  public ApplicationModule_ProvideEncryptionHelperFactory(
      Provider<StringBuilder> mutableVaultPasswordProvider) {
    this.mutableVaultPasswordProvider = mutableVaultPasswordProvider;
  }

  @Override
  public EncryptionHelper get() {
    return provideEncryptionHelper(mutableVaultPasswordProvider.get());
  }

  public static ApplicationModule_ProvideEncryptionHelperFactory create(
      Provider<StringBuilder> mutableVaultPasswordProvider) {
    return new ApplicationModule_ProvideEncryptionHelperFactory(mutableVaultPasswordProvider);
  }

  public static EncryptionHelper provideEncryptionHelper(StringBuilder mutableVaultPassword) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null helper fails here rather than at first use.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideEncryptionHelper(mutableVaultPassword));
  }
}
