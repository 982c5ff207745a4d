/*
 * Contract for a per-session playback store with a millisecond clock, size lookup, removal and
 * storage of listener and error data, plus a keyed put of segment errors.
 */
package unnamed;

public interface DataStore {
    long getNowMillis();

    long getSize(MediaPlaybackSession mediaPlaybackSession);

    void put(String str, SegmentErrorException segmentErrorException);

    void remove(MediaPlaybackSession mediaPlaybackSession);

    void store(MediaPlaybackSession mediaPlaybackSession, PlaybackListener10 playbackListener10, PlayerError playerError);
}
