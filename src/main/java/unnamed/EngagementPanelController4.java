/*
 * Binds an `EngagementPanelController` to its views and saves or restores the panel stack across
 * saved-state cycles. `initialize()` looks up the layouts and hands them to the controller. It
 * then subscribes to the size streams, the panel animator and panel changes, optionally sets up a
 * footer shelf, and registers this object as a `SavedStateProvider`. `release()` undoes the
 * listener and subscriptions. `saveState()` encodes the panel registry and stack into a `Record3`
 * plus `PanelData` and stores them in the coordinator under `stateUuid`; on restore,
 * `initialize()` looks that uuid up again. `saveState` relies on `initialize` having assigned
 * `stateUuid`.
 */
package unnamed;
import com.google.common.util.concurrent.FluentFuture;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function2;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.libraries.youtube.common.ui.AccessibilityLayerLayout;
import com.google.android.libraries.youtube.engagementpanel.size.EngagementPanelSizeBehavior;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import io.reactivex.Flowable;
import com.google.protobuf.MessageAccess;
import com.google.common.base.Preconditions;

public final class EngagementPanelController4 implements SavedStateProvider {
    private final View rootView;
    private final int layoutId;
    private final com.google.common.base.Optional targetViewId;
    private final boolean hasSidePanel;
    private final boolean hasFooter;
    public final boolean accessibilityEnabled;
    public final boolean useAltLayout;
    public final EngagementPanelController panelController;
    private final DecorationFactory layoutFactory;
    private final ServiceRegistry panelViewFactory;
    public final ViewAttributes playerState;
    public final com.google.common.base.Optional overlayCallback;
    public final com.google.common.base.Optional dataProvider;
    public final ExperimentFlags experimentFlags;
    private final ThreadLocalHolder stateStore;
    public final LifecycleOwner lifecycleOwner;
    public final Optional savedStates;
    private final CompositeDisposable disposables;
    /**
     * The panel animator captured by `initialize`; it stays null until then, which is why
     * `release` checks it.
     */
    public ViewVisibilityController2 subscription = null;
    /**
     * The footer shelf; it is created only when `hasFooter` is set and stays null otherwise, and
     * `PanelStateConsumer` checks it for null.
     */
    public ShelfPresenter3 secondaryPanel = null;
    final ActionListener panelListener;
    /**
     * Key under which panel state is stored and later looked up; either restored from the bundle
     * or a fresh random UUID.
     */
    public String stateUuid;

