/*
 * Launches the settings screen twice in one test to show that toggles, the corner slider and
 * desktop mode are written to the preferences file and read back on the next launch. Another test
 * checks that tapping a support entry copies its address to the system clipboard. openSettings
 * must run inside a launched scenario, since it taps the Settings button of the running activity.
 */
package com.melnodex.airnote.presentation

import android.app.Application
import android.content.ClipboardManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.datastore.preferences.PreferencesMapCompat
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.melnodex.airnote.constant.DatabaseConst
import com.melnodex.airnote.testing.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * The Corner radius row shows that the settings screen is open.
     */
    private fun openSettings() {
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.waitUntil { "Corner radius" in compose.texts() }
    }

    @Test
    fun changedSettingsAreSavedAndReadBackAfterARestart() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openSettings()
            compose.onNodeWithText("Grid view").performClick()
            compose.onNodeWithText("Folder tag").performClick()
            // Opening the corner radius row shows a slider; it must be the only node with
            // SetProgress, since onNode fails if more or fewer nodes match.
            compose.onNodeWithText("Corner radius").performClick()
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
                .performSemanticsAction(SemanticsActions.SetProgress) { it(12f) }
            compose.waitUntil { "12 dp" in compose.texts() }
            compose.onNodeWithText("Close").performClick()

            // Desktop AI Features stays hidden until Desktop UI Mode is turned on, so its absence
            // and later appearance check that dependency.
            compose.onNodeWithText("Desktop Mode").performClick()
            compose.waitUntil { "Desktop UI Mode" in compose.texts() }
            assertFalse("Desktop AI Features" in compose.texts())
            compose.onNodeWithText("Desktop UI Mode").performClick()
            compose.waitUntil { "Desktop AI Features" in compose.texts() }
        }
        // A second launch reads the settings from storage again; the view toggle now shows the
        // label Column view.
        ActivityScenario.launch(MainActivity::class.java).use {
            openSettings()
            compose.onNodeWithText("Column view").assertExists()
        }
        // Parses the preferences file directly after both scenarios have closed, so the values
        // come from disk, not from memory.
        val saved = app.preferencesDataStoreFile(DatabaseConst.SETTINGS_DATASTORE_FILE_NAME).inputStream()
            .use { PreferencesMapCompat.readFrom(it) }.preferencesMap
        assertEquals(
            mapOf("viewMode" to false, "showFolderIndicator" to false, "desktopModeEnabled" to true, "cornerRadius" to 12),
            listOf("viewMode", "showFolderIndicator", "desktopModeEnabled", "cornerRadius").associateWith {
                // getValue throws when a key was never written; the radius is stored as an integer
                // and the other keys as booleans.
                saved.getValue(it).run { if (it == "cornerRadius") integer else boolean }
            },
        )
    }

    @Test
    fun aTappedAddressIsCopiedToTheClipboard() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openSettings()
            // Support may be off screen, so the scrollable container is scrolled to it before the
            // tap.
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Support"))
            compose.onNodeWithText("Support").performClick()
            compose.onNodeWithText("Proton Wallet").performClick()
            val clipboard = app.getSystemService(ClipboardManager::class.java)!!
            assertEquals("donor@wallet.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
        }
    }
}
