/*
 * Robolectric UI tests of the update flow, with release feeds served by ServiceStubs, which are
 * started before and stopped after each test. A newer release brings up a dialog on the home
 * screen and an offer on the About screen, and its download ends in an install intent. The same
 * version is reported as up to date, and a feed that stops answering shows Try again.
 */
package com.melnodex.airnote.presentation

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.melnodex.airnote.stubs.ServiceStubs
import com.melnodex.airnote.testing.texts
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun startStandIn() = ServiceStubs.start()

    @After
    fun stopStandIn() = ServiceStubs.stop()

    /**
     * About may be off screen, so the settings list is scrolled to it before the click.
     */
    private fun openAbout() {
        compose.onNodeWithContentDescription("Settings").performClick()
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("About"))
        compose.onNodeWithText("About").performClick()
    }

    @Test
    fun aNewerReleaseIsOfferedDownloadedAndHandedToTheInstaller() {
        ServiceStubs.serveRelease("v1.4.0", "Faster search")
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(5_000) { "Update the app" in compose.texts() }
            // Cancel closes only the dialog, and the Settings button that still exists shows the
            // home screen is still there.
            compose.onNodeWithText("Cancel").performClick()
            compose.waitUntil { "Update the app" !in compose.texts() }
            compose.onNodeWithContentDescription("Settings").assertExists()

            openAbout()
            compose.waitUntil(5_000) { "Version v1.4.0 is available" in compose.texts() }
            compose.onNodeWithText("Download now").performClick()
            compose.waitUntil(5_000) { "Install" in compose.texts() }
            compose.onNodeWithText("Install").performClick()

            // Once answered, the dialog stays closed when the home screen comes back.
            compose.onNodeWithContentDescription("Back").performClick()
            // The two Back presses leave About and then Settings. Waiting for Ask AI confirms the
            // home screen is back before the test checks that the dialog stayed closed.
            compose.onNodeWithContentDescription("Back").performClick()
            compose.waitUntil { "Ask AI" in compose.texts() }
            assertFalse("Update the app" in compose.texts())
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Install starts a VIEW activity for the package through the app's content provider.
        // Robolectric records this activity instead of launching it.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("content://com.melnodex.airnote.provider/updates/app.apk", intent.data.toString())
        // The file holds the package body served by the feed, showing the download was written to
        // updates/app.apk in the cache.
        assertEquals("Notes app v1.4.0 package", File(app.cacheDir, "updates/app.apk").readText())
    }

    @Test
    fun theSameVersionIsUpToDateAndAStoppedFeedOffersTryAgain() {
        ServiceStubs.serveRelease("v1.3.2", "")
        ActivityScenario.launch(MainActivity::class.java).use {
            openAbout()
            compose.waitUntil(5_000) { "The app is up to date" in compose.texts() }
            compose.onNodeWithContentDescription("Back").performClick()
            // Stopping the feed while Settings is open makes the next About visit fail. Restarting
            // it lets Try again reach the up-to-date state.
            ServiceStubs.stop()
            compose.onNodeWithText("About").performClick()
            compose.waitUntil(5_000) { "Try again" in compose.texts() }

            ServiceStubs.start()
            compose.onNodeWithText("Try again").performClick()
            compose.waitUntil(5_000) { "The app is up to date" in compose.texts() }
        }
    }
}
