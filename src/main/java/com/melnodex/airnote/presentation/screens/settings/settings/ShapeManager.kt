package com.melnodex.airnote.presentation.screens.settings.settings

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Shape of an item in a list of boxes: the outer corners of the first and the last item take
 * [cornerRadius], inner corners a fifth of it; [isBoth] (or first and last at once) rounds all four.
 */
fun shapeManager(
    isBoth: Boolean = false,
    isLast: Boolean = false,
    isFirst: Boolean = false,
    cornerRadius: Int,
): Shape {
    val outer = cornerRadius.dp
    // Integer division: a radius of 24 gives 4dp inner corners, and any radius under 5 gives
    // square inner corners.
    val inner = (cornerRadius / 5).dp
    return when {
        // Checked first, so a lone item gets all four outer corners.
        isBoth || (isFirst && isLast) -> RoundedCornerShape(outer)
        isFirst -> RoundedCornerShape(topStart = outer, topEnd = outer, bottomStart = inner, bottomEnd = inner)
        isLast -> RoundedCornerShape(topStart = inner, topEnd = inner, bottomStart = outer, bottomEnd = outer)
        else -> RoundedCornerShape(inner)
    }
}
