/*
 * Fills a box slot of the search bar with an IconButton that calls onSettingsClick directly. Its
 * icon content comes from a shared lambda held in ComposableSingletons$HomeScreenKt.
 */
package com.melnodex.airnote.presentation.screens.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer

internal class NotesSearchBarSettingsButtonLambda(
    private val onSettingsClick: () -> Unit
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(
        boxScope: BoxScope, composer: Composer, changed: Int
    ) {
        IconButton(
            onClick = onSettingsClick,
            content = `ComposableSingletons$HomeScreenKt`.lambda_11
        )
    }
}
