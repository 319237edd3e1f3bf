/*
 * Holds twelve top-level composable lambdas, each emitting one Material 3 Text, and they differ
 * only in receiver: two run in AnimatedVisibilityScope, nine take none, and one runs in RowScope.
 * Because they are top-level vals, each lambda is created once and shared by every caller.
 */
package com.melnodex.airnote.presentation.screens.home.desktop

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * JvmField exposes the value to Java as a plain static field rather than through a getter.
 */
@Suppress("unused")
@JvmField
internal val lambda_1: @Composable() (AnimatedVisibilityScope.() -> Unit) = @Composable {
    Text("")
}

@Suppress("unused")
@JvmField
internal val lambda_2: @Composable() (AnimatedVisibilityScope.() -> Unit) = @Composable {
    Text("")
}

@Suppress("unused")
@JvmField
internal val lambda_3: @Composable() (() -> Unit) = @Composable {
    Text("")
}

@Suppress("unused")
@JvmField
internal val lambda_4: @Composable() (() -> Unit) = @Composable {
    Text("")
}

@Suppress("unused")
@JvmField
internal val lambda_5: @Composable() (() -> Unit) = @Composable {
    Text("")
}

@Suppress("unused")
@JvmField
internal val lambda_6: @Composable() (() -> Unit) = @Composable {
    Text("")
}

@Suppress("unused")
@JvmField
internal val lambda_7: @Composable() (() -> Unit) = @Composable {
    Text("")
}

@Suppress("unused")
@JvmField
internal val lambda_8: @Composable() (() -> Unit) = @Composable {
    Text("")
}

@Suppress("unused")
@JvmField
internal val lambda_9: @Composable() (() -> Unit) = @Composable {
    Text("")
}

@Suppress("unused")
@JvmField
internal val lambda_10: @Composable() (() -> Unit) = @Composable {
    Text("")
}

@Suppress("unused")
@JvmField
internal val lambda_11: @Composable() (() -> Unit) = @Composable {
    Text("")
}

@Suppress("unused")
@JvmField
internal val lambda_12: @Composable() (RowScope.() -> Unit) = @Composable {
    Text("")
}
