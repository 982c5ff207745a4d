/*
 * Pushes the cpn string from a cue range's CpnPayload to titleSink on range start and on a
 * notified end. An end without notify clears it to an empty string.
 */
package unnamed;
import com.google.common.base.Preconditions;

public final class TitleUpdateListener implements CueRangeCallback {
    private final PlaybackModalityManager titleSink;

    public TitleUpdateListener(PlayerViewHost playerView) {
        // A null player view throws NullPointerException here.
        playerView.getClass();
        this.titleSink = playerView.getTaskScheduler();
    }

    private final void setTitle(CueRangeDetails cueRangeDetails) {
        // Any b other than 3 throws IllegalStateException.
        Preconditions.checkState(cueRangeDetails.b == 3);
        CpnPayload mediaArg = cueRangeDetails.b == 3 ? (CpnPayload) cueRangeDetails.c : CpnPayload.DEFAULT_INSTANCE;
        this.titleSink.setCpn(mediaArg.cpn);
    }

    @Override
    public final void onStart(CueRangeDetails cueRangeDetails, CueRange cueRange, long positionMs) {
        // Runs whether or not the range contains positionMs.
        setTitle(cueRangeDetails);
    }

    @Override
    public final void onEnd(CueRangeDetails cueRangeDetails, CueRange cueRange, long positionMs, boolean notify) {
        if (notify) {
            setTitle(cueRangeDetails);
        } else {
            // This path skips the b == 3 check in setTitle.
            this.titleSink.setCpn("");
        }
    }
}
