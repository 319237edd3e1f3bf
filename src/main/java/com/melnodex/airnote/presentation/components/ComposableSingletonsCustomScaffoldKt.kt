package com.melnodex.airnote.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared empty slot lambdas used by the CustomScaffold component.
 */
internal object `ComposableSingletons$CustomScaffoldKt` {
  /**
   * An empty body lets a slot be filled with nothing while still passing a non-null composable.
   */
  internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(-417287383, false, @Composable {
    // Empty slot content.
  }) as Function2<Composer, Int, Unit>

  /**
   * Separate keys keep each empty slot a distinct group even though the bodies are the same.
   */
  internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(2400825, false, @Composable {
    // Empty slot content.
  }) as Function2<Composer, Int, Unit>

  internal val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(371217786, false, @Composable {
    // Empty slot content.
  }) as Function2<Composer, Int, Unit>
}
