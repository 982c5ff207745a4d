package unnamed;

/**
 * Error variant of `WriterOrError`, marked by track count 2. `getIndex` remains the inherited
 * throwing version.
 */
final class ErrorWriterResult extends WriterOrError {
    private final SegmentSource3 error;

    public ErrorWriterResult(SegmentSource3 error) {
        this.error = error;
    }

    @Override
    public final SegmentSource3 getSegmentSource() {
        return this.error;
    }

    @Override
    public final int getTrackCount() {
        return 2;
    }

    /**
     * Equal to any `SegmentWriterResult` with track count 2 and an equal segment source. `hashCode` uses
     * the error alone, which keeps it consistent with this check.
     */
    public final boolean equals(Object obj) {
        boolean bl = false;
        if (obj instanceof SegmentWriterResult) {
            SegmentWriterResult other = (SegmentWriterResult) obj;
            if (other.getTrackCount() == 2 && this.error.equals(other.getSegmentSource())) {
                bl = true;
            }
        }
        return bl;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        String string = String.valueOf(this.error.toString());
        return string.length() != 0 ? "SegmentWriterOrError{error=".concat(string) + "}" : new String("SegmentWriterOrError{error=") + "}";
    }
}
