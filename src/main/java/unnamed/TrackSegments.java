package unnamed;


import java.util.UUID;

/**
 * Copies call copy() on every element of both track collections.
 */
public final class TrackSegments extends GraphicalSegment {
    public static final int zeroIndex;
    private final agri primaryTracks;
    public final agri tracks;

    static {
        zeroIndex = 0;
    }

    private TrackSegments(TrackSegments other) {
        super(other);
        this.primaryTracks = (agri) other.primaryTracks.stream().map(new CaseFunction4(9)).collect(agox.a);
        this.tracks = (agri) other.tracks.stream().map(new CaseFunction4(9)).collect(agox.a);
    }

    @Override
    public final Segment2 copy() {
        return new TrackSegments(this);
    }

    @Override
    public final Object clone() {
        return new TrackSegments(this);
    }

    /**
     * Both collections are stored exactly as passed.
     */
    public TrackSegments(UUID uuid, agri primaryTracks, agri tracks) {
        super(uuid);
        this.primaryTracks = primaryTracks;
        this.tracks = tracks;
    }
}
