/*
 * Builds AppUpdateViewModel from a StringProvider and the Application. The two stored providers
 * are resolved on each get call, and newInstance passes the results to the constructor.
 */
package com.melnodex.airnote.presentation.screens.settings.model;

import android.app.Application;

import com.melnodex.airnote.data.provider.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppUpdateViewModel_Factory implements Factory<AppUpdateViewModel> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<Application> appProvider;

  public AppUpdateViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<Application> appProvider) {
    this.stringProvider = stringProvider;
    this.appProvider = appProvider;
  }

  @Override
  public AppUpdateViewModel get() {
    // Providers are queried in constructor order, and every call returns a new AppUpdateViewModel.
    return newInstance(stringProvider.get(), appProvider.get());
  }

  public static AppUpdateViewModel_Factory create(Provider<StringProvider> stringProvider,
      Provider<Application> appProvider) {
    return new AppUpdateViewModel_Factory(stringProvider, appProvider);
  }

  public static AppUpdateViewModel newInstance(StringProvider stringProvider, Application app) {
    return new AppUpdateViewModel(stringProvider, app);
  }
}
