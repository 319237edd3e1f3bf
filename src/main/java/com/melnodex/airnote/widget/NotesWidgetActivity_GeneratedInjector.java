/*
 * Declares the one method a component uses to inject a NotesWidgetActivity.
 */
package com.melnodex.airnote.widget;

public interface NotesWidgetActivity_GeneratedInjector {
  void injectNotesWidgetActivity(NotesWidgetActivity notesWidgetActivity);
}
