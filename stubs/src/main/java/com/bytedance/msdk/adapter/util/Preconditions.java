/* Stand-in for the GroMore mediation SDK (argument checks): not the vendor's code. */
package com.bytedance.msdk.adapter.util;

public final class Preconditions {
    private Preconditions() {
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("Object can not be null.");
        }
        return reference;
    }
}
