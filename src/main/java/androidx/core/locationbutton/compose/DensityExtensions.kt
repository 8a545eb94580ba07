package androidx.core.locationbutton.compose

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** [dp] in whole pixels, as [Density]'s own `Dp.roundToPx()`. */
internal fun Density.roundToPx(dp: Dp): Int = dp.roundToPx()

/** [dp] in pixels, as [Density]'s own `Dp.toPx()`. */
internal fun Density.toPx(dp: Dp): Float = dp.toPx()
