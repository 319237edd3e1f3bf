package com.melnodex.airnote.data.local.database

/**
 * Type converters of NoteDatabase. Every column of the current schema is stored as INTEGER or
 * TEXT directly, so none is needed.
 */
class Converters
