/*
 * Value wrapper around a raw long audio handle; equality, hash and printed form all come from that
 * long, so two wrappers of the same number are interchangeable.
 */
package unnamed;

public final class AudioHandle {
    private final long handle;

    public AudioHandle(long handle) {
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof AudioHandle && handle == ((AudioHandle) o).handle;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(handle);
    }

    @Override
    public final String toString() {
        return "AudioHandle(" + handle + ")";
    }
}
