/*
 * Marker whose instances all compare equal with hash 5, so a HashSet holds at most one.
 */
package unnamed;

public final class Interruption {

    public Interruption() {
    }

    public Interruption(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && (obj == this || (obj instanceof Interruption));
    }

    @Override
    public final int hashCode() {
        return 5;
    }
}
