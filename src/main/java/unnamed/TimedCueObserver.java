/*
 * A CueRange that, on entry, forwards its ad cpn and the three flags, in order, to
 * PlaybackListener8.onCueRangeEntered.
 */
package unnamed;

public final class TimedCueObserver extends CueRange {
    final String adCpn;
    final PlaybackListener8 playbackListener;

    public TimedCueObserver(long startTime, long endTime, int priority, int lane, PlaybackListener8 playbackListener, String adCpn) {
        super(startTime, endTime, priority, lane, null);
        this.playbackListener = playbackListener;
        this.adCpn = adCpn;
    }

    @Override
    public final void onEnter(boolean isSkip, boolean isEnter, boolean isSeek) {
        this.playbackListener.onCueRangeEntered(this.adCpn, isSkip, isEnter, isSeek);
    }
}
