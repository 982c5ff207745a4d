package unnamed;

import android.app.job.JobWorkItem;

/**
 * One dequeued job work item together with the engine whose job parameters complete it.
 */
final class WorkItemHolder {
    final JobEngine engine;
    final JobWorkItem workItem;

    WorkItemHolder(JobEngine engine, JobWorkItem workItem) {
        this.engine = engine;
        this.workItem = workItem;
    }
}
