/*
 * Tracks the interactivity widgets that have been added, keyed by id in widgetsById, next to a
 * queue of pending updates held by widgetStore and a future per timed removal in
 * scheduledRemovals. handleWidgetUpdate either adds an update at once or queues it. addWidget
 * records the widget and shows it and any companion through widgetHost; for widgets whose flags
 * carry bit 8 it also schedules a removal after their delay plus 300 ms. showNextWidget drains the
 * queue through addWidget, and removal by id drops the map entry and cancels its pending future.
 * While widgetHost is null, adds are dropped and removal by id or owner tag only clears queued and
 * stored state. Most methods lock the instance, but handleWidgetUpdate, removeWidget,
 * setVisibility and refresh do not.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import io.reactivex.Completable;
import com.google.common.util.concurrent.ListenableScheduledFuture;
import io.reactivex.Observable;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.CompletableObserver;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observer;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Manages adding, queueing and removing interactivity widgets and keeps track of the state of each widget.
 */
public final class InteractivityWidgetManager {
    /**
     * Length in milliseconds of the exit animations built in WidgetAnimationStarter; addWidget
     * adds an equal literal 300 to a widget's delay before scheduling its removal.
     */
    public static final long ANIMATION_IMPRESSION_DURATION = 300;
    public final Dispatcher widgetStatus;

    private final FragmentActivity context;

    private final ClientErrorListener eventLogger;

    private final ListeningScheduledExecutorService scheduler;

    private final DetailWrapper dataParser;

    /**
     * Set from outside; addWidget reads it only for newly added widgets of type 4 and skips the
     * reset while it is null.
     */
    public LiveChatController widgetController;

    final InteractivityWidgetStateManager stateManager;

    /**
     * Set from outside after construction; while it is null, addWidget returns at once,
     * showNextWidget does nothing and removals fall back to clearing queued and stored state.
     */
    public InteractivityWidgetManager2 widgetHost;

    final ChickletController widgetStore;

    private final ExperimentFlags experiments;

    public final Observable widgetFetcher;

    private final Observer visibilityListener;

    private final LatencyActionLoggerFactory dataStore;

    public final CommandRouter2 controllerInfo;

    /**
     * Widget id to the WidgetProto last added under that id; a repeated id with different content
     * overwrites the earlier entry.
     */
    final Map widgetsById = new HashMap<>();

    /**
     * addWidget only reads these keys: an update whose widget key is listed is not added, and a
     * listed companion is stripped from its update; clearAll empties the set.
     */
    final Set persistentWidgetKeys = new HashSet<>();

    private final ListenerRegistry2 counter = new ListenerRegistryBuilder().build();

    /**
     * Created lazily by getOrCreateCallback and shared by every removal that waits on a widget's
     * Completable; its kind 0 makes both completion and error call showNextWidget.
     */
    private CompletableObserver callback;

    /**
     * Widget id to the future from scheduleTimeout; removeWidget and a repeated addWidget cancel
     * the stored future without interrupting it, and clearAll empties the map.
     */
    final Map scheduledRemovals = new HashMap();

    private final ListenerRegistry2 visibility = new ListenerRegistryBuilder().build();

    public InteractivityWidgetManager(FragmentActivity hostActivity, ValueHolder7 valueHolder7, ListeningScheduledExecutorService scheduler, DetailWrapper paidStickerDrawableFactoryHelper, ImageLoader imageLoader, Dispatcher widgetStatus, InputPanelController inputController, CommandRouter2 controllerInfo, ClientErrorListener eventLogger, ChickletController widgetStore, ExperimentFlags experiments, LatencyActionLoggerFactory dataStore) {
        new ListenerRegistryBuilder();
        this.context = hostActivity;
        this.scheduler = scheduler;
        this.dataParser = paidStickerDrawableFactoryHelper;
        this.widgetStatus = widgetStatus;
        this.stateManager = new InteractivityWidgetStateManager(hostActivity, valueHolder7, imageLoader, widgetStatus, eventLogger, paidStickerDrawableFactoryHelper, new EventForwarder2(this, null));
        this.widgetFetcher = (Observable) inputController.keys;
        this.controllerInfo = controllerInfo;
        this.eventLogger = eventLogger;
        this.widgetStore = widgetStore;
        // visibilityListener receives the true and false signals sent by addWidget and
        // removeWidget for widgets without bit 8.
        this.visibilityListener = (Observer) inputController.owner;
        this.experiments = experiments;
        this.dataStore = dataStore;
        valueHolder7.runWhenCreated(new CallableTask4(this, 7));
    }

