package androidx.core.locationbutton.compose;

public final class R {

    private R() {
    }

}
