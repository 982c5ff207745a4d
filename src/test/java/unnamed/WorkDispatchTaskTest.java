/*
 * Runs WorkDispatchTask.doInBackground synchronously against a CountingService whose binder holds
 * JobParameters backed by a queue-backed job callback. Each dequeued item leads to one initialize
 * call, counted by the service, and one completeWork call, counted by the queue; the task returns
 * null. Clearing binder.jobParameters marks the job as stopped, either before the loop or while an
 * item is being handled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.job.IJobCallback;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Intent;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkDispatchTaskTest {

    public static class CountingService extends MediaEngineService {
        int handled;
        /**
         * When set, the job is stopped from inside the first item's handling.
         */
        boolean clearWhileHandling;

        @Override
        protected void initialize() {
            handled++;
            if (clearWhileHandling) {
                // Done inside initialize, so the task sees the stop after handling the item but
                // before completing it.
                binder.jobParameters = null;
            }
        }
    }

    static final class Queue extends IJobCallback.Stub {
        final Deque<JobWorkItem> items = new ArrayDeque<>();
        int completed;
        /**
         * poll yields null once the deque is empty, which ends the task's dequeue loop.
         */
        @Override public JobWorkItem dequeueWork(int jobId) { return items.poll(); }
        @Override public boolean completeWork(int jobId, int workId) { completed++; return true; }
        @Override public void acknowledgeGetTransferredDownloadBytesMessage(int a, int b, long c) { }
        @Override public void acknowledgeGetTransferredUploadBytesMessage(int a, int b, long c) { }
        @Override public void acknowledgeStartMessage(int a, boolean b) { }
        @Override public void acknowledgeStopMessage(int a, boolean b) { }
        @Override public void jobFinished(int a, boolean b) { }
        @Override public void updateEstimatedNetworkBytes(int a, JobWorkItem b, long c, long d) { }
        @Override public void updateTransferredNetworkBytes(int a, JobWorkItem b, long c, long d) { }
        @Override public void setNotification(int a, int b, android.app.Notification c, int d) { }
    }

    private static CountingService serviceWith(Queue queue, int items) {
        for (int i = 0; i < items; i++) {
            queue.items.add(new JobWorkItem(new Intent("work")));
        }
        CountingService service = Robolectric.buildService(CountingService.class).create().get();
        // The queue is passed as the job's callback binder with job id 1, so the task's dequeue
        // and complete calls land on it.
        service.binder.jobParameters = new JobParameters(queue, null, 1, null, null, null, 0,
                false, false, false, null, null, null);
        return service;
    }

    @Test
    public void handlesAndCompletesEveryQueuedItem() {
        Queue queue = new Queue();
        CountingService service = serviceWith(queue, 3);
        assertNull(new WorkDispatchTask(service).doInBackground(new Object[0]));
        assertEquals(3, service.handled);
        assertEquals(3, queue.completed);
    }

    @Test
    public void stoppedJobHandlesNothing() {
        Queue queue = new Queue();
        CountingService service = serviceWith(queue, 2);
        service.binder.jobParameters = null;
        assertNull(new WorkDispatchTask(service).doInBackground(new Object[0]));
        assertEquals(0, service.handled);
    }

    @Test
    public void itemIsNotCompletedWhenJobStopsWhileItRuns() {
        Queue queue = new Queue();
        CountingService service = serviceWith(queue, 2);
        service.clearWhileHandling = true;
        new WorkDispatchTask(service).doInBackground(new Object[0]);
        // Only the first item ran, and it was not completed; the task stops instead of taking the
        // second item.
        assertEquals(1, service.handled);
        assertEquals(0, queue.completed);
    }
}
