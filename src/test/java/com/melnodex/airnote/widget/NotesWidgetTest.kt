package com.melnodex.airnote.widget

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.melnodex.airnote.domain.model.Note
import com.melnodex.airnote.testing.addNotes
import com.melnodex.airnote.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotesWidgetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun thePickedNoteIsShownByTheWidget() {
        addNotes(Note(name = "Groceries", description = "milk"), Note(name = "Trip", description = "tickets"))
        val app = ApplicationProvider.getApplicationContext<Application>()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = widgets.createWidget(NotesWidget::class.java, android.R.layout.simple_list_item_1)
        val intent = Intent(app, NotesWidgetActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        ActivityScenario.launchActivityForResult<NotesWidgetActivity>(intent).use { scenario ->
            compose.waitUntil { "Groceries" in compose.texts() && "Trip" in compose.texts() }
            compose.onNodeWithText("Trip").performClick()
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idle()
                widgets.getViewFor(widgetId).findViewById<TextView>(android.R.id.text1)!!.text.toString() == "Trip\ntickets"
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }
}
