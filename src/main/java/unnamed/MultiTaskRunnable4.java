/*
 * Runs one of six jobs chosen by taskKind, using five untyped fields whose meaning depends on
 * which constructor filled them. Kinds 0 and 2 get an EventTaskRunner, build a ParcelableRecord
 * and queue a ClipQueueTask. Kind 1 handles a cloud-message broadcast and finishes its
 * PendingResult. Kind 3 builds element items on the calling thread and posts the result to a
 * main-thread Handler. Kind 4 truncates a media queue, and any other kind applies user preferences
 * and reselects audio and video formats. Any Throwable raised, checked or not, leaves run
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.PlaybackAgnosticUserPreferences;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;


import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;
import android.support.v7.widget.RecyclerView.LayoutManager;

/**
 * Each constructor and taskKind must agree: run casts the fields to the types its branch expects,
 * so a mismatch makes those casts throw ClassCastException for any non-null field.
 */
public final class MultiTaskRunnable4 implements Runnable {
    /**
     * Selects the branch in run: 0, 1, 2, 3 or 4, with every other value, negatives included,
     * taking the preferences-and-formats branch.
     */
    private final int taskKind;
    /**
     * Its role changes with the constructor: the PendingResult for kind 1, the UploadHelper for
     * kind 2, the LayoutManager for kind 3, the queue manager for kind 4 and the user preferences
     * for the default branch.
     */
    final Object target;
    final Object payload;
    final Object extra;
    /**
     * Sets the result code in kind 1, picks the thread-safe prefetch restart in kind 4 and adds
     * video clearing in the default branch; kinds 0 and 2 pass it on to ClipQueueTask.
     */
    final boolean async;
    final Object context;

    /**
     * Matches the kind-0 branch: the service supplies the EventTaskRunner, and the callback is
     * passed into the ClipQueueTask.
     */
    public MultiTaskRunnable4(AppMeasurementDynamiteService service, SessionIdCallback callback, String payloadValue, String extraValue, boolean isAsync, int kind) {
        taskKind = kind;
        target = callback;
        payload = payloadValue;
        extra = extraValue;
        async = isAsync;
        context = service;
    }

