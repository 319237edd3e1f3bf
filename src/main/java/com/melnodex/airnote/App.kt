package com.melnodex.airnote

import dagger.hilt.android.HiltAndroidApp

/**
 * This is the Application class for the AirNote app.
 * It is annotated with @HiltAndroidApp to set up Hilt dependency injection.
 */
@HiltAndroidApp
class App: Hilt_App()
