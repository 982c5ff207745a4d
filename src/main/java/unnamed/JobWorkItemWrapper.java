/*
 * Holds a JobEngine together with one platform JobWorkItem as a fixed pair.
 */
package unnamed;

import android.app.job.JobWorkItem;

final class JobWorkItemWrapper {
    final JobEngine job;
    final JobWorkItem workItem;
    
    public JobWorkItemWrapper(JobEngine job, JobWorkItem workItem) {
        this.job = job;
        this.workItem = workItem;
    }
}