    /**
     * Not synchronized itself, so the lazy null check depends on callers such as hideWidget and
     * removeWidgetsForOwner holding the instance lock.
     */
    private final CompletableObserver getOrCreateCallback() {
        if (callback == null) {
            callback = new CallbackAdapter9(this, 0);
        }
        return callback;
    }

    /**
     * Reports a warning-level client error with a fixed type and category; only the message varies
     * between calls.
     */
    private final void logWarning(String str) {
        ErrorBuilder2 newBuilder = ClientErrorLoggable.builder();
        newBuilder.type = 220;
        newBuilder.category = 33;
        newBuilder.setMessage(str);
        newBuilder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
        ClientErrorLoggable loggable = newBuilder.build();
        eventLogger.onLoggable(loggable);
    }

    /**
     * Runs a TimeoutRunnable for the id after delay milliseconds and keeps its future; put
     * replaces an earlier future for the same id without cancelling it, so addWidget cancels that
     * one first.
     */
    private final synchronized void scheduleTimeout(String widgetId, int delay) {
        TimeoutRunnable timeoutTask = new TimeoutRunnable(this, widgetId, 2);
        ListenableScheduledFuture schedulerFuture = scheduler.schedule(timeoutTask, (long) delay, TimeUnit.MILLISECONDS);
        scheduledRemovals.put(widgetId, schedulerFuture);
        ActionRunnable4 actionRunnable = new ActionRunnable4(19);
        ResultDispatcher3 resultDispatcher = new ResultDispatcher3(this, 15);
        FutureCallbacks.addCallback(context, schedulerFuture, actionRunnable, resultDispatcher);
    }

    /**
     * Handles an incoming widget update.
     */
    public final void handleWidgetUpdate(WidgetUpdateProto update) {
        WidgetProto sender = SpanUtils.getWidget(update);
        // Only updates whose widget flags carry bit 8 are handled here; any other update is
        // ignored without being queued.
        if ((sender.flags & 8) != 0) {
            // Hidden updates never enter the queue directly: they are added at once, take a gift
            // widget's place, or come back unhidden through the recursive call below; with no host
            // set they are dropped.
            if (update.hidden) {
                InteractivityWidgetManager2 widgetHost = this.widgetHost;
                if (widgetHost != null) {
                    if (!widgetHost.shouldShowWidget(update)) {
                        // Makes room by replacing a shown gift widget, if there is one.
                        Iterator iterator = widgetsById.values().iterator();
                        String giftWidgetId;
                        while (true) {
                            if (!iterator.hasNext()) {
                                giftWidgetId = null;
                                break;
                            }
                            WidgetProto existing = (WidgetProto) iterator.next();
                            int existingType = EnumNumberHelpers.mapInt15(existing.type);
                            // A mapped type of 0 counts as 1; the name table in addWidget gives
                            // both the same unspecified label.
                            if (existingType == 0) {
                                existingType = 1;
                            }
                            if (existingType == 4) {
                                giftWidgetId = existing.id;
                                break;
                            }
                        }
                        if (giftWidgetId != null) {
                            // Passing isExiting false takes removeWidget's immediate
                            // removeWidgetChain path instead of waiting on an exit Completable.
                            removeWidget(giftWidgetId, false, false);
                            addWidget(update);
                            return;
                        }
                        // The rebuilt copy sets bit 0x10 and clears hidden, so the recursive call
                        // takes the visible branch and recurses at most once.
                        UpdateBuilder builder = update.toBuilder();
                        BuilderAccess.copyOnWrite(builder);
                        WidgetUpdateProto instance = (WidgetUpdateProto) BuilderAccess.instance(builder);
                        instance.flags |= 0x10;
                        instance.hidden = false;
                        handleWidgetUpdate((WidgetUpdateProto) builder.build());
                        return;
                    }
                    addWidget(update);
                }
            } else {
                ChickletController messageHost = this.widgetStore;
                // With an empty queue a showable update skips the queue; otherwise it is queued,
                // and showNextWidget then adds whatever pollNextAd returns, which may be an
                // earlier queued update.
                if (messageHost.isQueueEmpty()) {
                    InteractivityWidgetManager2 widgetHost = this.widgetHost;
                    if (widgetHost != null && widgetHost.shouldShowWidget(update)) {
                        addWidget(update);
                        return;
                    }
                }
                messageHost.enqueueAdRequest(update);
                InteractivityWidgetManager2 widgetHost = this.widgetHost;
                if (widgetHost != null && widgetHost.shouldShowWidget(update)) {
                    showNextWidget();
                }
            }
        }
    }

