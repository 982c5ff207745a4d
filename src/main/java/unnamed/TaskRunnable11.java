/*
 * Carries many small deferred tasks in one Runnable type, chosen by caseId; each case casts target
 * and payload to the types it needs. The cases update ad playback state, edit text, check memory
 * pressure, clean cache directories, log errors or forward callbacks. Callers such as
 * QueueSegmentsTask create an instance and hand it to an executor. The four-argument constructor
 * takes payload before target, while the three-argument one takes target first; mixing them up
 * makes the casts in run fail. Cases 18, 19 and any unknown id all reach the error-handler branch.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import androidx.fragment.app.FragmentActivity;

import android.text.Editable;
import android.text.TextUtils;

import java.time.Duration;

import java.io.File;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class TaskRunnable11 implements Runnable {
    public final Object target;
    public final Object payload;
    private final int caseId;

    /**
     * Payload comes first here; the trailing byte array is ignored and only separates this
     * overload from the target-first one.
     */
    public TaskRunnable11(Object payload, Object target, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.payload = payload;
        this.target = target;
    }

    public TaskRunnable11(Object target, Object payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseId = this.caseId;
        switch (caseId) {
            case 0: {
                // Puts the queue back in segment-queueing mode with the listener flag off, then
                // releases the manager's video interrupt only if one is held; case 1 does the
                // same.
                SegmentQueue queue = (SegmentQueue) this.payload;
                SegmentQueueMode mode = SegmentQueueMode.QUEUE_SEGMENTS;
                queue.setListener(false, mode);

                VideoInterruptHolder interruptHolder = (VideoInterruptHolder) ((AdSegmentManager) this.target).listeners;

                if (interruptHolder.isInterruptAcquired()) {
                    interruptHolder.releaseInterrupt();
                }
                return;
            }
            case 1: {
                SegmentQueue queue2 = (SegmentQueue) this.payload;
                SegmentQueueMode mode2 = SegmentQueueMode.QUEUE_SEGMENTS;
                queue2.setListener(false, mode2);

                VideoInterruptHolder interruptHolder2 = (VideoInterruptHolder) ((AdSegmentManager) this.target).listeners;

                if (interruptHolder2.isInterruptAcquired()) {
                    interruptHolder2.releaseInterrupt();
                }
                return;
            }
            case 2: {
                AdSlotPlaybackController controller = (AdSlotPlaybackController) this.target;
                AbstractPlaybackModel playback = controller.playback;
                String ad = null;

                // For an ad-end playback, events carrying its source ad's identifier also match.
                if (playback instanceof AdVideoEnd) {
                    AdVideoEnd ad2 = (AdVideoEnd) playback;
                    ad = ad2.sourceAd.identifier;
                }

                String identifier = playback.identifier;
                VideoPlaybackEvent event = (VideoPlaybackEvent) this.payload;

                // An event whose cpn equals neither the playback identifier nor the source ad
                // identifier returns without any change.
                boolean eq = TextUtils.equals(event.cpn, identifier);
                if (!eq) {
                    if (ad == null) return;
                    if (!TextUtils.equals(event.cpn, ad)) return;
                }

                // rollReady is set on any match, even when the display is not shown yet.
                controller.rollReady = true;
                if (!controller.playbackStarted) return;
                if (controller.finished) return;

                if (controller.scheduledWork) {
                    return;
                }

                if (controller.state == 2) {
                    return;
                }

                // scheduledWork is set before showing, so later matching events return at the
                // check above while it stays set.
                controller.scheduledWork = true;
                controller.showCustomDisplay();
                return;
            }
            case 3: {
                FieldMessage configMessage3 = (FieldMessage) this.payload;
                String key = configMessage3.triggerId;
                TriggerManager triggerManager = (TriggerManager) this.target;
                // The trigger leaves the scheduled map before activation; target must be both a
                // TriggerManager and a TriggerAdapterBase.
                triggerManager.scheduledTriggers.remove(key);
                ((TriggerAdapterBase) this.target).activateTrigger(configMessage3);
                return;
            }
            case 4: {
                CommentDialogController controller2 = (CommentDialogController) this.target;
                AdFeatureFlags flags = controller2.playbackFlags;

                // Nothing is inserted while the flags report disabled.
                if (flags.isDisabled()) {
                    return;
                }

                TextEditorHost host = (TextEditorHost) this.payload;
                Duration duration = Duration.ofMillis(flags.getCurrentTimeMillis());
                // Rounded to the nearest second
                long millis = 500 + duration.toMillis();
                long totalSeconds = millis / 1000;

                // Example: 3725400 ms becomes 3725900 after rounding, which is 3725 seconds,
                // giving hours 1, minutes 2, seconds 5 and the text 1:02:05. 59600 ms rounds to 60
                // seconds and gives 1:00.
                long hours = totalSeconds / 3600;
                long secondsPart = totalSeconds % 60;

                long minutes = (totalSeconds % 3600) / 60;
                String timeStamp;

                // Hours appear only when nonzero; minutes are zero-padded only in the three-part
                // form.
                if (hours > 0) {
                    timeStamp = String.format(Locale.getDefault(), "%d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(secondsPart));
                } else {
                    timeStamp = String.format(Locale.getDefault(), "%d:%02d", Long.valueOf(minutes), Long.valueOf(secondsPart));
                }

                Editable editable = ((TextEditorHost) host).text;
                // A trailing space separates the stamp from any text typed after it.
                String textToInsert = timeStamp + " ";
                editable.append(textToInsert);
                return;
            }
            case 5: {
                Object span = this.payload;
                Editable editable = (Editable) this.target;
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);

                // For a span that is not attached, both getSpanStart and getSpanEnd return -1. The
                // span and its text are removed only when it is attached and covers at least one
                // character.
                if (spanStart != -1 && spanEnd != -1 && spanStart < spanEnd) {
                    editable.removeSpan(span);
                    editable.delete(spanStart, spanEnd);
                    return;
                }
                return;
            }
            case 6: {
                AdsSdkController adsSdkController = (AdsSdkController) this.target;

                // Both the dialog dismissal and the callback require a live host; a null callback
                // is skipped.
                if (adsSdkController.getHost() != null && adsSdkController.dialog != null) {
                    adsSdkController.dialog.dismiss();
                }

                if (adsSdkController.getHost() != null) {
                    Runnable runnable = (Runnable) this.payload;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            }
            case 7: {
                // In case 7 target is the ready MediaBrowserHelper; in case 8 it is the
                // BillingResult of the failure.
                Object self = this.target;
                ((ConnectionCallbacks) this.payload).onReady((MediaBrowserHelper) self);
                return;
            }
            case 8: {
                Object self = this.target;
                ((ConnectionCallbacks) this.payload).onFailed((BillingResult) self);
                return;
            }
            case 9: {
                ActivityTaskRunner taskRunner = (ActivityTaskRunner) this.target;
                FragmentActivity hostActivity = taskRunner.activity;
                // The payload runs only while the activity is neither destroyed nor finishing;
                // otherwise it is dropped.
                boolean isInvalid = hostActivity.isDestroyed() || hostActivity.isFinishing();

                if (!isInvalid) {
                    Runnable runnable = (Runnable) this.payload;
                    runnable.run();
                }
                return;
            }
            case 10: {
                File dir = (File) this.payload;
                ValueHolder7 holder7 = (ValueHolder7) this.target;
                // listFiles returns null when dir is missing or not a directory, and then
                // nothing is deleted. Only subdirectories named "failovercache-…" are deleted.
                File[] files = dir.listFiles();
                if (files == null) {
                    return;
                }
                int len = files.length;
                for (int i = 0; i < len; i++) {
                    File file = files[i];
                    if (file.isDirectory() && file.getName().startsWith("failovercache-")) {
                        holder7.deleteRecursively(file);
                    }
                }
                return;
            }
            case 11: {
                ClientErrorReporter reporter = (ClientErrorReporter) this.target;
                MetricsLogger metricsLogger = (MetricsLogger) reporter.loggerProvider.get();

                ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(eventBuilder);
                ClientErrorEvent instance = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
                GeneratedMessageLite.Builder message = (GeneratedMessageLite.Builder) this.payload;
                ClientErrorPayload errorPayload = (ClientErrorPayload) message.build();
                // getClass acts as a null check on the built payload before it is stored in field
                // d.
                errorPayload.getClass();
                instance.d = errorPayload;
                instance.b = 488;
                metricsLogger.logEvent((ClientErrorEvent) eventBuilder.build());
                return;
            }
            case 12: {
                Runnable runnable = (Runnable) this.payload;
                BoundedExecutorImpl executorImpl = (BoundedExecutorImpl) this.target;
                try {
                    // onTaskFinished runs in finally, so the executor is notified even when the
                    // task throws.
                    runnable.run();
                } finally {
                    executorImpl.onTaskFinished();
                }
                return;
            }
            case 13: {
                ConcurrencyArbiterImpl self = (ConcurrencyArbiterImpl) this.target;
                // Only forwards the payload to the serial executor, which decides the ordering.
                self.serialExecutor.execute((Runnable) this.payload);
                return;
            }
            case 14: {
                ActivityListener listener = (ActivityListener) this.target;
                ActivityLifecycleTracker tracker = (ActivityLifecycleTracker) this.payload;
                List pending = tracker.pendingEvents;
                // The listener is removed from the pending events and from each tracked activity's
                // event list.
                ActivityLifecycleTracker.removeListener(pending, listener);
                Iterator<ActivityEntry> it = ((Deque) tracker.activities).iterator();
                while (it.hasNext()) {
                    ActivityEntry activity = it.next();
                    List events = activity.events;
                    ActivityLifecycleTracker.removeListener(events, listener);
                }
                return;
            }
            case 15: {
                Runtime runtime = Runtime.getRuntime();
                runtime.getClass();
                long total = runtime.maxMemory();
                // A non-positive max heap skips the check and avoids dividing by it.
                if (total <= 0) {
                    return;
                }
                long used = runtime.totalMemory() - runtime.freeMemory();
                // Example: 384 MB used of a 512 MB max gives 0.75, which at a 0.7 threshold
                // requests foreground-critical priority.
                double heapRatio = (double) used / total;
                HeapPollingConfig config = (HeapPollingConfig) this.payload;
                double threshold = config.jvmHeapThreshold;
                if (heapRatio >= threshold) {
                    MemoryPollingController controller3 = (MemoryPollingController) this.target;
                    TaskPriority priority = TaskPriority.FOREGROUND_CRITICAL;
                    controller3.priorityController.requestPriority(priority, 13);
                }
                return;
            }
            case 16: {
                MemoryStats stats = MemoryInfoReader.readMemoryStats();
                // No stats, or stats that miss the procfs thresholds, make no request.
                if (stats == null) return;

                ProcfsPollingConfig procfsConfig = (ProcfsPollingConfig) this.payload;
                if (!procfsConfig.matchesThresholds(stats)) return;

                MemoryPollingController controller5 = (MemoryPollingController) this.target;
                TaskPriority p4 = TaskPriority.FOREGROUND_CRITICAL;
                controller5.priorityController.requestPriority(p4, 14);
                return;
            }
            case 17: {
                BatchSelectionResult selection = (BatchSelectionResult) this.target;
                Object lock = selection.lock;
                MemoryPollingController controller = (MemoryPollingController) this.payload;
                // Throttle checks and result recording happen under selection.lock, while the heap
                // and procfs readings are taken outside it.
                long now = controller.executor.currentTimeMillis();

                boolean heapDue;
                synchronized (lock) {
                    heapDue = ((PollThrottle) selection.heapThrottle).isIntervalElapsed(now);
                }

                // null when the heap check was not due
                Boolean heapExceeded;
                // heapExceeded is true only when the max heap is positive and the used ratio
                // reaches the configured threshold.
                if (heapDue) {
                    Runtime runtime2 = Runtime.getRuntime();
                    runtime2.getClass();
                    HybridPollingConfig hybrid = (HybridPollingConfig) selection.config;
                    long used = runtime2.totalMemory() - runtime2.freeMemory();
                    long total2 = runtime2.maxMemory();
                    heapExceeded = total2 > 0 && (double) used / total2 >= hybrid.heap.jvmHeapThreshold;
                } else {
                    heapExceeded = null;
                }

                boolean procfsDue;
                synchronized (selection.lock) {
                    procfsDue = ((PollThrottle) selection.procfsThrottle).isIntervalElapsed(now);
                }

                // null when the procfs check was not due or no stats were read
                Boolean procfsExceeded = null;
                if (procfsDue) {
                    MemoryStats stats = MemoryInfoReader.readMemoryStats();
                    if (stats != null) {
                        procfsExceeded = ((HybridPollingConfig) selection.config).procfs.matchesThresholds(stats);
                    }
                }

                synchronized (selection.lock) {
                    boolean heapTriggered;
                    // Only checks that ran are recorded, each with its own throttle; a check that
                    // did not run counts as not triggered.
                    if (heapExceeded != null) {
                        boolean exceeded = heapExceeded;
                        heapTriggered = ((PollThrottle) selection.heapThrottle).recordResult(now, exceeded);
                    } else {
                        heapTriggered = false;
                    }
                    boolean procfsTriggered;
                    if (procfsExceeded != null) {
                        boolean exceeded = procfsExceeded;
                        procfsTriggered = ((PollThrottle) selection.procfsThrottle).recordResult(now, exceeded);
                    } else {
                        procfsTriggered = false;
                    }
                    // If neither throttle triggered, it returns with no request. Otherwise each
                    // throttle that triggered stamps now as its last trigger time, and then both
                    // are reset. For example, heap triggered and procfs not gives a heap stamp
                    // only, followed by both resets.
                    if (!heapTriggered) {
                        if (!procfsTriggered) {
                            return;
                        }
                    } else {
                        ((PollThrottle) selection.heapThrottle).lastTriggerTime = now;
                    }
                    if (procfsTriggered) {
                        ((PollThrottle) selection.procfsThrottle).lastTriggerTime = now;
                    }
                    ((PollThrottle) selection.heapThrottle).reset();
                    ((PollThrottle) selection.procfsThrottle).reset();
                }
                // The priority request is made after the lock is released.
                controller.priorityController.requestPriority(TaskPriority.FOREGROUND_CRITICAL, 15);
                return;
            }
            case 18:
            case 19:
            // Cases 18, 19 and any unknown id pass the payload, which must be an Exception, to the
            // target ErrorHandler.
            default: {
                Object exception = this.payload;
                ErrorHandler handler = (ErrorHandler) this.target;
                handler.onError((Exception) exception);
            }
        }
    }
}
