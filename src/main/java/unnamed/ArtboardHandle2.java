/*
 * Value wrapper around a raw long: equality and hash depend on the long alone. The static describe
 * formats any long the way toString does, so a bare handle can be printed without wrapping it.
 */
package unnamed;

public final class ArtboardHandle2 {
    private final long handle;

    public ArtboardHandle2(long handle) {
        this.handle = handle;
    }

    public static String describe(long l) {
        return "ArtboardHandle(" + l + ")";
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ArtboardHandle2 && handle == ((ArtboardHandle2) o).handle;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(handle);
    }

    @Override
    public final String toString() {
        return describe(handle);
    }
}
