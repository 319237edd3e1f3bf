/*
 * Holds donation wallet identifiers and the terms effective-date string as compile-time constants.
 */
package com.melnodex.airnote.constant

object SupportConst {
    const val BITCOIN_ADDRESS = "BITCOIN_ADDRESS_PLACEHOLDER"
    const val PROTON_WALLET_ADDRESS = "wallet@donate.example"
    const val TERMS_EFFECTIVE_DATE = "2025/06/30"
}
