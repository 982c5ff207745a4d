/*
 * Abstract result exposing a track count, a segment source and an index.
 */
package unnamed;

public abstract class SegmentWriterResult {
    public abstract int getTrackCount();

    public abstract SegmentSource3 getSegmentSource();

    public abstract SegmentWriter2 getIndex();
}
