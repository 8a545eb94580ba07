package androidx.core.locationbutton.compose

/**
 * The private constructor limits instances to the constants below; being inline, each is passed
 * around as its plain Int value.
 */
@JvmInline
public value class LocationButtonTextType private constructor(public val value: Int) {

    public companion object {
        public val None: LocationButtonTextType = LocationButtonTextType(0)

        public val PreciseLocation: LocationButtonTextType = LocationButtonTextType(1)

        public val UsePreciseLocation: LocationButtonTextType = LocationButtonTextType(2)

        public val SharePreciseLocation: LocationButtonTextType = LocationButtonTextType(3)

        public val NearMyPreciseLocation: LocationButtonTextType = LocationButtonTextType(4)

        public val NearYourPreciseLocation: LocationButtonTextType = LocationButtonTextType(5)
    }
}
