/*
 * Singleton cache state in which CacheFileLoader accepts a zero-marker context and deletes the
 * file otherwise, like DisabledState. Any instance equals any other, with a fixed hash code.
 */
package unnamed;

public final class NoBundleAvailableState implements CacheState {
    public static final NoBundleAvailableState INSTANCE = new NoBundleAvailableState(0);

    private NoBundleAvailableState() {
    }

    public NoBundleAvailableState(int i) {
    }

    public final boolean equals(Object obj) {
        boolean equal;
        if (obj instanceof NoBundleAvailableState) {
            equal = true;
        } else {
            equal = super.equals(obj);
        }
        return equal;
    }

    public final int hashCode() {
        return -514768658;
    }

    public final String toString() {
        return "NoBundleAvailable";
    }
}
