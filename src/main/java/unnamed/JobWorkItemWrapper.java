package unnamed;

import android.app.job.JobWorkItem;

final class JobWorkItemWrapper {
    final ani job;
    final JobWorkItem workItem;
    
    /**
     * Both fields are final, so this pairing never changes after construction.
     */
    public JobWorkItemWrapper(ani job, JobWorkItem workItem) {
        this.job = job;
        this.workItem = workItem;
    }
}
