/*
 * Reloads a batch of media segments into a SegmentQueue, then hands follow-up work to the
 * scheduler's executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class QueueSegmentsTask implements Runnable {
    public final SegmentQueue queue;
    public final AdSegmentManager scheduler;
    public final MediaSegment[] segments;
    public final long startTime;
    public final boolean autoPlay;
    public final long duration;

    public QueueSegmentsTask(AdSegmentManager scheduler, MediaSegment[] segments, SegmentQueue queue, long startTime, long duration, boolean autoPlay) {
        this.scheduler = scheduler;
        this.segments = segments;
        this.queue = queue;
        this.startTime = startTime;
        this.duration = duration;
        this.autoPlay = autoPlay;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MediaSegment[] segments = this.segments;
        int len = segments.length;
        for (int i = 0; i < len; i++) {
            MediaSegment segment = segments[i];
            // Queued segments with the same keys are removed first, so the batch replaces them.
            this.queue.removeSegment(segment.key);
        }

        boolean autoPlay = this.autoPlay;
        long duration = this.duration;
        long startTime = this.startTime;
        AdSegmentManager scheduler = this.scheduler;

        // The batch spans startTime to startTime plus duration; for example, 5000 and 15000 give
        // the range 5000 to 20000.
        this.queue.enqueue(startTime, startTime + duration, null, this.segments);
        this.queue.setSeekable(autoPlay);

        // Case 0 resets the queue's listener mode and releases any held video interrupt; it runs
        // on the scheduler's lruCache executor.
        TaskRunnable11 post = new TaskRunnable11(scheduler, this.queue, 0);
        Runnable wrap = RunnableWrapper.wrap(post);
        ((Executor) scheduler.lruCache).execute(wrap);
    }
}