    public EngagementPanelController4(View rootView, int layoutId, com.google.common.base.Optional targetViewId, boolean hasSidePanel, boolean hasFooter, boolean accessibilityEnabled, boolean useAltLayout, EngagementPanelController panelController, DecorationFactory layoutFactory, ServiceRegistry panelViewFactory, ViewAttributes playerState, com.google.common.base.Optional overlayCallback, com.google.common.base.Optional dataProvider, ExperimentFlags experimentFlags, ThreadLocalHolder stateStore, LifecycleOwner lifecycleOwner, Optional savedStates) {
        this.rootView = rootView;
        this.layoutId = layoutId;
        this.targetViewId = targetViewId;
        this.hasSidePanel = hasSidePanel;
        this.hasFooter = hasFooter;
        this.accessibilityEnabled = accessibilityEnabled;
        this.useAltLayout = useAltLayout;
        this.panelController = panelController;
        this.layoutFactory = layoutFactory;
        this.panelViewFactory = panelViewFactory;
        this.playerState = playerState;
        this.overlayCallback = overlayCallback;
        this.dataProvider = dataProvider;
        this.experimentFlags = experimentFlags;
        this.stateStore = stateStore;
        this.lifecycleOwner = lifecycleOwner;
        this.savedStates = savedStates;
        // Created once so that `release` removes exactly the instance `initialize` added to the
        // animator.
        this.panelListener = new ViewVisibilityListener(panelController, rootView, useAltLayout);
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final Bundle saveState() {
        Optional savedStates = this.savedStates;
        // Saving only makes sense with a state store, since the provider is registered only in
        // that case; `checkState` throws `IllegalStateException` otherwise.
        Preconditions.checkState(savedStates.isPresent());
        // Throws `NullPointerException` if `initialize` never assigned a uuid, before any state is
        // built.
        this.stateUuid.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("uuid_state_key", this.stateUuid);
        Object savedState = savedStates.get();
        String uuid = this.stateUuid;
        GeneratedMessageLite.Builder recordBuilder = Record3.DEFAULT_INSTANCE.newBuilderForType();
        GeneratedMessageLite.Builder itemListBuilder = ItemList26.DEFAULT_INSTANCE.newBuilderForType();
        EngagementPanelController panelController = this.panelController;
        Map panels = panelController.panelRegistry.entries;
        // Each panel-registry entry is visited with the item-list builder to form the record
        // header.
        panels.forEach(new EntryVisitor(itemListBuilder, 8));
        ItemList26 itemList = (ItemList26) itemListBuilder.build();
        BuilderAccess.copyOnWrite(recordBuilder);
        Record3 instance = (Record3) BuilderAccess.instance(recordBuilder);
        itemList.getClass();
        instance.header = itemList;
        // Marks the header field as present in the message's presence bits; the name field below
        // uses bit 4.
        instance.number |= 2;
        GeneratedMessageLite.Builder groupBuilder = Group.DEFAULT_INSTANCE.newBuilderForType();
        ArrayDeque stack = panelController.panelStack.stacks;
        // Both loops iterate in descending order, so groups and the ids inside them are written
        // last-to-first. Example: outer deque [A, B] with A holding panels [p1, p2] yields entries
        // [B's list, A's list = [p2, p1]].
        Iterator iterator = stack.descendingIterator();
        while (iterator.hasNext()) {
            GeneratedMessageLite.Builder nameListBuilder = NameList.DEFAULT_INSTANCE.newBuilderForType();
            Iterator iterator1 = ((ArrayDeque) ((InputPanelController) iterator.next()).stack).descendingIterator();
            while (iterator1.hasNext()) {
                String panelId = ((PanelState4) iterator1.next()).panelId;
                BuilderAccess.copyOnWrite(nameListBuilder);
                NameList instance1 = (NameList) BuilderAccess.instance(nameListBuilder);
                panelId.getClass();
                ProtobufList names = instance1.names;
                // The list on a freshly built message may be immutable, so it is copied before the
                // first add.
                if (!names.isModifiable()) {
                    instance1.names = MessageAccess.mutableCopy(names);
                }
                instance1.names.add(panelId);
            }
            BuilderAccess.copyOnWrite(groupBuilder);
            Group instance1 = (Group) BuilderAccess.instance(groupBuilder);
            NameList nameList = (NameList) nameListBuilder.build();
            nameList.getClass();
            ProtobufList entries = instance1.entries;
            if (!entries.isModifiable()) {
                instance1.entries = MessageAccess.mutableCopy(entries);
            }
            instance1.entries.add(nameList);
        }
        Group group = (Group) groupBuilder.build();
        BuilderAccess.copyOnWrite(recordBuilder);
        Record3 instance1 = (Record3) BuilderAccess.instance(recordBuilder);
        group.getClass();
        instance1.name = group;
        instance1.number |= 4;
        Record3 record = (Record3) recordBuilder.build();
        PanelState5 currentState = panelController.coordinator.currentState;
        String topPanelId;
        // The top panel id is null when no panel is current; `PanelData` then carries no top id.
        if (panelController.hasCurrentPanel()) {
            topPanelId = panelController.getTopPanelId();
        } else {
            topPanelId = null;
        }
        PanelData data;
        // The flag picks the source of the details map. When on, every registered panel is keyed
        // by its `id`. When off, only panels currently on the stack are keyed by `panelId`, and a
        // later duplicate overwrites an earlier one. Panels whose details are null are left out in
        // both paths.
        if (panelController.flags.isEnabled(368, 45812899L, false)) {
            HashMap map = new HashMap<>();
            for (EngagementPanelState panelState : (Collection<EngagementPanelState>) panels.values()) {
                SectionNode parentNode = panelState.content.getDetails();
                if (parentNode != null) {
                    map.put(panelState.id, parentNode);
                }
            }
            data = new PanelData(map, currentState, topPanelId);
        } else {
            HashMap map = new HashMap<>();
            Iterator iterator1 = stack.iterator();
            while (iterator1.hasNext()) {
                InputPanelController inputPanelController = (InputPanelController) iterator1.next();
                for (PanelState4 panelState : (ArrayDeque<PanelState4>) inputPanelController.stack) {
                    SectionNode parentNode = panelState.content.getDetails();
                    if (parentNode != null) {
                        map.put(panelState.panelId, parentNode);
                    }
                }
            }
            data = new PanelData(map, currentState, topPanelId);
        }
        DownloadCoordinator coordinator = (DownloadCoordinator) savedState;
        // When the flag is on, a `SessionHolder2` with the record and data replaces any earlier
        // entry for this uuid. Otherwise the deque drops entries with this uuid, appends the new
        // one and trims from the front.
        if (((ExperimentFlags) coordinator.quaternaryHolder).getBooleanFlagSafe(368, 45812899L, false)) {
            ((Map) coordinator.tertiaryHolder).put(uuid, new SessionHolder2((Object) record, (Object) data, (short[]) null));
        } else {
            Object primary = coordinator.primaryHolder;
            ((Collection) primary).removeIf(new FilterPredicate9(uuid, 17));
            UuidState uuidState = new UuidState(uuid, data);
            ArrayDeque deque = (ArrayDeque) primary;
            deque.add(uuidState);
            // keep only the most recent saved states
            final int n = 8;
            // Trims the oldest entries, e.g. a ninth save with eight stored removes the first,
            // leaving eight.
            while (deque.size() > n) {
                deque.removeFirst();
            }
        }
        // Persists the record asynchronously after loading existing saved states, with errors
        // going to `ErrorDispatcher2`. The direct executor runs each step on whichever thread
        // completes the previous one.
        FutureCallbacks.addCallback(FluentFuture.from(((DownloadCoordinator) ((Lazy) coordinator.secondaryHolder).get()).loadSavedStates()).transformAsync(new AsyncStepFunction2(uuid, record, 10), MoreExecutors.directExecutor()).transform(new EffectResponseMapper(12), MoreExecutors.directExecutor()), new ErrorDispatcher2(10));
        // The bundle holds only the uuid; the panel data itself stays in the coordinator.
        return bundle;
    }

    /**
     * Detaches the listener from the animator captured in `initialize` and disposes all
     * subscriptions. `clear` keeps the composite usable, so `initialize` can run again afterwards.
     */
    public final void release() {
        ViewVisibilityController2 subscription = this.subscription;
        if (subscription != null) {
            subscription.removeListener(this.panelListener);
        }
        this.disposables.clear();
    }

    public final void initialize() {
        Integer zero = 0;
        // A constant stream of 0, passed both to the decorations and to the combined offset
        // streams.
        Observable trackingParams = new ObservableHolder(zero);
        Function2 function = FunctionConstants.observableHook;
        View rootView = this.rootView;
        AccessibilityLayerLayout layout = (AccessibilityLayerLayout) rootView.findViewById(this.layoutId);
        com.google.common.base.Optional targetViewId = this.targetViewId;
        // The target view is recorded on the layout only when it exists and lies inside the
        // layout; otherwise `b` is called with false.
        if (targetViewId.isPresent()) {
            View targetView = rootView.findViewById((Integer) targetViewId.get());
            if (targetView != null && UiUtil.containsView(layout, targetView)) {
                layout.a = targetView.getId();
                layout.d = targetView;
                layout.b(true);
            } else {
                layout.b(false);
            }
        }
        boolean useAltLayout = this.useAltLayout;
        // `useAltLayout` switches between two view ids for the panel root and the panel layout, as
        // it also does for the footer below.
        View panelRoot = layout.findViewById(true != useAltLayout ? 2131427611 : 2131431092);
        RelativeLayout panelLayout = (RelativeLayout) panelRoot.findViewById(true != useAltLayout ? 2131427610 : 2131431089);
        // The side layout is looked up only when `hasSidePanel` is set; otherwise null is handed
        // to the controller.
        RelativeLayout sideLayout = this.hasSidePanel ? (RelativeLayout) panelRoot.findViewById(2131428459) : null;
        EngagementPanelController panelController = this.panelController;
        panelLayout.getClass();
        // `inflated` and `hasBackground` are cleared only when a different layout arrives, while
        // rebinding the same layout keeps them. This check must run before `mainLayout` is
        // overwritten.
        if (panelController.mainLayout != panelLayout) {
            panelController.inflated = false;
            panelController.hasBackground = false;
        }
        panelController.mainLayout = panelLayout;
        panelController.secondaryLayout = sideLayout;
        panelController.attachState.reset();
        panelController.panelStack.owner = panelController;
        panelController.initialized = true;
        panelLayout.setOnTouchListener(new SwitchingTouchListener(this, 4));
        PanelSizeController sizeController = panelController.coordinator;
        EngagementPanelSizeBehavior sizeBehavior = sizeController.sizeBehavior;
        // The size behavior receives the coordinator and layout before its layout params are
        // updated to use it.
        sizeBehavior.a = sizeController;
        sizeBehavior.b = panelLayout;
        CommonUtils3.updateLayoutParams(panelLayout, new LayoutParamsUpdater(sizeBehavior), BehaviorLayoutParams.class);
        CompositeDisposable disposables = this.disposables;
        // The decorations' disposable is held in the composite so that `release` disposes it with
        // the rest.
        disposables.set(this.layoutFactory.createDecorations(panelLayout, layout, trackingParams));
        // With the flag, offsets, panel state and tracking value are packed by `PanelCombiner`
        // case 0 into a `PanelOffsetsState`. Without it, only offsets and tracking are combined.
        // Repeated tracking values are dropped, and LATEST backpressure keeps only the newest.
        if (this.experimentFlags.getBooleanFlagSafe(112, 45624532L, false)) {
            disposables.add(Flowable.combineLatest(sizeController.offsetsStream, sizeController.stateStream, trackingParams.distinctUntilChanged().toFlowable(BackpressureMode.LATEST), new PanelCombiner(0)).subscribe(new SwitchingConsumer10(panelLayout, 2)));
        } else {
            disposables.add(Flowable.combineLatest(sizeController.offsetsStream, trackingParams.distinctUntilChanged().toFlowable(BackpressureMode.LATEST), new BiFunctionDispatcher(6)).subscribe(new SwitchingConsumer10(panelLayout, 3)));
        }
        ActionListener listener = this.panelListener;
        // Stored in `subscription` so that `release` can later remove the same listener from it.
        ViewVisibilityController2 visibilityController = panelController.getPanelAnimator();
        this.subscription = visibilityController;
        visibilityController.addListener(listener);
        PanelEventHub eventHub = panelController.listenerHub;
        Object panelChanges = eventHub.panelChanges;
        // Panel changes drive `PanelStateConsumer` case 0, which needs `subscription` already
        // assigned above.
        PanelStateConsumer consumer = new PanelStateConsumer(this, layout, panelRoot, 0);
        disposables.add(((Observable) panelChanges).subscribe(consumer));
        if (this.hasFooter) {
            // The footer shelf reacts to clamped size, tracker changes and its own panel kinds,
            // with the initial kind skipped and repeats dropped. `ResizeGuard` filters these
            // before `CallbackDispatcher6` handles them.
            View footerView = panelRoot.findViewById(true != useAltLayout ? 2131430175 : 2131431091);
            ServiceRegistry panelViewFactory = this.panelViewFactory;
            ViewVisibilityController2 visibility = new ViewVisibilityController2(footerView);
            ExperimentFlags flags = (ExperimentFlags) ((Provider) panelViewFactory.delegate).get();
            Objects.requireNonNull(flags);
            ShelfPresenter3 shelf = new ShelfPresenter3(visibility, flags);
            this.secondaryPanel = shelf;
            Object panelKinds = shelf.panelKinds;
            Observable footerState = ((Observable) panelKinds).skipInitial().distinctUntilChanged();
            disposables.add(HttpUtils2.mergeObservables(sizeController.clampedStream, sizeController.panelTracker.changes(), footerState).distinctUntilChanged().filter(new ResizeGuard(shelf, panelController)).subscribe(new CallbackDispatcher6(shelf, panelController, 6, null)));
            ViewAttributes attributes = this.playerState;
            ScrimTapBehavior noopBehavior = ScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_NOOP;
            Flowable noopObservable = new ObservableValue(noopBehavior);
            Function2 function2 = FunctionConstants.flowableHook;
            ResultMapper6 mapper = new ResultMapper6(10);
            // The footer stream starts with NOOP, then follows the mapped player-state values,
            // with repeats removed.
            Disposable footerSubscription = noopObservable.concatWith(((Flowable) attributes.source).map(mapper).distinctUntilChanged()).subscribe(new CallbackDispatcher6(this, footerView, 5, null));
            disposables.add(footerSubscription);
        }
        com.google.common.base.Optional dataProvider = this.dataProvider;
        if (dataProvider.isPresent()) {
            // With a data provider, the controller's listener comes from it, and
            // `PanelStateConsumer` then skips its own visibility handling.
            panelController.panelListener = ((PanelCallbackProvider) dataProvider.get()).createListener();
        }
        // The provider is registered under the key before the restored state for that same key is
        // read.
        if (this.savedStates.isPresent()) {
            ThreadLocalHolder stateStore = this.stateStore;
            stateStore.registerSavedStateProvider("engagement_panel_controller_initializer_state_key", this);
            Optional optional = Optional.ofNullable(stateStore.consumeRestoredState("engagement_panel_controller_initializer_state_key"));
            SwitchConsumer4 restoreHandler = new SwitchConsumer4(this, 10);
            if (true == optional.isPresent()) {
                Object o1 = optional.get();
                Object controllerRef = restoreHandler.target;
                Bundle bundle = (Bundle) o1;
                // Always false here because the enclosing check already ensured a state store; it
                // throws `IllegalStateException` if that ever changes.
                if (!((EngagementPanelController4) controllerRef).savedStates.isPresent()) throw new IllegalStateException();
                Optional optional1 = Optional.ofNullable(bundle.getString("uuid_state_key"));
                SwitchConsumer11 payloadHandler = new SwitchConsumer11(controllerRef, 5);
                // If the bundle has no uuid, nothing is restored and a fresh uuid is generated
                // below.
                if (true == optional1.isPresent()) {
                    Object uuidValue = optional1.get();
                    Object payload = payloadHandler.payload;
                    String restoredUuid = (String) uuidValue;
                    EngagementPanelController4 restored = (EngagementPanelController4) payload;
                    restored.stateUuid = restoredUuid;
                    DownloadCoordinator coordinator = (DownloadCoordinator) restored.savedStates.get();
                    ListenableFuture future;
                    lookup: {
                        PanelData parentNode;
                        // Flag on: a stored holder is removed and used only if its ids are
                        // consistent, while an invalid one is logged and resolves to empty. No
                        // holder falls through to loading with no panel data. Flag off: the first
                        // `UuidState` for the uuid supplies its data (or null), and all entries
                        // for that uuid are removed.
                        if (((ExperimentFlags) coordinator.quaternaryHolder).getBooleanFlagSafe(368, 45812899L, false)) {
                            SessionHolder2 sessionHolder = (SessionHolder2) ((Map) coordinator.tertiaryHolder).remove(restoredUuid);
                            if (sessionHolder != null) {
                                if (!DownloadCoordinator.hasConsistentIds((Record3) sessionHolder.primary)) {
                                    LogUtil2.logWithLevel(LogUtil2.TAG, 5, "Dropping invalid EngagementPanelSavedState.", null);
                                    Optional optional2 = Optional.empty();
                                    future = new ReadyFuture(optional2);
                                    break lookup;
                                }
                                Optional optional2 = Optional.of(sessionHolder);
                                future = new ReadyFuture(optional2);
                                break lookup;
                            }
                            parentNode = null;
                        } else {
                            Object primary = coordinator.primaryHolder;
                            Optional optional2 = ((Collection) primary).stream().filter(new FilterPredicate9(restoredUuid, 19)).findFirst();
                            parentNode = (PanelData) (true == optional2.isPresent() ? Optional.ofNullable(((UuidState) optional2.get()).state) : optional2).orElse(null);
                            ((Collection) primary).removeIf(new FilterPredicate9(restoredUuid, 16));
                        }
                        // Loads persisted states and combines them with the uuid and any in-memory
                        // panel data.
                        future = FluentFuture.from(((DownloadCoordinator) ((Lazy) coordinator.secondaryHolder).get()).loadSavedStates()).transformAsync(new SwitchedAsyncFunction(5), MoreExecutors.directExecutor()).transform(new DispatchFunction6(restoredUuid, parentNode, 8, null), MoreExecutors.directExecutor());
                    }
                    // The result is delivered through callbacks bound to the lifecycle owner.
                    FutureCallbacks.addCallback(restored.lifecycleOwner, future, new ActionRunnable4(18), new ResultDispatcher3(payload, 13));
                }
            }
            // A fresh uuid is made only when none was restored, so a restored session keeps saving
            // under its old key.
            if (this.stateUuid == null) {
                this.stateUuid = UUID.randomUUID().toString();
            }
        }
    }
}
