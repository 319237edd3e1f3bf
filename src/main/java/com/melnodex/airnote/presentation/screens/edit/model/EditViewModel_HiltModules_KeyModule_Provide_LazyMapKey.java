/*
 * Holds the same string key for the KeyModule entry, kept equal to EditViewModel's fully qualified
 * name.
 */
package com.melnodex.airnote.presentation.screens.edit.model;

public final class EditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditViewModel keepFieldType;

  public static String lazyClassKeyName = "com.melnodex.airnote.presentation.screens.edit.model.EditViewModel";
}
