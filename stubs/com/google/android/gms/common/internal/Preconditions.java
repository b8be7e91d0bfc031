// Stand-in for the argument checks of Google Play services (com.google.android.gms:play-services-basement, bundled
// with the Google Mobile Ads SDK), which no registry here serves. Only the null check the ad layer calls.
package com.google.android.gms.common.internal;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
