/*
 * Checks the home screen widget end to end under Robolectric. A shadow widget is created, its
 * configuration activity picks a note, and the widget's text view must then show that note's name
 * and description. The test then edits the note in the main activity and waits for the widget to
 * show the new description. Widget text is read only after the main looper is idled, since updates
 * are applied there.
 */
package com.melnodex.airnote.widget

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.melnodex.airnote.domain.model.Note
import com.melnodex.airnote.presentation.MainActivity
import com.melnodex.airnote.testing.addNotes
import com.melnodex.airnote.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppWidgetManager

@RunWith(RobolectricTestRunner::class)
class NotesWidgetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun thePickedNoteIsShownByTheWidget() {
        addNotes(Note(name = "Groceries", description = "milk"), Note(name = "Trip", description = "tickets"))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // The given layout holds a text1 view, which widgetText reads.
        val widgetId = widgets.createWidget(NotesWidget::class.java, android.R.layout.simple_list_item_1)
        // The widget id goes in the standard extra so the configuration activity knows which
        // widget to set.
        val intent = Intent(app, NotesWidgetActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        ActivityScenario.launchActivityForResult<NotesWidgetActivity>(intent).use { scenario ->
            compose.waitUntil { "Groceries" in compose.texts() && "Trip" in compose.texts() }
            compose.onNodeWithText("Trip").performClick()
            // A five second timeout instead of the one second default gives the widget update time
            // to arrive.
            compose.waitUntil(5_000) { widgetText(widgets, widgetId) == "Trip\ntickets" }
            // Idles the looper once more so the activity's result is delivered before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
        // A note saved in the edit screen shows on the widget with its new text.
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil { "Trip" in compose.texts() }
            compose.onNodeWithText("Trip").performClick()
            compose.waitUntil { "tickets" in compose.texts() }
            compose.onNode(hasSetTextAction() and hasText("tickets")).performTextReplacement("tickets and hotel")
            compose.onNodeWithContentDescription("Done").performClick()
            // Saving in the edit screen must also refresh the widget, with the name and the new
            // description on separate lines.
            compose.waitUntil(5_000) { widgetText(widgets, widgetId) == "Trip\ntickets and hotel" }
        }
    }

    private fun widgetText(widgets: ShadowAppWidgetManager, widgetId: Int): String {
        shadowOf(Looper.getMainLooper()).idle()
        // The non-null assertion fails the test at once if the view has no text1.
        return widgets.getViewFor(widgetId).findViewById<TextView>(android.R.id.text1)!!.text.toString()
    }
}
