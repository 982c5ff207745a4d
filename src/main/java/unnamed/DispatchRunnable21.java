/*
 * Runs one of twenty-one unrelated actions chosen by the integer case id fixed at construction,
 * casting the single stored target to the type that case needs. Each id must be paired with a
 * target of the matching type, or run throws ClassCastException. Ids outside 0 to 19 fall to the
 * default branch, which removes the FANZONE promotion. Some cases schedule further work: cases 13
 * and 14 reschedule themselves, and case 8 starts a case 7 drain.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DispatchRunnable21 implements Runnable {
    /**
     * Selects the branch taken in run and never changes after construction.
     */
    private final int caseId;
    public final Object target;

    public DispatchRunnable21(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }
    
    @Override
    public final void run() {
        switch (caseId) {
            case 0: {
                AbstractDiskCacheManager innerTubeCache = (AbstractDiskCacheManager) target;
                // Setting initialized to false first forces ensureInitialized to call
                // diskCache.initialize again. Holding the manager's lock keeps synchronized get,
                // put and invalidate from seeing a cleared cache that is still flagged as
                // initialized.
                synchronized (innerTubeCache) {
                    innerTubeCache.initialized = false;
                    innerTubeCache.diskCache.clear();
                    innerTubeCache.ensureInitialized();
                }
                return;
            }
            case 1: {
                StartupInitializer reportingService = (StartupInitializer) target;
                // Builds a device-info message field by field and hands it, wrapped in a log
                // event, to the provider's stack object. Each field write is preceded by
                // copyOnWrite so the builder's instance is private before it is changed directly.
                // Each write also sets its presence bit in bitField0: 1 type, 2 SDK level, 4
                // telephony feature, 8 SIM carrier id, 16 SIM operator, 32 network operator.
                InputPanelController reportingUpdateProvider = (InputPanelController) reportingService.initializedProvider.get();
                GeneratedMessageLite.Builder createBuilder = DeviceInfoProto.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder);
                DeviceInfoProto apkInfo = (DeviceInfoProto) BuilderAccess.instance(createBuilder);
                apkInfo.type = 1;
                apkInfo.bitField0 |= 1;
                int sdkInt = Build.VERSION.SDK_INT;
                BuilderAccess.copyOnWrite(createBuilder);
                DeviceInfoProto apkInfo2 = (DeviceInfoProto) BuilderAccess.instance(createBuilder);
                apkInfo2.bitField0 |= 2;
                apkInfo2.sdkVersion = sdkInt;
                boolean hasTelephony = ((PackageManager)reportingUpdateProvider.keys).hasSystemFeature("android.hardware.telephony");
                BuilderAccess.copyOnWrite(createBuilder);
                DeviceInfoProto apkInfo3 = (DeviceInfoProto) BuilderAccess.instance(createBuilder);
                apkInfo3.bitField0 |= 4;
                apkInfo3.hasTelephony = hasTelephony;
                TelephonyManager telMan = (TelephonyManager) reportingUpdateProvider.owner;
                int carrierId = telMan.getSimCarrierId();
                BuilderAccess.copyOnWrite(createBuilder);
                DeviceInfoProto apkInfo4 = (DeviceInfoProto) BuilderAccess.instance(createBuilder);
                apkInfo4.bitField0 |= 8;
                apkInfo4.simCarrierId = carrierId;
                String simPLMN = telMan.getSimOperator();
                BuilderAccess.copyOnWrite(createBuilder);
                DeviceInfoProto apkInfo5 = (DeviceInfoProto) BuilderAccess.instance(createBuilder);
                // getClass() acts as a null check here, throwing NullPointerException before a
                // null operator string could be stored; the same holds for the network operator
                // below.
                simPLMN.getClass();
                apkInfo5.bitField0 |= 16;
                apkInfo5.simOperator = simPLMN;
                String nPLMN = telMan.getNetworkOperator();
                BuilderAccess.copyOnWrite(createBuilder);
                DeviceInfoProto apkInfo6 = (DeviceInfoProto) BuilderAccess.instance(createBuilder);
                nPLMN.getClass();
                apkInfo6.bitField0 |= 32;
                apkInfo6.networkOperator = nPLMN;
                Object obj2 = reportingUpdateProvider.stack;
                LogEventProtoBuilder createBuilder2 = (LogEventProtoBuilder) LogEventProto.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(createBuilder2);
                LogEventProto gLSclientEvent = (LogEventProto) BuilderAccess.instance(createBuilder2);
                gLSclientEvent.payload = (DeviceInfoProto) createBuilder.build();
                gLSclientEvent.bitField0 = 507;
                LogEventProto build = (LogEventProto) createBuilder2.build();
                ((MediaPlayerBridge)obj2).hasEntry(build);
                return;
            }
            // Same reset as case 0; AbstractDiskCacheManager.reset queues this case.
            case 2: {
                AbstractDiskCacheManager innerTubeCache = (AbstractDiskCacheManager) target;
                synchronized (innerTubeCache) {
                    innerTubeCache.initialized = false;
                    innerTubeCache.diskCache.clear();
                    innerTubeCache.ensureInitialized();
                }
                return;
            }
            case 3: {
                IdleTaskRunner senseScheduler = (IdleTaskRunner) target;
                senseScheduler.handler.handling = true;
                try {
                    // The crash counter is reset only when the task's result is false and state is
                    // 0; an interrupted or failed read is reported as an error instead.
                    if (!((Boolean) senseScheduler.task.get()).booleanValue() && senseScheduler.state == 0) {
                        senseScheduler.handler.resetCrashCounter();
                        return;
                    }
                    int state = senseScheduler.state;
                    ((Boolean) senseScheduler.task.get()).booleanValue();
                    // raises a NullPointerException
                    throw null;
                } catch (InterruptedException | ExecutionException e) {
                    ErrorReportConfig.report(Severity.ERROR, LogCategory2.initialization, "Fail to read crashcounter");
                    return;
                }
            }
            case 4: {
                ProtoDataStoreEnvironment tracker = (ProtoDataStoreEnvironment) target;
                Toast.makeText(tracker.context, "VIX environment is set", 0).show();
                return;
            }
            case 5: {
                ReferenceHelper.release((AtomicReference)target);
                return;
            }
            case 6: {
                SerialExecutor3 serialExecutor = (SerialExecutor3) target;
                // Swaps out the whole task list under the lock, then runs the tasks outside it, so
                // new tasks can be queued while the earlier ones run. The loop repeats until the
                // list is empty, then clears running so that the next submission starts a new
                // drain.
                for (;;) {
                    List tasks;
                    synchronized (serialExecutor) {
                        if (serialExecutor.tasks.isEmpty()) {
                            serialExecutor.running = false;
                            return;
                        }
                        tasks = serialExecutor.tasks;
                        serialExecutor.tasks = new ArrayList();
                    }
                    Iterator it = tasks.iterator();
                    while (it.hasNext()) {
                        ((Runnable)it.next()).run();
                    }
                }
            }
            case 7: {
                ((ActionDispatcher) target).drainQueue();
                return;
            }
            case 8: {
                ActionDispatcher queueBatchProcessor = (ActionDispatcher) target;
                // Only the decrement that reaches zero tries the PAUSED to DRAINING transition,
                // and only a successful compare-and-set schedules the case 7 drain, so one
                // transition starts at most one drain.
                if (((AtomicInteger)queueBatchProcessor.counter).decrementAndGet() != 0) {
                    return;
                } else if (SharedHelpers.compareAndSetValue((AtomicReference)queueBatchProcessor.stateHolder, WorkerState.PAUSED, WorkerState.DRAINING)) {
                    ((Executor)queueBatchProcessor.random).execute(RunnableWrapper.wrap(new DispatchRunnable21(target, 7)));
                    return;
                } else {
                    return;
                }
            }
            case 9: {
                // Cancels whatever is current when this runs; with nothing current, the run does
                // nothing.
                Cancelable cancel = ((CancelableHolder) target).current;
                if (cancel != null) {
                    cancel.cancel();
                    return;
                }
                return;
            }
            case 10: {
                StateSupplier stateSupplier = (StateSupplier) target;
                ServiceStateListener2 listener = new ServiceStateListener2(stateSupplier);
                stateSupplier.source.listen(listener, 1);
                return;
            }
            case 11: {
                ((LiveChatPlaybackControls) target).update();
                return;
            }
            case 12: {
                ((PlaybackSession3) ((PendingQueueDispatcher) target).session).itemAdapter.refresh();
                return;
            }
            case 13: {
                BatchDispatcher batchProcessor2 = (BatchDispatcher) target;
                Queue tasks2 = batchProcessor2.batchQueue;
                if (tasks2.isEmpty()) {
                    return;
                }
                // Merges up to batchSize queued batches into the first one before dispatching. For
                // example, with batchSize 3 and five queued batches, the first is taken and two
                // more are merged into it, leaving two for the next run.
                NetworkCacheHelper batch = (NetworkCacheHelper)tasks2.remove();
                int merged = 1;
                while (merged < batchProcessor2.batchSize && !tasks2.isEmpty()) {
                    ((ArrayList)batch.delegate).addAll((Collection)((NetworkCacheHelper)tasks2.remove()).delegate);
                    merged++;
                }
                batchProcessor2.dispatchBatch(batch);
                int size = tasks2.size();
                // Reposts itself after maxDelayMs even when the queue is now empty; the next run
                // then returns at the empty check, which ends the cycle.
                batchProcessor2.handler.postDelayed(this, batchProcessor2.maxDelayMs);
                return;
            }
            case 14: {
                BatchingSender timedQueueHelper = (BatchingSender) target;
                Queue queue = timedQueueHelper.batchQueue;
                if (!queue.isEmpty()) {
                    TaskScheduler scheduler = timedQueueHelper.scheduler;
                    if (scheduler != null) {
                        // Sends one bundle per run and stops when the queue is empty or no
                        // scheduler is set.
                        FetchOptions2 bundle2 = (FetchOptions2)queue.poll();
                        if (bundle2 != null) {
                            timedQueueHelper.pendingCounter.send((List) bundle2.items, timedQueueHelper.playbackContext, true);
                        }
                        if (!queue.isEmpty() && (bundle2 = (FetchOptions2)queue.peek()) != null) {
                            // The delay before the next flush comes from the next bundle, and the
                            // scheduled future is kept in flushFuture; once the queue is empty
                            // nothing is rescheduled.
                            timedQueueHelper.flushFuture = scheduler.schedule(this, bundle2.delayMs, TimeUnit.MILLISECONDS);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            case 15: {
                ((ChatActionPresenter) target).restartTimeout();
                return;
            }
            case 16: {
                ((LiveChatPresenterView) target).onRefreshStarted();
                return;
            }
            case 17: {
                ((LiveChatPresenterView) target).onRefreshEnded();
                return;
            }
            case 18: {
                PlaybackSession3 sendReportRequest = (PlaybackSession3) target;
                SessionStateMessage setServiceState = sendReportRequest.lastResponse;
                // Restarts the chat only when a previous response exists, resetting the session
                // before replaying that response.
                if (setServiceState != null) {
                    sendReportRequest.reset(true);
                    sendReportRequest.startChat(setServiceState);
                    return;
                }
                return;
            }
            case 19: {
                PromotionBannerController loadAllErrorAdIds = (PromotionBannerController) target;
                loadAllErrorAdIds.removeType(PromotionType.CREATOR_GOAL);
                loadAllErrorAdIds.clearActiveKey();
                return;
            }
            default: {
                ((PromotionBannerController) target).removeType(PromotionType.FANZONE);
            }
        }
    }

    /**
     * Same as the Object constructor, for callers that hold a SessionStateHandler.
     */
    public DispatchRunnable21(SessionStateHandler handler, int i) {
        this.caseId = i;
        this.target = handler;
    }
}
