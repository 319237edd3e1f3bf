/*
 * Holds the home state shared by the phone and desktop layouts and the AI chat: notes and folders
 * mirrored from their use-case flows, search text, selection, delete mode, and the chat with its
 * pending draft. State that screens only read stays private behind read-only State; text fields
 * and the selection are exposed as mutable state that screens write directly. AI requests go
 * through GeminiRepository with the key from SecureStorageRepository, each in its own
 * viewModelScope coroutine, and results land in the chat, in latestDraft or in a stored note.
 * Drafting needs onSuggestionClick first, because regenerateDraft and saveDraftedNote reuse the
 * title and prompt it stores.
 */
package com.melnodex.airnote.presentation.screens.home.viewmodel

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.Balance
import androidx.compose.material.icons.rounded.Checklist
import androidx.compose.material.icons.rounded.Lightbulb
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnodex.airnote.R
import com.melnodex.airnote.data.provider.StringProvider
import com.melnodex.airnote.data.repository.AiAction
import com.melnodex.airnote.data.repository.AiTone
import com.melnodex.airnote.data.repository.GeminiRepository
import com.melnodex.airnote.data.repository.SecureStorageRepository
import com.melnodex.airnote.domain.model.AiSuggestion
import com.melnodex.airnote.domain.model.ChatMessage
import com.melnodex.airnote.domain.model.Folder
import com.melnodex.airnote.domain.model.Note
import com.melnodex.airnote.domain.model.Participant
import com.melnodex.airnote.domain.repository.SettingsRepository
import com.melnodex.airnote.domain.usecase.FolderUseCase
import com.melnodex.airnote.domain.usecase.NoteUseCase
import com.melnodex.airnote.presentation.components.EncryptionHelper
import com.melnodex.airnote.presentation.screens.home.desktop.NewAiSuggestionClick
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * State of the home screen: the stored notes and folders, the search text and the selection.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val stringProvider: StringProvider,
    encryptionHelper: EncryptionHelper,
    private val noteUseCase: NoteUseCase,
    private val folderUseCase: FolderUseCase,
    @ApplicationContext context: Context,
    private val geminiRepository: GeminiRepository,
    settingsRepository: SettingsRepository,
    private val secureStorageRepository: SecureStorageRepository,
) : ViewModel() {
    /**
     * Private mutable, public read-only, so only the collector in init writes it.
     */
    private val _displayedNotes = mutableStateOf<List<Note>>(emptyList())
    val displayedNotes: State<List<Note>> = _displayedNotes

    private val _allFolders = mutableStateOf<List<Folder>>(emptyList())
    val allFolders: State<List<Folder>> = _allFolders

    val searchQuery = mutableStateOf("")
    val isDeleteMode = mutableStateOf(false)
    /**
     * A snapshot list, so a composable that reads isNotEmpty() recomposes when the selection
     * changes.
     */
    val selectedNotes = mutableStateListOf<Note>()

    /** The update dialog stays closed once it was answered, for as long as the app runs. */
    val updateDismissed = mutableStateOf(false)

    private val _chatState = mutableStateOf(ChatState())
    val chatState: State<ChatState> = _chatState
    val inputText = mutableStateOf("")

    /**
     * Built once from string resources when the view model is created. Its content and order stay
     * fixed, which AiChatScreen relies on when it remembers one flag per entry.
     */
    val suggestions = listOf(
        AiSuggestion(stringProvider.getString(R.string.ai_command_todo), Icons.Rounded.Checklist),
        AiSuggestion(stringProvider.getString(R.string.ai_command_pros_cons), Icons.Rounded.Balance),
        AiSuggestion(stringProvider.getString(R.string.generate_ideas), Icons.Rounded.Lightbulb),
        AiSuggestion(stringProvider.getString(R.string.ai_command_simpler), Icons.Rounded.AutoAwesome),
    )

    /**
     * Set by onSuggestionClick and reused by regenerateDraft and saveDraftedNote; until then both
     * keep their initial values.
     */
    private var draftTitle = ""
    private var draftPrompt = ""

    init {
        // Each emission replaces the whole list; both collectors run until the view model is
        // cleared.
        viewModelScope.launch { noteUseCase.getAllNotes().collect { _displayedNotes.value = it } }
        viewModelScope.launch { folderUseCase.getAllFolders().collect { _allFolders.value = it } }
    }

    /**
     * Adds [text] to the chat as the user's message and then the model's reply, or the error.
     */
    fun sendMessage(text: String) {
        // Blank input, such as only spaces, returns before the field is cleared or anything is
        // added.
        if (text.isBlank()) return
        inputText.value = ""
        // The user's message is added at once and the reply only when its request returns. Two
        // quick sends can therefore get their replies in the order the requests finish.
        addMessage(ChatMessage(text, Participant.USER))
        viewModelScope.launch {
            val reply = geminiRepository.generateContent(text, secureStorageRepository.getApiKey())
            // A failure becomes a model message with the exception's text, or empty text when the
            // exception has none.
            addMessage(ChatMessage(reply.getOrElse { it.message.orEmpty() }, Participant.MODEL))
        }
    }

    /** Opens the chat with the suggestion as the first message. */
    fun onOpenScreen(suggestion: AiSuggestion) = NewAiSuggestionClick(this, suggestion)()

    /** Drafts a note for the suggestion, about [input] if it is given. */
    fun onSuggestionClick(suggestion: AiSuggestion, input: String) {
        draftTitle = suggestion.title
        // A suggestion titled "Ideas" with input "travel" gives the prompt "Ideas: travel"; with
        // blank input, the prompt is just "Ideas".
        draftPrompt = if (input.isBlank()) suggestion.title else "${suggestion.title}: $input"
        inputText.value = ""
        regenerateDraft()
    }

    /** Drafts the last drafted note again; the old draft goes at once. */
    fun regenerateDraft() {
        // Clearing first hides the old draft while the new one is requested. On failure it stays
        // null and the error goes to the chat.
        _chatState.value = _chatState.value.copy(latestDraft = null)
        viewModelScope.launch {
            geminiRepository.generateContent(draftPrompt, secureStorageRepository.getApiKey())
                .onSuccess { _chatState.value = _chatState.value.copy(latestDraft = it) }
                .onFailure { addMessage(ChatMessage(it.message.orEmpty(), Participant.MODEL)) }
        }
    }

    /** Saves the draft as a new note. */
    fun saveDraftedNote() {
        // There is nothing to save while no draft is pending.
        val draft = _chatState.value.latestDraft ?: return
        // Cleared before the insert is launched, so a second tap finds no draft and returns
        // instead of adding a copy.
        _chatState.value = _chatState.value.copy(latestDraft = null)
        viewModelScope.launch { noteUseCase.addNote(Note(name = draftTitle, description = draft)) }
    }

    /** Rewrites the note's text with the AI's answer to the action's prompt. */
    fun applyAiAction(note: Note, action: AiAction, tone: AiTone?) {
        // With a tone, the tone's instruction string is passed as an argument to the action's
        // prompt string; without one, the prompt string is used alone.
        val prompt = if (tone != null) stringProvider.getString(action.prompt, stringProvider.getString(tone.instruction))
        else stringProvider.getString(action.prompt)
        viewModelScope.launch {
            // The note's text follows the prompt after a blank line. The update is built from the
            // note as passed in, so only its description differs from that snapshot.
            geminiRepository.generateContent("$prompt\n\n${note.description}", secureStorageRepository.getApiKey())
                .onSuccess { noteUseCase.updateNote(note.copy(description = it)) }
                .onFailure { addMessage(ChatMessage(it.message.orEmpty(), Participant.MODEL)) }
        }
    }

    fun moveNoteToFolder(note: Note, folderId: Long) {
        // Same rule as applyAiAction: only folderId is changed on the note passed in.
        viewModelScope.launch { noteUseCase.updateNote(note.copy(folderId = folderId)) }
    }

    private fun addMessage(message: ChatMessage) {
        // Assigns a new list inside a new ChatState, which is what makes readers of chatState
        // recompose.
        _chatState.value = _chatState.value.copy(messages = _chatState.value.messages + message)
    }

    /**
     * Suspends, so callers need their own coroutine.
     */
    suspend fun updateNote(note: Note) = noteUseCase.updateNote(note)

    /**
     * Turning delete mode off also clears the selection.
     */
    fun toggleIsDeleteMode(value: Boolean) {
        // HomeScreen's effect calls this each time the selection goes from empty to non-empty or
        // back.
        isDeleteMode.value = value
        if (!value) selectedNotes.clear()
    }

    fun deleteNoteById(id: Int) {
        // Each deletion runs in its own coroutine, and the call returns before it completes.
        viewModelScope.launch { noteUseCase.deleteNoteById(id) }
    }

    /**
     * Deletes the selected notes and leaves delete mode.
     */
    fun deleteSelectedNotes() {
        // Each id is read as the loop calls deleteNoteById, so clearing the selection on the next
        // line does not affect deletions already started.
        selectedNotes.forEach { deleteNoteById(it.id) }
        toggleIsDeleteMode(false)
    }
}
