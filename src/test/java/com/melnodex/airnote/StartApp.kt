package com.melnodex.airnote

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import com.melnodex.airnote.presentation.MainActivity
import com.melnodex.airnote.stubs.ServiceStubs
import com.melnodex.airnote.testing.texts
import java.io.File
import kotlin.system.exitProcess
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: launches the app under Robolectric, carries out the actions of
 * -Dstart.actions ("tap:TEXT;longpress:TEXT;type:TEXT", separated by ';'), prints the texts on
 * the screen after each and saves a screenshot. -Dstart.release makes the release feed's stand-in
 * serve a release of that version; -Dstart.qualifiers sets the screen, e.g. "w1280dp-h800dp-land".
 */
object StartApp {
    /**
     * A static main, so the session can be started as a plain Java program.
     */
    @JvmStatic
    fun main(args: Array<String>) {
        // The session runs through JUnit so that the Robolectric runner sets up the app
        // environment.
        val result = JUnitCore.runClasses(AppSession::class.java)
        result.failures.forEach { println(it.trace) }
        // Exit code 0 on success and 1 on any failure; traces are printed first.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * Native graphics, so that view.draw below gives real pixels for the screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppSession {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Lets database and network work finish and the screen catch up. */
    private fun settle() = repeat(10) {
        // Ten rounds of 50 ms sleep plus waiting for idle, about half a second per settle.
        Thread.sleep(50)
        compose.waitForIdle()
    }

    @Test
    fun run() {
        // Qualifiers must be set before the activity launches to take effect.
        System.getProperty("start.qualifiers", "").takeIf { it.isNotBlank() }?.let { RuntimeEnvironment.setQualifiers(it) }
        ServiceStubs.start()
        // Served before launch, so the app's start-up check already sees this release.
        System.getProperty("start.release", "").takeIf { it.isNotBlank() }?.let { ServiceStubs.serveRelease(it, "Release $it") }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            settle()
            println("== screen\n" + compose.texts().joinToString("\n"))
            for (action in System.getProperty("start.actions", "").split(";").filter { it.isNotBlank() }) {
                // With limit 2, "tap:a:b" targets "a:b"; an action with no ':' throws here.
                val (verb, arg) = action.split(":", limit = 2)
                // A target matches either its text or its content description.
                val matcher = hasText(arg) or hasContentDescription(arg)
                // A target further down a list is scrolled to first, as a user would.
                if (verb != "type") runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(matcher) }
                // Several nodes can match; the first one is used.
                val node = compose.onAllNodes(matcher).onFirst()
                when (verb) {
                    "tap" -> node.performClick()
                    "longpress" -> node.performTouchInput { longClick() }
                    "type" -> compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(arg)
                    else -> error("unknown action $verb")
                }
                settle()
                println("== after $action\n" + compose.texts().joinToString("\n"))
            }
            // Resolved against the working directory.
            val file = File("target/screenshot.png").absoluteFile
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // The bitmap is the size of the whole window, decor included.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("== screenshot: $file")
        }
    }
}
