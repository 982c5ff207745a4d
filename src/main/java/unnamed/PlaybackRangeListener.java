/*
 * Adjusts the requested playback rate while a cue range is active, behind an experiment flag.
 * Entering the range applies a ratio scaled against the current rate. An end notification outside
 * the range applies the raw ratio. Both callbacks require b to be 4.
 */
package unnamed;
import com.google.common.base.Preconditions;

public final class PlaybackRangeListener implements CueRangeCallback {
    private final PlayerViewHost playerView;
    private final ExperimentFlags experiments;

    public PlaybackRangeListener(PlayerViewHost playerView, ExperimentFlags experiments) {
        this.playerView = playerView;
        this.experiments = experiments;
    }

    @Override
    public final void onStart(CueRangeDetails cueRangeDetails, CueRange cueRange, long positionMs) {
        Preconditions.checkState(cueRangeDetails.b == 4);
        if (!this.experiments.getBooleanFlagSafe(209, 45696146L, false) || !cueRange.containsTime(positionMs)) {
            return;
        }
        PlayerViewHost host = this.playerView;
        float rate = ((PlaybackRateState) ((PlaybackRateStore) host.rateHolder().context).getActiveModel()).requestedModel.rate;
        // The ratio's offset from 1 is divided by the current rate. For example, rate 2.0 and
        // ratio 1.5 give 0.5 / 2.0 = 0.25, which is applied as 1.25. A rate of 0 makes the float
        // division yield infinity or NaN.
        float scaled = ((cueRangeDetails.b == 4 ? (Ratio) cueRangeDetails.c : Ratio.DEFAULT_INSTANCE).ratio - 1.0F) / rate;
        PlaybackRate playbackRate = new PlaybackRate(rate, scaled + 1.0F);
        ((PlaybackRateStore) host.rateHolder().context).applyModel(playbackRate);
    }

    @Override
    public final void onEnd(CueRangeDetails cueRangeDetails, CueRange cueRange, long positionMs, boolean notify) {
        Preconditions.checkState(cueRangeDetails.b == 4);
        if (!this.experiments.getBooleanFlagSafe(209, 45696146L, false) || cueRange.containsTime(positionMs) || !notify) {
            return;
        }
        PlayerViewHost host = this.playerView;
        float rate = ((PlaybackRateState) ((PlaybackRateStore) host.rateHolder().context).getActiveModel()).requestedModel.rate;
        // Unlike onStart, this passes the ratio unscaled.
        PlaybackRate playbackRate = new PlaybackRate(rate, (cueRangeDetails.b == 4 ? (Ratio) cueRangeDetails.c : Ratio.DEFAULT_INSTANCE).ratio);
        ((PlaybackRateStore) host.rateHolder().context).applyModel(playbackRate);
    }
}
