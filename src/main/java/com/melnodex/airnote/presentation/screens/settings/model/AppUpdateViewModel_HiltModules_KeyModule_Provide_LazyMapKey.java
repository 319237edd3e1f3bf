/*
 * Holds AppUpdateViewModel's fully qualified name as the string form of its lazy map key.
 */
package com.melnodex.airnote.presentation.screens.settings.model;

public final class AppUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppUpdateViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnodex.airnote.presentation.screens.settings.model.AppUpdateViewModel";
}
