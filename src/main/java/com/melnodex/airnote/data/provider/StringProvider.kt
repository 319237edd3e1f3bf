package com.melnodex.airnote.data.provider

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Gives classes outside the UI the app's string resources.
 */
class StringProvider @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * args fill the resource's format placeholders in order.
     */
    fun getString(@StringRes id: Int, vararg args: Any): String = context.getString(id, *args)
}
