/*
 * GraphicalSegment subclass with no fields of its own; copy and clone duplicate it through the
 * GraphicalSegment copy constructor.
 */
package unnamed;

public final class VideoSegment extends GraphicalSegment {
    public VideoSegment() {
    }

    private VideoSegment(VideoSegment videoSegment) {
        super(videoSegment);
    }

    @Override
    public final Segment2 copy() {
        VideoSegment videoSegment = new VideoSegment(this);
        return videoSegment;
    }

    @Override
    public final Object clone() {
        VideoSegment videoSegment = new VideoSegment(this);
        return videoSegment;
    }
}