    @Override
    public final void run() {
        try {
        int kind = taskKind;
        // Has two uses: in kind 3 it is the index into the binding's items, and in the default
        // branch it is a 0/1 flag that decides whether the wrapped dispatch task runs.
        int counter = 0;
        if (kind != 0) {
            if (kind == 1) {
                Object target = this.target;
                Object payload = this.payload;
                Throwable error;
                // Any Throwable in this block breaks out with error set, so the code after the
                // block can finish the PendingResult before rethrowing. The normal path finishes
                // it and returns, so finish is called at most once either way.
                l1: {
                    Intent intent;
                    try {
                        // The broadcast intent may carry another Intent under "wrapped_intent".
                        // Any other parcelable under that key, or none, counts as no wrapped
                        // intent.
                        Parcelable parcelableExtra = ((Intent) payload).getParcelableExtra("wrapped_intent");
                        if (parcelableExtra instanceof Intent) {
                            intent = (Intent) parcelableExtra;
                        } else {
                            intent = null;
                        }
                    } catch (Throwable e1) {
                        error = e1;
                        break l1;
                    }
                    Object context = this.context;
                    Object extra = this.extra;
                    int resultCode;
                    try {
                        if (intent != null) {
                            // A wrapped intent goes straight to the dispatcher and skips the ack
                            // executor and latch below.
                            resultCode = ((CloudMessageDispatcher) extra).handleWrappedIntent(intent);
                        } else if (((Intent) payload).getExtras() == null) {
                            // An intent with no extras gets result code 500 and never reaches the
                            // dispatcher.
                            resultCode = 500;
                        } else {
                            Intent intent1 = (Intent) payload;
                            MessageEnvelope ack = new MessageEnvelope(intent1);
                            CountDownLatch latch = new CountDownLatch(1);
                            Executor executor;
                            // The ack executor is shared through a SoftReference under the class
                            // lock. Concurrent runs therefore get the same executor, and one that
                            // the garbage collector has cleared is rebuilt on the next message.
                            synchronized (CloudMessageDispatcher.class) {
                                SoftReference cached = CloudMessageDispatcher.executorRef;
                                if (cached != null) {
                                    executor = (Executor) cached.get();
                                } else {
                                    executor = null;
                                }
                                if (executor == null) {
                                    ApiHelpers helper = ApiHelpersHolder.instance;
                                    executor = ApiHelpers.createSingleThreadExecutor(new NamedThreadFactory("pscm-ack-executor", 0));
                                    CloudMessageDispatcher.executorRef = new SoftReference<>(executor);
                                }
                            }
                            // The ack task is queued before handleMessage runs on this thread. The
                            // latch is handed to that task so this thread can wait for it
                            // afterwards.
                            executor.execute(new TaskRunner2(context, ack, latch, 13));
                            resultCode = ((CloudMessageDispatcher) extra).handleMessage((Context) context, ack);
                            try {
                                TimeUnit unit = TimeUnit.SECONDS;
                                // Waits at most 1000 ms. A timeout or an interrupt is only logged,
                                // and the resultCode from handleMessage is kept.
                                if (!latch.await(1000L, TimeUnit.MILLISECONDS)) {
                                    Log.w("CloudMessagingReceiver", "Message ack timed out");
                                }
                            } catch (InterruptedException e2) {
                                Log.w("CloudMessagingReceiver", "Message ack failed: ".concat(e2.toString()));
                            }
                        }
                    } catch (Throwable e2) {
                        error = e2;
                        break l1;
                    }
                    // Only an async receiver gets the code set on its PendingResult; otherwise the
                    // result is only finished.
                    if (async && target != null) {
                        try {
                            ((BroadcastReceiver.PendingResult) target).setResultCode(resultCode);
                        } catch (Throwable e2) {
                            error = e2;
                            break l1;
                        }
                    }
                    if (target != null) {
                        ((BroadcastReceiver.PendingResult) target).finish();
                    }
                    return;
                }
                if (target != null) {
                    ((BroadcastReceiver.PendingResult) target).finish();
                }
                // The outer catch passes this to sneakyThrow, so checked exceptions also leave run
                // as they are.
                throw error;
            } else if (kind == 2) {
                // Follows the same steps as kind 0, but the target is an UploadHelper, the task
                // also carries the AtomicReference, and its last argument is 2 instead of 0.
                EventTaskRunner runner = ((UploadHelper) target).services.getEventTaskRunner();
                runner.prepare();
                runner.validate();
                ParcelableRecord record = runner.createRecord(false);
                Object extra = this.extra;
                Object context = this.context;
                Object payload = this.payload;
                boolean async = this.async;
                String text = (String) payload;
                String contextText = (String) context;
                AtomicReference reference = (AtomicReference) extra;
                runner.runTask(new ClipQueueTask(runner, reference, contextText, text, record, async, 2));
                return;
            } else if (kind != 3) {
                Object target = this.target;
                if (kind == 4) {
                    // Kind 4 reads target as the queue manager, and context, payload and extra as
                    // three iterables that are walked at the end.
                    PlaybackQueueManager3 manager = (PlaybackQueueManager3) target;
                    MediaFetchController controller = manager.fetchController;
                    // The truncation runs before the player-state report and the prefetch restart.
                    controller.truncateQueue(0);
                    ConfigHolder config = manager.config;
                    if (config.playerConfig().reportsPlayerState) {
                        // onPlayerState receives NOT_STARTED's priority minus one, so a priority
                        // of 3 is reported as 2.
                        int priority = PlayerState5.NOT_STARTED.priority;
                        if (priority == 0) {
                            throw null;
                        }
                        priority--;
                        controller.onPlayerState(priority);
                    }
                    if (config.isPrefetchRestartEnabled()) {
                        // Async callers use the thread-safe restart; otherwise the plain variant
                        // runs on the current thread.
                        if (async) {
                            controller.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
                        } else {
                            controller.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
                        }
                    }
                    Object extraItems = this.extra;
                    Object payload = this.payload;
                    ((Iterable) context).forEach(new ItemConsumer(4));
                    ((Iterable) payload).forEach(new ItemConsumer(5));
                    ((Iterable) extraItems).forEach(new ItemConsumer(5));
                    return;
                } else {
                    // The default branch reads context as the queue manager, target as the
                    // preferences and payload as the SABR controller.
                    Object context;
                    Object contextValue = context = this.context;
                    ((PlaybackQueueManager3) context).setUserPreferences((PlaybackAgnosticUserPreferences) target);
                    Object extra = this.extra;
                    // The dispatch task is built before any check, but it only runs if a
                    // PlaybackController exists and counter ends at 1.
                    Runnable runnable = RunnableWrapper.wrap(new EventDispatchTask(contextValue, extra, 15));
                    SabrPlaybackController2 controller = (SabrPlaybackController2) this.payload;
                    // Without format reselection, a non-empty computed selection sets the flag.
                    // With reselection, hasSelectedFormats decides instead, but only once a
                    // PlaybackController is present.
                    boolean eF = controller.playbackSession.featureFlags.isFormatReselectionEnabled();
                    if (!eF && !controller.computeSelection().isEmpty()) {
                        counter = 1;
                    }
                    PlaybackController playbackController = controller.playbackController;
                    if (playbackController != null) {
                        controller.discardAudioAfterSegment();
                        if (eF) {
                            counter = controller.hasSelectedFormats() ? 1 : 0;
                            controller.applyMediaCapabilities(playbackController);
                        }
                        boolean async = this.async;
                        playbackController.setSelectedAudioFormats(controller.playbackSession.formatSelection().audioFormats());
                        // When async, the video buffers are also cleared with reason
                        // "audio_change" and new video formats are pushed. Otherwise only the
                        // audio formats change.
                        if (async) {
                            controller.clearBuffers(TrackType.TRACK_TYPE_VIDEO, "audio_change");
                            playbackController.setSelectedVideoFormats(controller.playbackSession.formatSelection().videoFormats());
                        }
                        if (counter != 0) {
                            runnable.run();
                            return;
                        }
                    }
                }
            } else {
                // Kind 3 does nothing if the node's current processor is no longer the one
                // captured in context, so a binding whose processor was replaced is dropped.
                Object extra = this.extra;
                NodeTreeProcessor processor = ((NodeView) extra).processor;
                Object context = this.context;
                if (context == processor) {
                    Object payload = this.payload;
                    ElementsServices services = ((NodeTreeProcessor) context).getServices();
                    ElementsConfig config = ((NodeTreeProcessor) context).m();
                    List list = new ArrayList<>();
                    ContentBinding binding = (ContentBinding) payload;
                    LayoutSpec2 layoutSpec = binding.layoutSpec;
                    SizeTracker sizeTracker = layoutSpec.createSizeTracker();
                    IndexedItemProvider items;
                    // Builds items until the tracker reports no capacity or every item is used.
                    // binding.items is assigned before the check, so items is set even when the
                    // loop builds nothing.
                    while (true) {
                        items = binding.items;
                        if (!sizeTracker.hasCapacity() || counter >= items.count()) {
                            break;
                        }
                        // Each item gets a new tree host created from the config and wrapped in a
                        // NodeBinding.
                        NodeBinding nodeBinding = NodeBinding.of(((TreeProcessorHost) services.getViewProcessor().get()).create(config));
                        ElementData nameItem = items.get(counter);
                        ElementItem item = new ElementItem(nameItem);
                        item.binding = nodeBinding;
                        Object boundNode = item.binding;
                        // The node receives the item data, the measured height and width, and the
                        // retained state, in that order.
                        if (boundNode != null) {
                            AutoCloseable closeable = ((NodeBinding) boundNode).get();
                            Object nameKey = item.data;
                            int height = layoutSpec.measureHeight();
                            int width = layoutSpec.measureWidth();
                            ElementsRetainedState state = item.retainedState();
                            ((NodeTreeProcessor) closeable).H((ElementData) nameKey, height, width, state);
                        }
                        list.add(item);
                        Size size = ((NodeTreeProcessor) nodeBinding.get()).g();
                        // A null size is not added to the tracker.
                        if (size != null) {
                            sizeTracker.add(size);
                        }
                        counter++;
                    }
                    Object manager = this.target;
                    ElementsAdapter adapter;
                    VisibleRangeTracker tracker;
                    // Native flag byte decides whether an adapter and range tracker are built.
                    if (Memory.peekByte(FlagServices.b().address + 119L) != 0) {
                        adapter = new ElementsAdapter(services, ((NodeTreeProcessor) context).m(), layoutSpec, items, list);
                        SizeProviderSource sizeProvider = AndroidUtils.sizeProviderFor((LayoutManager) manager);
                        tracker = new VisibleRangeTracker(adapter, sizeProvider);
                    } else {
                        // With the flag byte at zero, null is passed to the bind task for both.
                        adapter = null;
                        tracker = null;
                    }
                    boolean async = this.async;
                    RecyclerElementController controller = (RecyclerElementController) extra;
                    Handler handler = controller.mainHandler;
                    LayoutManager layoutManager = (LayoutManager) manager;
                    // The binding is applied on the controller's main handler, not on the thread
                    // running this task.
                    handler.post(new ElementsBindTask(controller, binding, async, layoutManager, (NodeTreeProcessor) context, list, adapter, tracker, 1));
                    return;
                }
            }
        } else {
            // Kind 0 prepares and validates the runner, and createRecord(false) builds the record
            // passed to ClipQueueTask together with both strings, async and the callback.
            EventTaskRunner runner = ((AppMeasurementDynamiteService) this.context).a.getEventTaskRunner();
            runner.prepare();
            runner.validate();
            ParcelableRecord record = runner.createRecord(false);
            Object target = this.target;
            Object payload = this.payload;
            Object extra = this.extra;
            boolean async = this.async;
            String extraText = (String) extra;
            String payloadText = (String) payload;
            runner.runTask(new ClipQueueTask(runner, payloadText, extraText, record, async, (SessionIdCallback) target, 0));
        }
        } catch (Throwable thrown) {
            // Covers the whole dispatch, so any Throwable, including the one rethrown in kind 1,
            // leaves run unchanged even though run declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Layout for kind 1: extra holds the dispatcher, payload the broadcast intent, and target the
     * PendingResult that run finishes on both success and failure.
     */
    public MultiTaskRunnable4(CloudMessageDispatcher dispatcher, Intent intent, Context context, boolean isAsync, BroadcastReceiver.PendingResult result, int kind) {
        taskKind = kind;
        this.extra = dispatcher;
        this.payload = intent;
        this.context = context;
        this.async = isAsync;
        this.target = result;
    }

    /**
     * Layout for kind 2: target provides the services, and the AtomicReference and both strings go
     * into the ClipQueueTask.
     */
    public MultiTaskRunnable4(UploadHelper helper, AtomicReference reference, String contextValue, String payloadValue, boolean isAsync, int kind) {
        taskKind = kind;
        extra = reference;
        context = contextValue;
        payload = payloadValue;
        async = isAsync;
        target = helper;
    }

    /**
     * Layout for kind 3: context holds the processor that run compares with the controller's
     * current one before building anything.
     */
    public MultiTaskRunnable4(RecyclerElementController controller, ContentBinding binding, boolean isAsync, LayoutManager layoutManager, NodeTreeProcessor processor, int kind) {
        taskKind = kind;
        this.extra = controller;
        this.payload = binding;
        this.async = isAsync;
        this.target = layoutManager;
        this.context = processor;
    }

    /**
     * Layout for the default branch: session goes into extra and is handed to the
     * EventDispatchTask.
     */
    public MultiTaskRunnable4(PlaybackQueueManager3 manager, PlaybackAgnosticUserPreferences preferences, SabrPlaybackController2 controller, boolean isAsync, MediaPlaybackSession session, int kind) {
        taskKind = kind;
        this.context = manager;
        this.target = preferences;
        this.payload = controller;
        this.async = isAsync;
        this.extra = session;
    }

    /**
     * Layout for kind 4: target is the manager, context holds the formats, and payload and extra
     * hold the two sets that run iterates.
     */
    public MultiTaskRunnable4(PlaybackQueueManager3 manager, boolean isAsync, FormatList formats, Set payloadSet, Set extraSet, int kind) {
        taskKind = kind;
        this.target = manager;
        this.async = isAsync;
        this.context = formats;
        this.payload = payloadSet;
        this.extra = extraSet;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime. The RuntimeException return
        // type lets callers write throw sneakyThrow(e), so the compiler sees that path end.
        throw (T) thrown;
    }
}
