/*
 * Draws one selectable row of a lazy model list: the item at the given index sits in a full-width
 * Surface clipped by shapeManager according to its position, and tapping it stores that model's id
 * in the view model and then calls onDismiss. The constructor values are shared by every invoke
 * call.
 */
package com.melnodex.airnote.presentation.screens.settings.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.melnodex.airnote.data.repository.GeminiModelInfo
import com.melnodex.airnote.domain.model.Settings
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel

/**
 * Renders one clickable model row, with its content drawn by [ModelChoiceContent].
 * The first and last rows get rounded outer corners.
 */
internal class ModelChoiceItem(
    private val items: List<GeminiModelInfo>,
    private val models: List<GeminiModelInfo>,
    private val settings: Settings,
    private val settingsViewModel: SettingsViewModel,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or the lookup throws IndexOutOfBoundsException.
        val modelInfo = items[index]
        val isFirst = index == 0
        // The last position is measured against models, not items: with three models, only index 2
        // counts as last.
        val isLast = index == models.lastIndex

        // The click stores the selected id before onDismiss runs.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    shapeManager(
                        isLast = isLast,
                        isFirst = isFirst,
                        cornerRadius = settings.cornerRadius
                    )
                )
                .clickable { settingsViewModel.setGeminiModelId(modelInfo.id); onDismiss() },
            color = MaterialTheme.colorScheme.surfaceContainer,
            tonalElevation = 1.dp
        ) {
            ModelChoiceContent(modelInfo, settings, settingsViewModel, onDismiss)
        }
    }
}
