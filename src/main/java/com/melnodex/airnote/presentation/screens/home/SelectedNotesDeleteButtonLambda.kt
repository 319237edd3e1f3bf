/*
 * Builds the confirm button of the delete alert, remembering its click lambda in the composer so
 * the same instance is reused across recompositions.
 */
package com.melnodex.airnote.presentation.screens.home

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class SelectedNotesDeleteButtonLambda(
    private val onDeleteClick: () -> Unit,
    private val deleteAlertState: MutableState<Boolean>
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composer.startReplaceGroup(980951760)
        val changed = composer.changed(onDeleteClick)
        var it = composer.rememberedValue()
        // A new lambda is built on first composition, when nothing is stored, or when
        // onDeleteClick differs from the value the composer last recorded.
        if (changed || it === Composer.Empty) {
            // Closes the alert before running the delete action
            val value = {
                setDeleteAlert(deleteAlertState, false)
                onDeleteClick()
            }
            composer.updateRememberedValue(value)
            it = value
        }
        composer.endReplaceGroup()
        TextButton(
            onClick = it as () -> Unit, content = `ComposableSingletons$HomeScreenKt`.lambda_5
        )
    }
}
