/*
 * Runs LocationButton inside a Robolectric ComponentActivity, with
 * PlaceholderLocationButtonProvider supplied through LocalLocationButtonProvider, and checks what
 * reaches the provider. Each test composes content with show, which runs the main looper and
 * returns the newest PlaceholderSession. The test then reads that session's request, its recorded
 * setter calls, its open state or the SurfaceView that holds it. The provider opens sessions and
 * delivers errors on the session's executor, so every change is followed by settle before anything
 * is asserted.
 */
package androidx.core.locationbutton.compose

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.permissionui.LocationButtonProvider
import android.app.permissionui.LocationButtonSession
import android.os.Looper
import android.view.Display
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.locationbutton.compose.stubs.PlaceholderLocationButtonProvider
import androidx.core.locationbutton.compose.stubs.PlaceholderSession
import androidx.core.locationbutton.compose.stubs.ShadowHostTokenSurfaceView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHostTokenSurfaceView::class], qualifiers = "xhdpi")
class LocationButtonTest {
    private val provider = PlaceholderLocationButtonProvider()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Returns null when no session has opened. The provider adds a session only inside a task on
     * the executor, so the settle call must come before the read.
     */
    private fun show(content: @Composable () -> Unit): PlaceholderSession? {
        activity.setContent {
            CompositionLocalProvider(LocalLocationButtonProvider provides provider, content = content)
        }
        settle()
        return provider.sessions.lastOrNull()
    }

