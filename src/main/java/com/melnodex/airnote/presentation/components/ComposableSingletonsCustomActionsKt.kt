/*
 * Holds eight icon-drawing composable lambdas as shared single instances, each built once when the
 * object initializes, so every caller that passes one as slot content reuses the same function
 * object rather than creating a new lambda on each composition. Each value wraps its block in
 * composableLambdaInstance with a fixed integer key and an untracked flag. It is then cast to the
 * Composer-and-Int function shape that composable slots accept. The icons differ only in image,
 * content description and tint, and none of them share mutable state.
 */
package com.melnodex.airnote.presentation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.Redo
import androidx.compose.material.icons.automirrored.rounded.Undo
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Done
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.SelectAll
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared icon lambdas used by the CustomActions components.
 */
internal object `ComposableSingletons$CustomActionsKt` {
  /**
   * No tint is passed, so Icon uses the current content color of the surrounding layout rather
   * than a theme color role.
   */
  internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1770052272, false, @Composable {
    Icon(imageVector = Icons.Rounded.MoreVert, contentDescription = "Info")
  }) as Function2<Composer, Int, Unit>

  /**
   * Tinted with onBackground, the same role as the back and settings icons, so these three stay
   * readable against the background surface.
   */
  internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(267994152, false, @Composable {
    Icon(
        imageVector = Icons.Rounded.Done,
        contentDescription = "Done",
        tint = MaterialTheme.colorScheme.onBackground)
  }) as Function2<Composer, Int, Unit>

  /**
   * Undo and redo share the muted outlineVariant tint, which sets them apart from the onBackground
   * actions.
   */
  internal val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1074352735, false, @Composable {
    Icon(
        imageVector = Icons.AutoMirrored.Rounded.Undo,
        contentDescription = "Undo",
        tint = MaterialTheme.colorScheme.outlineVariant)
  }) as Function2<Composer, Int, Unit>

  internal val `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(937560007, false, @Composable {
    Icon(
        imageVector = Icons.AutoMirrored.Rounded.Redo,
        contentDescription = "Redo",
        tint = MaterialTheme.colorScheme.outlineVariant)
  }) as Function2<Composer, Int, Unit>

  internal val `lambda-5`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1698642870, false, @Composable {
    Icon(
        imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
        contentDescription = "Back",
        tint = MaterialTheme.colorScheme.onBackground)
  }) as Function2<Composer, Int, Unit>

  internal val `lambda-6`: Function2<Composer, Int, Unit> = composableLambdaInstance(13407938, false, @Composable {
    Icon(
        imageVector = Icons.Rounded.Settings,
        contentDescription = "Settings",
        tint = MaterialTheme.colorScheme.onBackground)
  }) as Function2<Composer, Int, Unit>

  /**
   * Like the overflow icon, delete and select-all take the ambient content color because no tint
   * is given.
   */
  internal val `lambda-7`: Function2<Composer, Int, Unit> = composableLambdaInstance(-689238534, false, @Composable {
    Icon(imageVector = Icons.Rounded.Delete, contentDescription = "Delete")
  }) as Function2<Composer, Int, Unit>

  internal val `lambda-8`: Function2<Composer, Int, Unit> = composableLambdaInstance(695859083, false, @Composable {
    Icon(imageVector = Icons.Rounded.SelectAll, contentDescription = "Select All")
  }) as Function2<Composer, Int, Unit>
}
