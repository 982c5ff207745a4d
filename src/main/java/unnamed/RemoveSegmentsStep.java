/*
 * Step whose execute dispatches a timeline event for key, and whose cancel passes each entry and
 * the reason to removePendingCpn; completion and error do nothing.
 */
package unnamed;

import java.util.List;

public final class RemoveSegmentsStep implements PlaybackStep {
    final String key;
    final List entries;
    final String reason;
    final CisaShimGaplessFlow owner;

    @Override
    public void execute() {
        owner.dispatchTimelineEvent(key);
    }

    @Override
    public void onCancel() {
        // entries must hold only strings, since any other element type fails the cast.
        for (String videoId : (List<String>) entries) {
            owner.removePendingCpn(videoId, reason);
        }
    }

    @Override
    public void onComplete() {
        // No-op.
    }

    @Override
    public void onError() {
        // No-op.
    }

    public RemoveSegmentsStep(CisaShimGaplessFlow owner, String key, List entries, String reason) {
        this.key = key;
        this.entries = entries;
        this.reason = reason;
        this.owner = owner;
    }
}
