package com.melnodex.airnote.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnodex.airnote.R

/**
 * Shared button content lambdas used by the UpdateScreen component.
 */
internal object `ComposableSingletons$UpdateScreenKt` {
  // Content of the update Button.
  internal val `lambda-1`: @Composable RowScope.() -> Unit =
      @Composable fun RowScope.() {
    // The receiver is RowScope because Button lays out its content in a Row. The label comes from
    // string resources, so it follows the device locale.
    Text(text = stringResource(R.string.update))
  }

  // Content of the cancel TextButton.
  internal val `lambda-2`: @Composable RowScope.() -> Unit =
      @Composable fun RowScope.() {
    // Reads the cancel label from resources on each composition, so it updates when the
    // configuration changes.
    Text(text = stringResource(R.string.cancel))
  }
}
