package unnamed;

/**
 * One cue point seen on the player: the media track it marks and the cpn it came with. Posted on the
 * player's event bus, registered by CueManager under the track's media id and handed to the player
 * state listeners.
 */
public final class CuePointEvent {
    public final MediaTrackInfo track;
    public final String cpn;

    public CuePointEvent(MediaTrackInfo track, String cpn) {
        this.track = track;
        this.cpn = cpn;
    }
}
