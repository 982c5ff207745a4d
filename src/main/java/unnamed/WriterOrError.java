/*
 * Base for results that hold either a writer or an error. Both accessors throw
 * UnsupportedOperationException with a message built from getTrackCount, so each subclass
 * overrides only the accessor for the kind it holds.
 */
package unnamed;

abstract class WriterOrError extends SegmentWriterResult {
    public WriterOrError() {
    }

    @Override
    public SegmentSource3 getSegmentSource() {
        int n2 = this.getTrackCount();
        String string = SpanUtils.formatMessage(n2);
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException(string);
        throw unsupportedOperationException;
    }

    @Override
    public SegmentWriter2 getIndex() {
        int n2 = this.getTrackCount();
        String string = SpanUtils.formatMessage(n2);
        UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException(string);
        throw unsupportedOperationException;
    }
}
