/*
 * Fills the search bar's badge slot with a Badge only while the settings model reports an update
 * available. Otherwise the slot stays empty.
 */
package com.melnodex.airnote.presentation.screens.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composer
import com.melnodex.airnote.presentation.screens.settings.model.SettingsViewModel

internal class NotesSearchBarBadgeLambda(
    private val settingsModel: SettingsViewModel
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke( 
        boxScope: BoxScope, 
        composer: Composer, 
        changed: Int
    ) {
        if (settingsModel.updateAvailable.value) {
            Badge()
        }
    }
}
