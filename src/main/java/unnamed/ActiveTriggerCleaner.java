package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

/**
 * Mirrors player state into the CueRangeTriggerAdapter. It copies the viewport mode and the
 * current CPN, and removes triggers tied to a video that ended.
 */
final class ActiveTriggerCleaner implements PlayerStateListener2 {
    final CueRangeTriggerAdapter target;

    public ActiveTriggerCleaner(CueRangeTriggerAdapter cueRangeTriggerAdapter) {
        this.target = cueRangeTriggerAdapter;
    }

    @Override
    public final void onViewportChanged(PlayerMode playerMode, PlayerMode playerMode2, int i, int i2) {
        this.target.playerMode = playerMode;
    }

    @Override
    public final void onVideoReset() {
    }

    @Override
    public final void onBufferingChanged(String str, int i) {
    }

    @Override
    public final void onAdPlaybackEvent(CuePointEvent videoSize) {
    }

    @Override
    public final void onAdBreakChanged(PlayerError playerError) {
    }

    @Override
    public final void onPlaybackError(PlaybackError playbackError) {
    }

    @Override
    public final void onVideoEnded(SingleVideoRef singleVideoRef) {
        String cpn = singleVideoRef.getCpn();
        // A null or empty CPN removes nothing.
        if (!TextUtils.isEmpty(cpn)) {
            CueRangeTriggerAdapter cueRangeTriggerAdapter = this.target;
            // Entries are removed through the iterator so the map can be changed during the scan.
            Iterator it = cueRangeTriggerAdapter.contentCpnsByTriggerId.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (cpn.equals(entry.getValue())) {
                    String str = (String) entry.getKey();
                    // A cue range is removed only when one was recorded for this trigger ID. The
                    // trigger is unregistered and its CPN entry dropped in either case.
                    CueSource cueSource = (CueSource) cueRangeTriggerAdapter.playbacksByTriggerId.remove(str);
                    if (cueSource != null) {
                        ((ServiceHelper) cueRangeTriggerAdapter.cueRangeHost.get()).removeCueRange(cueSource, str);
                    }
                    cueRangeTriggerAdapter.triggerRegistry.unregisterTrigger(str);
                    it.remove();
                }
            }
        }
    }

    @Override
    public final void onVideoIdLoaded(String str) {
    }

    @Override
    public final void onQualityChanged(QualityChange qualityChange) {
    }

    @Override
    public final void onAudioTrackChanged(AudioTrackChange audioTrackChange) {
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackPhase playbackPhase, PlayerResponse playerResponse, CueSource cueSource, String str, String str2) {
    }

    @Override
    public final void onProgressUpdated(String str, long j, long j2, long j3, boolean z) {
        // Each progress update overwrites the current CPN.
        this.target.currentCpn = str;
    }

    @Override
    public final void onStreamSelected(PlaybackContainer playbackContainer, String str, PlayerResponse playerResponse) {
    }

    @Override
    public final void onTriggerCpnChanged(int i, String str) {
    }

    @Override
    public final void onPlaybackTick(String str, long j, int i) {
    }
}
