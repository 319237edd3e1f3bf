package com.melnodex.airnote.data.repository

import com.melnodex.airnote.R

/**
 * What the AI does to a note's text, with the prompt that asks for it.
 */
enum class AiAction(val prompt: Int) {
    IMPROVE_WRITING(R.string.prompt_improve_writing),
    SUMMARIZE(R.string.prompt_summarize),
    MAKE_SHORTER(R.string.prompt_make_shorter),
    MAKE_LONGER(R.string.prompt_make_longer),
    /**
     * This prompt is a template that takes an AiTone instruction, unlike the other actions, which
     * use their prompt as is.
     */
    CHANGE_TONE(R.string.prompt_change_tone_template),
}

/**
 * A tone that CHANGE_TONE rewrites a note in, with the instruction put into the tone prompt.
 */
enum class AiTone(val instruction: Int) {
    /**
     * Each value is a string resource put into the CHANGE_TONE template.
     */
    FORMAL(R.string.prompt_instruction_tone_formal),
    FRIENDLY(R.string.prompt_instruction_tone_friendly),
    BALANCED(R.string.prompt_instruction_tone_balanced),
}
