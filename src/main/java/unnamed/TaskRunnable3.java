/*
 * Packs many small deferred actions into one Runnable, picking the action by opcode and casting
 * the two captured objects to whatever that case expects. Most cases forward one object to a
 * method of the other. Cases 6 and 7 rebuild a page model from a message, case 9 moves a rendered
 * view into a container, and case 10 samples counters and logs accumulated timing data at most
 * once per sampling window. The constructors differ in argument order, so each creator must place
 * first and second where its case reads them; a mismatch fails with ClassCastException when run.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.Completable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.ViewParent;

import io.reactivex.disposables.Disposable;
import java.util.Optional;

import java.util.Collection;
import java.util.EnumMap;
import java.util.List;
import java.util.function.Supplier;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.BuilderAccess;

/**
 * {@link Runnable} that performs one of several deferred actions, chosen by
 * {@code opcode}, on the two captured values.
 */
public final class TaskRunnable3 implements Runnable {
    /**
     * Not range-checked: any value outside 0 to 19 runs the default click-handling case.
     */
    private final int opcode;
    public final Object first;
    public final Object second;

    /**
     * Places the continuation in first and the loader in second, matching what case 17 reads.
     */
    public TaskRunnable3(ContinuationLoader owner, ContinuationData continuation, int opcode) {
        this.opcode = opcode;
        this.first = continuation;
        this.second = owner;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            // first must be a present Optional; an empty one makes get throw
            // NoSuchElementException.
            case 0: {
                ((ErrorPresenter) ((Optional) this.first).get()).showError((String) this.second);
                return;
            }
            case 1: {
                ((ReelListController) this.first).reelDisposables.h((Disposable) this.second);
                return;
            }
            // The entry in first is bound by the binder in second.
            case 2: {
                ReelEntry card = (ReelEntry) this.first;
                ((ReelBinder) this.second).bindReel(card);
                return;
            }
            // Cases 3 and 4 hold the GuardedCallback on opposite sides: the response case reads it
            // from first, the error case from second.
            case 3: {
                Object response = this.second;
                ((GuardedCallback) this.first).delegate.onResponse(response);
                return;
            }
            case 4: {
                ChunkError throwable = (ChunkError) this.first;
                ((GuardedCallback) this.second).delegate.onError(throwable);
                return;
            }
            case 5: {
                ReelResponseCache parent = (ReelResponseCache) this.first;
                PageModel response = (PageModel) this.second;
                parent.dispatchResponse(response);
                return;
            }
            // The title is copied only when bit 0x1 is set. When the item list is empty and bit
            // 0x10 is set, the single item becomes a one-element list. Header and footer are
            // passed only with bits 0x4 and 0x8 set, otherwise null.
            case 6: {
                ReelPageData n = (ReelPageData) this.first;
                ReelPageModel model = (ReelPageModel) this.second;
                if ((n.bitField0 & 1) != 0) {
                    model.title = n.title;
                }
                boolean rendererList = n.items.isEmpty() && (n.bitField0 & 16) != 0;
                List items = rendererList
                        ? ImmutableList.of(n.singleItem)
                        : n.items;
                ByteString header = (n.bitField0 & 4) != 0 ? n.header : null;
                ByteString footer = (n.bitField0 & 8) != 0 ? n.footer : null;
                // Tracking resolution needs both the flag and the single-item path; for example,
                // five list items with the flag on still pass false.
                boolean resolvesTracking = model.gates.getBooleanFlagSafe(134, 45752948L, false) && rendererList;
                model.update(items, header, footer, resolvesTracking);
                return;
            }
            // Serializes the message in second to bytes and installs it as the only item with no
            // header or footer; here the flag alone decides tracking resolution.
            case 7: {
                ImmutableList items = ImmutableList.of(((AbstractMessageLite) this.second).toByteString());
                ReelPageModel model = (ReelPageModel) this.first;
                boolean resolvesTracking = model.gates.getBooleanFlagSafe(134, 45752948L, false);
                model.update(items, null, null, resolvesTracking);
                return;
            }
            case 8: {
                LoadCallback callback = (LoadCallback) this.second;
                callback.completeLoad((CallbackSink) this.first);
                return;
            }
            // Acts only when the renderer's parent is not the container: the container is emptied,
            // the renderer goes through removeFromParent and is then added. A renderer already in
            // the container is left in place.
            case 9: {
                int bindingFlags = ContainerBinding.flags;
                NodeTreeHolder node = (NodeTreeHolder) this.second;
                ViewParent currentParent = node.getRenderer().getParent();
                Object container = this.first;
                if (currentParent != container) {
                    ViewGroup parent = (ViewGroup) container;
                    parent.removeAllViews();
                    PromptStickerEditLayer.removeFromParent(node.getRenderer());
                    parent.addView(node.getRenderer());
                }
                return;
            }
            // Records four supplier-provided counts. Once at least minDurationMs has passed since
            // lastSeenMillis, it turns each accumulated timing entry into a TimingData message and
            // logs the batch, either as a legacy event or inside a client error event, then clears
            // the map and advances lastSeenMillis.
            case 10: {
                ActivityLifecycleMonitor monitor = (ActivityLifecycleMonitor) ((CounterHolder) this.first).monitor;
                Supplier disposeProvider = monitor.timeSupplier;
                long currentTimestamp = ((Clock5) ((ClockHolder) this.second).service).getMillis();
                int disposeCount = ((Integer) disposeProvider.get()).intValue();
                monitor.recordLatency(DebugCounterType.DEBUG_COUNTER_TYPE_JS_CONTROLLER_CREATE_DISPOSE_COUNT, disposeCount);
                Supplier createSupplier = monitor.threadSupplier;
                int createCount = ((Integer) createSupplier.get()).intValue();
                monitor.recordLatency(DebugCounterType.DEBUG_COUNTER_TYPE_JS_CONTROLLER_CREATE_COUNT, createCount);
                Supplier idSup = monitor.idSupplier;
                int disposeCount2 = ((Integer) idSup.get()).intValue();
                monitor.recordLatency(DebugCounterType.DEBUG_COUNTER_TYPE_JS_CONTROLLER_DISPOSE_COUNT, disposeCount2);
                Supplier nameSupplier = monitor.nameSupplier;
                int nameCount = ((Integer) nameSupplier.get()).intValue();
                monitor.recordLatency(DebugCounterType.DEBUG_COUNTER_TYPE_DJINNI_JNI_GLOBAL_REF_COUNT, nameCount);
                long lastSeenMillis = monitor.lastSeenMillis;
                long delta = currentTimestamp - lastSeenMillis;
                long minDuration = monitor.minDurationMs;
                // Example: lastSeenMillis 1000, minDurationMs 5000 and now 4000 give delta 3000,
                // so nothing is logged and lastSeenMillis stays 1000; at 6000 the delta is 5000
                // and the batch goes out.
                boolean belowSampleWindow = delta < minDuration;
                if (!belowSampleWindow) {
                    EnumMap activitiesMap = monitor.countsByType;
                    boolean activitiesEmpty = activitiesMap.isEmpty();
                    // With an empty map the logging step is skipped, but lastSeenMillis still
                    // moves to now, which starts a new window.
                    if (!activitiesEmpty) {
                        Object provider = monitor.sampler.get();
                        Collection counters = activitiesMap.values();
                        // The values are copied before the loop, which keeps iteration apart from
                        // the map that is cleared after logging.
                        Collection newCounters = ImmutableList.copyOf(counters);
                        GeneratedMessageLite.Builder counterBuilder = ItemList10.DEFAULT_INSTANCE.newBuilderForType();
                        for (TimestampClock dur : (Collection<TimestampClock>) newCounters) {
                            GeneratedMessageLite.Builder durBuilder = TimingData.DEFAULT_INSTANCE.newBuilderForType();
                            Object activityName = dur.threadLocalValue;
                            // Every field write goes through copyOnWrite on the builder first;
                            // presence bits 1, 2, 4 and 8 are set alongside count, start, end and
                            // duration respectively.
                            BuilderAccess.copyOnWrite(durBuilder);
                            TimingData timingData = (TimingData) BuilderAccess.instance(durBuilder);
                            timingData.count = ((DebugCounterType) activityName).value;
                            timingData.flags |= 1;
                            long timestampUs = dur.offsetUs;
                            BuilderAccess.copyOnWrite(durBuilder);
                            TimingData startData = (TimingData) BuilderAccess.instance(durBuilder);
                            startData.flags |= 2;
                            startData.startTime = timestampUs;
                            long durationMs = dur.lastTimestamp;
                            BuilderAccess.copyOnWrite(durBuilder);
                            TimingData endData = (TimingData) BuilderAccess.instance(durBuilder);
                            endData.flags |= 4;
                            endData.endTime = durationMs;
                            long count = dur.lastInput;
                            BuilderAccess.copyOnWrite(durBuilder);
                            TimingData durationData = (TimingData) BuilderAccess.instance(durBuilder);
                            durationData.flags |= 8;
                            durationData.duration = count;
                            TimingData finalDur = (TimingData) durBuilder.build();
                            BuilderAccess.copyOnWrite(counterBuilder);
                            ItemList10 counterList = (ItemList10) BuilderAccess.instance(counterBuilder);
                            Internal.ProtobufList currentItems = counterList.items;
                            // A non-modifiable list is replaced by a mutable copy before the first
                            // add; later iterations then add to it directly.
                            if (!currentItems.isModifiable()) {
                                counterList.items = MessageAccess.mutableCopy(currentItems);
                            }
                            counterList.items.add(finalDur);
                        }
                        AbstractEventLogger legacyLogger = (AbstractEventLogger) ((ServiceRegistry) provider).delegate;
                        boolean useLegacyClock = legacyLogger.legacyEnabled;
                        // The legacy path builds an event from the unbuilt counter builder, stamps
                        // it with the dispatcher's creation time and registers it with that
                        // dispatcher; the other path wraps the built list in a ClientErrorEvent.
                        if (useLegacyClock) {
                            EventKind debugCounterType = EventKind.ELEMENTS_DEBUG_COUNTERS;
                            PendingAction compositeBindable = legacyLogger.createEvent(counterBuilder, debugCounterType);
                            DelayedEventHandle queue = compositeBindable.policy.dispatcher;
                            compositeBindable.startTime = queue.getCreatedTime();
                            queue.addListener(compositeBindable);
                        } else {
                            ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                            BuilderAccess.copyOnWrite(eventBuilder);
                            ClientErrorEvent errorEvent = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
                            ItemList10 payload = (ItemList10) counterBuilder.build();
                            errorEvent.d = payload;
                            errorEvent.b = 470;
                            legacyLogger.logEvent((ClientErrorEvent) eventBuilder.build());
                        }
                        // Cleared only after a successful dispatch call, so the next window starts
                        // with no timing entries.
                        activitiesMap.clear();
                    }
                    monitor.lastSeenMillis = currentTimestamp;
                }
                return;
            }
            case 11: {
                MutationInitiator initiator = (MutationInitiator) this.second;
                Mutation mutation = (Mutation) this.first;
                initiator.initiate(mutation);
                return;
            }
            // Subscribing is what starts the Completable; nothing in it runs before this call.
            case 12: {
                ((Completable) this.first).subscribe((CompletableObserver) this.second);
                return;
            }
            case 13: {
                RecyclerView.ViewHolder view = (RecyclerView.ViewHolder) this.first;
                PresenterHost target = (PresenterHost) this.second;
                target.onPresenterDone(view);
                return;
            }
            case 14: {
                RecyclerView.ViewHolder view = (RecyclerView.ViewHolder) this.first;
                PresenterHost target = (PresenterHost) this.second;
                target.onPresenterDone(view);
                return;
            }
            case 15: {
                LazyValueFactory factory = new LazyValueFactory(17);
                RiveSession rive = (RiveSession) this.second;
                rive.runOnMainThread(factory);
                return;
            }
            // Cases 16 and 17 both build a continuation request whose context is constructed with
            // true. Case 16 takes the data from the controller's store and submits it to the
            // panel, while 17 submits through the loader's owner.
            case 16: {
                PanelSubscriptions owner = (PanelSubscriptions) this.second;
                SessionController controller = (SessionController) this.first;
                ContinuationData continuation = (ContinuationData) controller.store;
                ContinuationRequestBuilder builder = ContinuationRequest.builder(continuation);
                ContinuationContext context = new ContinuationContext(true);
                builder.continuationContext = context;
                ContinuationRequest built = builder.build();
                owner.submit(built);
                return;
            }
            case 17: {
                ContinuationLoader loader = (ContinuationLoader) this.second;
                ContinuationData state = (ContinuationData) this.first;
                ContinuationRequestBuilder builder = ContinuationRequest.builder(state);
                ContinuationContext context = new ContinuationContext(true);
                builder.continuationContext = context;
                ContinuationRequest request = builder.build();
                loader.owner.submit(request);
                return;
            }
            // The change set is marked before the click action runs, and it stays marked when the
            // action is null.
            case 18: {
                RecyclerViewSectionListController controller = (RecyclerViewSectionListController) this.first;
                controller.changeSet.changed = true;
                ResponsiveAction updater = (ResponsiveAction) this.second;
                Runnable runnable = updater.getClickAction();
                if (runnable != null) {
                    runnable.run();
                }
                return;
            }
            // Detaches the host's scroll listener from the RecyclerView held in first.
            case 19: {
                ReelScrollListener listener = ((ScrollListenerHost) this.second).listener;
                RecyclerView parent = (RecyclerView) this.first;
                parent.removeOnScrollListener(listener);
                return;
            }
            // Every opcode outside 0 to 19 lands here and expects a click event in first and
            // item-click parameters in second.
            default: {
                StreamLoader loader = ((MenuItemCreationParams) this.second).onItemClick;
                Object event = this.first;
                ((ItemClickHandler) loader.target).handleClick((ClickEvent) event);
            }
        }
    }

    public TaskRunnable3(Object first, Object second, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first, the reverse of the two-object constructor; the byte array is not
     * stored.
     */
    public TaskRunnable3(Object second, Object first, int opcode, byte[] unused) {
        this.opcode = opcode;
        this.second = second;
        this.first = first;
    }
}
