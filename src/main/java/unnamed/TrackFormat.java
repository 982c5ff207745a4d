package unnamed;

/**
 * One load as LoadEventListener.onStarted and onEnded see it: its kind, byte and event counts, and
 * the bandwidth sample (bytes over time) with its source, whether it came over the network, and the
 * video it belongs to.
 */
public final class TrackFormat {
    public final int kind;
    public final long bytes;
    public final int count;
    public final boolean isNetwork;
    public final String videoId;
    public final long bandwidthBytes;
    public final long bandwidthTime;
    public final int source;

    public TrackFormat(int kind, long bytes, int count, boolean isNetwork, String videoId,
            long bandwidthBytes, long bandwidthTime, int source) {
        this.kind = kind;
        this.bytes = bytes;
        this.count = count;
        this.isNetwork = isNetwork;
        this.videoId = videoId;
        this.bandwidthBytes = bandwidthBytes;
        this.bandwidthTime = bandwidthTime;
        this.source = source;
    }
}
