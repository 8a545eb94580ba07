package androidx.core.locationbutton.compose

import android.app.permissionui.LocationButtonRequest
import androidx.compose.ui.graphics.Color

/**
 * The last values sent to the session, so that the update block sends only what changed.
 */
internal class SessionState {
    var width: Int = 0
    var height: Int = 0
    var paddingLeft: Int = 0
    var paddingTop: Int = 0
    var paddingRight: Int = 0
    var paddingBottom: Int = 0
    var backgroundColor: Color = Color.Unspecified
    var strokeColor: Color = Color.Unspecified
    var strokeWidth: Int = 0
    var cornerRadius: Float = 0f
    var pressedCornerRadius: Float = 0f
    var iconTint: Color = Color.Unspecified
    var textType: Int = 0
    var textColor: Color = Color.Unspecified

    /**
     * Takes the values of the request that opens the session. A stroke colour that the request
     * does not hold stays [Color.Unspecified].
     */
    fun initialize(request: LocationButtonRequest) {
        width = request.width
        height = request.height
        paddingLeft = request.paddingLeft
        paddingTop = request.paddingTop
        paddingRight = request.paddingRight
        paddingBottom = request.paddingBottom
        backgroundColor = Color(request.backgroundColor)
        strokeColor = if (request.hasStrokeColor()) Color(request.strokeColor) else Color.Unspecified
        strokeWidth = request.strokeWidth
        cornerRadius = request.cornerRadius
        pressedCornerRadius = request.pressedCornerRadius
        iconTint = Color(request.iconTint)
        textType = request.textType
        textColor = Color(request.textColor)
    }
}
