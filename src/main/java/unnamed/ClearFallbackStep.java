/*
 * Step that acts only when a fallback playback ends. On completion or error it clears the pending
 * cues of that key's InterstitialState in the owner's timelines map, then ends the owner's session
 * for the key. The error path also logs.
 */
package unnamed;

import java.util.Map;

public final class ClearFallbackStep implements PlaybackStep {
    final String key;
    final CisaShimGaplessFlow owner;

    @Override
    public void execute() {
        // No-op.
    }

    @Override
    public void onCancel() {
        // No-op.
    }

    @Override
    public void onComplete() {
        CisaShimGaplessFlow owner = this.owner;
        InterstitialState state;
        // The map is looked up with the null-normalized key, so a null key finds the
        // nullToEmpty(null) entry, while endSession below still receives the raw key.
        Map map = (Map) owner.timelines;
        String key = this.key;
        String nullToEmpty = CisaShimGaplessFlow.nullToEmpty(key);
        state = (InterstitialState) map.get(nullToEmpty);
        if (state != null) {
            state.pendingCues = null;
        }
        owner.endSession(key);
    }

    @Override
    public void onError() {
        CisaShimGaplessFlow owner = this.owner;
        InterstitialState state;
        Map map = (Map) owner.timelines;
        String key = this.key;
        String nullToEmpty = CisaShimGaplessFlow.nullToEmpty(key);
        state = (InterstitialState) map.get(nullToEmpty);
        if (state != null) {
            state.pendingCues = null;
        }
        AdFeatureFlags.logError(null, "CisaShimLegacyGaplessFlow: Error during fallback interstitial playback.");
        owner.endSession(key);
    }

    public ClearFallbackStep(CisaShimGaplessFlow owner, String key) {
        this.key = key;
        this.owner = owner;
    }
}
