/*
 * Holds EditViewModel's class key as a string, which must match that class's fully qualified name.
 */
package com.melnodex.airnote.presentation.screens.edit.model;

public final class EditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnodex.airnote.presentation.screens.edit.model.EditViewModel";
}
