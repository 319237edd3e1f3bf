/*
 * Holds HomeViewModel's fully qualified name as the string form of its lazy map key.
 */
package com.melnodex.airnote.presentation.screens.home.viewmodel;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnodex.airnote.presentation.screens.home.viewmodel.HomeViewModel";
}
