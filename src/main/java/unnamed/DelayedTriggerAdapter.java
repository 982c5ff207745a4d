/*
 * Listens for slot progress and schedules delayed work for registered DelayedTriggers. On each
 * progress report, it first collects every registered trigger that is a DelayedTrigger, whose
 * slotId equals the opportunity's layoutId, and whose condition is unconditional or passes for the
 * reported percentage. It then schedules one task per collected trigger after that trigger's
 * delayMillis. The trigger list comes from the inherited triggers registry.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import com.google.common.collect.ImmutableSet;

/** Activates delayed triggers after their delay once their slot reports matching progress. */
public final class DelayedTriggerAdapter extends TriggerRegistrar implements SlotProgressListener {
    private final DelayScheduler delayScheduler;
    private final ScheduledExecutorService executor;
    public final Provider adSlotProvider;

    public DelayedTriggerAdapter(
            Provider adSlotProvider,
            DelayScheduler delayScheduler,
            ScheduledExecutorService scheduledExecutorService) {
        this.adSlotProvider = adSlotProvider;
        this.delayScheduler = delayScheduler;
        this.executor = scheduledExecutorService;
    }

    @Override
    protected final ImmutableSet supportedTriggerTypes() {
        // Only DelayedTrigger is reported as supported, yet onProgress still checks each trigger's
        // type before casting.
        return ImmutableSet.of(
                DelayedTrigger.class);
    }

    @Override
    public void onProgress(AdSlot adSlot, AdOpportunity adOpportunity, int percentProgress) {
        // Matches are gathered in a first pass and scheduled in a second, so the registry is only
        // read while it is being walked.
        List<CueKey> triggersToActivate = new ArrayList();

        // Fire any DelayedTriggers that need to notified of this slot progress.
        for (CueKey cueKey : (List<CueKey>) triggers.getAllTriggers()) {
            // The casts below need a DelayedTrigger, so every other trigger type is passed over.
            if (!(cueKey.trigger instanceof DelayedTrigger)) {
                continue;
            }

            DelayedTrigger delayedTrigger = (DelayedTrigger) cueKey.trigger;
            // TextUtils.equals also counts two null ids as equal, so a trigger with no slotId
            // matches an opportunity with no layoutId.
            if (!TextUtils.equals(adOpportunity.layoutId, delayedTrigger.slotId)) {
                continue;
            }

            // An unconditional trigger matches at any percentage without its condition being
            // tested.
            if (delayedTrigger.condition.isUnconditional()
                    || delayedTrigger.condition.test(percentProgress)) {
                triggersToActivate.add(cueKey);
            }
        }

        if (triggersToActivate.isEmpty()) {
            return;
        }

        int triggersSize = triggersToActivate.size();
        for (int i = 0; i < triggersSize; i++) {
            CueKey cueKey = triggersToActivate.get(i);
            DelayedTrigger delayedTrigger = (DelayedTrigger) cueKey.trigger;

            // Each matched trigger gets its own future on delayScheduler, delayed by its own
            // delayMillis. The error callback runs on executor. Nothing here removes a trigger
            // once it is scheduled, so a trigger that matches several progress reports is
            // scheduled once per report.
            FutureCallbacks.addCallback(
                    ScheduledFutures.schedule(
                            new AsyncTask2(this, cueKey, 14),
                            delayedTrigger.delayMillis,
                            TimeUnit.MILLISECONDS,
                            delayScheduler),
                    executor,
                    new ErrorCallback4(
                            14));
        }
    }
}
