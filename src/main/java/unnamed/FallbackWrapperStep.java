/*
 * Step that resumes a list of ad breaks from a stored index once the preceding playback completes,
 * and routes failures to the fallback step's onError.
 */
package unnamed;

import java.util.List;

public final class FallbackWrapperStep implements PlaybackStep {
    final List list;
    final int index;
    final PlaybackStep fallback;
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
        // An EnterLayoutException from playAdBreaks goes to the fallback's onError; exceptions of
        // other types propagate to the caller.
        try {
            List list = this.list;
            int index = this.index;
            PlaybackStep fallback = this.fallback;
            owner.playAdBreaks(list, index, fallback);
        } catch (EnterLayoutException ex) {
            fallback.onError();
        }
    }

    @Override
    public void onError() {
        fallback.onError();
    }

    public FallbackWrapperStep(CisaShimGaplessFlow owner, List list, int index, PlaybackStep fallback) {
        this.list = list;
        this.index = index;
        this.fallback = fallback;
        this.owner = owner;
    }
}
