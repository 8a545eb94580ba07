package androidx.core.locationbutton.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The least clickable padding of each side. */
internal val minPadding: Dp = 0.dp

/** The most clickable padding of each side. */
internal val maxPadding: Dp = 16.dp

/**
 * Safe paddings of the button.
 */
internal data class SafePaddings(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
