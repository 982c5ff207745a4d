/*
 * Listens to player events to keep a CueRangeTriggerAdapter's bookkeeping current. Layout changes
 * record the player mode, and time updates record the current cpn. A video reference change tears
 * down every trigger whose stored content cpn equals the new reference's cpn: it removes the cue
 * range through the host, unregisters the trigger and drops its cpn entry. The other callbacks do
 * nothing, and this class keeps no state of its own.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

final class ActiveTriggerCleaner implements PlaybackListener3 {
    /**
     * The adapter whose fields and maps this listener changes in place.
     */
    final CueRangeTriggerAdapter target;

    public ActiveTriggerCleaner(CueRangeTriggerAdapter cueRangeTriggerAdapter) {
        this.target = cueRangeTriggerAdapter;
    }

    @Override
    public final void onLayoutChanged(PlayerMode playerMode, PlayerMode playerMode2, int i, int i2) {
        this.target.playerMode = playerMode;
    }

    @Override
    public final void onSessionReset() {
    }

    @Override
    public final void onStateChanged(String str, int i) {
    }

    @Override
    public final void onVideoSizeChanged(CuePointEvent videoSize) {
    }

    @Override
    public final void onErrorReported(PlayerError playerError) {
    }

    @Override
    public final void onCpnChanged(CpnHolder playbackError) {
    }

    @Override
    public final void onVideoRefChanged(SingleVideoRef singleVideoRef) {
        String cpn = singleVideoRef.getCpn();
        // A null or empty cpn skips cleanup, so no trigger is removed.
        if (!TextUtils.isEmpty(cpn)) {
            CueRangeTriggerAdapter cueRangeTriggerAdapter = this.target;
            // An explicit iterator is used so a matching entry can be dropped with it.remove()
            // during the loop; removing through the map itself while iterating would throw
            // ConcurrentModificationException.
            Iterator it = cueRangeTriggerAdapter.contentCpnsByTriggerId.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (cpn.equals(entry.getValue())) {
                    String str = (String) entry.getKey();
                    // A trigger can have a cpn entry but no playback entry; then no cue range is
                    // removed, but the trigger is still unregistered and its cpn entry dropped.
                    CueSource cueSource = (CueSource) cueRangeTriggerAdapter.playbacksByTriggerId.remove(str);
                    if (cueSource != null) {
                        ((ServiceHelper) cueRangeTriggerAdapter.cueRangeHost.get()).removeCueRange(cueSource, str);
                    }
                    cueRangeTriggerAdapter.triggerRegistry.unregisterTrigger(str);
                    // Dropping the entry stops this trigger from matching any later reference
                    // change.
                    it.remove();
                }
            }
        }
    }

    @Override
    public final void onVideoIdChanged(String str) {
    }

    @Override
    public final void onTrackChanged(QualityChange qualityChange) {
    }

    @Override
    public final void onCaptionChanged(AudioTrackChange audioTrackChange) {
    }

    @Override
    public final void onPlaybackStarted(PlaybackStage playbackPhase, PlayerResponse playerResponse, CueSource cueSource, String str, String str2) {
    }

    @Override
    public final void onTimeUpdate(String str, long j, long j2, long j3, boolean z) {
        this.target.currentCpn = str;
    }

    @Override
    public final void onContainerLoaded(WatchNextResult playbackContainer, String str, PlayerResponse playerResponse) {
    }

    @Override
    public final void onSessionEvent(int i, String str) {
    }

    @Override
    public final void onStageEntered(String str, long j, int i) {
    }
}
