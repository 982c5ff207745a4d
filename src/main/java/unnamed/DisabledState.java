/*
 * Singleton cache state: any DisabledState equals any other, with a fixed hash code and the name
 * Disabled.
 */
package unnamed;

public final class DisabledState implements CacheState {
    /**
     * The instance ServingContextFile.getState returns and CacheFileLoader compares against; the
     * int argument is ignored.
     */
    public static final DisabledState INSTANCE = new DisabledState(0);

    private DisabledState() {
    }

    public DisabledState(int i) {
    }

    public final boolean equals(Object obj) {
        boolean equal;
        // Type check rather than identity, so a second instance made through either constructor
        // still compares equal.
        if (obj instanceof DisabledState) {
            equal = true;
        } else {
            equal = super.equals(obj);
        }
        return equal;
    }

    public final int hashCode() {
        return -405701388;
    }

    public final String toString() {
        return "Disabled";
    }
}
