package unnamed;

/**
 * Writer variant of `WriterOrError`, marked by track count 1. `getSegmentSource` remains the
 * inherited throwing version.
 */
final class WriterResult extends WriterOrError {
    private final SegmentWriter2 writer;

    public WriterResult(SegmentWriter2 writer) {
        this.writer = writer;
    }

    @Override
    public final int getTrackCount() {
        return 1;
    }

    @Override
    public final SegmentWriter2 getIndex() {
        return this.writer;
    }

    /**
     * Equal to any `SegmentWriterResult` with track count 1 and an equal index. `hashCode` uses the
     * writer alone, which keeps it consistent with this check.
     */
    public final boolean equals(Object obj) {
        boolean bl = false;
        if (obj instanceof SegmentWriterResult) {
            SegmentWriterResult other = (SegmentWriterResult) obj;
            if (other.getTrackCount() == 1 && this.writer.equals(other.getIndex())) {
                bl = true;
            }
        }
        return bl;
    }

    public final int hashCode() {
        return this.writer.hashCode();
    }

    public final String toString() {
        String string = String.valueOf(this.writer.toString());
        return string.length() != 0 ? "SegmentWriterOrError{writer=".concat(string) + "}" : new String("SegmentWriterOrError{writer=") + "}";
    }
}
