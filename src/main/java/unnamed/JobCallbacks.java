/*
 * Declares the start and stop callbacks a job service forwards.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

public interface JobCallbacks {
    boolean startJob(JobParameters params, JobService service);
    void stopJob(JobParameters params);
}
