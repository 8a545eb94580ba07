package androidx.core.locationbutton.compose

/**
 * Safe paddings of the button.
 */
internal data class SafePaddings(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
