package unnamed;

/**
 * Told when playback enters a cue range; the id is the range's cpn or trigger id, and the three
 * flags come from the range's enter event in order.
 */
public interface PlaybackListener8 {
    void onCueRangeEntered(String cueId, boolean first, boolean second, boolean third);
}
