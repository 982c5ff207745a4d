/*
 * Holds no state; both constructors are empty and the bitMask argument is ignored.
 */
package com.google.android.libraries.youtube.common.concurrent.affinity;

public final class AffinityConfigurator {
    public AffinityConfigurator() {}

    public AffinityConfigurator(int bitMask) {}
}
