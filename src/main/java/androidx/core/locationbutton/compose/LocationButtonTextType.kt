/*
 * Wraps the text-type integer constants of LocationButtonSession in a typed value. The private
 * constructor means code outside this class can use only the companion's predefined instances, and
 * value exposes the raw integer for handing back to the session.
 */
package androidx.core.locationbutton.compose

import android.app.permissionui.LocationButtonSession

/**
 * Inlined, so each instance is usually represented as its bare Int at runtime.
 */
@JvmInline
public value class LocationButtonTextType private constructor(public val value: Int) {

    public companion object {
        /**
         * Holds TEXT_TYPE_NONE unchanged; every entry below copies its session constant the same
         * way.
         */
        public val None: LocationButtonTextType =
            LocationButtonTextType(LocationButtonSession.TEXT_TYPE_NONE)

        public val PreciseLocation: LocationButtonTextType =
            LocationButtonTextType(LocationButtonSession.TEXT_TYPE_PRECISE_LOCATION)

        public val UsePreciseLocation: LocationButtonTextType =
            LocationButtonTextType(LocationButtonSession.TEXT_TYPE_USE_PRECISE_LOCATION)

        public val SharePreciseLocation: LocationButtonTextType =
            LocationButtonTextType(LocationButtonSession.TEXT_TYPE_SHARE_PRECISE_LOCATION)

        public val NearMyPreciseLocation: LocationButtonTextType =
            LocationButtonTextType(LocationButtonSession.TEXT_TYPE_NEAR_MY_PRECISE_LOCATION)

        public val NearYourPreciseLocation: LocationButtonTextType =
            LocationButtonTextType(LocationButtonSession.TEXT_TYPE_NEAR_YOUR_PRECISE_LOCATION)
    }
}
