/*
 * Relays scrub events to the owner's scrub callback. Type 3 first records the position as the
 * model's window end. Then, if the owner takes updates and has a callback, the callback gets the
 * type, the window end and the position.
 */
package unnamed;

public final class ProgressListener
implements ScrubListener {
    public final SeekBarView owner;

    public ProgressListener(SeekBarView owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrubEvent(int posType, long position) {
        SeekBarView progressController = this.owner;
        if (posType == 3) {
            ((ProgressModel)progressController.model).windowEnd = position;
            posType = 3;
        }
        if (progressController.isEnabledForUpdates()) {
            ScrubCallback scrubState = progressController.scrubState;
            if (scrubState != null) {
                scrubState.onScrub(posType, ((ProgressModel)progressController.model).windowEnd, position);
            }
        }
    }
}