    /**
     * Runs the main looper's tasks, including those posted up to one second ahead, so that posted
     * session openings, results and errors have landed.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * A depth-first search from the decor view that returns the first SurfaceView found, or null
     * if the tree has none.
     */
    private fun surfaceView(view: View = activity.window.decorView): SurfaceView? = view as? SurfaceView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { surfaceView(group.getChildAt(it)) } }

    @Test
    fun showOpensASessionWithTheComposablesSizePaddingsAndStyling() {
        val session = show {
            LocationButton(
                onPermissionResult = {},
                modifier = Modifier.size(100.dp, 30.dp),
                backgroundColor = Color.Blue,
                iconTint = Color.Green,
                textColor = Color.Yellow,
                strokeColor = Color.Red,
                strokeWidth = 1.4.dp,
                cornerRadius = 8.dp,
                pressedCornerRadius = 4.dp,
                clickablePadding = PaddingValues(horizontal = 2.dp, vertical = 5.dp),
            )
        }!!
        assertSame(activity, session.activity)
        assertSame(surfaceView()!!.hostToken, session.hostToken)
        assertEquals(Display.DEFAULT_DISPLAY, session.displayId)
        assertSame(activity.mainExecutor, session.executor)
        with(session.request) {
            // A size of 100.dp by 30.dp at density 2 gives 200 by 60 pixels.
            assertEquals(listOf(200, 60), listOf(width, height))
            // Horizontal 2.dp gives 4 pixels on the left and right, and vertical 5.dp gives 10
            // pixels on the top and bottom.
            assertEquals(listOf(4, 10, 4, 10), listOf(paddingLeft, paddingTop, paddingRight, paddingBottom))
            assertEquals(
                listOf(Color.Blue, Color.Green, Color.Yellow, Color.Red).map { it.toArgb() },
                listOf(backgroundColor, iconTint, textColor, strokeColor),
            )
            // 1.4.dp is 2.8 pixels, and the request is expected to carry a whole 3.
            assertEquals(3, strokeWidth)
            // The corner radii stay as float pixels: 8.dp gives 16f and 4.dp gives 8f.
            assertEquals(listOf(16f, 8f), listOf(cornerRadius, pressedCornerRadius))
            // The textType default, PreciseLocation, arrives as the session constant.
            assertEquals(LocationButtonSession.TEXT_TYPE_PRECISE_LOCATION, textType)
        }
    }

    @Test
    fun anOpenedSessionIsEmbeddedInTheSurfaceView() {
        val session = show { LocationButton(onPermissionResult = {}, compositionOrder = 2) }!!
        val surfaceView = surfaceView()!!
        assertSame(session.surfacePackage, surfaceView.childSurfacePackage)
        assertEquals(2, surfaceView.compositionOrder)
    }

    @Test
    fun restylingSendsOnlyWhatChanged() {
        var background by mutableStateOf(Color.Blue)
        var stroke by mutableStateOf(Color.Red)
        val session = show {
            LocationButton(onPermissionResult = {}, backgroundColor = background, strokeColor = stroke)
        }!!
        // The opening request already holds every value, so the first composition calls no setter.
        assertEquals(emptyList<String>(), session.calls)

        background = Color.Cyan
        settle()
        // Only the background changed, so exactly one setter call is recorded and the unchanged
        // stroke colour is not sent.
        assertEquals(listOf("setBackgroundColor(${Color.Cyan.toArgb()})"), session.calls)

        // An unspecified stroke colour is never sent.
        stroke = Color.Unspecified
        settle()
        assertEquals(1, session.calls.size)
    }

    @Test
    fun unspecifiedStrokeAndCornersAreNotSetOnTheRequest() {
        // With the default stroke and corner arguments left unspecified, none of these optional
        // request fields is set.
        with(show { LocationButton(onPermissionResult = {}) }!!.request) {
            assertFalse(hasStrokeColor())
            assertFalse(hasStrokeWidth())
            assertFalse(hasCornerRadius())
            assertFalse(hasPressedCornerRadius())
        }
    }

    @Test
    fun aClickOnTheButtonReportsWhetherLocationIsGranted() {
        val results = mutableListOf<Boolean>()
        val session = show { LocationButton(onPermissionResult = { results += it }) }!!
        val app = shadowOf(activity.application)

        app.grantPermissions(ACCESS_FINE_LOCATION)
        // The session's click listener posts the permission result to the executor, so each click
        // needs a settle before the next permission change.
        session.view.performClick()
        settle()
        app.denyPermissions(ACCESS_FINE_LOCATION)
        session.view.performClick()
        settle()
        assertEquals(listOf(true, false), results)
    }

    @Test
    fun aSessionErrorReachesOnErrorClosesTheSessionAndTheNextAttachOpensAnother() {
        val errors = mutableListOf<Throwable>()
        val session = show { LocationButton(onPermissionResult = {}, onError = { errors += it }) }!!
        val cause = IllegalStateException("the service died")
        // die posts onSessionError to each session that is still open, so the error arrives only
        // after the settle.
        provider.die(cause)
        settle()
        assertEquals(listOf(cause), errors)
        // The composable closes the session after reporting the error.
        assertFalse(session.isOpen)

        val opened = provider.sessions.size
        val surfaceView = surfaceView()!!
        val parent = surfaceView.parent as ViewGroup
        // While the view is detached, the shadow returns a null token. Reattaching gives a token
        // again, and exactly one new session should open.
        parent.removeView(surfaceView)
        settle()
        parent.addView(surfaceView)
        settle()
        assertEquals(opened + 1, provider.sessions.size)
        assertTrue(provider.sessions.last().isOpen)
    }

    @Test
    fun leavingCompositionClosesTheSession() {
        var shown by mutableStateOf(true)
        val session = show { if (shown) LocationButton(onPermissionResult = {}) }!!
        shown = false
        settle()
        assertFalse(session.isOpen)

        // A session that opens only after the button has left composition is closed as it opens.
        val requests = mutableListOf<() -> Unit>()
        // Holds each open request in a list instead of opening it, so the session can be opened
        // after the button has gone.
        val late = LocationButtonProvider { activity, token, display, request, executor, client ->
            requests += { provider.openSession(activity, token, display, request, executor, client) }
        }
        shown = true
        show { CompositionLocalProvider(LocalLocationButtonProvider provides late) { if (shown) LocationButton(onPermissionResult = {}) } }
        shown = false
        settle()
        val opened = provider.sessions.size
        // Runs the deferred opens through the real provider. Exactly one session should appear,
        // and it should already be closed.
        requests.forEach { it() }
        settle()
        assertEquals(listOf(false), provider.sessions.drop(opened).map { it.isOpen })
    }

    @Test
    fun theTextTypeReachesTheRequestAsItsValue() {
        val session = show {
            LocationButton(onPermissionResult = {}, textType = LocationButtonTextType.NearYourPreciseLocation)
        }!!
        assertEquals(LocationButtonSession.TEXT_TYPE_NEAR_YOUR_PRECISE_LOCATION, session.request.textType)
    }

    @Test
    fun clickablePaddingIsClampedInPixelsWithStartAndEndByLayoutDirection() {
        // In Rtl, start maps to the right side and end to the left side.
        val padding = PaddingValues(start = 3.dp, top = 0.dp, end = 20.dp, bottom = 16.dp)
        val session = show {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                LocationButton(onPermissionResult = {}, clickablePadding = padding)
            }
        }!!
        with(session.request) {
            // end 20.dp is clamped to 16.dp, giving 32 pixels on the left. start 3.dp gives 6
            // pixels on the right, and bottom 16.dp gives 32 pixels.
            assertEquals(listOf(32, 0, 6, 32), listOf(paddingLeft, paddingTop, paddingRight, paddingBottom))
        }
    }

    @Test
    fun unboundedConstraintsFallBackToTheMaterialMinimumSize() {
        val session = show {
            Box(Modifier.wrapContentSize(unbounded = true)) { LocationButton(onPermissionResult = {}) }
        }!!
        // With no bound on its size, the button takes Material's minimum button size, doubled by
        // the density.
        assertEquals(ButtonDefaults.MinWidth.value.toInt() * 2, session.request.width)
        assertEquals(ButtonDefaults.MinHeight.value.toInt() * 2, session.request.height)
    }

    @Test
    fun hostingWithoutAnActivityFails() {
        // The effect's failure reaches the main thread's handler, which would end the app.
        val failures = mutableListOf<Throwable>()
        // The failure is thrown on the main thread during settle, so this handler records it
        // instead of letting it escape.
        Thread.currentThread().setUncaughtExceptionHandler { _, failure -> failures += failure }
        try {
            show { CompositionLocalProvider(LocalActivity provides null) { LocationButton(onPermissionResult = {}) } }
        } finally {
            // Clears the handler so that later tests on this thread do not use it.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        val failure = failures.single()
        assertTrue(failure is IllegalStateException)
        assertEquals("LocationButton must be hosted within an Activity context", failure.message)
        // The failure comes before any open request, so the provider has no sessions.
        assertEquals(emptyList<PlaceholderSession>(), provider.sessions)
    }
}
