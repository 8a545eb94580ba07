/*
 * Shows a location button whose pixels come from a session opened through a LocationButtonProvider
 * and embedded into a SurfaceView inside Compose. When the SurfaceView attaches to a window, its
 * hostToken is stored in state, and an effect keyed on that token builds a LocationButtonRequest
 * from the measured size, clamped padding and styling, then opens a session. The client callbacks
 * attach the session's surface package, report errors and report permission results. On later
 * recompositions, the AndroidView update block pushes only attributes that differ from those kept
 * in sessionState. Disposal closes the held session and marks the composable so that a session
 * arriving later is closed too.
 */
package androidx.core.locationbutton.compose

import android.app.permissionui.LocationButtonClient
import android.app.permissionui.LocationButtonProvider
import android.app.permissionui.LocationButtonProviderFactory
import android.app.permissionui.LocationButtonRequest
import android.app.permissionui.LocationButtonSession
import android.content.Context
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.Display
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Defaults to null, in which case RemoteLocationButton builds its own provider from the factory;
 * providing a value replaces that provider for everything below it in composition.
 */
internal val LocalLocationButtonProvider = staticCompositionLocalOf<LocationButtonProvider?> { null }

/**
 * Strokes and corner radii are sent only when their Color or Dp is specified, both in the initial
 * request and in later updates; the other styling values are always sent.
 */
