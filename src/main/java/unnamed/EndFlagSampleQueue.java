/*
 * A segment writer that setting flushing makes never ready. Otherwise it is ready when unfinished
 * with data, or when buffer bytes remain.
 */
package unnamed;

final class EndFlagSampleQueue extends SegmentWriter {
    boolean flushing = false;

    @Override // unnamed.SegmentWriter
    public final boolean isReady() {
        if (this.flushing) {
            return false;
        }
        return (!this.finished && this.hasData) || this.buffer.remaining() != 0;
    }
}
