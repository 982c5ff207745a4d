/*
 * Immutable span of one video from startMs to endMs, tagged with a region and a frame size.
 * withBounds copies it with new bounds. isSameRegion compares everything except the bounds, which
 * lets the index join neighbouring spans.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;

public final class StitchedSegment {
    public final long endMs;
    final StitchedSegmentsMetadataOuterClass$VideoRegion region;
    final String videoId;
    final int width;
    final int height;
    public final long startMs;

    public StitchedSegment(long startMs, long endMs, String videoId, StitchedSegmentsMetadataOuterClass$VideoRegion region, int width, int height) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.videoId = videoId;
        this.region = region;
        this.width = width;
        this.height = height;
    }

    public final StitchedSegment withBounds(long startMs, long endMs) {
        String videoId = this.videoId;
        StitchedSegmentsMetadataOuterClass$VideoRegion region = this.region;
        int width = this.width;
        int height = this.height;
        return new StitchedSegment(startMs, endMs, videoId, region, width, height);
    }

    final boolean isValid() {
        // Both dimensions must be positive; a 0 by 720 segment is invalid.
        return width > 0 && height > 0;
    }

    public final boolean isSameRegion(StitchedSegment other) {
        // Calls equals on this segment's id and region, so both must be non-null here.
        return videoId.equals(other.videoId)
                && region.equals(other.region)
                && width == other.width
                && height == other.height;
    }
}