@Composable
internal fun RemoteLocationButton(
    modifier: Modifier,
    backgroundColor: Color,
    strokeColor: Color,
    strokeWidth: Dp,
    cornerRadius: Dp,
    pressedCornerRadius: Dp,
    iconTint: Color,
    textType: Int,
    textColor: Color,
    clickablePadding: PaddingValues,
    compositionOrder: Int,
    onError: (Throwable) -> Unit,
    onPermissionResult: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val activity = LocalActivity.current
    val configuration = LocalConfiguration.current
    // The fallback provider is remembered per context and created from the application context, so
    // it is only rebuilt when LocalContext changes.
    val locationButtonProvider = LocalLocationButtonProvider.current
        ?: remember(context) { LocationButtonProviderFactory.create(context.applicationContext) }
    val layoutDirection = LocalLayoutDirection.current

    // Clamp the clickable padding into the allowed range, in pixels.
    val safePadding = remember(density, clickablePadding, layoutDirection) {
        // Each side is rounded to pixels and clamped on its own, with left and right resolved for
        // the layout direction, so in RTL the start padding lands on the right side.
        val minPaddingPx = density.roundToPx(minPadding)
        val maxPaddingPx = density.roundToPx(maxPadding)
        SafePaddings(
            left = density.roundToPx(clickablePadding.calculateLeftPadding(layoutDirection))
                .coerceIn(minPaddingPx, maxPaddingPx),
            top = density.roundToPx(clickablePadding.calculateTopPadding())
                .coerceIn(minPaddingPx, maxPaddingPx),
            right = density.roundToPx(clickablePadding.calculateRightPadding(layoutDirection))
                .coerceIn(minPaddingPx, maxPaddingPx),
            bottom = density.roundToPx(clickablePadding.calculateBottomPadding())
                .coerceIn(minPaddingPx, maxPaddingPx),
        )
    }

    // A new non-null token starts the session effect below.
    var hostToken by remember { mutableStateOf<IBinder?>(null) }
    var session: LocationButtonSession? by remember { mutableStateOf(null) }
    // True between openSession and its first callback, so a second request is not sent while one
    // is pending.
    var isAwaitSession by remember { mutableStateOf(false) }
    // Set only on dispose and read by onSessionOpened to reject sessions that arrive late.
    var isDisposed by remember { mutableStateOf(false) }
    var surfaceView: SurfaceView? by remember { mutableStateOf(null) }
    val sessionState = remember { SessionState() }
    val currentOnPermissionResult by rememberUpdatedState(onPermissionResult)
    val currentOnError by rememberUpdatedState(onError)

    // Created once, so the callbacks read the latest onPermissionResult and onError through
    // rememberUpdatedState instead of capturing the first lambdas; openSession is given
    // context.mainExecutor for these callbacks.
    val sessionClient = remember {
        object : LocationButtonClient {
            override fun onSessionOpened(newSession: LocationButtonSession) {
                // A request may still be pending when this composable leaves composition.
                if (isDisposed) return newSession.close()
                // The session is stored before the surface is attached, so the update block starts
                // forwarding changes on the next recomposition this state change triggers.
                session = newSession
                isAwaitSession = false
                // Embeds the remote surface package in the local SurfaceView and requests a
                // redraw.
                surfaceView?.apply {
                    setChildSurfacePackage(newSession.surfacePackage)
                    setCompositionOrder(compositionOrder)
                    invalidate()
                }
            }

            /**
             * Clearing isAwaitSession lets a later hostToken change send a fresh request after a
             * failure.
             */
            override fun onSessionError(cause: Throwable) {
                session?.close()
                session = null
                isAwaitSession = false
                currentOnError(cause)
            }

            override fun onPermissionResult(hasPermission: Boolean) {
                currentOnPermissionResult(hasPermission)
            }
        }
    }

    BoxWithConstraints(modifier = modifier) {
        // Unbounded constraints fall back to the Material button minimums; for example, in a
        // horizontally scrolling row maxWidth is Infinity, so the width becomes
        // ButtonDefaults.MinWidth in pixels.
        val widthPx = if (maxWidth != Dp.Infinity) {
            density.roundToPx(maxWidth)
        } else {
            density.roundToPx(ButtonDefaults.MinWidth)
        }
        val heightPx = if (maxHeight != Dp.Infinity) {
            density.roundToPx(maxHeight)
        } else {
            density.roundToPx(ButtonDefaults.MinHeight)
        }

        // Keyed on the host token, so moving to a new window reruns this and requests a new
        // session, while a null token (detached) does nothing.
        LaunchedEffect(hostToken) {
            val token = hostToken ?: return@LaunchedEffect

            // Any previous session is closed first, so at most one session is held.
            session?.close()
            session = null

            // The close above still happens when a request is pending; only the new request is
            // skipped.
            if (isAwaitSession) return@LaunchedEffect

            isAwaitSession = true
            if (activity == null) {
                // Thrown from inside the effect's coroutine, not during composition.
                throw IllegalStateException("LocationButton must be hosted within an Activity context")
            }
            val displayId = getDisplayId(context)

            // The request captures the values of this composition; later changes reach the session
            // only through the update block.
            val request = LocationButtonRequest.Builder(widthPx, heightPx, configuration)
                .setPaddingLeft(safePadding.left)
                .setPaddingTop(safePadding.top)
                .setPaddingRight(safePadding.right)
                .setPaddingBottom(safePadding.bottom)
                .setBackgroundColor(backgroundColor.toArgb())
                .setIconTint(iconTint.toArgb())
                .setTextType(textType)
                .setTextColor(textColor.toArgb())
                .apply {
                    // Unspecified values are simply not set on the builder.
                    if (strokeWidth.isSpecified) {
                        setStrokeWidth(density.roundToPx(strokeWidth))
                    }
                    if (strokeColor.isSpecified) {
                        setStrokeColor(strokeColor.toArgb())
                    }
                    if (cornerRadius.isSpecified) {
                        // Corner radii are sent as float pixels without rounding, unlike the
                        // stroke width.
                        setCornerRadius(density.toPx(cornerRadius))
                    }
                    if (pressedCornerRadius.isSpecified) {
                        setPressedCornerRadius(density.toPx(pressedCornerRadius))
                    }
                }
                .build()
            // sessionState is initialized with the request before the session opens, and the
            // update block compares its fields to decide what to resend.
            sessionState.initialize(request)
            locationButtonProvider.openSession(
                activity,
                token,
                displayId,
                request,
                context.mainExecutor,
                sessionClient
            )
        }

        // Closes the session when this composable leaves composition, and one that opens after.
        // Detach alone does not close it.
        DisposableEffect(Unit) {
            onDispose {
                // Set before closing, so an onSessionOpened that arrives after this point closes
                // its own session.
                isDisposed = true
                session?.close()
                session = null
            }
        }

        AndroidView(
            modifier = Modifier
                .fillMaxSize(),
            factory = { host ->
                SurfaceView(host).apply {
                    // A transparent surface drawn above the window lets areas the remote content
                    // leaves transparent show the app beneath.
                    holder.setFormat(PixelFormat.TRANSPARENT)
                    setZOrderOnTop(true)
                    // Kept so onSessionOpened can attach the surface package to this view.
                    surfaceView = this

                    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(view: View) {
                            // Writing the token restarts the LaunchedEffect with the new window's
                            // token.
                            hostToken = (view as SurfaceView).hostToken
                        }

                        override fun onViewDetachedFromWindow(view: View) {
                            hostToken = null
                        }
                    })
                }
            },
            update = {
                // Only push changes to an already opened session.
                val currentSession = session ?: return@AndroidView

                if ((widthPx != sessionState.width) ||
                    (heightPx != sessionState.height)
                ) {
                    // Resized only on an actual change; for example, if maxWidth grows from 360dp
                    // to 640dp at density 2, widthPx becomes 1280, differs from the stored width,
                    // and resize(1280, heightPx) is sent.
                    currentSession.resize(widthPx, heightPx)
                    sessionState.height = heightPx
                    sessionState.width = widthPx
                }

                if ((safePadding.left != sessionState.paddingLeft) ||
                    (safePadding.top != sessionState.paddingTop) ||
                    (safePadding.right != sessionState.paddingRight) ||
                    (safePadding.bottom != sessionState.paddingBottom)
                ) {
                    // All four sides are sent together when any one of them changes.
                    currentSession.setPadding(
                        safePadding.left,
                        safePadding.top,
                        safePadding.right,
                        safePadding.bottom
                    )

                    sessionState.paddingLeft = safePadding.left
                    sessionState.paddingTop = safePadding.top
                    sessionState.paddingRight = safePadding.right
                    sessionState.paddingBottom = safePadding.bottom
                }

                if (backgroundColor != sessionState.backgroundColor) {
                    currentSession.setBackgroundColor(backgroundColor.toArgb())
                    sessionState.backgroundColor = backgroundColor
                }

                if (strokeColor.isSpecified && strokeColor != sessionState.strokeColor) {
                    currentSession.setStrokeColor(strokeColor.toArgb())
                    sessionState.strokeColor = strokeColor
                }

                if (strokeWidth.isSpecified) {
                    // Compared after rounding, so a dp change that rounds to the same pixel count
                    // sends nothing.
                    val strokeWidthPx = density.roundToPx(strokeWidth)
                    if (strokeWidthPx != sessionState.strokeWidth) {
                        currentSession.setStrokeWidth(strokeWidthPx)
                        sessionState.strokeWidth = strokeWidthPx
                    }
                }

                if (cornerRadius.isSpecified) {
                    // The comparison is on the exact float pixel value.
                    val cornerRadiusPx = density.toPx(cornerRadius)
                    if (cornerRadiusPx != sessionState.cornerRadius) {
                        currentSession.setCornerRadius(cornerRadiusPx)
                        sessionState.cornerRadius = cornerRadiusPx
                    }
                }

                if (pressedCornerRadius.isSpecified) {
                    val pressedCornerRadiusPx = density.toPx(pressedCornerRadius)
                    if (pressedCornerRadiusPx != sessionState.pressedCornerRadius) {
                        currentSession.setPressedCornerRadius(pressedCornerRadiusPx)
                        sessionState.pressedCornerRadius = pressedCornerRadiusPx
                    }
                }

                if (iconTint != sessionState.iconTint) {
                    currentSession.setIconTint(iconTint.toArgb())
                    sessionState.iconTint = iconTint
                }

                if (textType != sessionState.textType) {
                    // Unlike the colors and sizes, the text type is a plain Int and has no
                    // unspecified case.
                    currentSession.setTextType(textType)
                    sessionState.textType = textType
                }

                if (textColor != sessionState.textColor) {
                    currentSession.setTextColor(textColor.toArgb())
                    sessionState.textColor = textColor
                }
            }
        )
    }
}

/**
 * Retrieves the display of the current [Context].
 * Returns the display that the context's window manager shows on, or [Display.DEFAULT_DISPLAY] as
 * fallback.
 *
 * @param context The Context to get the display from
 * @return The displayId of the context's display.
 */
private fun getDisplayId(context: Context): Int {
    // When the service or its display is unavailable, the chain yields null and falls through to
    // the default display id.
    return context.getSystemService(WindowManager::class.java)?.defaultDisplay?.displayId
        ?: Display.DEFAULT_DISPLAY
}
