/*
 * A CueRange over a start and end time, priority and lane. When entered, it passes its ad cpn and
 * the three entry flags unchanged to its PlaybackListener8.
 */
package unnamed;

public final class TimedCueListener extends CueRange {
    final String adCpn;
    final PlaybackListener8 playbackListener;

    public TimedCueListener(long startTimeMs, long endTimeMs, int priority, int lane, PlaybackListener8 playbackListener, String adCpn) {
        super(startTimeMs, endTimeMs, priority, lane, null);
        this.playbackListener = playbackListener;
        this.adCpn = adCpn;
    }

    @Override
    public final void onEnter(boolean behind, boolean seeking, boolean newCrossfade) {
        this.playbackListener.onCueRangeEntered(this.adCpn, behind, seeking, newCrossfade);
    }
}
