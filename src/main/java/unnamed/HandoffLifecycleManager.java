/*
 * Starts a handoff check when the host reaches the resume stage and stops its work on pause,
 * unless flags turn this off. On resume, flags choose one of three paths: report false at once,
 * subscribe to three handoff streams from HandoffController, or send a handoff event to the
 * service through the bridge's client. Results go to HandoffResponseController. Subscriptions
 * collect in disposables, and both they and pendingRequests are emptied on pause, so the next
 * resume starts fresh.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;
import com.google.common.flogger.MetadataKey;

import io.reactivex.internal.operators.observable.ObservableFromArray;

import io.reactivex.internal.functions.Functions;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.Executor;
import androidx.lifecycle.LifecycleOwner;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class HandoffLifecycleManager implements StartLifecycleEvent {
    private final MediaPlayerBridge bridge;
    private final DevicePickerSession clickListener;
    private final HandoffController handoffController;
    private final StartupMonitor startupMonitor;
    private final ExperimentFlags flags;
    /**
     * Fixed at construction: true if the legacy flag value is nonzero or the experiment flag is
     * on, and then onResume and onPause do nothing.
     */
    private final boolean lifecycleDisabled;
    /**
     * Once sendHandoffRequest sets this, nothing resets it, so every later request on this
     * instance reports false.
     */
    private boolean handoffBlocked = false;
    /**
     * A concurrent map that is cleared on each pause together with the subscriptions.
     */
    public final Map pendingRequests = new ConcurrentHashMap();
    public final HandoffResponseController responseController;
    /**
     * clear disposes the subscriptions it holds but leaves the container usable, so each resume
     * can add a new one.
     */
    final CompositeDisposable disposables = new CompositeDisposable();

    public HandoffLifecycleManager(MediaPlayerBridge bridge, HandoffResponseController responseController,
                                   DevicePickerSession clickListener, HandoffController handoffController, ExperimentFlags flags,
                                   FlagSource flagSource, StartupMonitor startupMonitor) {
        this.bridge = bridge;
        this.responseController = responseController;
        this.clickListener = clickListener;
        this.handoffController = handoffController;
        this.flags = flags;
        int defaultValue = ClientFlags.DEFAULT_VALUE;
        boolean legacyFlag = flagSource.getValue(1073951412) != 0;
        this.lifecycleDisabled = legacyFlag || flags.getBooleanFlagSafe(224, 45789833L, false);
        this.startupMonitor = startupMonitor;
    }

    @Override // StartLifecycleEvent
    public final void initialize() {
        Reporter.onInitialize(this);
    }

    @Override // StartLifecycleEvent
    public final LifecycleStage getEvent() {
        return LifecycleStage.ON_RESUME;
    }

    @Override // StartLifecycleEvent
    public final void onCreate(LifecycleOwner lifecycleOwner) {}

    @Override // StartLifecycleEvent
    public final void onStart(LifecycleOwner lifecycleOwner) {}

    @Override // StartLifecycleEvent
    public final void onResume(LifecycleOwner lifecycleOwner) {
        if (!lifecycleDisabled) {
            startHandoff();
        }
    }

    @Override // StartLifecycleEvent
    public final void onPause(LifecycleOwner lifecycleOwner) {
        if (!lifecycleDisabled) {
            clearCache();
        }
    }

    @Override // StartLifecycleEvent
    public final void onStop(LifecycleOwner lifecycleOwner) {}

    @Override // StartLifecycleEvent
    public final void onDestroy(LifecycleOwner lifecycleOwner) {}

    @Override // StartLifecycleEvent
    public final void teardown() {
        Reporter.onTeardown(this);
    }

    public final void startHandoff() {
        ExperimentFlags flags = this.flags;
        boolean useLegacyFlow = flags.getBooleanFlagSafe(142, 45645382L, false);
        // Flag 142 on reports false at once; otherwise flag 105 off subscribes to the streams, and
        // flag 105 on sends a network request.
        if (useLegacyFlow) {
            this.responseController.setResult(false);
        } else {
            boolean useNetwork = flags.getBooleanFlagSafe(105, 45615440L, false);
            if (!useNetwork) {
                CompositeDisposable disposables = this.disposables;
                HandoffController controller = this.handoffController;
                // The streams are taken in this order: autoconnect, comments, always-autoconnect.
                ObservableSource[] sources = {controller.autoconnectHandoff.q(),
                        controller.commentsHandoff.q(), controller.alwaysAutoconnectHandoff.q()};
                Observable handoffQueue = new ObservableFromArray(sources);
                Function hook = StreamHooks.hook;
                // flatMap with identity and a limit of 3 subscribes to all three streams at once
                // and merges their events.
                disposables.add(handoffQueue
                        .flatMap(Functions.identity(), 3)
                        .S()
                        .af(new MultiplexEventConsumer(this, 5)));
            } else {
                sendHandoffRequest();
            }
        }
    }

    public final void sendHandoffRequest() {
        // An open device picker session short-circuits with false before any override is checked.
        if (this.clickListener.session != null) {
            MetadataKey reporter = LogTags.TAG;
            this.responseController.setResult(false);
            return;
        }
        ConfigOverrides mediaPlayerServiceClientHost = this.startupMonitor.configOverrides;
        // Either override equal to 13 blocks handoff; for example, a value of 13 at key 260 alone
        // is enough.
        if (mediaPlayerServiceClientHost.get(256) == 13 || mediaPlayerServiceClientHost.get(260) == 13) {
            this.handoffBlocked = true;
        }

        if (this.handoffBlocked) {
            MetadataKey reporter = LogTags.TAG;
            this.responseController.setResult(false);
        } else {
            MediaPlayerBridge host = this.bridge;
            // Each field write below sets its presence bit (2, 4 and 16), so the built event
            // reports that field as set.
            GeneratedMessageLite.Builder homeWrapperBinder = HandoffEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(homeWrapperBinder);
            HandoffEvent mediaPlayerServiceConnection = (HandoffEvent) BuilderAccess.instance(homeWrapperBinder);
            mediaPlayerServiceConnection.kind_ = 5;
            mediaPlayerServiceConnection.bitField0_ |= 2;
            HandoffFeatureType abstractConnectionManager = HandoffFeatureType.HANDOFF_FEATURE_TYPE_UNKNOWN;
            BuilderAccess.copyOnWrite(homeWrapperBinder);
            HandoffEvent manager = (HandoffEvent) BuilderAccess.instance(homeWrapperBinder);
            manager.featureType_ = abstractConnectionManager.value;
            manager.bitField0_ |= 4;
            BuilderAccess.copyOnWrite(homeWrapperBinder);
            HandoffEvent os = (HandoffEvent) BuilderAccess.instance(homeWrapperBinder);
            os.mode_ = 1;
            os.bitField0_ |= 16;
            HandoffEvent variables = (HandoffEvent) homeWrapperBinder.build();
            GeneratedMessageLite.Builder builder = HandoffServiceRequest.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            HandoffServiceRequest request = (HandoffServiceRequest) BuilderAccess.instance(builder);
            variables.getClass();
            request.payload_ = variables;
            request.payloadCase_ = 3;
            // bridge.delegate must be a HandoffClient built with the handoff constructor, or the
            // cast or sendRequest throws ClassCastException.
            ListenableFuture future = ((HandoffClient) host.delegate).sendRequest(builder);

            HandoffResponseController responseController = this.responseController;
            responseController.getClass();
            // The callback is bound to the response controller with code 4, then wrapped in a
            // ListenableTask2 and a ScheduledTask.
            HandoffCallback startHandoffConcurrent = new HandoffCallback(responseController, 4);

            Executor mdx = Executor3.defaultExecutor;
            Executor sameThreadExecutor = MoreExecutors.directExecutor();
            Callback3 fallback = Executor3.fallback;
            ListenableTask2 task = new ListenableTask2(startHandoffConcurrent, null, fallback);

            TraceSlots tainter = TraceHolder.SLOTS;
            TraceHolder traceContext = tainter.slotA;
            TraceHolder futureCallbackA = tainter.slotC;
            long timeoutMillis = RunnableWrapper.DELAY;

            Clock2 scheduledFuture = ClockFactory.create(false);
            ScheduledTask scheduledTask = new ScheduledTask(scheduledFuture, task, 0);

            // directExecutor runs the callback on whichever thread completes the future.
            Futures.addCallback(future, scheduledTask, sameThreadExecutor);
        }
    }

    public final void clearCache() {
        this.disposables.clear();
        this.pendingRequests.clear();
    }
}
