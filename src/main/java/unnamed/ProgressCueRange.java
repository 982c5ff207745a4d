/*
 * Makes a cue range that drives its DelayedCueScheduler's ready flag. Entering the range normally
 * sets ready and notifies the group. A skipped entry or any progress callback clears ready,
 * without a notification.
 */
package unnamed;

public final class ProgressCueRange extends CueRange {
    final DelayedCueScheduler owner;

    public ProgressCueRange(DelayedCueScheduler owner, long startMillis, long endMillis) {
        super(startMillis, endMillis, 1, 1, null);
        this.owner = owner;
    }

    @Override
	public final void onEnter(boolean skipped, boolean ignoredFirst, boolean ignoredSecond) {
        DelayedCueScheduler delayedCueScheduler = this.owner;
        // A skipped entry only clears ready; notifyGroup runs only after ready is set to true.
        if (skipped) {
            delayedCueScheduler.ready = false;
            return;
        }
        delayedCueScheduler.ready = true;
        delayedCueScheduler.notifyGroup();
    }

    @Override
	protected final void onProgress(long positionMillis) {
        // Any progress callback clears ready but does not notify the group.
        this.owner.ready = false;
    }
}
