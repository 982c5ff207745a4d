/*
 * Connects job scheduler callbacks to the owning service. Starting a job records its parameters
 * and launches the service's WorkDispatchTask if none exists; stopping a job cancels that task and
 * clears the parameters under lock.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.os.AsyncTask;

final class JobEngine extends JobServiceEngine {
    final Object lock = new Object();
    JobParameters jobParameters;
    final MediaEngineService service;

    public JobEngine(MediaEngineService service) {
        super(service);
        this.service = service;
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        this.jobParameters = jobParameters;

        // Only the first start creates a task; later starts reuse the running one.
        if (service.handler == null) {
            service.handler = new WorkDispatchTask(service);
            service.handler.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        WorkDispatchTask handler = service.handler;
        if (handler != null) {
            handler.cancel(false);
        }

        synchronized (lock) {
            this.jobParameters = null;
        }
        return true;
    }
}
