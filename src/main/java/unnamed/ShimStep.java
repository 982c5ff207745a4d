/*
 * Two-mode step whose fields hold different types per mode. Mode 0 needs the key-and-cue-range
 * constructor and any other mode needs the list-and-string one, since execute and onCancel cast
 * first and second to match. Nonzero mode tries to start a pending fallback, ends the session if
 * none starts, and rolls the schedule back on cancel.
 */
package unnamed;

import java.util.List;
import dagger.Lazy;

public final class ShimStep implements PlaybackStep {
    private final int $switchingField;
    final Object first;
    final Object second;
    final CisaShimGaplessFlow flow;

    @Override
    public void execute() {
        if ($switchingField != 0) {
            String key = (String) second;
            if (!flow.startPendingFallback(key)) {
                flow.endSession(key);
            }
        } else {
            String key = (String) first;
            // An inactive flow either starts a pending fallback or, if none starts, releases the
            // player's interrupt. An active flow flushes parked breaks for the cue range, starts
            // any pending fallback whatever its result, then calls maybeFinish.
            if (!flow.isFlowActive(key)) {
                if (!flow.startPendingFallback(key)) {
                    ((VideoInterruptHolder) ((Lazy) flow.playerProvider).get()).releaseInterrupt();
                }
            } else {
                flow.flushParkedBreaks(key, (CueSource) second);
                flow.startPendingFallback(key);
                flow.maybeFinish(key);
            }
        }
    }

    @Override
    public void onCancel() {
        if ($switchingField != 0) {
            flow.rollbackSchedule((List) first, (String) second);
        } else {
            // Each parked interstitial is released while the timeline still lists it, and only
            // then are the pending state ended and the timeline removed.
            String key = (String) first;

            // Free parked interstitials.
            for (InterstitialState entry : (List<InterstitialState>) flow.getTimelines(key)) {
                CisaShimGaplessFlow.releaseInterstitial(entry);
            }

            flow.endPendingState(key);
            flow.removeTimeline(key);
        }
    }

    @Override
    public void onComplete() {
        return;
    }

    @Override
    public void onError() {
        return;
    }

    public ShimStep(CisaShimGaplessFlow flow, String key, CueSource cueRange, int $switchingField) {
        this.$switchingField = $switchingField;
        this.first = key;
        this.second = cueRange;
        this.flow = flow;
    }

    public ShimStep(CisaShimGaplessFlow flow, String s, List list, int caseId) {
        this.$switchingField = caseId;
        this.second = s;
        this.first = list;
        this.flow = flow;
    }
}
