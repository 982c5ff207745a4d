/*
 * A Runnable that performs one of many unrelated actions on target, chosen by caseId, passing the
 * long field along as a timestamp, duration, sequence number or native argument depending on the
 * case. Case 0 tears down a CommandQueue's native side through deleteNativeQueue. The other cases
 * forward the value to surface, video-layer, trace, measurement, cache, connection and playback
 * objects. The constructors differ only in parameter types and order, and the byte array of the
 * last one is never read. Each case casts target to the type it needs, so a caseId that does not
 * match the target fails with ClassCastException.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import app.rive.v1.RiveLog;
import app.rive.v1.RiveShutdownException;
import app.rive.v1.core.CommandQueue;

import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceSwapTask implements Runnable {
    /**
     * Values 0 to 19 select the cases below; any other value, including a negative one, runs the
     * default branch.
     */
    private final int caseId;
    public final long timestamp;
    public final Object target;

    public SurfaceSwapTask(long timestamp, UceAction target, int caseId) {
        this.caseId = caseId;
        this.timestamp = timestamp;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                {
                    deleteNativeQueue(timestamp, (CommandQueue) target);
                    break;
                }
            case 1:
                {
                    int counterValue = StaticCounter.value;
                    long timestamp = this.timestamp;
                    // The callback comes from the holder's context field, not from the holder
                    // itself.
                    CallbackHolder holder = (CallbackHolder) this.target;
                    TimedCallback callback = (TimedCallback) holder.context;
                    callback.onTime(timestamp);
                    break;
                }
            case 2:
                ((SurfaceController) this.target).outputSurfaceConsumer.onTimestampUpdated(this.timestamp);
                break;
            case 3:
                ((SurfaceController) this.target).outputSurfaceConsumer.onTimestampReset(this.timestamp);
                break;
            case 4:
                ((VideoLayerHost) this.target).hideVideoLayer(this.timestamp);
                break;
            case 5:
                ((VideoLayerHost) this.target).showVideoLayer(this.timestamp);
                break;
            case 6:
                ((SessionManager) this.target).traces().recordTrace("sdk_init", this.timestamp);
                break;
            case 7:
                {
                    Object target = this.target;
                    Flag2 flag2 = FlagRegistry.removeLegacyInitTrace;
                    SessionManager sessionManager = (SessionManager) target;
                    FlagConfig config = sessionManager.config;
                    // The two steps are gated separately: removing the legacy trace needs only
                    // removeLegacyInitTrace, while recording sdk_init needs both
                    // recordSdkInitTrace and sdkInitTiming enabled.
                    if (config.isEnabled(null, flag2)) {
                        sessionManager.traces().removeTrace("legacy_initialize");
                    }
                    if (config.isEnabled(null, FlagRegistry.recordSdkInitTrace)
                            && config.isEnabled(null, FlagRegistry.sdkInitTiming)) {
                        sessionManager.traces().recordTrace("sdk_init", this.timestamp);
                        return;
                    }
                    return;
                }
            case 8:
                {
                    MeasurementHost measurementhost = (MeasurementHost) this.target;
                    LongSetting sessionTimeout = measurementhost.persistedState().sessionTimeout;
                    long timestamp = this.timestamp;
                    // The long is stored as the session timeout value and then logged verbosely
                    // with the same number.
                    sessionTimeout.set(timestamp);
                    measurementhost.log().verbose.logValue("Session timeout duration set", timestamp);
                    return;
                }
            case 9:
                {
                    Object target2 = this.target;
                    MeasurementHost host = (MeasurementHost) target2;
                    // Target must be a MeasurementHost, InitializableComponent, AppMeasurementHost
                    // and UploadHelper at once, since it is cast to each of them below; the reset
                    // runs only after the worker-thread and initialization checks.
                    host.checkOnWorkerThread();
                    ((InitializableComponent) target2).checkInitialized();
                    host.log().verbose.log("Resetting analytics data (FE)");
                    AppMeasurementHost la = (AppMeasurementHost) target2;
                    SessionTracker tracker = la.sessionTracker();
                    tracker.checkOnWorkerThread();
                    ElapsedTimer timer = tracker.timer;
                    // Cancelling the scheduled task and then setting startTime and lastTime to the
                    // same elapsedRealtime value restarts the timer from now.
                    timer.scheduledTask.cancel();
                    timer.startTime = timer.lastTime = SystemClock.elapsedRealtime();
                    la.storage().resetData();
                    UploadHelper loc = (UploadHelper) target2;
                    // The consent state is read before any persisted data is reset. The same value
                    // later restores measurementEnabled and, unless settings keep session state,
                    // the persisted measurement flag.
                    boolean flag = !loc.consentStatus.isDisabled();
                    PersistedState state = host.persistedState();
                    state.resetTime.set(this.timestamp);
                    // The instance id is written to null only when one is stored; an empty or
                    // missing id is left unwritten.
                    if (!TextUtils.isEmpty(state.persistedState().instanceId.get())) {
                        state.instanceId.set(null);
                    }
                    state.sessionCount.set(0L);
                    state.eventCount.set(0L);
                    if (!state.settings().keepsSessionState()) {
                        state.setMeasurementEnabled(flag);
                    }
                    state.pendingConsent.set(null);
                    state.consentTime.set(0L);
                    state.consentSource.set(null);
                    ServiceClient client = la.serviceClient();
                    client.checkOnWorkerThread();
                    client.checkInitialized();
                    AppMetadata metadata = client.buildMetadata(false);
                    client.localStore().clear();
                    // Metadata is built before the local store is cleared, and the service task
                    // with case 1 receives it.
                    client.runOnService(new ServiceTask(client, metadata, 1));
                    la.sessionTracker().idleTimer.reset();
                    loc.measurementEnabled = flag;
                    la.serviceClient().resetOnService(new AtomicReference<>());
                    return;
                }
            case 10:
                {
                    Object target = this.target;
                    ((AppMeasurementHost) target).activityTracker().onPaused(this.timestamp);
                    ((PauseTracker) target).pendingPause = null;
                    return;
                }
            case 11:
                {
                    Object target = this.target;
                    MeasurementHost host = (MeasurementHost) target;
                    host.checkOnWorkerThread();
                    SessionTracker tracker = (SessionTracker) target;
                    tracker.ensureActive();
                    LogChannel debug = host.log().debug;
                    long pausedAt = this.timestamp;
                    debug.logValue("Activity paused, time", pausedAt);
                    PauseHandler pauseHandler = tracker.pauseHandler;
                    // The new PauseTask captures the current wall-clock time and the paused
                    // timestamp, replaces pendingTask, and runs 2000 ms later on the host's
                    // handler.
                    pauseHandler.pendingTask = new PauseTask(pauseHandler, System.currentTimeMillis(), pausedAt);
                    pauseHandler.host().handler().postDelayed(pauseHandler.pendingTask, 2000L);
                    // The timer is restarted right away only when the settings track pauses.
                    if (host.settings().tracksPauses()) {
                        tracker.timer.restart();
                        return;
                    }
                    return;
                }
            case 12:
                ((ElementsRuntimeImpl) this.target).g(this.timestamp);
                break;
            case 13:
                {
                    InteractionTracker tracker = (InteractionTracker) this.target;
                    Iterator it = tracker.asyncListeners.iterator();
                    // Each listener gets the same timestamp, in the collection's iteration order.
                    while (it.hasNext()) {
                        ((ElapsedListener) it.next()).onElapsed(this.timestamp);
                    }
                    return;
                }
            case 14:
                ((UceAction) target).accept(TimestampValue.fromLong(this.timestamp));
                return;
            case 15:
                {
                    CacheEntry8 cacheentry8 = (CacheEntry8) this.target;
                    try {
                        // A disabled entry does nothing; an IOException from loading the index
                        // ends the task quietly.
                        if (cacheentry8.enabled) {
                            CacheIndex cacheindex = cacheentry8.loadIndex(this.timestamp);
                            cacheentry8.applyIndex(cacheindex);
                            return;
                        }
                    } catch (IOException e) {
                        // a failed load is ignored
                        return;
                    }
                    return;
                }
            case 16:
                ((BandaidConnectionManager) this.target).tryStart(this.timestamp);
                break;
            case 17:
                {
                    MainThreadPlaybackListener listener = (MainThreadPlaybackListener) this.target;
                    listener.delegate.onTimeUpdate(this.timestamp);
                    return;
                }
            case 18:
                ((PlaybackController8) this.target).onPositionUpdate(this.timestamp);
                return;
            case 19:
                {
                    PlaybackController8 playbackcontroller8 = (PlaybackController8) this.target;
                    AtomicLong counter = playbackcontroller8.sequenceCounter;
                    long sequence = this.timestamp;
                    // Only a task whose value still matches the counter acts, so older tasks are
                    // dropped: with the counter at 4, a task made with 3 returns at once.
                    if (sequence == counter.get()) {
                        // With media active, a retry task carrying the sequence, the current
                        // position and the next session gap is wrapped and sent to the scheduler;
                        // without media, position updates are cancelled.
                        if (playbackcontroller8.session.activeMedia != null) {
                            long position = playbackcontroller8.getPosition();
                            long gap = playbackcontroller8.getNextSessionGap();
                            ScheduledRetryTask retryTask = new ScheduledRetryTask(playbackcontroller8, sequence, position, gap);
                            playbackcontroller8.scheduler.execute(RunnableWrapper.wrap(retryTask));
                            return;
                        }
                        playbackcontroller8.cancelPositionUpdates();
                        return;
                    }
                    return;
                }
            default:
                {
                    // Makes the same call as case 18, for every caseId outside 0 to 19.
                    PlaybackController8 playbackcontroller80 = (PlaybackController8) this.target;
                    playbackcontroller80.onPositionUpdate(this.timestamp);
                    break;
                }
        }
    }

    /**
     * Deletes the native queue through cppDelete and then closes e and c, counting d down exactly
     * once on every path, whether the deletion succeeds or fails.
     */
    private static void deleteNativeQueue(long timestamp, CommandQueue commandQueue) {
        System.nanoTime();
        try {
            RiveLog.INSTANCE.getLogger().e();
            commandQueue.p.cppDelete(timestamp);
        } catch (Throwable throwable) {
            RiveLog.INSTANCE.getLogger().a("Rive/CQ");
            commandQueue.d.countDown();
            return;
        }
        try {
            try {
                // lets the checked RiveShutdownException be caught here
                if (false) {
                    throw (RiveShutdownException) null;
                }
                commandQueue.e.close();
                // If e.close throws RiveShutdownException, c.close is skipped and the error is
                // only logged.
                commandQueue.c.close();
            } catch (RiveShutdownException ise) {
                RiveLog.INSTANCE.getLogger().a("Rive/CQ");
            }
        } catch (Throwable throwable) {
            // Any other failure from the closes still counts d down before it is rethrown.
            commandQueue.d.countDown();
            throw throwable;
        }
        commandQueue.d.countDown();
        System.nanoTime();
        TimeUnit unit = TimeUnit.NANOSECONDS;
        RiveLog.INSTANCE.getLogger().e();
    }

    public SurfaceSwapTask(Object target, long timestamp, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.timestamp = timestamp;
    }

    public SurfaceSwapTask(InitializableComponent component, long timestamp, int caseId) {
        this.caseId = caseId;
        this.timestamp = timestamp;
        this.target = component;
    }

    /**
     * The byte array is neither stored nor used.
     */
    public SurfaceSwapTask(SessionManager sessionManager, long timestamp, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.target = sessionManager;
        this.timestamp = timestamp;
    }
}
