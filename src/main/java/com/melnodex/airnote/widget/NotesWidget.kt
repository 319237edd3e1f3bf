package com.melnodex.airnote.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The home-screen notes widget: shows the title and text of the note chosen for it.
 */
class NotesWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // onUpdate must finish before it returns, so each widget is updated in turn on the calling
        // thread.
        runBlocking { appWidgetIds.forEach { updateNotesWidget(context, appWidgetManager, it) } }
    }
}

/**
 * Shows the note remembered for [widgetId] on that widget; a widget with no note stays as it is.
 */
suspend fun updateNotesWidget(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int) {
    val entryPoint = EntryPointAccessors.fromApplication(context, WidgetModelRepositoryEntryPoint::class.java)
    // No note chosen for this widget: it keeps what it showed.
    val noteId = entryPoint.settingsRepository().getWidgetNoteId(widgetId) ?: return
    // The chosen note was deleted: the widget also keeps its old content.
    val note = entryPoint.noteUseCase().getNoteById(noteId).first() ?: return
    // A layout from the platform, so the widget needs no layout of its own.
    val views = RemoteViews("android", android.R.layout.simple_list_item_1)
    // The name is bold and the description goes on the next line.
    views.setTextViewText(android.R.id.text1, buildSpannedString { bold { append(note.name) }; append("\n${note.description}") })
    appWidgetManager.updateAppWidget(widgetId, views)
}
