/*
 * Runs one of twenty-one small, unrelated tasks, chosen by taskId, each of which reads its inputs
 * from the three captured objects first, second and third and casts them to the types that task
 * expects. run() switches once on taskId, and every branch ends by returning or breaking, so
 * nothing runs after the switch. The instance keeps no mutable state of its own; branches change
 * only the objects they receive, such as caches, atomic counters, locks and views. The
 * constructors differ only in which argument lands in which field.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.Size;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.libraries.jni.UnsafeMemory;
import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;
import com.google.android.libraries.notifications.platform.executor.impl.GnpExecutorApiService;

import io.grpc.Status;

import java.time.Duration;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Runs one of several small tasks, selected by {@code taskId}, over three captured values.
 */
public final class DispatchRunnable12 implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 19 falls to the default branch.
     */
    private final int taskId;
    /**
     * The three payload fields are untyped, and each branch casts them itself, so passing the
     * wrong kind of object for a given taskId fails with a ClassCastException only when run()
     * executes.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments in declaration order: first, second, third.
     */
    public DispatchRunnable12(Object first, Object second, Object third, int taskId) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Because no code follows the switch, a break and a return in any branch have the same
        // effect of ending run().
        switch (taskId) {
            case 0:
                {
                    Object runner = this.first;
                    // Case 0 reports a batch upload status to the remote service. If no service is
                    // bound, the status is logged and dropped; onServiceUsed is reached only when
                    // updateBatchStatus returns normally.
                    RemoteMeasurementService service = ((EventTaskRunner) runner).service;
                    Object status = this.third;
                    Object record = this.second;
                    if (service == null) {
                        ((MeasurementHost) runner).getLog().error.log("[sgtm] Discarding data. Failed to update batch upload status.");
                        break;
                    }
                    try {
                        service.updateBatchStatus((ParcelableRecord) record, (BatchStatus) status);
                        ((EventTaskRunner) runner).onServiceUsed();
                    } catch (RemoteException e) {
                        ((MeasurementHost) runner).getLog().error
                                .log("[sgtm] Failed to update batch upload status, rowId, exception", ((BatchStatus) status).rowId, e);
                    }
                    return;
                }
            case 1:
                {
                    Object row = this.third;
                    Object lock = this.first;
                    Object host = this.second;
                    // The work runs while holding the monitor of the shared AtomicReference,
                    // because notify() may only be called by the thread that holds that monitor.
                    synchronized (lock) {
                        try {
                            EventTaskRunner runner = ((AppMeasurementHost) host).getEventTaskRunner();
                            long rowId = ((UploadRow) row).rowId;
                            // The reported result is always the FAILURE code, whatever the row
                            // contains; only the row id and timestamp are copied from the row.
                            int status = UploadResult2.FAILURE.code;
                            long timestamp = ((UploadRow) row).timestamp;
                            runner.sendBatchStatus(new BatchStatus(rowId, status, timestamp));
                            ((AtomicReference) lock).set(Boolean.TRUE);
                        } finally {
                            lock.notify();
                        }
                    }
                    return;
                }
            case 2:
                {
                    Object host = this.first;
                    String appInstanceId = null;
                    try {
                        // Case 2 checks consent before contacting the service. When analytics
                        // storage is denied, the id is cleared in both the identity and the
                        // settings, and the callback receives null.
                        if (!((MeasurementHost) host).getSettings().getConsent().isAnalyticsStorageGranted()) {
                            ((MeasurementHost) host).getLog().info.log("Analytics storage consent denied; will not get app instance id");
                            ((AppMeasurementHost) host).getIdentity().setAppInstanceId(null);
                            ((MeasurementHost) host).getSettings().appInstanceId.set(null);
                        } else {
                            RemoteMeasurementService service = ((EventTaskRunner) host).service;
                            if (service != null) {
                                // A null result leaves the stored ids untouched but still counts
                                // as using the service; a RemoteException leaves appInstanceId
                                // null for the callback in finally.
                                appInstanceId = service.getAppInstanceId((ParcelableRecord) this.third);
                                if (appInstanceId != null) {
                                    ((AppMeasurementHost) host).getIdentity().setAppInstanceId(appInstanceId);
                                    ((MeasurementHost) host).getSettings().appInstanceId.set(appInstanceId);
                                }
                                ((EventTaskRunner) host).onServiceUsed();
                            } else {
                                ((MeasurementHost) host).getLog().error.log("Failed to get app instance id");
                            }
                        }
                    } catch (RemoteException e) {
                        ((MeasurementHost) this.first).getLog().error.log("Failed to get app instance id", e);
                    } finally {
                        // the callback always receives a result, null when none was obtained
                        ((MeasurementHost) this.first).getCallbackDispatcher()
                                .deliverAppInstanceId((SessionIdCallback) this.second, appInstanceId);
                    }
                    return;
                }
            case 3:
                {
                    ((LogSanitizer) this.third).verbose.log("AppMeasurementJobService processed last upload request.");
                    // Case 3 reads the handler from the holder when the task runs, not when it is
                    // built, and then finishes the job with the captured parameters.
                    Object handler = ((ObjectHolder3) this.first).value;
                    ((JobHandler) handler).finishJob((JobParameters) this.second);
                    return;
                }
            case 4:
                {
                    String constant = StringConstants.value;
                    // Case 4 must run on the main thread, and the check happens before any other
                    // work.
                    ThreadAsserts.checkMainThread();
                    Object layoutInfo = this.third;
                    Object name = this.first;
                    Object handle = this.second;
                    // When the layout is enabled, the event goes only to a receiver found by
                    // handle, numeric key and name, with a ReceivedEvent(0). If no receiver is
                    // found, nothing is dispatched; the default dispatch is used only when the
                    // layout is disabled.
                    if (((TextLayoutInfo) layoutInfo).isEnabled()) {
                        EventReceiver receiver = ElementEvents.findReceiver((ElementHandle) handle, 1008096338, (String) name);
                        if (receiver != null) {
                            receiver.receive(new ReceivedEvent(0));
                            return;
                        }
                        break;
                    }
                    ElementEvents.dispatchDefault((ElementHandle) handle, (String) name);
                    return;
                }
            case 5:
                {
                    Object dispatcher = this.second;
                    Object command = this.first;
                    CommandContext commandContext = (CommandContext) this.third;
                    // Case 5 reads both views from the context when the task runs and hands them
                    // with the command to the scroll dispatcher.
                    View view = commandContext.getView();
                    View sourceView = commandContext.sourceView;
                    ((ScrollDispatcher) dispatcher).dispatch((ScrollCommand) command, view, sourceView);
                    return;
                }
            case 6:
                {
                    CommandContext commandContext = (CommandContext) this.third;
                    View view = commandContext.getView();
                    // Case 6 does nothing when the context no longer has a view.
                    if (view != null) {
                        View container = commandContext.sourceView;
                        Context context = view.getContext();
                        StringIntTimedCommand command = (StringIntTimedCommand) this.first;
                        // A key is used only when bit value 2 of the type is set. For example,
                        // type 3 gives 3 & 2 = 2, so the label is used as the key, while type 1
                        // gives 0, so the ancestor walk below is used instead.
                        String key = (command.type & 2) != 0 ? command.label : null;
                        Object handler = this.second;
                        if (key != null) {
                            // findViewWithTag searches the view and its descendants. A key that
                            // matches nothing fails immediately, without falling back to the
                            // ancestor walk.
                            container = view.findViewWithTag(key);
                            if (container == null) {
                                throw new ElementsException2("Cannot find ScrollableContainerType instance via the provided key: ".concat(key));
                            }
                        } else {
                            // walk up from the source view to the nearest scrolling container
                            while (container != null
                                    && !(container instanceof NestedScrollView || container instanceof HorizontalScrollView)) {
                                // The walk stops with null when the parent is not a View, as at
                                // the root of the hierarchy.
                                container = container.getParent() instanceof View ? (View) container.getParent() : null;
                            }
                            if (container == null) {
                                // The handler's own lookup is tried only after the ancestor walk
                                // finds no scrolling container.
                                container = ((ScrollableContainerHandler) handler).findContainer(view);
                            }
                            if (container == null) {
                                throw new ElementsException2("Cannot find ScrollableContainerType instance in command's ancestors chain. Please put command at right place or add an Element key to both ScrollableContainerType instance and ScrollableContainer command.");
                            }
                        }
                        ScrollableContainerHandler containerHandler = (ScrollableContainerHandler) handler;
                        // prepare() runs before the touch listener is attached and before the
                        // command is posted. The posted runnable runs later from the container's
                        // message queue, not inside this call.
                        containerHandler.prepare();
                        container.setOnTouchListener(new OneShotTouchListener(containerHandler, container));
                        container.post(new MultiTaskRunnable5(containerHandler, command, container, context, 0));
                        return;
                    }
                    break;
                }
            // Case 7 stores the captured file under the captured string name through the helper's
            // downloader.
            case 7:
                {
                    ((FileDownloader) ((ServiceHelper) this.second).downloader).store((File) this.third, (String) this.first);
                    return;
                }
            case 8:
                {
                    Object message = this.first;
                    ExtendedMessage5 extended = (ExtendedMessage5) message;
                    // Case 8 fills the cache lazily. A 16-bit value is read from native memory at
                    // the message address plus 40 or 72, and the sub-message is wrapped and cached
                    // only when that value equals 11. Otherwise the cache stays null, and the read
                    // repeats on every run.
                    if (extended.cachedMessage11 == null) {
                        boolean compact = ExtendedMessage5.compactLayout;
                        UpbMessageWrapper wrapper = (UpbMessageWrapper) message;
                        // 16-bit case value stored at a layout-dependent offset, in native byte order
                        long address = wrapper.address + (compact ? 40 : 72);
                        byte byte0 = Memory.peekByte(address);
                        byte byte1 = Memory.peekByte(address + 1L);
                        boolean swap = UnsafeMemory.a;
                        // The two bytes are combined by the native-order flag. With the flag
                        // false, byte0 = 0x0B and byte1 = 0x00 give 0x00 << 8 | 0x0B = 11. The &
                        // 0xff keeps a negative low byte from sign-extending over the high byte.
                        if ((short) ((swap ? byte0 : byte1) << 8 | (swap ? byte1 : byte0) & 0xff) == 11) {
                            extended.cachedMessage11 = new UpbMessageWrapper(
                                    wrapper.getSubMessagePointer(compact ? 112 : 76, SubMessageTable.miniTable));
                        }
                    }
                    // The dispatcher always receives a message, the shared default instance when
                    // none was cached, together with a wrapped copy of the context handle.
                    UpbMessageWrapper value = extended.cachedMessage11 == null ? SubMessageDefault.INSTANCE : extended.cachedMessage11;
                    ((EventDispatcher4) this.third).dispatch(value,
                            DispatchContext.wrap(DispatchContext.copy(((DispatchContext) this.second).handle)));
                    return;
                }
            case 9:
                {
                    Object message = this.first;
                    ExtendedMessage5 extended = (ExtendedMessage5) message;
                    // Case 9 follows the same steps as case 8, at the same offsets, but matches
                    // the value 10 and uses its own cache field.
                    if (extended.cachedMessage10 == null) {
                        boolean compact = ExtendedMessage5.compactLayout;
                        UpbMessageWrapper wrapper = (UpbMessageWrapper) message;
                        long address = wrapper.address + (compact ? 40 : 72);
                        byte byte0 = Memory.peekByte(address);
                        byte byte1 = Memory.peekByte(address + 1L);
                        boolean swap = UnsafeMemory.a;
                        if ((short) ((swap ? byte0 : byte1) << 8 | (swap ? byte1 : byte0) & 0xff) == 10) {
                            extended.cachedMessage10 = new UpbMessageWrapper(
                                    wrapper.getSubMessagePointer(compact ? 112 : 76, SubMessageTable.miniTable));
                        }
                    }
                    UpbMessageWrapper value = extended.cachedMessage10 == null ? SubMessageDefault.INSTANCE : extended.cachedMessage10;
                    ((EventDispatcher4) this.third).dispatch(value,
                            DispatchContext.wrap(DispatchContext.copy(((DispatchContext) this.second).handle)));
                    return;
                }
            case 10:
                {
                    CollectionBinder binder = ((DataSourceChangeListener) this.second).nodeView;
                    // Case 10 is the error path of a data load. The identity comparison ignores
                    // results for any query other than the binder's current one, so a stale
                    // failure changes nothing.
                    if (this.third == binder.currentQuery) {
                        ElementsAdapter adapter = binder.adapter;
                        if (adapter != null) {
                            adapter.onLoadFinished();
                        }
                        // compareAndSet turns the refresh indicator off only when a refresh was
                        // recorded, and clears the flag atomically so only one completion does it.
                        if (binder.refreshing.compareAndSet(true, false)) {
                            SwipeRefreshLayout layout = binder.swipeRefreshLayout;
                            if (layout != null) {
                                layout.setRefreshing(false);
                            }
                        }
                        ((ElementsServices) binder.getHost().getComponent().getServices()).getErrorReporter()
                                .report(LogType.LOG_TYPE_INTERNAL_ERROR, "Error loading data from CollectionDataSource.",
                                        ((Status) this.first).asException());
                        return;
                    }
                    break;
                }
            case 11:
                {
                    CollectionBinder binder = ((DataSourceChangeListener) this.second).nodeView;
                    Object query = this.third;
                    // Case 11 is the success path of a data load. The snapshot is submitted only
                    // for the current query and only when both a data source and an adapter exist;
                    // otherwise the result is dropped silently.
                    if (query == binder.currentQuery) {
                        DataSource dataSource = binder.dataSource;
                        if (dataSource != null) {
                            ElementsAdapter adapter = binder.adapter;
                            if (adapter != null) {
                                CollectionSnapshot snapshot = (CollectionSnapshot) this.first;
                                adapter.submit(dataSource, new DataSourceContent((CollectionQuery) query, snapshot), snapshot);
                                binder.adapter.onLoadFinished();
                                if (binder.refreshing.compareAndSet(true, false)) {
                                    SwipeRefreshLayout layout = binder.swipeRefreshLayout;
                                    if (layout != null) {
                                        layout.setRefreshing(false);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
            case 12:
                {
                    // Case 12 binds the element binder and the event dispatcher to the captured
                    // view.
                    ElementBindings.bind((View) this.second, (ElementBinder) this.first, (EventDispatcher4) this.third);
                    return;
                }
            // Case 13 applies the drawable and scale type to the image layer.
            case 13:
                {
                    ((ImageLayer2) this.first).setDrawable((Drawable) this.second, (ImageView.ScaleType) this.third);
                    return;
                }
            case 14:
                {
                    Object processorObject = this.third;
                    NodeTreeProcessorImpl processor = (NodeTreeProcessorImpl) processorObject;
                    AtomicLong state = processor.d;
                    Object retained = this.second;
                    // bit 62 of the state is a flag; while it is clear, positive values count active calls
                    for (long current = state.get(); (current & 0x4000000000000000L) == 0L && current > 0L; current = state.get()) {
                        // Each attempt increments the count by one, for example from 3 to 4. A
                        // failed compareAndSet re-reads the state and retries, and the loop gives
                        // up without doing any work once the flag is set or the count is not
                        // positive.
                        if (state.compareAndSet(current, current + 1L)) {
                            try {
                                boolean reset = NodeTreeProcessorImpl.R();
                                Object element = this.first;
                                if (reset) {
                                    processor.h.set(element);
                                    processor.i.set(0L);
                                }
                                ElementsRetainedState retainedState = (ElementsRetainedState) retained;
                                boolean q = processor.Q(retainedState);
                                long nativeHandle = processor.c;
                                long retainedHandle = retainedState.a();
                                // The element bytes, the retained handle and the computed boolean
                                // are passed to the native call together with the processor's
                                // native handle.
                                NodeTreeProcessorImpl.jniSetElement(nativeHandle, (byte[]) element, retainedHandle, q);
                            } finally {
                                // The decrement runs even if the native call throws. A result
                                // exactly equal to the flag value means the flag is set and the
                                // count has reached zero. For example, flag plus 1 decrements to
                                // flag plus 0, and only then is the follow-up runnable with id 10
                                // submitted.
                                if (processor.d.decrementAndGet() == 0x4000000000000000L) {
                                    processor.a.z().execute(new DispatchingRunnable3(processorObject, 10));
                                }
                            }
                            return;
                        }
                    }
                    break;
                }
            case 15:
                {
                    Object target = this.second;
                    Object span = this.first;
                    Object paintUnit = this.third;
                    // Case 15 builds event data from the paint unit for an ActionSpan. When the
                    // span handles it, the view's visual state is set to 4 and the unit is marked
                    // handled.
                    if (span instanceof ActionSpan) {
                        TextPaintUnit unit = (TextPaintUnit) paintUnit;
                        View view = (View) target;
                        EventData eventData = unit.createEventData(view);
                        if (((ActionSpan) span).onAction(eventData)) {
                            unit.setVisualState(view, 4);
                            unit.handled = true;
                            return;
                        }
                        break;
                    }
                    EventDataBuilder builder = EventData.builder();
                    builder.setView((View) target);
                    EventData eventData = builder.build();
                    if (((ActionSpan) span).onAction(eventData)) {
                        ((TextPaintUnit) paintUnit).handled = true;
                        return;
                    }
                    break;
                }
            case 16:
                {
                    Object task = this.first;
                    Object wakeLock = this.second;
                    Object next = this.third;
                    // Case 16 acquires the wake lock with a 300000 ms timeout, which is five
                    // minutes, so the lock lapses even if release is never reached.
                    try {
                        ((PowerManager.WakeLock) wakeLock).acquire(300000L);
                        ((Runnable) task).run();
                    } finally {
                        try {
                            ((PowerManager.WakeLock) wakeLock).release();
                        } catch (RuntimeException e) {
                            ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) GnpExecutorApiService.a.atWarning()).withCause(e))
                                    .withInjectedLogSite("com/google/android/libraries/notifications/platform/executor/impl/GnpExecutorApiService",
                                            "processNextTask", 103, "GnpExecutorApiService.java"))
                                    .log("WakeLock releasing failed, probably due to timeout passing.");
                        }
                        // The next task is posted from finally, so the chain continues even when
                        // the current task throws.
                        ThreadUtils.post(new DispatchRunnable16(next, 5));
                    }
                    return;
                }
            // Case 17 routes the payload to the target through the captured router.
            case 17:
                {
                    ((EventRouter) this.first).route((EventTarget) this.third, (EventPayload) this.second);
                    return;
                }
            // Case 18 passes the request and its options to the handler.
            case 18:
                {
                    ((RequestHandler) this.third).handle((RequestMessage) this.first, (RequestOptions) this.second);
                    return;
                }
            // Case 19 asks the frame producer for a frame with the given duration and size.
            case 19:
                {
                    ((FrameProducer2) this.third).requestFrame((Duration) this.first, (Size) this.second);
                    return;
                }
            default:
                {
                    Object listener = this.third;
                    // In the default branch, a non-null third value means the listener is
                    // cancelled and the builder is ignored.
                    if (listener == null) {
                        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.first;
                        LabeledNodeMessage message = (LabeledNodeMessage) BuilderAccess.instance(builder);
                        int nodeCase = message.nodeCase;
                        // The command runs only when the node case is 1 and the bit with value 8
                        // of the record's b field is set. For example, 12 & 8 = 8 runs the
                        // command, while 4 & 8 = 0 skips it.
                        if (nodeCase == 1 && ((nodeCase == 1 ? (LabeledNodeRecord) message.node : LabeledNodeRecord.DEFAULT_INSTANCE).b & 8) != 0) {
                            Object holder = this.second;
                            LabeledNodeMessage current = (LabeledNodeMessage) BuilderAccess.instance(builder);
                            CommandProto command = (current.nodeCase == 1 ? (LabeledNodeRecord) current.node : LabeledNodeRecord.DEFAULT_INSTANCE).command;
                            // A missing command is replaced by the default instance, so the runner
                            // never receives null.
                            CommandProto resolved = command == null ? CommandProto.DEFAULT_INSTANCE : command;
                            ((CommandRunnerHolder) holder).runner.execute(resolved);
                        }
                        break;
                    }
                    ((CommentRequestListener) listener).cancel();
                    break;
                }
        }
    }

    // The trailing array parameters of the following constructors only distinguish the overloads.

    public DispatchRunnable12(Object second, Object first, Object third, int taskId, byte[] marker) {
        // Maps the arguments in the order second, first, third.
        this.taskId = taskId;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Maps the arguments in the order third, second, first.
     */
    public DispatchRunnable12(Object third, Object second, Object first, int taskId, char[] marker) {
        this.taskId = taskId;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Maps the arguments in the order third, first, second.
     */
    public DispatchRunnable12(Object third, Object first, Object second, int taskId, int[] marker) {
        this.taskId = taskId;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Maps the arguments in the order second, third, first.
     */
    public DispatchRunnable12(Object second, Object third, Object first, int taskId, short[] marker) {
        this.taskId = taskId;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Maps the arguments in the order first, third, second.
     */
    public DispatchRunnable12(Object first, Object third, Object second, int taskId, boolean[] marker) {
        this.taskId = taskId;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Places runner, callback and record into first, second and third, the fields from which case
     * 2 casts them.
     */
    public DispatchRunnable12(EventTaskRunner runner, ParcelableRecord record, SessionIdCallback callback, int taskId) {
        this.taskId = taskId;
        third = record;
        second = callback;
        first = runner;
    }
}
