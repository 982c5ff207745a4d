/*
 * A GraphicalSegment that holds a list of primary tracks and a list of tracks, both set by the
 * public constructor. A copy builds a new instance whose two lists hold a TimedClip.copy of each
 * element (case 9), so both lists must hold TimedClips.
 */
package unnamed;


import java.util.UUID;
import com.google.common.collect.ImmutableList;

public final class TrackSegments extends GraphicalSegment {
    public static final int zeroIndex;
    private final ImmutableList primaryTracks;
    public final ImmutableList tracks;

    static {
        zeroIndex = 0;
    }

    private TrackSegments(TrackSegments other) {
        super(other);
        this.primaryTracks = (ImmutableList) other.primaryTracks.stream().map(new CaseFunction4(9)).collect(ImmutableList.toImmutableList());
        this.tracks = (ImmutableList) other.tracks.stream().map(new CaseFunction4(9)).collect(ImmutableList.toImmutableList());
    }

    @Override
    public final Segment2 copy() {
        return new TrackSegments(this);
    }

    @Override
    public final Object clone() {
        return new TrackSegments(this);
    }

    public TrackSegments(UUID uuid, ImmutableList primaryTracks, ImmutableList tracks) {
        super(uuid);
        this.primaryTracks = primaryTracks;
        this.tracks = tracks;
    }
}
