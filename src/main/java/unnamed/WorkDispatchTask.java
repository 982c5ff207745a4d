/*
 * Drains queued JobScheduler work for a MediaEngineService on a background thread: each pass takes
 * the next JobWorkItem from the JobEngine's current JobParameters under the engine lock, runs the
 * service's initialize step, then reports the item complete under the same lock. The task returns
 * null once the parameters are gone or the queue is empty.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;

final class WorkDispatchTask extends AsyncTask {
    final MediaEngineService owner;

    public WorkDispatchTask(MediaEngineService service) {
        super();
        this.owner = service;
    }

    // Dequeues job work until none is left, handling each item and then marking it complete.
    @Override
    protected final Object doInBackground(Object[] params) {
        while(true) {
            MediaEngineService service = this.owner;
            JobEngine engine = service.binder;
            Object lock = engine.lock;
            WorkItemHolder holder;
            dequeue: {
                noWork: {
                    JobWorkItem item;
                    // The null check and dequeueWork share one synchronized block, so the item
                    // comes from the same parameters that were checked.
                    synchronized(lock) {
                        JobParameters parameters = engine.jobParameters;
                        if(parameters == null) {
                            break noWork;
                        }
                        item = parameters.dequeueWork();
                    }
                    if(item != null) {
                        MediaEngineService engineService = engine.service;
                        // The service's class loader is set on the intent so its extras can be
                        // unmarshalled with the service's classes.
                        item.getIntent().setExtrasClassLoader(engineService.getClassLoader());
                        holder = new WorkItemHolder(engine, item);
                        break dequeue;
                    }
                }
                // Reached when jobParameters is null or dequeueWork returned null; both end the
                // loop.
                holder = null;
            }

            if(holder == null) {
                return null;
            }

            JobWorkItem workItem = holder.workItem;
            workItem.getIntent();
            service.initialize();
            JobEngine holderEngine = holder.engine;
            Object completionLock = holderEngine.lock;
            synchronized(completionLock) {
                JobParameters parameters = holderEngine.jobParameters;
                // If the parameters became null meanwhile, the item is not reported, and the next
                // pass then returns.
                if(parameters != null) {
                    parameters.completeWork(workItem);
                }
            }
        }
    }

    @Override
    protected final void onCancelled(Object result) {
    }

    @Override
    protected final void onPostExecute(Object result) {
    }
}
