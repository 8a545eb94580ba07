/*
 * Stand-in for the window's host token. Robolectric's windows have no input token, so a
 * SurfaceView's getHostToken() is null there and the location button never asks for a session.
 * This shadow gives each SurfaceView a token of its own while it is attached. Tests only.
 */
package androidx.core.locationbutton.compose.stubs

import android.os.Binder
import android.os.IBinder
import android.view.SurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSurfaceView

@Implements(SurfaceView::class)
class ShadowHostTokenSurfaceView : ShadowSurfaceView() {
    private val token = Binder()

    @Implementation
    protected fun getHostToken(): IBinder? = if (realView.isAttachedToWindow) token else null
}
