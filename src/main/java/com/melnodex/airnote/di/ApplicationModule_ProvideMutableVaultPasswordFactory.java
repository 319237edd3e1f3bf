/*
 * Supplies the StringBuilder used as the mutable vault password by calling ApplicationModule's
 * provideMutableVaultPassword. The factory has no dependencies, so it holds no state and one
 * instance is shared.
 */
package com.melnodex.airnote.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMutableVaultPasswordFactory implements Factory<StringBuilder> {
  @Override
  public StringBuilder get() {
    return provideMutableVaultPassword();
  }

  public static ApplicationModule_ProvideMutableVaultPasswordFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringBuilder provideMutableVaultPassword() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideMutableVaultPassword());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to create(), and class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    static final ApplicationModule_ProvideMutableVaultPasswordFactory INSTANCE = new ApplicationModule_ProvideMutableVaultPasswordFactory();
  }
}
