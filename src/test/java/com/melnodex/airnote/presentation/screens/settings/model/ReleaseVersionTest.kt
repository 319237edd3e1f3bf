/*
 * Checks isNewerVersion against one current version. Parts compare as numbers, so 1.3.10 beats
 * 1.3.2, while a missing v, a suffix or a trailing zero part changes nothing.
 */
package com.melnodex.airnote.presentation.screens.settings.model

import org.junit.Assert.assertEquals
import org.junit.Test

class ReleaseVersionTest {
    @Test
    fun versionsCompareByNumberAndIgnoreTheirSuffix() {
        val current = "v1.3.2-default"
        val cases = mapOf(
            "v1.3.2" to false, "v1.3.1" to false, "v1.3.10" to true, "v1.4" to true,
            "v2.0.0-beta" to true, "1.3.3" to true, "v1.3.2.0" to false,
        )
        assertEquals(cases, cases.mapValues { isNewerVersion(it.key, current) })
    }
}
