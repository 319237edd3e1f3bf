package com.melnodex.airnote.presentation.screens.edit.model

import androidx.lifecycle.ViewModel
import com.melnodex.airnote.domain.usecase.NoteUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * State of the edit screen: the note being edited or made.
 */
@HiltViewModel
class EditViewModel @Inject constructor(
    private val noteUseCase: NoteUseCase,
) : ViewModel()
