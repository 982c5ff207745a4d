/*
 * Timer task that, when it fires, removes its key from the panel's subscriptions map and then runs
 * a TaskRunnable3 built from itself, the stored continuation and 17, synchronously on the timer
 * thread.
 */
package unnamed;

import java.util.TimerTask;

public final class ContinuationTimerTask extends TimerTask {
    final Object key;
    final ContinuationData value;
    public final PanelSubscriptions panel;

    public ContinuationTimerTask(PanelSubscriptions panelSubscriptions, Object obj, ContinuationData continuationData) {
        super();
        this.key = obj;
        this.value = continuationData;
        this.panel = panelSubscriptions;
    }

    @Override
    public final void run() {
        // Removal comes first, so the subscription entry is already gone when the runnable
        // executes.
        this.panel.subscriptions.remove(this.key);
        ContinuationData continuationData = this.value;
        new TaskRunnable3(this, continuationData, 17).run();
    }
}
