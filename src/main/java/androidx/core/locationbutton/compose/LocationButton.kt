package androidx.core.locationbutton.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Shows the platform's location button, drawn by the system in a surface of this layout.
 *
 * @param onPermissionResult called with whether the app holds the location permission after a
 * click on the button.
 * @param textType the text that the button shows.
 * @param clickablePadding the padding around the button that still takes clicks, each side within
 * 0.dp to 16.dp.
 * @param compositionOrder the order of the button's surface against the window's; above it by
 * default.
 * @param onError called when the button's session fails.
 */
@Composable
public fun LocationButton(
    onPermissionResult: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    textType: LocationButtonTextType = LocationButtonTextType.PreciseLocation,
    backgroundColor: Color = MaterialTheme.colorScheme.primary,
    iconTint: Color = MaterialTheme.colorScheme.onPrimary,
    textColor: Color = MaterialTheme.colorScheme.onPrimary,
    strokeColor: Color = Color.Unspecified,
    strokeWidth: Dp = Dp.Unspecified,
    cornerRadius: Dp = Dp.Unspecified,
    pressedCornerRadius: Dp = Dp.Unspecified,
    clickablePadding: PaddingValues = PaddingValues(minPadding),
    compositionOrder: Int = 1,
    onError: (Throwable) -> Unit = {},
) {
    RemoteLocationButton(
        modifier = modifier,
        backgroundColor = backgroundColor,
        strokeColor = strokeColor,
        strokeWidth = strokeWidth,
        cornerRadius = cornerRadius,
        pressedCornerRadius = pressedCornerRadius,
        iconTint = iconTint,
        textType = textType.value,
        textColor = textColor,
        clickablePadding = clickablePadding,
        compositionOrder = compositionOrder,
        onError = onError,
        onPermissionResult = onPermissionResult,
    )
}
