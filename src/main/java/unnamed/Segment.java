/*
 * A chunk of a byte buffer: the bytes in data from pos up to limit are readable, and segments link
 * through next and prev into a circular doubly linked list. A segment built by the no-argument
 * constructor owns a fresh 8192-byte array and may receive writes. A segment from share() views
 * the same array without owning it, and the original is then flagged shared so its existing bytes
 * are not moved. writeTo moves bytes between segments and compacts the receiver when that is the
 * only way to fit them.
 */
package unnamed;

public final class Segment {
    /**
     * 8192 bytes for an owning segment; a shared view points at another segment's array.
     */
    public final byte[] data;

    /**
     * Read position: bytes before pos in data have already been consumed.
     */
    public int pos;

    /**
     * One past the last readable byte; new bytes are written starting here.
     */
    public int limit;

    /**
     * Set once another segment shares data, which stops writeTo from moving this segment's unread
     * bytes to the front.
     */
    public boolean shared;
    /**
     * Only an owner may be the sink of writeTo.
     */
    public final boolean owner;

    public Segment next;

    public Segment prev;

    public Segment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    // Unlinks this segment from its circular list; returns the following segment, or null if it was alone.
    public final Segment pop() {
        // A segment alone in its list points to itself, which is how the lone case is detected.
        Segment segment = this.next;
        if (segment == this) {
            segment = null;
        }
        Segment prevSegment = this.prev;
        prevSegment.next = this.next;
        Segment nextSegment = this.next;
        nextSegment.prev = prevSegment;
        this.next = null;
        this.prev = null;
        return segment;
    }

    /**
     * Inserts segment directly after this one; this segment must already be linked, since
     * this.next is dereferenced.
     */
    public final void push(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        Segment nextSegment = this.next;
        nextSegment.prev = segment;
        this.next = segment;
    }

    /**
     * The returned view covers the same pos to limit range, is flagged shared and is not an owner,
     * so it cannot receive writes.
     */
    public final Segment share() {
        this.shared = true;
        return new Segment(this.data, this.pos, this.limit, true);
    }

    /**
     * Copies byteCount bytes from this segment's pos into sink at its limit, then advances both
     * ends; the caller must keep byteCount within this segment's readable bytes.
     */
    public final void writeTo(Segment sink, int byteCount) {
        if (sink.owner) {
            int sinkLimit = sink.limit;
            int newLimit = sinkLimit + byteCount;
            // When the bytes do not fit after limit, the sink's unread data is shifted to the
            // start. For example, with pos 5000, limit 8000 and byteCount 1000, newLimit is 9000,
            // which exceeds 8192, but 9000 - 5000 = 4000 fits, so 3000 bytes move to the front and
            // the new bytes land at 3000 to 4000.
            if (newLimit > 8192) {
                // A shared sink cannot be compacted, because another segment still reads its array
                // at the current offsets.
                if (sink.shared) {
                    throw new IllegalArgumentException();
                } else if ((newLimit - sink.pos) <= 8192) {
                    // Move the sink's unread bytes to the front to make room.
                    byte[] sinkData = sink.data;
                    System.arraycopy(sinkData, sink.pos, sinkData, 0, sinkLimit - sink.pos);
                    sink.limit -= sink.pos;
                    sink.pos = 0;
                } else {
                    throw new IllegalArgumentException();
                }
            }
            // The length expression reduces to byteCount.
            System.arraycopy(this.data, this.pos, sink.data, sink.limit, (this.pos + byteCount) - this.pos);
            sink.limit += byteCount;
            this.pos += byteCount;
            return;
        }
        throw new IllegalStateException("only owner can write");
    }

    /**
     * Segments built here never own their array, so writeTo rejects them as a sink.
     */
    public Segment(byte[] data, int pos, int limit, boolean shared) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }
}