    /**
     * Checks three extensions in a fixed order and acts on the first one present: TagExtension
     * hides one widget by id, while SecondaryTagExtension or FallbackTagExtension removes every
     * widget tied to the tag. A proto with none of them is ignored, and a present field that reads
     * back null falls back to the extension's default value.
     */
    public final synchronized void handleProtoUpdate(CommandProto proto) {
        GeneratedMessageLite.GeneratedExtension tagExt = ExtensionAccess.checkIsLite(TagExtension.extension);
        ExtensionAccess.verifyExtensionContainingType(proto, tagExt);
        if (ExtensionAccess.hasField(proto, tagExt)) {
            GeneratedMessageLite.GeneratedExtension tagExt2 = ExtensionAccess.checkIsLite(TagExtension.extension);
            ExtensionAccess.verifyExtensionContainingType(proto, tagExt2);
            Object tagObj = ExtensionAccess.getField(proto, tagExt2);
            TagExtension tagExtension = (TagExtension) (tagObj == null ? tagExt2.getDefaultValue() : ExtensionAccess.fromFieldSetType(tagExt2, tagObj));
            hideWidget(tagExtension.tag);
        } else {
            GeneratedMessageLite.GeneratedExtension secondaryExt = ExtensionAccess.checkIsLite(SecondaryTagExtension.extension);
            ExtensionAccess.verifyExtensionContainingType(proto, secondaryExt);
            if (ExtensionAccess.hasField(proto, secondaryExt)) {
                GeneratedMessageLite.GeneratedExtension secondaryExt2 = ExtensionAccess.checkIsLite(SecondaryTagExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(proto, secondaryExt2);
                Object secondaryObj = ExtensionAccess.getField(proto, secondaryExt2);
                SecondaryTagExtension secondaryExtension = (SecondaryTagExtension) (secondaryObj == null ? secondaryExt2.getDefaultValue() : ExtensionAccess.fromFieldSetType(secondaryExt2, secondaryObj));
                removeWidgetsForOwner(secondaryExtension.tag);
            } else {
                GeneratedMessageLite.GeneratedExtension defaultExt = ExtensionAccess.checkIsLite(FallbackTagExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(proto, defaultExt);
                if (ExtensionAccess.hasField(proto, defaultExt)) {
                    GeneratedMessageLite.GeneratedExtension defaultExt2 = ExtensionAccess.checkIsLite(FallbackTagExtension.extension);
                    ExtensionAccess.verifyExtensionContainingType(proto, defaultExt2);
                    Object defaultObj = ExtensionAccess.getField(proto, defaultExt2);
                    FallbackTagExtension defaultExtension = (FallbackTagExtension) (defaultObj == null ? defaultExt2.getDefaultValue() : ExtensionAccess.fromFieldSetType(defaultExt2, defaultObj));
                    removeWidgetsForOwner(defaultExtension.tag);
                }
            }
        }
    }

    /**
     * Records the widget, shows it if the host agrees, and starts its lifetime: a removal timer
     * for widgets with bit 8, or a true visibility signal for the others.
     */
    public final void addWidget(WidgetUpdateProto update) {
        synchronized (this) {
            InteractivityWidgetManager2 widgetHost = this.widgetHost;
            if (widgetHost == null) {
                return;
            }
            WidgetProto widgetToAdd = SpanUtils.getWidget(update);
            // A widget whose key is listed is not added; the call just moves on to the next queued
            // update.
            if (this.persistentWidgetKeys.contains(SpanUtils.getWidgetKey(widgetToAdd))) {
                showNextWidget();
                return;
            }
            Optional companionWidget = SpanUtils.getCompanion(update);
            // Along with the companion, flags &= -3 clears only bit 2 of the update flags, e.g.
            // flags 7 become 5.
            if (companionWidget.isPresent() && this.persistentWidgetKeys.contains(SpanUtils.getWidgetKey((WidgetProto) companionWidget.get()))) {
                UpdateBuilder builder = update.toBuilder();
                BuilderAccess.copyOnWrite(builder);
                WidgetUpdateProto instance = (WidgetUpdateProto) BuilderAccess.instance(builder);
                instance.companion = null;
                instance.flags &= -3;
                update = (WidgetUpdateProto) builder.build();
            }
            String widgetId = widgetToAdd.id;
            boolean alreadyExists = !this.widgetsById.isEmpty() && this.widgetsById.containsKey(widgetId);
            boolean isNewInstance = (widgetToAdd.flags & 8) != 0;
            if (alreadyExists) {
                if (isNewInstance) {
                    logWarning("Tried to add an interactivity widget that already exists. Ephemeral widget.");
                } else {
                    logWarning("Tried to add an interactivity widget that already exists. Persistent widget.");
                }

                // An identical duplicate stops here after the warning; a changed one falls
                // through, replaces the stored widget and is shown again.
                if (widgetToAdd.equals((WidgetProto) this.widgetsById.get(widgetId))) {
                    return;
                }

            } else if (!isNewInstance) {
                int incomingType = widgetToAdd.type;
                int incomingResolved = EnumNumberHelpers.mapInt15(incomingType);
                if (incomingResolved != 0 && incomingResolved != 1) {
                    int activeType = EnumNumberHelpers.mapInt15(incomingType);
                    if (activeType == 0) {
                        activeType = 1;
                    }

                    Optional filteredWidgets;
                    if (widgetsById.isEmpty()) {
                        filteredWidgets = Optional.empty();
                    } else {
                        // The ids are copied into a separate list, so the consumer runs only after
                        // iteration over widgetsById has finished.
                        List activeWidgets = new ArrayList<>();
                        for (WidgetProto existing : (Collection<WidgetProto>) widgetsById.values()) {
                            if ((existing.flags & 8) == 0) {
                                int existingType = EnumNumberHelpers.mapInt15(existing.type);
                                if (existingType == 0) {
                                    existingType = 1;
                                }
                                if (existingType == activeType) {
                                    activeWidgets.add(existing.id);
                                }
                            }
                        }
                        filteredWidgets = activeWidgets.isEmpty() ? Optional.empty() : Optional.of(activeWidgets);
                    }

                    if (filteredWidgets.isPresent() && !((List) filteredWidgets.get()).isEmpty()) {
                        int widgetType = widgetToAdd.type;
                        String mapStr;
                        // Used only for the warning text: 0 and 1 share a label, and any number
                        // outside 0 to 8 gets the last label, e.g. 4 yields the GIFT name and 12
                        // the SHOWDOWN name.
                        switch (EnumNumberHelpers.mapInt15(widgetType)) {
                            case 0: {
                                mapStr = "INTERACTIVITY_WIDGET_TYPE_UNSPECIFIED";
                                break;
                            }
                            case 1: {
                                mapStr = "INTERACTIVITY_WIDGET_TYPE_UNSPECIFIED";
                                break;
                            }
                            case 2: {
                                mapStr = "INTERACTIVITY_WIDGET_TYPE_PAID_STICKER";
                                break;
                            }
                            case 3: {
                                mapStr = "INTERACTIVITY_WIDGET_TYPE_PROMPT";
                                break;
                            }
                            case 4: {
                                mapStr = "INTERACTIVITY_WIDGET_TYPE_GIFT";
                                break;
                            }
                            case 5: {
                                mapStr = "INTERACTIVITY_WIDGET_TYPE_GIFT_COMBO_BUTTON";
                                break;
                            }
                            case 6: {
                                mapStr = "INTERACTIVITY_WIDGET_TYPE_POLL";
                                break;
                            }
                            case 7: {
                                mapStr = "INTERACTIVITY_WIDGET_TYPE_CREATOR_GOAL_CELEBRATION";
                                break;
                            }
                            case 8: {
                                mapStr = "INTERACTIVITY_WIDGET_TYPE_COUNTDOWN";
                                break;
                            }
                            default: {
                                mapStr = "INTERACTIVITY_WIDGET_TYPE_SHOWDOWN";
                                break;
                            }
                        }

                        logWarning("Tried to add multiple persistent interactivity widgets with the same type. " + mapStr);
                        ((Collection) filteredWidgets.get()).stream().forEach(new ActionConsumer6(this, 11));
                    }
                }
            }
            // The widget is recorded whether or not the host shows it, so a later removal by id
            // still finds it.
            widgetsById.put(widgetId, widgetToAdd);
            if (widgetHost.shouldShowWidget(update)) {
                // Update flag bit 4 dispatches the update's action, or the default CommandProto
                // when the field is unset, before the widget is shown.
                if ((update.flags & 4) != 0) {
                    CommandRouter2 widgetLogger = widgetHost.clickLogger;
                    CommandProto action = update.action;
                    if (action == null) {
                        action = CommandProto.DEFAULT_INSTANCE;
                    }
                    widgetLogger.dispatch(action);
                }
                Optional shownCompanion = SpanUtils.getCompanion(update);
                // Without a companion the empty Optional passes through; with one, the host
                // derives the companion's key from its id.
                Optional companionKeyOptional = true != shownCompanion.isPresent() ? shownCompanion : Optional.ofNullable(InteractivityWidgetManager2.companionKey(((WidgetProto) shownCompanion.get()).id));
                WidgetProto widget = SpanUtils.getWidget(update);
                String key = widget.id;
                int dataFlags = update.flags;
                // The dismiss action is passed only when update flag bit 8 is set, falling back to
                // the default CommandProto when the field is null.
                Optional action = (dataFlags & 8) != 0 ? Optional.of((CommandProto) (update.dismissAction != null ? update.dismissAction : (CommandProto) CommandProto.DEFAULT_INSTANCE)) : Optional.empty();
                widgetHost.showWidget(widget, key, companionKeyOptional, action);
                MutationConsumer dismiss = new MutationConsumer(widgetHost, 7);
                // The companion is shown as a widget of its own under its derived key, with no
                // companion or action; MutationConsumer serves here only to carry widgetHost.
                if (true == shownCompanion.isPresent()) {
                    Object info = shownCompanion.get();
                    Object paid = dismiss.target;
                    String companionKey = InteractivityWidgetManager2.companionKey(((WidgetProto) info).id);
                    Optional none = Optional.empty();
                    ((InteractivityWidgetManager2) paid).showWidget((WidgetProto) info, (String) companionKey, none, none);
                }
            }
            // Only mapped type 4 qualifies, the value labelled GIFT in the table above.
            int widgetType = EnumNumberHelpers.mapInt15(widgetToAdd.type);
            if (widgetType != 0 && widgetType == 4) {
                LiveChatController visController = this.widgetController;
                // The reset runs only for a first add, not a duplicate, and only when
                // widgetController is set and the experiment flag reads true.
                if (!alreadyExists && visController != null && experiments.getBooleanFlagFromProvider(45, 45681741L)) {
                    visController.bannerManager.reset();
                }
                // Any logger registered under 307 for this id records the display event, and the
                // entry is then cleared whether or not one was found.
                Optional action = dataStore.getLogger().findLogger(307, widgetToAdd.id);
                if (true == action.isPresent()) {
                    ((ActionLoggerInstance) action.get()).onEvent(PerformanceEvent.GIFT_INTERACTIVITY_WIDGET_DISPLAYED);
                }
                String giftWidgetId = widgetToAdd.id;
                dataStore.getLogger().clearLogger(307, giftWidgetId);
            }
            ListenableFuture manager;
            // For bit-8 widgets, an older removal timer for the id is cancelled first so that a
            // re-add restarts the countdown, which runs for the delay plus 300, e.g. 5000 becomes
            // 5300 ms.
            if (isNewInstance) {
                Map hostCtx2 = this.scheduledRemovals;
                if (hostCtx2.containsKey(widgetId)) {
                    manager = (ListenableFuture) hostCtx2.remove(widgetId);
                    if (manager != null) {
                        manager.cancel(false);
                    }
                }
                InteractivityWidgetAnimationType ref = InteractivityWidgetAnimationType.forNumber(widgetToAdd.animation);
                // An unknown animation number falls back to the unspecified type.
                if (ref == null) {
                    ref = InteractivityWidgetAnimationType.INTERACTIVITY_WIDGET_ANIMATION_TYPE_UNSPECIFIED;
                }
                InteractivityWidgetAnimationType effective = ref;
                SpanUtils.applyAnimationType(effective);
                int delay = widgetToAdd.delay;
                scheduleTimeout(widgetId, delay + 300);
            } else {
                // Other widgets get no timer and publish true instead; removeWidget publishes
                // false when such a widget leaves through removeWidgetChain.
                visibilityListener.onNext(Boolean.TRUE);
            }
            return;
        }
    }

    /**
     * Adds the update pollNextAd returns and then calls itself again, so one call drains the queue
     * until pollNextAd comes back empty; the recursion depth grows with the number of updates
     * taken, and the instance lock is reentrant for the nested calls.
     */
    public final void showNextWidget() {
        synchronized (this) {
            InteractivityWidgetManager2 widgetHost = this.widgetHost;
            if (widgetHost != null) {
                ChickletController widgetStore = this.widgetStore;
                Optional nextAd = widgetStore.pollNextAd(widgetHost);
                MutationConsumer onResult = new MutationConsumer(this, 5);
                if (true == nextAd.isPresent()) {
                    WidgetUpdateProto widgetToAdd = (WidgetUpdateProto) nextAd.get();
                    InteractivityWidgetManager callbackHost = (InteractivityWidgetManager) onResult.target;
                    callbackHost.addWidget(widgetToAdd);
                    callbackHost.showNextWidget();
                }
            }
        }
    }

    /**
     * For a known id with a host set, a bit-8 widget leaving with isExiting true gets its
     * Completable from the host, and the shared callback subscribes to it only when
     * dispatchCommand is true. Every other known widget goes through removeWidgetChain, and one
     * without bit 8 also publishes false. An unknown id, or any id while no host is set, is
     * cleared from the queue and the stored state instead.
     */
    public final void removeWidget(String widgetId, boolean isExiting, boolean dispatchCommand) {
        Map widgetsById = this.widgetsById;
        Object widgetObj = null;
        if (!widgetsById.isEmpty() && widgetsById.containsKey(widgetId)) {
            InteractivityWidgetManager2 widgetHost = this.widgetHost;
            if (widgetHost != null) {
                widgetObj = widgetsById.get(widgetId);
                WidgetProto widget = (WidgetProto) widgetObj;
                // A null entry counts as flags 0 and so takes the removeWidgetChain path.
                int flags = widget != null ? widget.flags : 0;
                boolean hasFlags = (flags & 8) != 0;
                boolean dataExtracted = true;
                if (!hasFlags || !isExiting) {
                    dataExtracted = false;
                }
                if (dataExtracted) {
                    widgetObj = widgetHost.getWidgetCompletable(widgetId);
                    Completable gift = (Completable) widgetObj;
                    if (dispatchCommand) {
                        CompletableObserver preloadCallback = getOrCreateCallback();
                        gift.subscribe(preloadCallback);
                    }
                } else {
                    widgetHost.removeWidgetChain(widgetId);
                    if (!hasFlags) {
                        visibilityListener.onNext(Boolean.FALSE);
                    }
                }
                // The map entry and any pending timer are dropped in both cases; cancel(false)
                // lets a timer that is already running finish.
                widgetsById.remove(widgetId);
                Map scheduledRemovals = this.scheduledRemovals;
                if (scheduledRemovals.containsKey(widgetId)) {
                    ListenableFuture scheduledTask = (ListenableFuture) scheduledRemovals.remove(widgetId);
                    if (scheduledTask != null) {
                        scheduledTask.cancel(false);
                    }
                }
                return;
            }
        }
        // Reached only for an unknown id or while no host is set; known widgets return above
        // without touching queued or stored state.
        ChickletController widgetStore = this.widgetStore;
        widgetStore.removeAdsForKey(widgetId);
        InteractivityWidgetStateManager stateManager = this.stateManager;
        stateManager.discardState(widgetId);
    }

    /**
     * Removes every added widget whose animation-extension payload id equals ownerTag and
     * subscribes the shared callback to each one's Completable, so showNextWidget runs when it
     * ends. It then applies the same owner tag to every group in the store's container and to the
     * stored state.
     */
    final synchronized void removeWidgetsForOwner(String ownerTag) {
        Map widgets = this.widgetsById;
        if (!widgets.isEmpty() && this.widgetHost != null) {
            Iterator iterator = ((Collection) widgets.values()).iterator();
            while (iterator.hasNext()) {
                WidgetProto widget = (WidgetProto) iterator.next();
                ExtensionContainer detail = widget.detail;
                // A missing detail reads as the default container, so the extension lookup yields
                // its default value instead of failing.
                if (detail == null) {
                    detail = ExtensionContainer.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(detail, descriptor);
                Object fieldValue = ExtensionAccess.getField(detail, descriptor);
                DetailContainer container = (DetailContainer) (fieldValue == null ? descriptor.getDefaultValue() : ExtensionAccess.fromFieldSetType(descriptor, fieldValue));
                String dataObj = SpanUtils.getPayloadId(dataParser.wrap(container));
                // A null payload id never matches, even when ownerTag is null.
                if (dataObj != null && dataObj.equals(ownerTag)) {
                    // Removing through the iterator keeps the walk over the map values free of
                    // ConcurrentModificationException.
                    iterator.remove();
                    InteractivityWidgetManager2 same = this.widgetHost;
                    if (same != null) {
                        Completable cmdFuture = same.getWidgetCompletable(widget.id);
                        CompletableObserver callback = getOrCreateCallback();
                        cmdFuture.subscribe(callback);
                    }
                }
            }
        }
        ChickletController widgetStore = this.widgetStore;
        Collection nestedValues = ((Map) widgetStore.container).values();
        nestedValues.forEach(new CallbackConsumer3(widgetStore, ownerTag, 18, null));
        InteractivityWidgetStateManager stateManager = this.stateManager;
        stateManager.discardOwnerState(ownerTag);
    }

    /**
     * Hides the widget with the given id if it is shown, and otherwise drops it from the queue and the pending state.
     */
    public final synchronized void hideWidget(String widgetId) {
        removeWidget(widgetId, true, true);
    }

    /**
     * Cancels all scheduled removals and clears all widget state, queued updates and shown widgets.
     */
    public final synchronized void clearAll() {
        // SwitchingConsumer9 is applied to each id and future while the entries are still in the
        // map, before it is emptied below.
        Map scheduledResults = scheduledRemovals;
        if (!scheduledResults.isEmpty()) {
            SwitchingConsumer9 countdownConsumer = new SwitchingConsumer9(2);
            scheduledResults.forEach(countdownConsumer);
        }
        persistentWidgetKeys.clear();
        scheduledResults.clear();
        widgetStore.clearCache();
        widgetsById.clear();
        // Shown widgets are cleared from the host only when one is set; the maps, the key set and
        // the store are emptied regardless.
        InteractivityWidgetManager2 messageWidget = widgetHost;
        if (messageWidget != null) {
            messageWidget.clearWidgets();
        }
        InteractivityWidgetStateManager stateManager = this.stateManager;
        stateManager.clearAll();
    }

    /**
     * Publishes the visibility of the chat container.
     *
     * @param visible The visibility of the chat container.
     */
    public final void setVisibility(boolean visible) {
        // Boxes the flag and pushes it to the visibility registry; nothing else in this class
        // reads that registry.
        ListenerRegistry2 listenerRegistry = visibility;
        listenerRegistry.onNext(Boolean.valueOf(visible));
    }

    /**
     * Resets the counter stream and hides the widget containers.
     */
    public final void refresh() {
        boolean visible;
        // Does nothing until a host is set; otherwise pushes 0 to the counter registry before
        // hiding the containers.
        InteractivityWidgetManager2 widgetHost = this.widgetHost;
        if (widgetHost != null) {
            ListenerRegistry2 listenerRegistry = counter;
            listenerRegistry.onNext(0);
            visible = false;
            widgetHost.showContainers(visible);
        }
    }

}
