/*
 * Holds fixed contact, source-code and donation link strings as compile-time constants, grouped in
 * one object for lookup elsewhere.
 */
package com.melnodex.airnote.constant

object ConnectionConst {
    // Contact Info
    const val FEATURE_REQUEST = "https://chat.example/example_team"
    const val SUPPORT_MAIL = "support@mail.example"

    // Source
    const val GITHUB_SOURCE_CODE = "https://code.example/example-dev/notes-app"

    // Support
    const val SUPPORT_BUYMEACOFFEE = "https://donate.example/example_dev"
}
