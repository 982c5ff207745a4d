package unnamed;

import android.util.SparseBooleanArray;

/** A set of int flags, built once by AnrDetectionState.beginBuild from the keys added before it. */
public final class IntFlagSet {
    private final SparseBooleanArray flags;

    IntFlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }
}
