/*
 * Wraps one cue point as a function from session state to ad slots. Each call asks the listener's
 * slot coordinator to create slots from that trigger, passing the captured video id, player
 * response, cue source, playback context and cue point unchanged, so only the state argument
 * varies between calls.
 */
package unnamed;

import java.util.Optional;

import java.util.List;
import java.util.function.Function;

public final class AdBreakRequestFunction implements Function<SessionState, List<AdSlot>> {

    public final CuePointListener listener;
    public final String videoId;
    public final PlayerResponse playerState;
    public final CueSource clock;
    public final AdPlaybackParcel playbackContext;
    public final MediaTrackInfo cuePoint;

    public AdBreakRequestFunction(
        CuePointListener listener,
        String videoId,
        PlayerResponse playerState,
        CueSource clock,
        AdPlaybackParcel context,
                MediaTrackInfo cuePoint) {
        this.listener = listener;
        this.videoId = videoId;
        this.playerState = playerState;
        this.clock = clock;
        this.playbackContext = context;
        this.cuePoint = cuePoint;
    }

    @Override
    public final List<AdSlot> apply(SessionState state) {
        // Only the playback context and cue point are wrapped as present; the other two optionals
        // are empty and the last argument is null.
        return listener.requestBuilderProvider.get()
                .createSlotFromTrigger(state, videoId, playerState, clock, Optional.empty(),
                        Optional.of(playbackContext), Optional.of(cuePoint), Optional.empty(), null);
    }
}
