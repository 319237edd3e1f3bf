package com.melnodex.airnote.presentation.screens.home

import com.melnodex.airnote.domain.model.Note

/**
 * Orders notes by creation time, then by id; [descending] puts the newest first.
 */
fun sorter(descending: Boolean): Comparator<in Note> {
    // Notes with equal creation times are ordered by id, so the order never depends on list order.
    val oldestFirst = compareBy<Note>({ it.createdAt }, { it.id })
    // reversed() flips both keys, so among equal times the higher id comes first.
    return if (descending) oldestFirst.reversed() else oldestFirst
}
