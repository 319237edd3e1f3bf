/*
 * Builds the dismiss button of the delete alert, whose click only calls setDeleteAlert with false.
 */
package com.melnodex.airnote.presentation.screens.home

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class SelectedNotesDismissButtonLambda(private val deleteAlertState: MutableState<Boolean>) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        composer.startReplaceGroup(980960230)
        var it = composer.rememberedValue()
        // No input is checked, so the lambda is built once on first composition and then reused,
        // keeping the deleteAlertState it captured then.
        if (it === Composer.Empty) {
            val value: () -> Unit = {
                setDeleteAlert(deleteAlertState, false)
            }
            composer.updateRememberedValue(value)
            it = value
        }
        composer.endReplaceGroup()
        TextButton(onClick = it as () -> Unit, content = `ComposableSingletons$HomeScreenKt`.lambda_6)
    }
}
