/*
 * Stand-in for the Android 17 system's location button service, which no machine here runs. It is
 * not the system's button: it hosts a plain placeholder view in a SurfaceControlViewHost, styled
 * from the request and the session's setters, and answers a click with whether the app holds
 * ACCESS_FINE_LOCATION. Compiled for the tests only.
 */
package androidx.core.locationbutton.compose.stubs

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.permissionui.LocationButtonClient
import android.app.permissionui.LocationButtonProvider
import android.app.permissionui.LocationButtonRequest
import android.app.permissionui.LocationButtonSession
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.hardware.display.DisplayManager
import android.os.IBinder
import android.view.Gravity
import android.view.SurfaceControlViewHost
import android.view.WindowManager
import android.widget.TextView
import java.util.concurrent.Executor

class PlaceholderLocationButtonProvider : LocationButtonProvider {
    /** Every session opened, oldest first. */
    val sessions = mutableListOf<PlaceholderSession>()

    override fun openSession(
        activity: Activity,
        hostToken: IBinder,
        displayId: Int,
        request: LocationButtonRequest,
        executor: Executor,
        client: LocationButtonClient,
    ) {
        executor.execute {
            val session = PlaceholderSession(activity, hostToken, displayId, request, executor, client)
            sessions += session
            client.onSessionOpened(session)
        }
    }

    /** Stands for the service dying: the client of each open session hears of it. */
    fun die(cause: Throwable) {
        sessions.filter { it.isOpen }.forEach { it.executor.execute { it.client.onSessionError(cause) } }
    }
}

class PlaceholderSession(
    val activity: Activity,
    val hostToken: IBinder,
    val displayId: Int,
    val request: LocationButtonRequest,
    val executor: Executor,
    val client: LocationButtonClient,
) : LocationButtonSession {
    /** The setters called on the session since it opened, each as its name and arguments. */
    val calls = mutableListOf<String>()
    var isOpen = true
        private set

    /** The placeholder that the host shows in place of the system's button. */
    val view = TextView(activity)
    private val host = SurfaceControlViewHost(
        activity,
        activity.getSystemService(DisplayManager::class.java).getDisplay(displayId),
        hostToken,
    )
    private var backgroundColor = request.backgroundColor
    private var strokeColor = request.strokeColor
    private var strokeWidth = request.strokeWidth
    private var cornerRadius = request.cornerRadius
    private var pressedCornerRadius = request.pressedCornerRadius

    init {
        view.gravity = Gravity.CENTER
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            GradientDrawable().apply { shape = GradientDrawable.OVAL; setSize(24, 24) }, null, null, null
        )
        view.setPadding(request.paddingLeft, request.paddingTop, request.paddingRight, request.paddingBottom)
        view.setTextColor(request.textColor)
        view.compoundDrawableTintList = ColorStateList.valueOf(request.iconTint)
        view.text = TEXTS[request.textType]
        view.setOnClickListener {
            val granted = activity.checkSelfPermission(ACCESS_FINE_LOCATION) == PERMISSION_GRANTED
            executor.execute { client.onPermissionResult(granted) }
        }
        restyle()
        // Robolectric grants a windowless window no input channel, so the placeholder asks for none;
        // a test clicks it with performClick().
        val params = WindowManager.LayoutParams(
            request.width, request.height, WindowManager.LayoutParams.TYPE_APPLICATION, 0, PixelFormat.TRANSPARENT
        )
        params.inputFeatures = WindowManager.LayoutParams.INPUT_FEATURE_NO_INPUT_CHANNEL
        host.setView(view, params)
    }

    private val surfacePackage = host.surfacePackage!!

    override fun getSurfacePackage(): SurfaceControlViewHost.SurfacePackage = surfacePackage

    override fun resize(width: Int, height: Int) {
        calls += "resize($width, $height)"
        host.relayout(width, height)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        calls += "setPadding($left, $top, $right, $bottom)"
        view.setPadding(left, top, right, bottom)
    }

    override fun changeConfiguration(configuration: Configuration) {
        calls += "changeConfiguration"
        view.dispatchConfigurationChanged(configuration)
    }

    override fun close() {
        calls += "close"
        isOpen = false
        host.release()
    }

    override fun setCornerRadius(radius: Float) {
        calls += "setCornerRadius($radius)"
        cornerRadius = radius
        restyle()
    }

    override fun setPressedCornerRadius(radius: Float) {
        calls += "setPressedCornerRadius($radius)"
        pressedCornerRadius = radius
        restyle()
    }

    override fun setTextColor(color: Int) {
        calls += "setTextColor($color)"
        view.setTextColor(color)
    }

    override fun setBackgroundColor(color: Int) {
        calls += "setBackgroundColor($color)"
        backgroundColor = color
        restyle()
    }

    override fun setIconTint(color: Int) {
        calls += "setIconTint($color)"
        view.compoundDrawableTintList = ColorStateList.valueOf(color)
    }

    override fun setTextType(textType: Int) {
        calls += "setTextType($textType)"
        view.text = TEXTS[textType]
    }

    override fun setStrokeColor(color: Int) {
        calls += "setStrokeColor($color)"
        strokeColor = color
        restyle()
    }

    override fun setStrokeWidth(width: Int) {
        calls += "setStrokeWidth($width)"
        strokeWidth = width
        restyle()
    }

    /** One solid rounded shape, with the pressed corner radius while pressed. */
    private fun restyle() {
        fun shape(radius: Float) = GradientDrawable().apply {
            setColor(backgroundColor)
            setStroke(strokeWidth, strokeColor)
            cornerRadius = radius
        }
        view.background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), shape(pressedCornerRadius))
            addState(intArrayOf(), shape(cornerRadius))
        }
    }

    private companion object {
        /** The text of each of LocationButtonSession's TEXT_TYPE_* values, by value. */
        val TEXTS = listOf(
            "",
            "Precise location",
            "Use precise location",
            "Share precise location",
            "Near my precise location",
            "Near your precise location",
        )
    }
}
