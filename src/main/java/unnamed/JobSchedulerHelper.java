/*
 * Builds a JobInfo for the given component with job ID 1000 and a zero override deadline, and gets
 * the JobScheduler from the application context; this class never schedules the job itself.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

public final class JobSchedulerHelper {

    public final JobInfo jobInfo;
    public final JobScheduler jobScheduler;
    final ComponentName componentName;
    int jobId;
    boolean jobIdInitialized;

    public JobSchedulerHelper(Context context, ComponentName componentName) {
        this.componentName = componentName;
        ensureJobId();
        // A zero override deadline lets the job run at once, whether or not other conditions are
        // met.
        jobInfo = new JobInfo.Builder(1000, componentName)
                .setOverrideDeadline(0)
                .build();
        jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /**
     * The first call records 1000; later calls throw only if jobId has been changed meanwhile,
     * e.g. 5 gives "previous 5".
     */
    public final void ensureJobId() {
        if (!jobIdInitialized) {
            jobIdInitialized = true;
            jobId = 1000;
        } else if (jobId != 1000) {
            throw new IllegalArgumentException(
                    "Given job ID 1000 is different than previous " + jobId);
        }
    }

}
