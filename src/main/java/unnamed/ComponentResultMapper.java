/*
 * Applies one of three conversions chosen by the kind given at construction. Kind 0 wraps a
 * Throwable in a ComponentException, kind 1 turns a list of WorkManager WorkInfoPojo rows into
 * WorkInfo objects, and any other kind returns the input unchanged.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.Constraints;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public final class ComponentResultMapper implements ValueMapper {
    private final int kind;

    public ComponentResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                return new ComponentException("Error creating Component", th);
            case 1:
                List<WorkSpec.WorkInfoPojo> list = (List) obj;
                String str = WorkSpecDefaults.context;
                // A null list maps to null rather than to an empty list.
                if (list != null) {
                    Iterable list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (WorkSpec.WorkInfoPojo spec : list) {
                        List progress = spec.getProgress();
                        // Progress comes from the first progress entry, or Data.EMPTY when there
                        // is none.
                        Data firstOutput = !progress.isEmpty() ? (Data) progress.get(0) : Data.EMPTY;
                        UUID fromString = UUID.fromString(spec.getId());
                        fromString.getClass();
                        WorkInfo.State state = spec.getState();
                        HashSet set = new HashSet(spec.getTags());
                        Data output = spec.getOutput();
                        int runAttemptCount = spec.getRunAttemptCount();
                        int generation = spec.getGeneration();
                        Constraints constraints = spec.getConstraints();
                        long initialDelay = spec.getInitialDelay();
                        long interval = spec.getIntervalDuration();
                        // A zero interval leaves periodicity info null; any other interval builds
                        // it with the flex duration.
                        boolean notPeriodic = interval == 0;
                        WorkInfo.PeriodicityInfo periodicInfo = null;
                        if (interval != 0) {
                            periodicInfo = new WorkInfo.PeriodicityInfo(interval, spec.getFlexDuration());
                        }
                        // Only ENQUEUED work gets a computed next run time; every other state gets
                        // Long.MAX_VALUE. Backoff applies only after a prior attempt: ENQUEUED
                        // with runAttemptCount 2 computes with backoff, while with 0 it does not.
                        long nextRunTime = state == WorkInfo.State.ENQUEUED ? WorkSpec.Companion.calculateNextRunTime(state == WorkInfo.State.ENQUEUED && runAttemptCount > 0, runAttemptCount, spec.getBackoffPolicy(), spec.getBackoffDelayDuration(), spec.getLastEnqueueTime(), spec.getPeriodCount(), !notPeriodic, initialDelay, spec.getFlexDuration(), interval, spec.getNextScheduleTimeOverride()) : Long.MAX_VALUE;
                        ((ArrayList) list2).add(new WorkInfo(fromString, state, set, output, firstOutput, runAttemptCount, generation, constraints, initialDelay, periodicInfo, nextRunTime, spec.getStopReason()));
                    }
                    return list2;
                }
                return null;
            default:
                return obj;
        }
    }
}
