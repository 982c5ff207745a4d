/*
 * Receives playback and session callbacks for one creation session and turns each one into a
 * UceAction. Each action goes to the scheduler's executor, stamped with the clock time at the
 * moment of dispatch. When a task runs, it reads this object's connection, creationId, metadata,
 * optionals and flowInfo to build and send one message. updateDevices keeps the scheduler's
 * per-creationId device map and the context snapshot builder in step.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.Executor;

public final class EventDispatcher6 implements PlaybackListener7 {
    public final Connection connection;
    public final long creationId;
    public final FlowInfo flowInfo;
    public final Style metadata;
    /**
     * Optional session listener; UceCompletionTask tells it when the session opens and closes.
     */
    public final Optional optionalListener;
    /**
     * Optional session UUID, also returned by getReport; the tasks record it and pass it to the
     * listener.
     */
    public final Optional optionalSource;
    public final UceEventScheduler scheduler;
    public final Optional sourceInfo;

    public EventDispatcher6(Connection connection, Style metadata, Optional sourceInfo, long creationId, Optional optionalSource, Optional optionalListener, FlowInfo flowInfo, UceEventScheduler scheduler) {
        this.connection = connection;
        this.metadata = metadata;
        this.sourceInfo = sourceInfo;
        this.creationId = creationId;
        this.optionalSource = optionalSource;
        this.optionalListener = optionalListener;
        this.flowInfo = flowInfo;
        this.scheduler = scheduler;
    }

    @Override // unnamed.PlaybackListener7
    public final Optional getReport() {
        return this.optionalSource;
    }

    @Override // unnamed.PlaybackListener7
    public final void onEvent(SessionGroups groups) {
        // Handled as case 2 of UceEventTask, which sends a GroupEvent.
        dispatch(new UceEventTask(this, groups, 2));
    }

    @Override // unnamed.PlaybackListener7
    public final void onConfigChanged(ConfigEvent configEvent) {
        dispatch(new UceEventTask(this, configEvent, 4));
    }

    @Override // unnamed.PlaybackListener7
    public final void onStart() {
        // A start sends a SimpleEvent through the default case of UceCompletionTask; onStop below
        // uses case 0, which sends a CreationEvent.
        dispatch(new UceCompletionTask(this, 2));
    }

    @Override // unnamed.PlaybackListener7
    public final void onPosition(long presentationTimeMs) {
        // Position, surface and duration are forwarded only while the scheduler's feature check is
        // on; every other callback always dispatches.
        if (((TaskHolder2) this.scheduler.pendingItems).isFeatureEnabled()) {
            dispatch(new EventLogWriter(this, presentationTimeMs, 0));
        }
    }

    @Override // unnamed.PlaybackListener7
    public final void onSurface(Optional task) {
        if (((TaskHolder2) this.scheduler.pendingItems).isFeatureEnabled()) {
            dispatch(new UceEventTask(this, task, 3));
        }
    }

    @Override // unnamed.PlaybackListener7
    public final void onDuration(long durationMs) {
        if (((TaskHolder2) this.scheduler.pendingItems).isFeatureEnabled()) {
            dispatch(new EventLogWriter(this, durationMs, 1));
        }
    }

    @Override // unnamed.PlaybackListener7
    public final void onFrame(MediaEngineError mdeErrorEvent) {
        // The MediaEngineError-typed constructor overload is chosen here. It stores the error in
        // session and this dispatcher in payload, which is how case 0 reads them.
        dispatch(new UceEventTask(this, mdeErrorEvent, 0));
    }

    @Override // unnamed.PlaybackListener7
    public final void onStop() {
        dispatch(new UceCompletionTask(this, 0));
    }

    @Override // unnamed.PlaybackListener7
    public final void onSessionReport(SessionReport report) {
        dispatch(new UceEventTask(this, report, 1));
    }

    public final void dispatch(UceAction action) {
        // The time is read when dispatch is called, not when the executor runs the task, so a
        // delayed executor does not shift the stamp.
        UceEventScheduler actionDispatcher = this.scheduler;
        ((Executor) actionDispatcher.executor).execute(new SurfaceSwapTask(((Clock5) actionDispatcher.requestQueue).getInstant().toEpochMilli(), action, 14));
    }

    /**
     * Replaces this session's entry in the shared map, then recomputes the devices of all sessions
     * together, drops duplicates with distinct(), and stores the result on the snapshot builder.
     * For example, entries that flatten to A,B and B,C give A,B,C.
     */
    public final void updateDevices(DeviceSet deviceSet) {
        UceEventScheduler actionDispatcher = this.scheduler;
        ConcurrentHashMap devicesByCreationId = (ConcurrentHashMap) actionDispatcher.devicesByCreationId;
        devicesByCreationId.put(Long.valueOf(this.creationId), deviceSet);
        DeviceSet deviceSet2 = (DeviceSet) devicesByCreationId.values().stream().flatMap(new TypedFunction(3)).distinct().collect(DeviceCollectors.TO_SET);
        ContextSnapshotBuilder contextSnapshotBuilder = (ContextSnapshotBuilder) ((BuilderHolder) actionDispatcher.counter).builder;
        contextSnapshotBuilder.pendingItems = deviceSet2;
        // Only when this flag is on is the runtime context type also set to CREATION_CONTEXT.
        if (contextSnapshotBuilder.flagReader.getBooleanFlagSafe(52, 45401589L, false)) {
            ((RuntimeContextApi) contextSnapshotBuilder.runtimeRegistry.get()).setContextType(RuntimeContextType.CREATION_CONTEXT);
        }
    }
}
