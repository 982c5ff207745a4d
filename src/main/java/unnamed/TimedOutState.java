/*
 * Singleton cache state in which CacheFileLoader returns a zero-marker context as valid and
 * otherwise evicts without deleting the file. Equality is by type, with a fixed hash code.
 */
package unnamed;

public final class TimedOutState implements CacheState {
    public static final TimedOutState INSTANCE = new TimedOutState(0);

    private TimedOutState() {
    }

    public TimedOutState(int i) {
    }

    public final boolean equals(Object obj) {
        boolean equal;
        if (obj instanceof TimedOutState) {
            equal = true;
        } else {
            equal = super.equals(obj);
        }
        return equal;
    }

    public final int hashCode() {
        return 1511936047;
    }

    public final String toString() {
        return "TimedOutOrFailed";
    }
}
