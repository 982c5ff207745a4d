package unnamed;

import java.util.Optional;

/**
 * What the ad layer keeps per content playback, keyed by the playback's cpn: the player response,
 * the cue source and the cue slot, the current key, and listeners told of playback changes.
 */
public interface PlaybackCache2 {
    PlayerResponse getPlayerResponse(String cpn);

    CueSource getCueSource(String cpn);

    Optional getSlot(String cpn);

    String getCurrentKey();

    void addListener(PlaybackListener3 listener);

    /** Subscribes to the player's event streams. */
    void start();

    void onAdEvent(CpnHolder event);

    void removeListener(PlaybackListener3 listener);
}
