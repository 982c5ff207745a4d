package unnamed;

public final class ArtboardHandle {
    private final long handle;

    public ArtboardHandle(long handle) {
        this.handle = handle;
    }

    /**
     * Static, so a raw handle can be labelled without wrapping it; 5 gives "ArtboardHandle(5)".
     */
    public static String formatHandle(long l) {
        return "ArtboardHandle(" + l + ")";
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof ArtboardHandle && handle == ((ArtboardHandle) o).handle;
    }

    @Override
    public final int hashCode() {
        return HashHelpers.hashLong(handle);
    }

    @Override
    public final String toString() {
        return formatHandle(handle);
    }
}
