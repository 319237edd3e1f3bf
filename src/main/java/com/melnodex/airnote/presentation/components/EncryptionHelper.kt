package com.melnodex.airnote.presentation.components

/**
 * Holds the vault password that encrypted notes are opened with.
 */
class EncryptionHelper(private val mutableVaultPassword: StringBuilder)
