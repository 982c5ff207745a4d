/*
 * Manages engagement panels end to end. loadPanel builds panel instances from renderer protos and
 * stores them in the panel registry, showPanel resolves a show command to a registry entry and
 * pushes it onto the stack of panel groups, and the dismiss methods pop entries off that stack
 * again. The first show that resolves a panel inflates the container views into mainLayout and
 * wires the size controller's streams to them. Before any show, registerController must have run,
 * initialized must be true and mainLayout must be set. After stack changes, setCurrentPanel,
 * onPanelShown and onPanelHidden bring the current panel, header styling, backgrounds, listeners
 * and system bars in line with the new top entry, and the stack reports its own changes back
 * through the PanelStateObserver methods, which removePanel also drives directly.
 */
package unnamed;
import androidx.core.graphics.ColorUtils;

import io.reactivex.internal.disposables.DisposableHelper;
import javax.inject.Provider;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.landadex.extension.music.patches.lyrics.ui.LyricsPanelInstaller;

import com.google.android.libraries.youtube.engagementpanel.util.InterceptTouchListenerLinearLayout;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;
import java.util.Objects;
import java.util.Optional;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import androidx.lifecycle.LifecycleOwner;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.base.Predicate;
import com.google.common.flogger.GoogleLogger;
import dagger.Lazy;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Strings;

/**
 * Shows, stacks and styles engagement panels and keeps the panel container views in sync with the
 * panel stack.
 */
public final class EngagementPanelController implements PanelStateObserver {
    /**
     * Receives the severe messages showPanel writes when it is called before initialization or
     * when a command resolves to no registered panel.
     */
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/engagementpanel/EngagementPanelControllerImpl");
    private final VisibilityListener5 commandResolver;
    public final VisibilityListener5 interactionLogger;
    public final Action4 action;
    public final PanelSizeController coordinator;
    private final LockModeStateKeys lockModeKeys;
    public final PanelTransitionManager panelViewHelper;
    private final Lazy panelViewsProvider;
    private final Lazy sharedHelperProvider;
    private final Observable eventStream;
    private final PlaybackQueueManager2 metadataSink;
    private final Lazy requestHelperProvider;
    public final PanelStack panelStack;
    public final PlayerHub listenerHub;
    private final ExperimentFlags pendingFlags;
    public final FeatureFlags featureFlags;
    public final Lazy secondaryProvider;
    private final com.google.common.base.Optional panelTypeHolder;
    private final AbstractEventLogger eventLogger;
    private final AccountSource accountSource;
    private final AccountWriter accountWriter;
    private final ContainerViewHelper containerViewHelper;
    private final ErrorReporter3 errorReporter;
    public final PanelRegistry panelCache;
    public final ClientSettingsHolder panelLoader;
    /**
     * Gets onShown from onPanelShown, and only while the lazily built animator reports it is
     * running. Gets onClosed from notifyListenerClosed when a non-null panel is closed. It may
     * stay null; both call sites check for that.
     */
    public PanelCallbacks2 panelListener;
    public final ExperimentFlags interactionFlags;
    private final ExperimentFlags stackFlags;
    private final ExperimentFlags csnFlags;
    private final SubscriptionHolder subscriptionHolder;
    private final Scheduler scheduler;
    /**
     * Starts at 1. handleCommand counts the full-bleed size state as blocking only while this
     * value is still 1 and the stack flag is on.
     */
    public int panelState;
    public final Activity activity;
    public final CommandRouter2 commandRouter;
    private final ExperimentFlags traceFlags;
    public final ExperimentFlags layoutFlags;
    private final ExperimentFlags settleFlags;
    /**
     * Built lazily by getViewProvider and reused afterwards, so every caller shares one animator
     * and one set of listeners.
     */
    public PanelAnimator panelAnimator;
    private final com.google.common.base.Optional animationHintHolder;
    /**
     * Host that the first show inflates the panel views into. It is also the fallback context for
     * colors, drawables and peek heights when a panel brings no context of its own. The
     * constructor does not set it, so it must be assigned before the first show or style update.
     */
    public RelativeLayout mainLayout;
    /**
     * Optional second host. When it is non-null at the first inflation, it gets the same layout
     * and is bound to PanelViews. When it is null, that whole step is skipped.
     */
    public RelativeLayout secondaryLayout;
    /**
     * showPanel logs and returns null while this is false. Nothing in this class sets it, so
     * whoever owns the controller must set it once setup is done.
     */
    public boolean initialized;
    /**
     * Set to true at the end of the first inflation, so the views, transitions and stream
     * subscriptions are built once per controller.
     */
    public boolean inflated;
    /**
     * Holds the expanded panel, or null. It is changed only through setCurrentPanel, which
     * compares references and notifies listeners only when the value really changes.
     */
    public EngagementPanel currentPanel;
    /**
     * Set to true before the first inflation and cleared if the animation config says OFF for the
     * hint's category. It then selects animated (mode 1) or immediate (mode 2) stack transitions
     * on every later show. It is not recomputed after inflation.
     */
    private boolean panelReady;
    /**
     * Header view that the transition manager returns for the panel last shown. Background updates
     * are mirrored onto it when it exists.
     */
    private ViewGroup overlayGroup;
    /**
     * Content container found during inflation. It gets the panel background under some flags and
     * is where the shade helper attaches.
     */
    private ViewGroup panelContainer;
    /**
     * Header panel view found during inflation. Until then it is null, so the divider, listener,
     * header style and header visibility methods return early or skip their view work.
     */
    private InterceptTouchListenerLinearLayout interceptLayout;
    /**
     * Records whether the last header styling used a panel-supplied context. updateHeaderStyle
     * uses it to restyle exactly once with the default context when a panel without its own
     * context follows one that had one.
     */
    public boolean hasBackground;
    private final PanelShadeHelper shadeHelper;
    /**
     * Theme subscription for background style 5. It is disposed at the start of each
     * updateHeaderStyle call, so only the newest panel's theme can reach the callback.
     */
    public Disposable pendingUpdate;
    /**
     * Event stream subscription made on each show while the pending flag is on. The previous
     * subscription is disposed first, so at most one is live.
     */
    public Disposable pendingDismiss;

    public EngagementPanelController(Activity activity, Scheduler scheduler, LifecycleOwner lifecycleOwner,
                                    ValueHolder7 mainHandler, PanelSizeController coordinator,
                                    VisibilityListener5 interactionLogger,
                                    VisibilityListener5 commandResolver, PlayerHub listenerHub,
                                    PlaybackQueueManager2 metadataSink, PanelTransitionManager panelViewHelper,
                                    Lazy requestHelperProvider, ClientSettingsHolder panelLoader, PanelRegistry panelCache,
                                    PanelStack panelStack, CommandRouter2 commandRouter, Action4 action,
                                    Lazy panelViewsProvider, SubscriptionHolder subscriptionHolder,
                                    ExperimentFlags csnFlags, ExperimentFlags interactionFlags,
                                    ExperimentFlags stackFlags, ExperimentFlags layoutFlags,
                                    LockModeStateKeys lockModeKeys, com.google.common.base.Optional animationHintHolder,
                                    Lazy sharedHelperProvider, ExperimentFlags traceFlags,
                                    ErrorReporter3 errorReporter, ContainerViewHelper containerViewHelper, AbstractEventLogger eventLogger,
                                    AccountWriter accountWriter, AccountSource accountSource, Observable eventStream,
                                    ExperimentFlags pendingFlags, FeatureFlags featureFlags,
                                    Lazy secondaryProvider, com.google.common.base.Optional panelTypeHolder,
                                    Lazy clientProvider, FlagBufferStore experimentFlags,
                                    ExperimentFlags settleFlags) {
        // The initial value 1 is what handleCommand's full-bleed check compares against.
        this.panelState = 1;
        this.activity = activity;
        this.scheduler = scheduler;
        this.coordinator = coordinator;
        this.interactionLogger = interactionLogger;
        this.commandResolver = commandResolver;
        this.listenerHub = listenerHub;
        this.metadataSink = metadataSink;
        this.panelCache = panelCache;
        this.panelStack = panelStack;
        this.panelLoader = panelLoader;
        this.panelViewHelper = panelViewHelper;
        this.panelViewsProvider = panelViewsProvider;
        this.requestHelperProvider = requestHelperProvider;
        this.commandRouter = commandRouter;
        this.action = action;
        this.interactionFlags = interactionFlags;
        this.stackFlags = stackFlags;
        this.layoutFlags = layoutFlags;
        this.lockModeKeys = lockModeKeys;
        this.animationHintHolder = animationHintHolder;
        this.sharedHelperProvider = sharedHelperProvider;
        this.traceFlags = traceFlags;
        this.eventStream = eventStream;
        this.subscriptionHolder = subscriptionHolder;
        this.csnFlags = csnFlags;
        this.errorReporter = errorReporter;
        this.containerViewHelper = containerViewHelper;
        this.eventLogger = eventLogger;
        this.accountWriter = accountWriter;
        this.accountSource = accountSource;
        this.pendingFlags = pendingFlags;
        this.featureFlags = featureFlags;
        this.secondaryProvider = secondaryProvider;
        this.panelTypeHolder = panelTypeHolder;
        this.settleFlags = settleFlags;

        int ignored = FeatureFlags6.LOADED;
        // The lazy helpers are resolved here only when this buffer flag is off. Otherwise each one
        // is first created by its later get call: the request helper in loadPanel, the panel views
        // during secondary inflation, and the shared helper under the trace flag.
        if (!experimentFlags.getBoolean(1073831248)) {
            // Resolve the lazy helpers eagerly.
            RequestHelper requestHelper = (RequestHelper) requestHelperProvider.get();
            PanelViews panelViews = (PanelViews) panelViewsProvider.get();
            SharedHelper sharedHelper = (SharedHelper) sharedHelperProvider.get();
        }

        this.shadeHelper = new PanelShadeHelper();
        // The lifecycle observer gets this controller together with the registry, layout flags and
        // client provider, so registry upkeep can follow the owner's lifecycle.
        lifecycleOwner.getLifecycle().addObserver(new ClientLifecycleListener(this, panelCache, layoutFlags, clientProvider));
        // The dispatcher is queued to run once the handler's owner reaches its created state, not
        // now, so it can rely on a fully constructed controller.
        mainHandler.runWhenCreated(new TaskDispatcher(this, commandRouter, 10));
    }

    /**
     * Reads the enabled bit from the ComplexCard extension's visual state. Each missing level
     * falls back to a default: no extension gives the default card, and a null visual state gives
     * the default visual state. A null command returns false. showPanel uses the result for the
     * panel's visual flag, and loadPanel uses it to choose the watch config.
     */
    public static final boolean readBoolFlag(CommandProto command) {
        boolean enabled;
        if (command == null) {
            enabled = false;
        } else {
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ComplexCard.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(command, extension);
            Object value = ExtensionAccess.getField(command, extension);
            PanelVisualState visualState = ((ComplexCard) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value))).visualState;
            enabled = (visualState == null ? PanelVisualState.DEFAULT_INSTANCE : visualState).enabled;
        }
        return enabled;
    }

    /**
     * A null context falls back to mainLayout's context, so this throws if mainLayout has not been
     * set yet.
     */
    private final int resolveBackgroundColor(Context context) {
        return CommonUtils3.resolveColor(context == null ? mainLayout.getContext() : context, 2130970957);
    }

    private final void applyCurrentState(boolean force) {
        // Uses the current top entry, or null when the stack is empty, as the previous state that
        // applyStack reports as closed.
        applyStack((PanelState4) panelStack.current().f(), force);
    }

    /**
     * When not forced, asks the stack whether it can restore level 1. If it can, the stack is
     * kept. If it cannot, or when forced, the stack is cleared and the listener hears that the
     * previous panel closed. Either way the current panel becomes the new top, or null when the
     * stack is empty. Example: force true, previous panel P, so the stack is cleared, onClosed
     * fires for P, top is absent, and setCurrentPanel(null, false) runs.
     */
    private final void applyStack(PanelState4 previousState, boolean force) {
        int restored;
        if (!force) {
            PanelStack stack = this.panelStack;
            restored = 1;
            if (!stack.canRestore(1)) {
                restored = 0;
            }
        } else {
            restored = 0;
        }
        EngagementPanel noPanel = null;
        if (restored == 0) {
            this.panelStack.clear();
            notifyListenerClosed(previousState != null ? previousState.controller : null);
        }
        com.google.common.base.Optional top = this.panelStack.current();
        // After a successful restore, re-applies the divider, header, peek height and target state
        // of the restored top entry, but only when the settle flag is on.
        if (restored != 0 && top.isPresent() && settleFlags.getBooleanFlag(45874140L, false)) {
            onPanelHidden((PanelState4) top.get());
        }
        setCurrentPanel(top.isPresent() ? ((PanelState4) top.get()).controller : noPanel, top.isPresent());
        // System bars are refreshed only if a panel was showing before the call, since nothing
        // visible changed otherwise.
        if (previousState != null) {
            UiUtil.refreshSystemBars(activity);
        }
    }

    /**
     * Items whose value case is not the toolbar entity case go through as the default instance.
     * loadPanel then skips them if the id derived from that renderer is null or empty.
     */
    private final void runCommands(List items) {
        for (ToolbarItem item : (List<ToolbarItem>) items) {
            showFromRenderer(item.valueCase == 138681066 ? (ToolbarEntityProto) item.value : ToolbarEntityProto.DEFAULT_INSTANCE);
        }
    }

    /**
     * With no context, the resource is resolved through the view's own theme. With a context, the
     * drawable comes from that context, so panel-specific theme attributes apply.
     */
    private static void setPanelBackground(View view, int resId, Context context) {
        if (context == null) {
            view.setBackgroundResource(resId);
        } else {
            view.setBackground(context.getDrawable(resId));
        }
    }

    /**
     * Makes the given state the visible one. It enables back navigation when the stack has a
     * previous entry, marks the state 2, finds its header, updates the header icon and logs its
     * visibility, tells the listener, expands it through setCurrentPanel, restarts the holder
     * subscription and refreshes the system bars. showPanel, onPanelRemoved and dismissMatching
     * call it after the stack has changed.
     */
    private final void onPanelShown(PanelState4 panelState) {
        EngagementPanel engagementPanel = panelState.controller;
        PanelViewProvider panelViewProvider = engagementPanel.getPanelView();
        if (panelViewProvider != null) {
            panelViewProvider.setBackEnabled(this.panelStack.hasPrevious());
        }
        panelState.setState(2);
        InteractionLogger2 loggingContext = getCurrentLoggingContext();
        PanelTransitionManager panelTransitionManager = this.panelViewHelper;
        if (panelTransitionManager != null) {
            // Only the transition manager knows which header belongs to this state. That header is
            // kept in overlayGroup, so later background changes reach it too.
            ViewGroup viewGroup = (ViewGroup) panelTransitionManager.headerFor(panelState).orElse(null);
            overlayGroup = viewGroup;
            if (viewGroup != null) {
                AppCompatImageView view = (AppCompatImageView) viewGroup.findViewById(2131427949);
                if (featureFlags.isIconUpdateEnabled()) {
                    // When the icon flag is on, panelTypeHolder must be present, because Guava's
                    // Optional.get throws on an absent value.
                    view.setImageResource(((ColorResolver) ((com.google.common.base.Optional) panelTypeHolder).get()).iconFor(IconType.HEADER_BUTTON));
                }
                // The header button is logged as a visual element only when it exists and is
                // visible (visibility 0 is View.VISIBLE), and only when the top panel supplies a
                // logging context.
                if (loggingContext != null && view != null && view.getVisibility() == 0) {
                    loggingContext.logVisible(new VisualElementWrapper(VeTypeRegistry.of(31880)));
                }
            }
        }
        if (panelListener != null && getViewProvider().isRunning()) {
            panelListener.onShown();
        }
        setCurrentPanel(engagementPanel, true);
        // Any earlier subscription is disposed before a new one is made from the holder's source,
        // so repeated shows never leave two live subscriptions.
        SubscriptionHolder holder = subscriptionHolder;
        Object subscription = holder.subscription;
        if (subscription != null && !((Disposable) subscription).isDisposed()) {
            ((Disposable) subscription).dispose();
        }
        holder.subscription = ((Flowable) holder.source).aC().an(new EventConsumer3(19), new EventConsumer3(20));
        UiUtil.refreshSystemBars(activity);
    }

    /**
     * Re-applies one panel's divider, header style, header visibility and peek height, then its
     * target state, without touching the stack. applyStack, onPanelRemoved and pruneStalePanels
     * use it when a panel comes back to the top. Only the target state is set when the panel has
     * no view provider.
     */
    private final void onPanelHidden(PanelState4 panelState) {
        EngagementPanel engagementPanel = panelState.controller;
        PanelViewProvider panelViewProvider = engagementPanel.getPanelView();
        if (panelViewProvider != null) {
            setDividerVisible(isVisibleInStack(engagementPanel), panelViewProvider.hasDivider());
            updateHeaderStyle(engagementPanel);
            updateHeaderVisibility(engagementPanel);
            coordinator.setPeekHeight(panelViewProvider.getPeekHeight(mainLayout.getContext()));
        }
        coordinator.setTargetState(engagementPanel.getTargetState());
    }

    /**
     * Returns a new command whose logging extension carries csn as the parent CSN and a fixed
     * visual element type. It starts from the existing extension when there is one, so that
     * extension's other fields survive. The input proto is not changed. A null csn throws through
     * the getClass check.
     */
    private static final CommandProto withSourceId(CommandProto command, String csn) {
        GeneratedMessageLite.GeneratedExtension extension = ExtensionMessage.extension;
        GeneratedMessageLite.GeneratedExtension check = ExtensionAccess.checkIsLite(extension);
        ExtensionAccess.verifyExtensionContainingType(command, check);
        GeneratedMessageLite.Builder builder;
        if (ExtensionAccess.hasField(command, check)) {
            GeneratedMessageLite.GeneratedExtension check2 = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(command, check2);
            Object value = ExtensionAccess.getField(command, check2);
            builder = ((ExtensionMessage) (value == null ? check2.getDefaultValue() : ExtensionAccess.fromFieldSetType(check2, value))).toBuilder();
        } else {
            builder = ExtensionMessage.defaultInstance.newBuilderForType();
        }
        GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) command.toBuilder();
        BuilderAccess.copyOnWrite(builder);
        ExtensionMessage instance = (ExtensionMessage) BuilderAccess.instance(builder);
        csn.getClass();
        instance.bitField0 |= 1;
        instance.parentCsn = csn;
        BuilderAccess.copyOnWrite(builder);
        ExtensionMessage instance1 = (ExtensionMessage) BuilderAccess.instance(builder);
        instance1.bitField0 |= 2;
        instance1.veType = 33917;
        commandBuilder.setExtension(extension, (ExtensionMessage) builder.build());
        return (CommandProto) commandBuilder.build();
    }

    private final void notifyListenerClosed(EngagementPanel engagementPanel) {
        PanelCallbacks2 panelCallbacks2 = this.panelListener;
        if (panelCallbacks2 != null && engagementPanel != null) {
            panelCallbacks2.onClosed();
        }
    }

    /**
     * Reverses withSourceId's parent CSN: clears presence bit 1 and resets the value to the
     * default while keeping the rest of the extension. A command without the extension is returned
     * as the same instance. showPanelFromEndpoint calls it before adding fresh tracking.
     */
    public static CommandProto stripSourceId(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension extension = ExtensionMessage.extension;
        GeneratedMessageLite.GeneratedExtension check = ExtensionAccess.checkIsLite(extension);
        ExtensionAccess.verifyExtensionContainingType(command, check);
        if (ExtensionAccess.hasField(command, check)) {
            GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) command.toBuilder();
            GeneratedMessageLite.GeneratedExtension check2 = ExtensionAccess.checkIsLite(extension);
            ExtensionAccess.verifyExtensionContainingType(command, check2);
            Object value = ExtensionAccess.getField(command, check2);
            GeneratedMessageLite.Builder builder = ((ExtensionMessage) (value == null ? check2.getDefaultValue() : ExtensionAccess.fromFieldSetType(check2, value))).toBuilder();
            BuilderAccess.copyOnWrite(builder);
            ExtensionMessage instance = (ExtensionMessage) BuilderAccess.instance(builder);
            instance.bitField0 &= ~1;
            instance.parentCsn = ExtensionMessage.defaultInstance.parentCsn;
            commandBuilder.setExtension(extension, (ExtensionMessage) builder.build());
            command = (CommandProto) commandBuilder.build();
        }
        return command;
    }

    /**
     * Does nothing without an error reporter. Otherwise it sends a warning-level client error with
     * a fixed sample weight of 50 and category 70, built from the message.
     */
    public final void reportWarning(String message) {
        ErrorReporter3 reporter = this.errorReporter;
        if (reporter != null) {
            ErrorBuilder2 errorEventBuilder = ClientErrorLoggable.builder();
            errorEventBuilder.serverSampleWeight = 50;
            errorEventBuilder.category = 70;
            errorEventBuilder.setMessage(message);
            errorEventBuilder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
            reporter.report(errorEventBuilder.build());
        }
    }

    /**
     * Runs in two phases. First it drops registry entries whose ids are no longer active,
     * releasing each one. Then it rebuilds the stack so it no longer points at dropped or
     * non-persistent panels. With the preserve flag on, an inactive panel whose renderer is
     * persistent stays registered.
     */
    public final void pruneStalePanels() {
        PanelRegistry registry = this.panelCache;
        boolean preserveWatchPanels = ((ExperimentFlags) registry.flagsProvider.get()).getBooleanFlagSafe(183, 45774499L, false);
        Set removed = new HashSet<>();
        Map panels = registry.panels;
        for (EngagementPanelState state : (Collection<EngagementPanelState>) panels.values()) {
            ServiceRegistry activeIds = registry.activeIds;
            String id = state.id;
            if (!activeIds.isActive(id)) {
                if (preserveWatchPanels) {
                    ToolbarEntityProto renderer = state.panel.getCommand();
                    if (renderer != null && renderer.persistent) {
                        continue;
                    }
                }
                removed.add(id);
                state.release();
            }
        }
        // Ids are collected and removed after the loop, because removing keys while iterating the
        // map's values would throw a ConcurrentModificationException.
        panels.keySet().removeAll(removed);

        PanelStack stack = this.panelStack;
        PanelState4 previousState = (PanelState4) stack.current().f();
        // With the stack flag on, a group survives only if its root renderer is persistent.
        // Non-persistent entries are popped from its top until a persistent one or the root is
        // left. Example: group [root P, A, B P, C] loses only C, because B is persistent and stops
        // the trimming.
        if (stackFlags.getBooleanFlagSafe(147, 45732224L, false)) {
            ArrayDeque groups = stack.stacks;
            Iterator iterator = groups.iterator();
            while (iterator.hasNext()) {
                InputPanelController group = (InputPanelController) iterator.next();
                ToolbarEntityProto rootRenderer = ((PanelState4) group.root).controller.getCommand();
                if (rootRenderer != null && rootRenderer.persistent) {
                    // Keep persistent groups, dropping non-persistent panels above the root.
                    while (group.size() > 1) {
                        ToolbarEntityProto topRenderer = group.top().panel.getCommand();
                        if (topRenderer != null && topRenderer.persistent) {
                            break;
                        }
                        group.pop();
                    }
                    continue;
                }
                group.clear();
                iterator.remove();
            }
            // The stack's current subject is re-published from the first remaining group's root.
            // This deque's first element is its most recently pushed group.
            if (groups.isEmpty()) {
                stack.currentSubject.onNext(com.google.common.base.Optional.absent());
            } else {
                stack.currentSubject.onNext(com.google.common.base.Optional.fromNullable(((PanelState4) ((InputPanelController) groups.peek()).root).controller));
            }
            PanelState4 nextState = (PanelState4) stack.current().f();
            // When no stacks remain, views are reset and any running container animation is
            // cancelled before the forced applyStack clears the current panel. When only the top
            // entry changed, the new top is re-applied and shown at once, with no transition.
            if (stack.stackCount() == 0) {
                this.panelViewHelper.reset();
                RelativeLayout relativeLayout = this.mainLayout;
                if (relativeLayout != null) {
                    relativeLayout.animate().cancel();
                }
                applyStack(previousState, true);
            } else if (nextState != null && !Objects.equals(nextState, previousState)) {
                onPanelRemoved(com.google.common.base.Optional.of(nextState));
                this.panelViewHelper.showImmediately(nextState);
            }
        } else if (stack.size() > 1 || previousState == null || registry.get(previousState.id) == null || previousState.state == 5) {
            stack.dropTop();
            this.panelViewHelper.reset();
            RelativeLayout relativeLayout = this.mainLayout;
            if (relativeLayout != null) {
                relativeLayout.animate().cancel();
            }
            applyStack(previousState, true);
        }
    }

    /**
     * Restores the panels listed in a response. The entry consumer first fills panelIds with a
     * state code per panel id. Each listed group is then replayed in order: codes 2 and 3 with a
     * stored command are shown, and the last code 2 becomes the top panel. Example: group [a=3,
     * b=2] shows a as a new stack, pushes b onto it, and then dispatches b's command.
     */
    public final void updateFromResponse(ActionRequestLike primaryAction, AbstractPanelRef activePanelRef) {
        HashMap panelIds = new HashMap<>();
        PanelData activePanel;
        if (activePanelRef instanceof PanelData) {
            activePanel = (PanelData) activePanelRef;
        } else {
            activePanel = null;
        }
        ServiceNameList serviceNameList = primaryAction.panelStates;
        ((serviceNameList == null ? ServiceNameList.DEFAULT_INSTANCE : serviceNameList).entries).forEach(new EntryConsumer((Object) this, (Object) activePanel, (Object) panelIds, 12, (short[]) null));
        Group group = primaryAction.panelGroups;
        Iterator iterator = (group == null ? Group.DEFAULT_INSTANCE : group).groups.iterator();
        PanelState4 topPanel = null;
        while (iterator.hasNext()) {
            Iterator ids = ((NameList) iterator.next()).panelIds.iterator();
            boolean firstInGroup = true;
            while (ids.hasNext()) {
                String panelId = (String) ids.next();
                PanelState4 panelState = this.panelCache.get(panelId);
                // Every id in a group must be registered and must have a code from the first pass.
                // Otherwise these getClass checks throw a NullPointerException.
                panelState.getClass();
                Integer integer = (Integer) panelIds.get(panelId);
                integer.getClass();
                int intValue = integer;
                if (intValue == 2) {
                    topPanel = panelState;
                }
                CommandProto command = panelState.command;
                if (command != null && (intValue == 3 || intValue == 2)) {
                    // Only the first panel shown in each group starts a new stack. firstInGroup is
                    // cleared only after a show succeeds, so if the first show fails, the next
                    // panel in that group starts the stack instead.
                    EngagementPanel shown = showPanel(command, null, firstInGroup, false);
                    if (shown != null) {
                        PanelState5 requestedState;
                        SnapStateController snapStateController;
                        // With the layout flag on, a panel the response names as active, and which
                        // carries a requested state, snaps to that state. Otherwise the snap
                        // controller comes from the panel's expanded preference for the current
                        // screen orientation and its supported states.
                        if (this.layoutFlags.getBooleanFlagSafe(368, 45812899L, false) && activePanel != null
                                && (requestedState = activePanel.requestedState) != null && panelId.equals(activePanel.panelId)) {
                            snapStateController = this.coordinator.eventBus.snapControllerFor(requestedState);
                        } else {
                            PanelSizeController sizeController = this.coordinator;
                            Optional optional = Optional.of(shown);
                            boolean empty = optional.isEmpty();
                            DownloadCoordinator eventBus = sizeController.eventBus;
                            if (empty) {
                                snapStateController = eventBus.snapControllerFor(PanelState5.EXPANDED);
                            } else {
                                Object resolver = eventBus.resolver;
                                boolean prefersExpanded = ((EngagementPanel) optional.get())
                                        .prefersExpanded(((Context) eventBus.context).getResources().getConfiguration().orientation);
                                ImmutableSet supportedStates = ((EngagementPanel) optional.get()).getSupportedStates();
                                snapStateController = eventBus.snapControllerFor(((SnapStateResolver) resolver).resolve(prefersExpanded, supportedStates));
                            }
                        }
                        // Duration 0 moves the panel to its target state with no visible
                        // animation.
                        snapStateController.animateTo(shown.getTargetState(), 0L, new NoOpEndListener());
                        firstInGroup = false;
                    }
                }
            }
        }
        if (topPanel != null) {
            CommandProto panelTrackingCommand = topPanel.command;
            if (panelTrackingCommand != null) {
                ToolbarEntityProto toolbarEntity = topPanel.controller.getCommand();
                // The tracking command is dispatched only when the top renderer is missing or has
                // bit 4 of c clear.
                if (toolbarEntity == null || (toolbarEntity.c & 4) == 0) {
                    commandRouter.dispatch(panelTrackingCommand);
                }
            }
        }
    }

    /**
     * The overlay and the container get the same drawable instance. When the shade flag is off,
     * the header panel shares it too, so the corner radii copied on Android 12 and later (API 31)
     * land on that shared instance. When the shade flag is on, the header panel gets its own solid
     * drawable in the plain color, and the shade helper gets the color as well.
     */
    public final void applyBackgroundColor(GradientDrawable gradientDrawable, int color) {
        ViewGroup overlay = this.overlayGroup;
        if (overlay != null) {
            overlay.setBackground(gradientDrawable);
        }
        ViewGroup container = this.panelContainer;
        if (container != null) {
            container.setBackground(gradientDrawable);
        }
        boolean shadeEnabled = this.layoutFlags.getBooleanFlagSafe(201, 45685365L, false);
        if (shadeEnabled) {
            this.shadeHelper.setColor(color);
        }
        if (this.interceptLayout != null) {
            if (shadeEnabled) {
                gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(color);
            }
            if (Build.VERSION.SDK_INT >= 31) {
                Drawable background = this.interceptLayout.getBackground();
                if (background instanceof GradientDrawable) {
                    float[] cornerRadii = ((GradientDrawable) background).getCornerRadii();
                    if (cornerRadii != null) {
                        gradientDrawable.setCornerRadii(cornerRadii);
                    }
                }
            }
            this.interceptLayout.setBackground(gradientDrawable);
        }
    }

    /**
     * Shows the divider only when the second argument is true and the first is false. Example:
     * (false, true) gives VISIBLE; (true, true) and (x, false) give GONE. Callers pass
     * isVisibleInStack and the view provider's hasDivider value.
     */
    public final void setDividerVisible(boolean showDivider, boolean isPrimaryHeader) {
        InterceptTouchListenerLinearLayout interceptLayout = this.interceptLayout;
        if (interceptLayout == null) {
            return;
        }

        int showFlag = isPrimaryHeader && !showDivider ? 1 : 0;
        int targetVisibility = showFlag == 1 ? View.VISIBLE : View.GONE;

        View dividerView = interceptLayout.findViewById(2131429576);
        dividerView.setVisibility(targetVisibility);
    }

    /**
     * Returns early before inflation or without a view provider. Otherwise it sets the divider and
     * registers a header-changed handler bound to this panel, so later header changes go through
     * the same styling logic.
     */
    public final void attachListeners(EngagementPanel engagementPanel, PanelViewProvider viewProvider) {
        if (interceptLayout == null) {
            return;
        }
        if (viewProvider == null) {
            return;
        }

        boolean activeFlag = this.isVisibleInStack(engagementPanel);
        boolean hasDivider = viewProvider.hasDivider();
        setDividerVisible(activeFlag, hasDivider);

        EffectAssetHandler relativeEffectHandler = new EffectAssetHandler(this, engagementPanel, null);
        viewProvider.setOnHeaderChangedListener(relativeEffectHandler);
    }

    /**
     * Styles the header and backgrounds for one panel. The theming block re-tints the close icon,
     * divider and header icons with either the panel's context or, once after a themed panel,
     * mainLayout's context. The pending theme subscription is then dropped, and the background is
     * picked from the panel's style. Example: panel A with a context is themed; panel B without
     * one is reset once with the default context; a third panel without one skips the block.
     */
    public final void updateHeaderStyle(EngagementPanel engagementPanel) {
        InterceptTouchListenerLinearLayout interceptLayout = this.interceptLayout;
        if (interceptLayout == null) {
            return;
        }

        Context context = engagementPanel.getContext();
        // Re-theme the header when the panel brings its own context, or once more to reset it.
        theming: {
            boolean themed;
            if (context == null) {
                if (!this.hasBackground) {
                    break theming;
                }
                themed = false;
            } else {
                themed = true;
            }
            this.hasBackground = themed;
            View background = interceptLayout;
            Context panelContext;
            if (context != null) {
                panelContext = context;
            } else {
                context = this.mainLayout.getContext();
                panelContext = null;
            }
            int ignored = ViewCornerUtil.LOADED;
            if (background != null) {
                ImageView imageView = (ImageView) background.findViewById(2131427618);
                View view = background.findViewById(2131429576);
                ViewGroup header = (ViewGroup) background.findViewById(2131429577);
                if (imageView != null && view != null && header != null) {
                    imageView.setImageDrawable(context.getDrawable(2131231171));
                    view.setBackgroundColor(CommonUtils3.resolveColor(context, 2130970939));
                    ColorStateList colorStateList = CommonUtils3.resolveColorStateList(context, 2130971054);
                    for (int i = 0; i < header.getChildCount(); i++) {
                        ImageView icon = (ImageView) header.getChildAt(i).findViewById(2131427949);
                        if (icon != null) {
                            icon.setImageTintList(colorStateList);
                        }
                    }
                }
            }
            // After a reset pass, context goes back to null, so setPanelBackground below resolves
            // drawables through each view's own theme instead of a panel context.
            context = panelContext;
        }

        Disposable subscription2 = this.pendingUpdate;
        if (subscription2 != null) {
            DisposableHelper.dispose((AtomicReference) subscription2);
            this.pendingUpdate = null;
        }
        // Style 5 takes its background asynchronously from the account's theme for the renderer's
        // theme key, and only when d bit 0x100 marks that key as set. The result arrives on the
        // controller's scheduler. Style 6 applies a translucent color at once. All other styles
        // use a drawable resource.
        if (engagementPanel.getBackgroundStyle() == 5) {
            if (engagementPanel.getBackgroundStyle() == 5) {
                ToolbarEntityProto toolbarEntity = engagementPanel.getCommand();
                if (toolbarEntity != null && (toolbarEntity.d & 0x100) != 0) {
                    this.pendingUpdate = this.accountWriter.get(this.accountSource.getAccountId())
                            .observeTheme(toolbarEntity.Q, this.layoutFlags.getBooleanFlagSafe(280, 45728813L, false))
                            .P(this.scheduler)
                            .af(new CallbackDispatcher8(this, 13));
                }
            }
        } else if (engagementPanel.getBackgroundStyle() == 6) {
            GradientDrawable drawable = this.buildBackgroundDrawable(engagementPanel);
            if (drawable != null) {
                this.applyBackgroundColor(drawable, this.getPanelColor(engagementPanel));
            }
        } else {
            int style = engagementPanel.getBackgroundStyle();
            int[] styleNumbers = FlagCache2.STYLE_NUMBERS;
            boolean[] styleSeen = FlagCache2.STYLE_SEEN;
            int backgroundRes;
            // Enum value 0 (RAISED) and value 1 (DARK) each get their own drawable. Every other
            // style gets the default drawable.
            if (SpanUtils.isEnumValue(style, styleNumbers, styleSeen, 0, "ENGAGEMENT_PANEL_BACKGROUND_STYLE_RAISED")) {
                backgroundRes = 2131231174;
            } else if (SpanUtils.isEnumValue(style, FlagCache2.STYLE_NUMBERS, styleSeen, 1, "ENGAGEMENT_PANEL_BACKGROUND_STYLE_DARK")) {
                backgroundRes = 2131231173;
            } else {
                backgroundRes = 2131231172;
            }
            setPanelBackground(interceptLayout, backgroundRes, context);
            ViewGroup overlay = this.overlayGroup;
            if (overlay != null) {
                setPanelBackground(overlay, backgroundRes, context);
            }
            // The content container shares the header background only under either of these two
            // flags. Otherwise it keeps its own background.
            if (this.pendingFlags.getBooleanFlagFromProvider(30, 45712516L) || this.layoutFlags.getBooleanFlagSafe(280, 45728813L, false)) {
                ViewGroup container = this.panelContainer;
                if (container != null) {
                    setPanelBackground(container, backgroundRes, context);
                }
            }
            if (this.layoutFlags.getBooleanFlagSafe(201, 45685365L, false)) {
                this.shadeHelper.setColor(resolveBackgroundColor(context));
            }
        }
    }

    /**
     * Looks only at the first group in the deque, the most recently pushed one, and accepts the id
     * anywhere in that group, not just at its top.
     */
    public final boolean isTopPanel(String s) {
        InputPanelController topGroup = (InputPanelController) this.panelStack.stacks.peek();
        return topGroup != null && topGroup.contains(s);
    }

    public final boolean containsPanel(String panelId) {
        return this.panelCache.contains(panelId);
    }

    /**
     * For a panel found in a group, returns false unless the first group holding it has that panel
     * as its root; a nested panel is always false. Root panels, panels in no group and panels with
     * a null id are decided by ViewCornerUtil.hidesHeader. Callers use a true result to hide the
     * header and the divider.
     */
    public final boolean isVisibleInStack(EngagementPanel engagementPanel) {
        String panelId = engagementPanel.getPanelId();
        if (panelId != null) {
            Iterator iterator = this.panelStack.stacks.iterator();
            while (iterator.hasNext()) {
                InputPanelController group = (InputPanelController) iterator.next();
                if (!((Set) group.ids).contains(panelId)) {
                    continue;
                }
                // Only the first group that holds the panel decides.
                if (!((PanelState4) group.root).id.equals(panelId)) {
                    return false;
                }
                break;
            }
        }
        return ViewCornerUtil.hidesHeader(engagementPanel);
    }

    public final boolean hasCurrentPanel() {
        return this.currentPanel != null;
    }

    /**
     * Returns true when an incoming card should be held back. That is the case when it asks to
     * defer while a panel is open and a top panel exists, or asks to defer during engagement and
     * the top panel is actively engaging or the sheet is full bleed. A false return means nothing
     * happened and the caller goes on. Example: deferIfPanelOpen with top id "x" defers whatever
     * the engagement state is.
     */
    public final boolean handleCommand(ComplexCard complexCard) {
        String topPanelId = this.getTopPanelId();
        int deferForOpenPanel = complexCard.deferIfPanelOpen && !Strings.isNullOrEmpty(topPanelId) ? 1 : 0;
        int fullBleed = this.coordinator.currentState == PanelState5.FULL_BLEED && this.panelState == 1
                && this.stackFlags.getBooleanFlagSafe(208, 45816760L, false) ? 1 : 0;
        int engaging = !Strings.isNullOrEmpty(topPanelId) && this.getPanelStateFor(topPanelId).orNull() == EngagementState.ACTIVELY_ENGAGING ? 1 : 0;
        int deferForEngagement = complexCard.deferIfEngaging && (engaging != 0 || fullBleed != 0) ? 1 : 0;
        if (deferForOpenPanel == 0 && deferForEngagement == 0) {
            return false;
        }
        // Conflicts are logged only for deferred requests whose target panel id starts with
        // "mea-". The event records the requested and active ids; an absent active id is logged as
        // an empty string.
        if (((complexCard.valueCase == 10 ? (ShelfItem) complexCard.value : ShelfItem.DEFAULT_INSTANCE).b & 2) != 0
                && (complexCard.d == 10 ? (ShelfItem) complexCard.e : ShelfItem.DEFAULT_INSTANCE).panelId.startsWith("mea-")) {
            GeneratedMessageLite.Builder eventBuilder = ToolbarEvent.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(eventBuilder);
            ToolbarEvent instance = (ToolbarEvent) BuilderAccess.instance(eventBuilder);
            instance.type = 1;
            instance.bitField0 |= 1;
            String promoPanelId = (complexCard.d == 10 ? (ShelfItem) complexCard.e : ShelfItem.DEFAULT_INSTANCE).panelId;
            BuilderAccess.copyOnWrite(eventBuilder);
            ToolbarEvent instance1 = (ToolbarEvent) BuilderAccess.instance(eventBuilder);
            promoPanelId.getClass();
            instance1.bitField0 |= 2;
            instance1.requestedPanelId = promoPanelId;
            String activePanelId = topPanelId == null ? "" : topPanelId;
            BuilderAccess.copyOnWrite(eventBuilder);
            ToolbarEvent instance2 = (ToolbarEvent) BuilderAccess.instance(eventBuilder);
            instance2.bitField0 |= 4;
            instance2.activePanelId = activePanelId;
            AbstractEventLogger logger1 = this.eventLogger;
            // The legacy logger queues the event with its policy's dispatcher, using the
            // dispatcher's creation time as start. The other path wraps the event in a client
            // error event instead.
            if (logger1.legacyEnabled) {
                PendingAction action2 = logger1.createEvent(eventBuilder, EventKind.WATCH_EP_PROMO_CONFLICT);
                DelayedEventHandle dispatcher = action2.policy.dispatcher;
                action2.startTime = dispatcher.getCreatedTime();
                dispatcher.addListener(action2);
            } else {
                ClientErrorEventBuilder errorBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(errorBuilder);
                ClientErrorEvent instance3 = (ClientErrorEvent) BuilderAccess.instance(errorBuilder);
                ToolbarEvent event = (ToolbarEvent) eventBuilder.build();
                event.getClass();
                instance3.d = event;
                instance3.c = 503;
                logger1.log((ClientErrorEvent) errorBuilder.build());
            }
        }
        // When c bit 0x40 is set, a deferred card still dispatches its follow-up command; an
        // absent command becomes the default instance.
        if ((complexCard.c & 0x40) != 0) {
            CommandRouter2 router = this.commandRouter;
            CommandProto deferredCommand = complexCard.deferredCommand;
            router.dispatch(deferredCommand == null ? CommandProto.DEFAULT_INSTANCE : deferredCommand);
        }
        return true;
    }

    /**
     * Acts only when the id is in the top group. If the top group's state matches the id's
     * predicate, the whole stack is reset without force. Otherwise entries are popped until the id
     * is on top, then once more to remove it. Example: top group [a, b, c], dismiss b: c is
     * popped, b is now on top, b is popped, and a remains.
     */
    public final void dismissPanel(String panelId) {
        if (this.isTopPanel(panelId)) {
            com.google.common.base.Optional topPanelState = this.getTopPanelState();
            panelId.getClass();
            if ((Boolean) topPanelState.transform(new PanelIdMatcher(panelId, 9)).or(Boolean.FALSE)) {
                this.setExpandedState(false);
            } else {
                for (String topId = this.getTopPanelId(); topId != null && !topId.equals(panelId); topId = this.getTopPanelId()) {
                    this.dismissMatching(agmc.ALWAYS_TRUE, true);
                }
                this.dismissMatching(agmc.ALWAYS_TRUE, true);
            }
        }
    }

    /**
     * The animator slides vertically along the coordinator's position tracker, and its state
     * listener feeds panel state changes back into the controller.
     */
    public final PanelAnimator getViewProvider() {
        if (this.panelAnimator == null) {
            AnimationDurationTransition animationDurationTransition = new AnimationDurationTransition(this);
            EngagementPanelController engagementPanelController = animationDurationTransition.controller;
            animationDurationTransition.setTransition(new VerticalSlideTransition(engagementPanelController.coordinator.positionTracker, null));
            animationDurationTransition.addListener(new PanelStateListener(this));
            this.panelAnimator = animationDurationTransition;
        }
        return this.panelAnimator;
    }

    /**
     * The stack reset happens first, so applyCurrentState sees the stack after the reset, with the
     * current top (if any) as the previous state.
     */
    public final void setExpandedState(boolean force) {
        this.panelStack.reset();
        this.applyCurrentState(force);
    }

    /**
     * Starts from the theme background color. When d bit 0x800 is set, the renderer's opacity S
     * replaces the alpha. Example: S = 0.5 gives (int) 127.5, so alpha 127.
     */
    public final int getPanelColor(EngagementPanel engagementPanel) {
        int color = this.resolveBackgroundColor(engagementPanel.getContext());
        ToolbarEntityProto toolbarEntity = engagementPanel.getCommand();
        return toolbarEntity != null && (toolbarEntity.d & 0x800) != 0
                ? ColorUtils.setAlphaComponent(color, (int) (toolbarEntity.S * 255.0))
                : color;
    }

    /**
     * Returns a drawable only for styles 6 and 7 with the opacity bit set. Its alpha applies to
     * the whole drawable, unlike getPanelColor, which bakes alpha into the color. A null result
     * means callers leave the background alone.
     */
    public final GradientDrawable buildBackgroundDrawable(EngagementPanel engagementPanel) {
        if (engagementPanel.getBackgroundStyle() == 6 || engagementPanel.getBackgroundStyle() == 7) {
            ToolbarEntityProto toolbarEntity = engagementPanel.getCommand();
            if (toolbarEntity != null && (toolbarEntity.d & 0x800) != 0) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(this.resolveBackgroundColor(engagementPanel.getContext()));
                gradientDrawable.setAlpha((int) (toolbarEntity.S * 255.0));
                return gradientDrawable;
            }
        }
        return null;
    }

    public final EngagementPanel findPanel(String panelId) {
        PanelState4 panelState = this.panelCache.get(panelId);
        return panelState == null ? null : panelState.controller;
    }

    public final EngagementPanel getTopPanel() {
        // The current entry is mapped to its panel, so an empty stack gives null.
        return (EngagementPanel) this.panelStack.current().a(new CounterUpdate(7)).f();
    }

    /**
     * The path for endpoint-driven shows: the old parent CSN is stripped, fresh tracking is added,
     * and the panel is pushed onto the current group without starting a new stack. With the
     * interaction flag on, a missing logging screen is reported as a warning but the show still
     * goes ahead.
     */
    public final EngagementPanel showPanelFromEndpoint(CommandProto command, PanelShowListener listener) {
        if (this.interactionFlags.getBooleanFlagSafe(10, 45619755L, false) && this.commandResolver.getScreen() == null) {
            this.reportWarning("InteractionLoggingScreen is null.");
        }
        return this.showPanel(this.commandResolver.withTracking(stripSourceId(command)), listener, false, false);
    }

    /**
     * Resolves the command to a registered panel state, checks logging and lock mode, inflates
     * views on the first show, then pushes the state onto the stack and styles it. It returns the
     * shown panel, or null when not initialized, when no panel resolves, or when lock mode blocks
     * the show. The startNewStack argument picks between pushing onto the current group and
     * opening a new one.
     */
    public final EngagementPanel showPanel(CommandProto command, PanelShowListener listener, boolean startNewStack, boolean allowPanelPreload) {
        if (!this.initialized) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) EngagementPanelController.logger.atSevere())
                    .withInjectedLogSite("com/google/android/libraries/youtube/engagementpanel/EngagementPanelControllerImpl", "show",
                    1095, "EngagementPanelControllerImpl.java"))
                    .log("EngagementPanelController: cannot show EngagementPanel before EngagementPanelController.init() has been called.");
            CreationLog.log(LogLevel.WARNING, LogCategory2.main,
                    "[EngagementPanel] Cannot show EngagementPanel before EngagementPanelController.init() has been called.");
            return null;
        }
        PanelRegistry registry = this.panelCache;
        // registerController must have run, or this getClass check throws before anything is
        // resolved.
        registry.controller.getClass();
        String empty;
        PanelState4 panelState;
        // Resolution order: a card with a panel reference builds a fresh watch panel; then a
        // ComplexCard, ChangePanelEndpoint or PanelTargetEndpoint is looked up by id in the
        // registry. A null command or a command with none of these resolves to nothing.
        if (command == null) {
            panelState = null;
            empty = "";
        } else {
            GeneratedMessageLite.GeneratedExtension check = ExtensionAccess.checkIsLite(ComplexCard.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(command, check);
            if (!ExtensionAccess.hasField(command, check)) {
                panelState = null;
                empty = "";
            } else {
                GeneratedMessageLite.GeneratedExtension check2 = ExtensionAccess.checkIsLite(ComplexCard.EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(command, check2);
                Object value = ExtensionAccess.getField(command, check2);
                ComplexCard complexCard = (ComplexCard) (value == null ? check2.getDefaultValue() : ExtensionAccess.fromFieldSetType(check2, value));
                if ((complexCard.c & 0x100) != 0) {
                    PanelResolver resolver = registry.resolver;
                    EngagementPanelController controller = registry.controller;
                    PanelSource source = complexCard.panelSource;
                    if (source == null) {
                        source = PanelSource.DEFAULT_INSTANCE;
                    }
                    int sourceCase = source.valueCase;
                    Optional optional;
                    // Only a source of case 2 (a panel reference) produces a panel here. The new
                    // watch panel is wrapped in a new state for the referenced id, and it is not
                    // looked up in the registry first.
                    if (sourceCase == 2) {
                        PanelReference reference = sourceCase == 2 ? (PanelReference) source.value : PanelReference.DEFAULT_INSTANCE;
                        Object panelProvider = resolver.panelProvider;
                        String referencedId = reference.panelId;
                        WatchEngagementPanel watchPanel = (WatchEngagementPanel) ((Provider) panelProvider).get();
                        ExperimentFlags resolverFlags = (ExperimentFlags) resolver.flags;
                        empty = "";
                        // With the resolver flag on and a watch-surface panel on top, that panel's
                        // size, display and theme settings are copied into a fresh renderer.
                        if (resolverFlags.getBooleanFlagSafe(132, 45866339L, false)) {
                            EngagementPanel topPanel = controller.getTopPanel();
                            ToolbarEntityProto topRenderer;
                            if (topPanel != null) {
                                topRenderer = topPanel.getCommand();
                            } else {
                                topRenderer = null;
                            }
                            if (topRenderer != null) {
                                EngagementPanelSurface surface = EngagementPanelSurface.forNumber(
                                        (topRenderer.e == 18 ? (ShelfItem) topRenderer.f : ShelfItem.DEFAULT_INSTANCE).surface);
                                if ((surface == null ? EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_UNKNOWN : surface)
                                        == EngagementPanelSurface.ENGAGEMENT_PANEL_SURFACE_WATCH) {
                                    // Carry the watch panel's sizing and theme over to the referenced panel.
                                    GeneratedMessageLite defaultRenderer = ToolbarEntityProto.DEFAULT_INSTANCE;
                                    GeneratedMessageLite.Builder rendererBuilder = defaultRenderer.newBuilderForType();
                                    Internal.IntList supportedStates = topRenderer.supportedStates;
                                    Internal.ListAdapter.Converter converter = ToolbarEntityProto.SUPPORTED_STATES_CONVERTER;
                                    BuilderAccess.copyOnWrite(rendererBuilder);
                                    ((ToolbarEntityProto) BuilderAccess.instance(rendererBuilder)).ensureRMutable();
                                    for (Object state : new Internal.ListAdapter(supportedStates, converter)) {
                                        ((ToolbarEntityProto) BuilderAccess.instance(rendererBuilder)).r.addInt(((Internal.EnumLite) state).getNumber());
                                    }
                                    if ((topRenderer.d & 0x40) != 0) {
                                        int displayMode = ProtoEnums.displayModeNumber(topRenderer.P);
                                        // A display mode number of 0 is treated as 1, and the
                                        // stored value is the number minus one. Example: 0 and 1
                                        // both store 0, and 3 stores 2. The size mode below
                                        // follows the same rule.
                                        if (displayMode == 0) {
                                            displayMode = 1;
                                        }
                                        BuilderAccess.copyOnWrite(rendererBuilder);
                                        ToolbarEntityProto instance = (ToolbarEntityProto) BuilderAccess.instance(rendererBuilder);
                                        displayMode--;
                                        instance.P = displayMode;
                                        instance.d |= 0x40;
                                    }
                                    if ((topRenderer.d & 0x100) != 0) {
                                        String themeKey = topRenderer.Q;
                                        BuilderAccess.copyOnWrite(rendererBuilder);
                                        ToolbarEntityProto instance = (ToolbarEntityProto) BuilderAccess.instance(rendererBuilder);
                                        themeKey.getClass();
                                        instance.d |= 0x100;
                                        instance.Q = themeKey;
                                    }
                                    if ((topRenderer.c & 0x400) != 0) {
                                        int sizeMode = ProtoEnums.sizeModeNumber(topRenderer.p);
                                        if (sizeMode == 0) {
                                            sizeMode = 1;
                                        }
                                        BuilderAccess.copyOnWrite(rendererBuilder);
                                        ToolbarEntityProto instance = (ToolbarEntityProto) BuilderAccess.instance(rendererBuilder);
                                        sizeMode--;
                                        instance.p = sizeMode;
                                        instance.c |= 0x400;
                                    }
                                    ToolbarEntityProto copiedRenderer = (ToolbarEntityProto) rendererBuilder.build();
                                    // The copied renderer is bound only if some field was actually
                                    // copied, that is, only if it differs from the default
                                    // instance.
                                    if (!copiedRenderer.equals(defaultRenderer)) {
                                        watchPanel.bind(copiedRenderer, null, null);
                                    }
                                }
                            }
                        }
                        // The listener is tied to the referenced id, so the watch panel's events
                        // name the panel it stands in for.
                        watchPanel.addListener(new PanelIdListener(referencedId, 5));
                        optional = Optional.of(new SessionHolder2((Object) watchPanel, (Object) referencedId, (char[]) null));
                    } else {
                        empty = "";
                        optional = Optional.empty();
                    }
                    DispatchingFunction7 dispatchingFunction7 = new DispatchingFunction7(registry, 19);
                    if (true == optional.isPresent()) {
                        Object component = optional.get();
                        Object target = dispatchingFunction7.target;
                        SessionHolder2 sessionComponent = (SessionHolder2) component;
                        Object key = sessionComponent.secondary;
                        Object panel = sessionComponent.primary;
                        String componentId = (String) key;
                        PanelRegistry targetRegistry = (PanelRegistry) target;
                        optional = Optional.ofNullable(new EngagementPanelState(targetRegistry, componentId, (EngagementPanel) panel));
                    }
                    panelState = (PanelState4) optional.orElse(null);
                } else {
                    empty = "";
                    panelState = null;
                }
            }
            // When no watch panel was made, the id comes from the card itself. For a
            // ChangePanelEndpoint it comes from its target command when bit 4 is set, else from
            // its shelf item when that has bit 2, else from its string value (case 1), else null.
            // Any id that is not registered leaves the state null.
            if (panelState == null) {
                GeneratedMessageLite.GeneratedExtension check2 = ExtensionAccess.checkIsLite(ComplexCard.EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(command, check2);
                if (ExtensionAccess.hasField(command, check2)) {
                    GeneratedMessageLite.GeneratedExtension check3 = ExtensionAccess.checkIsLite(ComplexCard.EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(command, check3);
                    Object value = ExtensionAccess.getField(command, check3);
                    panelState = registry.get(CommonUtils3.panelIdFromEndpoint((ComplexCard) (value == null ? check3.getDefaultValue() : ExtensionAccess.fromFieldSetType(check3, value))));
                } else {
                    GeneratedMessageLite.GeneratedExtension changeExtension = ChangePanelEndpoint.EXTENSION;
                    GeneratedMessageLite.GeneratedExtension check3 = ExtensionAccess.checkIsLite(changeExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, check3);
                    if (ExtensionAccess.hasField(command, check3)) {
                        GeneratedMessageLite.GeneratedExtension check4 = ExtensionAccess.checkIsLite(changeExtension);
                        ExtensionAccess.verifyExtensionContainingType(command, check4);
                        Object value = ExtensionAccess.getField(command, check4);
                        ChangePanelEndpoint endpoint = (ChangePanelEndpoint) (value == null ? check4.getDefaultValue() : ExtensionAccess.fromFieldSetType(check4, value));
                        String targetId;
                        if ((endpoint.bitField0 & 4) != 0) {
                            GeneratedMessageLite.ExtendableMessage targetCommand = endpoint.targetCommand;
                            if (targetCommand == null) {
                                targetCommand = CommandProto.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension check5 = ExtensionAccess.checkIsLite(ComplexCard.EXTENSION);
                            ExtensionAccess.verifyExtensionContainingType(targetCommand, check5);
                            Object targetValue = ExtensionAccess.getField(targetCommand, check5);
                            targetId = CommonUtils3.panelIdFromEndpoint((ComplexCard) (targetValue == null ? check5.getDefaultValue() : ExtensionAccess.fromFieldSetType(check5, targetValue)));
                        } else if (((endpoint.valueCase == 2 ? (ShelfItem) endpoint.value : ShelfItem.DEFAULT_INSTANCE).b & 2) != 0) {
                            targetId = (endpoint.valueCase == 2 ? (ShelfItem) endpoint.value : ShelfItem.DEFAULT_INSTANCE).panelId;
                        } else {
                            int valueCase = endpoint.valueCase;
                            targetId = valueCase == 1 ? valueCase == 1 ? (String) endpoint.value : "" : null;
                        }
                        panelState = registry.get(targetId);
                    } else {
                        GeneratedMessageLite.GeneratedExtension check4 = ExtensionAccess.checkIsLite(PanelTargetEndpoint.EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(command, check4);
                        if (ExtensionAccess.hasField(command, check4)) {
                            GeneratedMessageLite.GeneratedExtension check5 = ExtensionAccess.checkIsLite(PanelTargetEndpoint.EXTENSION);
                            ExtensionAccess.verifyExtensionContainingType(command, check5);
                            Object value = ExtensionAccess.getField(command, check5);
                            panelState = registry.get(((PanelTargetEndpoint) (value == null ? check5.getDefaultValue() : ExtensionAccess.fromFieldSetType(check5, value))).panelId);
                        } else {
                            Optional optional = Optional.empty();
                            optional.isPresent();
                            panelState = (PanelState4) optional.orElse(null);
                        }
                    }
                }
            }
        }
        // A resolved state is required, and so is the command, since the later steps read its
        // extensions.
        if (panelState != null && command != null) {
            boolean visualFlag = readBoolFlag(command);
            EngagementPanel engagementPanel = panelState.controller;
            engagementPanel.setVisualFlag(visualFlag);
            // Under the interaction flag, a missing logging extension or an empty or unset parent
            // CSN is reported as a warning. The show still goes ahead.
            if (this.interactionFlags.getBooleanFlagSafe(10, 45619755L, false)) {
                GeneratedMessageLite.GeneratedExtension loggingExtension = ExtensionMessage.extension;
                GeneratedMessageLite.GeneratedExtension check = ExtensionAccess.checkIsLite(loggingExtension);
                ExtensionAccess.verifyExtensionContainingType(command, check);
                if (ExtensionAccess.hasField(command, check)) {
                    GeneratedMessageLite.GeneratedExtension check2 = ExtensionAccess.checkIsLite(loggingExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, check2);
                    Object value = ExtensionAccess.getField(command, check2);
                    ExtensionMessage loggingMessage = (ExtensionMessage) (value == null ? check2.getDefaultValue() : ExtensionAccess.fromFieldSetType(check2, value));
                    if ((loggingMessage.bitField0 & 1) == 0 || loggingMessage.parentCsn.isEmpty()) {
                        this.reportWarning("Failed to get parent CSN on show command.");
                    }
                } else {
                    this.reportWarning("Show command lacks navigation endpoint extension.");
                }
            }
            LockModeStateKeys lockModeStateKeys = this.lockModeKeys;
            GeneratedMessageLite.GeneratedExtension check = ExtensionAccess.checkIsLite(ComplexCard.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(command, check);
            Object value = ExtensionAccess.getField(command, check);
            ComplexCard complexCard = (ComplexCard) (value == null ? check.getDefaultValue() : ExtensionAccess.fromFieldSetType(check, value));
            int valueCase = complexCard.d;
            // Panel ids in the allowed set skip the lock check. Any other panel is refused with a
            // null return, and no stack change, while lock mode is locked, can-unlock or
            // unlock-expanded.
            lockCheck: {
                if (valueCase == 1) {
                    String panelId = valueCase == 1 ? (String) complexCard.e : empty;
                    if (LockModeStateKeys.ALLOWED_PANEL_IDS.contains(panelId)) {
                        break lockCheck;
                    }
                }
                ReminderKeysBox lockState = lockModeStateKeys.lockState;
                if (lockState.equals(ReminderKeysBox.LOCK_MODE_STATE_ENUM_LOCKED) || lockState.equals(ReminderKeysBox.LOCK_MODE_STATE_ENUM_CAN_UNLOCK)
                        || lockState.equals(ReminderKeysBox.LOCK_MODE_STATE_ENUM_UNLOCK_EXPANDED)) {
                    return null;
                }
            }
            // Everything up to the point where inflated is set runs on the first show only. It
            // decides whether transitions animate, inflates the container layout, hands views to
            // the transition manager and PanelViews, and subscribes the size controller's streams
            // to the new views.
            if (!this.inflated) {
                this.panelReady = true;
                GeneratedMessageLite.Builder hintBuilder = ClientErrorEventBase.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(hintBuilder);
                ClientErrorEventBase hintInstance = (ClientErrorEventBase) BuilderAccess.instance(hintBuilder);
                hintInstance.category = 6;
                hintInstance.bitField0 |= 1;
                ClientErrorEventBase hint = (ClientErrorEventBase) hintBuilder.build();
                com.google.common.base.Optional hintHolder = this.animationHintHolder;
                AnimationDecision animationDecision;
                // The hint built just above always has its category bit set, with category 6. Its
                // decision comes from the current animation config. An empty decision map or a
                // missing key gives UNKNOWN, and only OFF turns animated transitions off.
                if ((hint.bitField0 & 1) != 0) {
                    int category = ProtoEnums.animationCategoryNumber(hint.category);
                    if (category == 0) {
                        category = 1;
                    }
                    AnimationSettings settings = ((AnimationHintHelperHolder) ((com.google.common.base.Optional) hintHolder).get()).configSource.current().animationSettings;
                    if (settings == null) {
                        settings = AnimationSettings.DEFAULT_INSTANCE;
                    }
                    MapFieldLite decisions = settings.decisions;
                    Internal.MapAdapter.Converter decisionsEntry = AnimationSettings.DECISIONS_ENTRY;
                    if (java.util.Collections.unmodifiableMap(new Internal.MapAdapter(decisions, decisionsEntry)).isEmpty()) {
                        animationDecision = AnimationDecision.ANIMATION_DECISION_UNKNOWN;
                    } else {
                        MapFieldLite decisions1 = settings.decisions;
                        Map map = java.util.Collections.unmodifiableMap(new Internal.MapAdapter(decisions1, decisionsEntry));
                        String categoryName;
                        switch (category) {
                            case 1:
                                categoryName = "ANIMATION_CATEGORY_UNKNOWN";
                                break;
                            case 2:
                                categoryName = "ANIMATION_CATEGORY_WATCH_TRANSITION";
                                break;
                            case 3:
                                categoryName = "ANIMATION_CATEGORY_PROGRESS_INDICATOR";
                                break;
                            case 4:
                                categoryName = "ANIMATION_CATEGORY_PAGE_TRANSITION";
                                break;
                            case 5:
                                categoryName = "ANIMATION_CATEGORY_ANIMATED_IMAGES";
                                break;
                            case 6:
                                categoryName = "ANIMATION_CATEGORY_ANIMATED_INTERACTION";
                                break;
                            case 7:
                                categoryName = "ANIMATION_CATEGORY_ENGAGEMENT_PANEL_TRANSITION";
                                break;
                            case 8:
                                categoryName = "ANIMATION_CATEGORY_ANIMATED_SUBSCRIBE_BUTTON";
                                break;
                            default:
                                categoryName = "ANIMATION_CATEGORY_LIGHT_TOUCH_RESPONSE";
                                break;
                        }
                        animationDecision = (AnimationDecision) map.getOrDefault(categoryName, AnimationDecision.ANIMATION_DECISION_UNKNOWN);
                    }
                } else {
                    ((GoogleLogger.Api) ((GoogleLogger.Api) AnimationHintHelperHolder.LOGGER.atWarning())
                            .withInjectedLogSite("com/google/android/libraries/youtube/adaptive/animation/AdaptiveAnimationHintHelperImpl",
                            "getAnimationDecisionForCategory", 99, "AdaptiveAnimationHintHelperImpl.java"))
                            .log("#getAnimationDecisionForCategory: no category provided");
                    animationDecision = AnimationDecision.ANIMATION_DECISION_UNKNOWN;
                }
                if (animationDecision == AnimationDecision.ANIMATION_DECISION_OFF) {
                    this.panelReady = false;
                }
                LayoutInflater inflater = LayoutInflater.from(this.mainLayout.getContext());
                ExperimentFlags flags = this.layoutFlags;
                // The layout flag picks one of two layouts. With the flag on, the content view
                // gets rule 3 (RelativeLayout.BELOW) relative to the header panel, so it sits
                // under the header instead of overlapping it.
                inflater.inflate(true != flags.getBooleanFlagSafe(241, 45711405L, false) ? 2131624208 : 2131624209, this.mainLayout, true);
                InterceptTouchListenerLinearLayout content = (InterceptTouchListenerLinearLayout) this.mainLayout.findViewById(2131429574);
                if (flags.getBooleanFlagSafe(241, 45711405L, false)) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) content.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.addRule(3, 2131428787);
                        content.setLayoutParams(layoutParams);
                    }
                }
                this.interceptLayout = (InterceptTouchListenerLinearLayout) this.mainLayout.findViewById(2131428787);
                View scrim = this.mainLayout.findViewById(2131430175);
                FrameLayout header = (FrameLayout) this.mainLayout.findViewById(2131429577);
                this.panelContainer = (ViewGroup) this.mainLayout.findViewById(2131429573);
                this.containerViewHelper.attach(this.mainLayout);
                // The transition manager gets two headers and two content frames, one pair primary
                // and one pair secondary. The secondary pair starts hidden (8 is View.GONE).
                // Header clicks on both go to the same click handler. The header and content
                // animators all run for the platform's medium animation time.
                PanelTransitionManager transitions = this.panelViewHelper;
                ViewGroup container = this.panelContainer;
                container.getClass();
                ClickHandler6 headerClickHandler = new ClickHandler6(this, 9);
                boolean animationsEnabled = this.panelReady;
                header.getClass();
                transitions.headerContainer = header;
                transitions.contentContainer = container;
                scrim.getClass();
                transitions.scrim = scrim;
                ViewGroup parent = (ViewGroup) container.getParent();
                Context context = header.getContext();
                LayoutInflater headerInflater = LayoutInflater.from(context);
                LinearLayout primaryHeader = (LinearLayout) headerInflater.inflate(2131624211, transitions.headerContainer, false);
                LinearLayout secondaryHeader = (LinearLayout) headerInflater.inflate(2131624211, transitions.headerContainer, false);
                primaryHeader.findViewById(2131427949).setOnClickListener(headerClickHandler);
                secondaryHeader.findViewById(2131427949).setOnClickListener(headerClickHandler);
                header.addView(primaryHeader);
                header.addView(secondaryHeader);
                FrameLayout primaryContent = new FrameLayout(context);
                FrameLayout secondaryContent = new FrameLayout(context);
                container.addView(primaryContent);
                container.addView(secondaryContent);
                secondaryHeader.setVisibility(8);
                secondaryContent.setVisibility(8);
                Resources resources = context.getResources();
                float dimension = resources.getDimension(2131166191);
                int integer = resources.getInteger(android.R.integer.config_mediumAnimTime);
                transitions.headerHeight = resources.getDimensionPixelSize(2131166183);
                transitions.primaryHeaderTransition = new FadeTransition();
                transitions.secondaryHeaderTransition = new SlideTransition(dimension);
                transitions.contentTransition = new ContentTransition();
                transitions.enterMotion = new ParentMotion(parent, true);
                transitions.exitMotion = new ParentMotion(parent, false);
                long duration = integer;
                ViewTransition primaryHeaderTransition = transitions.primaryHeaderTransition;
                transitions.primaryHeaderAnimator = new PanelAnimator(primaryHeader, duration, primaryHeaderTransition);
                ViewTransition secondaryHeaderTransition = transitions.secondaryHeaderTransition;
                transitions.secondaryHeaderAnimator = new PanelAnimator(secondaryHeader, duration, secondaryHeaderTransition);
                ViewTransition contentTransition = transitions.contentTransition;
                transitions.primaryContentAnimator = new PanelAnimator(primaryContent, duration, contentTransition);
                ViewTransition contentTransition1 = transitions.contentTransition;
                transitions.secondaryContentAnimator = new PanelAnimator(secondaryContent, duration, contentTransition1);
                // Only the secondary content animator reports back to the transition manager, so
                // the end of that animation marks a finished swap.
                transitions.secondaryContentAnimator.addListener(transitions);
                transitions.pendingExit = Optional.empty();
                transitions.pendingEnter = Optional.empty();
                // Stores the animation decision made above, so the transition manager animates
                // only when config allows it.
                transitions.animationsEnabled = animationsEnabled;
                // The secondary host mirrors the main inflation, including the BELOW rule under
                // the same flag. Its views, the stack, its color background and its bounds are
                // handed to PanelViews.
                RelativeLayout secondary = this.secondaryLayout;
                if (secondary != null) {
                    LayoutInflater.from(secondary.getContext())
                            .inflate(true != flags.getBooleanFlagSafe(241, 45711405L, false) ? 2131624208 : 2131624209, secondary, true);
                    if (flags.getBooleanFlagSafe(241, 45711405L, false)) {
                        InterceptTouchListenerLinearLayout secondaryContentView = (InterceptTouchListenerLinearLayout) secondary.findViewById(2131429574);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) secondaryContentView.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.addRule(3, 2131428787);
                            secondaryContentView.setLayoutParams(layoutParams);
                        }
                    }
                    PanelViews panelViews = (PanelViews) this.panelViewsProvider.get();
                    PanelStack stack = this.panelStack;
                    View mainView = this.mainLayout;
                    PanelSizeController sizeController = this.coordinator;
                    Scheduler uiScheduler = this.scheduler;
                    Flowable boundsUpdates = sizeController.boundsUpdates;
                    stack.getClass();
                    panelViews.stack = stack;
                    panelViews.root = secondary;
                    Drawable background = secondary.getBackground();
                    if (background instanceof ColorDrawable) {
                        panelViews.backgroundColor = ((ColorDrawable) background).getColor();
                    }
                    panelViews.headerPanel = secondary.findViewById(2131428787);
                    panelViews.header = (FrameLayout) secondary.findViewById(2131429577);
                    panelViews.divider = secondary.findViewById(2131429576);
                    panelViews.content = (ViewGroup) secondary.findViewById(2131429573);
                    panelViews.headerPanel = secondary.findViewById(2131428787);
                    panelViews.headerView = LayoutInflater.from(secondary.getContext()).inflate(2131624211, panelViews.header, false);
                    panelViews.header.addView(panelViews.headerView);
                    // Without a parent there are no bounds to observe, so a single empty Rect is
                    // used to let the binder still run.
                    Observable parentBounds = mainView.getParent() != null ? UiUtil.observeBounds((View) mainView.getParent(), uiScheduler).q()
                            : Observable.just(new Rect(0, 0, 0, 0));
                    ValueHolder7 viewsLifecycle = panelViews.lifecycle;
                    viewsLifecycle.runWhenCreated(new BoundsBinder((Object) panelViews, (Object) parentBounds, (Object) boundsUpdates, 20, (char[]) null));
                    View placeholder = secondary.findViewById(2131428460);
                    // With this flag on, the placeholder is hidden and the secondary background
                    // made transparent at once. Otherwise the placeholder is handled after the
                    // PanelViews lifecycle is created.
                    if (panelViews.flags.isEnabled(26, 45418396L, false)) {
                        placeholder.setVisibility(8);
                        secondary.setBackgroundColor(0);
                    } else {
                        viewsLifecycle.runWhenCreated(new DispatchingCallable(panelViews, placeholder, 2));
                    }
                }
                ViewGroup headerPanel = this.interceptLayout;
                ViewGroup contentGroup = this.panelContainer;
                contentGroup.getClass();
                PanelSizeController sizeController = this.coordinator;
                View main = this.mainLayout;
                ScrollBinder scrollBinder = new ScrollBinder(this, 1);
                Scheduler uiScheduler = this.scheduler;
                // Binds the size controller to the main host, the header panel and the content
                // container. Peek, expand and state updates then feed the position tracker and go
                // through size filters into the size sink, which drives snapping.
                sizeController.layoutBinder.bind(main, headerPanel, contentGroup);
                PanelPositionTracker positionTracker = sizeController.positionTracker;
                Flowable peekUpdates = sizeController.peekUpdates;
                Flowable expandUpdates = sizeController.expandUpdates;
                peekUpdates.subscribe(new PositionUpdater(positionTracker, 11));
                expandUpdates.subscribe(new PositionUpdater(positionTracker, 12));
                SizeSink sizeSink = sizeController.sizeSink;
                Flowable stateUpdates = sizeController.stateUpdates;
                peekUpdates.compose(new SizeFilter(sizeSink)).ar(sizeSink.peekSink);
                expandUpdates.compose(new SizeFilter(sizeSink)).ar(sizeSink.expandSink);
                stateUpdates.compose(new SizeFilter(sizeSink)).ar(sizeSink.stateSink);
                DragHelper dragHelper = (DragHelper) sizeController.dragHelperProvider.get();
                SnapBinder snapBinder = (SnapBinder) sizeController.snapBinderProvider.get();
                Flowable sizeChanges = sizeSink.sizeChanges;
                snapBinder.scrollBinder = scrollBinder;
                Flowable sourceChanges = snapBinder.source.changes();
                ValueHolder7 snapLifecycle = snapBinder.lifecycle;
                snapLifecycle.runWhenCreated(new StateCallback((Object) snapBinder, (Object) sizeChanges, (Object) sourceChanges, 2, (byte[]) null));
                snapLifecycle.runWhenCreated(new StateCallback((Object) snapBinder, (Object) stateUpdates, (Object) sourceChanges, 3, (byte[]) null));
                snapLifecycle.runWhenCreated(new StateCallback(snapBinder, sourceChanges, scrollBinder, 4));
                PanelVisibilityBinder visibilityBinder = sizeController.visibilityBinder;
                Flowable modeUpdates = sizeController.modeUpdates;
                ValueHolder7 visibilityLifecycle = visibilityBinder.lifecycle;
                visibilityLifecycle.runWhenCreated(new DispatchingCallable(visibilityBinder, peekUpdates, 6, null));
                visibilityLifecycle.runWhenCreated(new DispatchingCallable(visibilityBinder, expandUpdates, 7, null));
                visibilityLifecycle.runWhenCreated(new DispatchingCallable(visibilityBinder, modeUpdates, 8, null));
                HeaderBinder headerBinder = (HeaderBinder) sizeController.headerBinderProvider.get();
                Flowable boundsUpdates = sizeController.boundsUpdates;
                Flowable colorUpdates = sizeController.colorUpdates;
                headerBinder.closeButton = headerPanel.findViewById(2131427618);
                View closeButton = headerBinder.closeButton;
                PublishProcessor closeClicks = headerBinder.closeClicks;
                // Close clicks are pushed into the header binder's processor. Positioning is
                // posted so it runs after layout, when the parent has a size, using a 52dp offset;
                // the header's maximum width is 528dp.
                closeButton.setOnClickListener(new ClickHandler6(closeClicks, 12));
                View closeButton1 = headerBinder.closeButton;
                if (closeButton1 != null) {
                    boolean alignEnabled = headerBinder.layoutFlags.isEnabled(211, 45818032L, false);
                    int offset = DisplayUtils.dpToPx(closeButton1.getContext().getResources().getDisplayMetrics(), 52);
                    View closeParent = (View) closeButton1.getParent();
                    closeParent.post(new CloseButtonPositioner(closeButton1, alignEnabled, offset, closeParent, 0));
                }
                headerBinder.stateUpdates = stateUpdates;
                Context headerContext = headerPanel.getContext();
                headerBinder.headerStyler = new HeaderStyler(headerContext);
                headerBinder.headerSizer = new HeaderSizer(headerContext);
                int maxWidth = DisplayUtils.dpToPx(headerContext.getResources().getDisplayMetrics(), 528);
                Observable parentBounds = main.getParent() != null ? UiUtil.observeBounds((View) main.getParent(), uiScheduler).q()
                        : Observable.just(new Rect(0, 0, 0, 0));
                ValueHolder7 headerLifecycle = headerBinder.lifecycle;
                headerLifecycle.runWhenCreated(new HeaderLayoutCallback(headerBinder, parentBounds, boundsUpdates, headerContext, maxWidth, headerPanel, contentGroup));
                headerLifecycle.runWhenCreated(new BinderTask(headerBinder, 19));
                if (headerBinder.shadeFlags.isEnabled(201, 45685365L, false)) {
                    headerLifecycle.runWhenCreated(new StateCallback(headerBinder, colorUpdates, headerContext, 0));
                }
                ValueHolder7 controllerLifecycle = sizeController.lifecycle;
                controllerLifecycle.runWhenCreated(new BinderTask(sizeController, 20));
                controllerLifecycle.runWhenCreated(new DispatchingCallable(sizeController, headerPanel, 5, null));
                FlagBufferStore experiments = sizeController.experimentFlags;
                int ignored = FeatureFlags6.LOADED;
                // The buffer flag picks between disposing the controller's subscriptions once on
                // creation and running the target state task on creation.
                if (experiments.getBoolean(1073830144)) {
                    CompositeDisposable disposables = sizeController.disposables;
                    controllerLifecycle.runOnceWhenCreated(new DisposeTask(disposables, 4));
                } else {
                    controllerLifecycle.runWhenCreated(new TargetStateTask(sizeController, 1));
                }
                // Filtered size state updates go back into this controller through its callback.
                // Under the stack flag, mode updates do as well, which feeds the full-bleed logic.
                stateUpdates.filter(new FilterFunction(8)).am(new CallbackDispatcher8(this, 14));
                if (this.stackFlags.getBooleanFlagSafe(208, 45816760L, false)) {
                    modeUpdates.subscribe(new CallbackDispatcher8(this, 15));
                }
                if (this.traceFlags.getBooleanFlagSafe(1, 45615449L, false)) {
                    Object sharedState = ((SharedHelper) this.sharedHelperProvider.get()).state;
                }
                Lazy touchProvider = sizeController.touchBinderProvider;
                TouchBinder touchBinder = (TouchBinder) touchProvider.get();
                Flowable dragUpdates = sizeController.dragUpdates;
                Flowable insetUpdates = sizeController.insetUpdates;
                touchBinder.interceptLayout = content;
                // combineLatest emits only after drag, mode, inset and color have each emitted at
                // least once, so the touch binder waits for all four before acting.
                Flowable combinedUpdates = Flowable.combineLatest(dragUpdates, modeUpdates, insetUpdates, colorUpdates, new LatestCombiner(0));
                touchBinder.lifecycle.runWhenCreated(new DispatchingCallable(touchBinder, combinedUpdates, 4, null));
                content.setTouchInterceptor((TouchInterceptor) touchProvider.get());
                // Set only after all wiring above has run, so an exception during inflation leaves
                // it false and the next show retries the inflation.
                this.inflated = true;
            }
            // Each show re-attaches the header listeners, stores the command on the state for
            // later re-dispatch and CSN stamping, and sets the state to 1. It also applies the
            // panel's peek height and target state before the stack changes.
            PanelViewProvider panelViewProvider = engagementPanel.getPanelView();
            this.attachListeners(engagementPanel, panelViewProvider);
            panelState.command = command;
            engagementPanel.setShowListener(listener);
            panelState.setState(1);
            this.stackFlags.getBooleanFlagSafe(154, 45737471L, false);
            if (panelViewProvider != null) {
                this.coordinator.setPeekHeight(panelViewProvider.getPeekHeight(this.mainLayout.getContext()));
            }
            this.coordinator.setTargetState(engagementPanel.getTargetState());
            // Transition mode 1 animates and mode 2 shows at once, following panelReady. Push mode
            // 1 adds to the current group and mode 2 opens a new one, following startNewStack.
            int transitionMode;
            if (true != this.panelReady) {
                transitionMode = 2;
            } else {
                transitionMode = 1;
            }
            PanelStack stack = this.panelStack;
            int pushMode;
            if (true != startNewStack) {
                pushMode = 1;
            } else {
                pushMode = 2;
            }
            String panelId = panelState.id;
            pushed: {
                unchanged: {
                    // A panel with an empty id is never put on the stack, but it still goes
                    // through the header, behavior and style steps after the stack logic.
                    if (!Strings.isNullOrEmpty(panelId)) {
                        PanelTransitionManager transitions = stack.transitions;
                        transitions.cancelPending();
                        ArrayDeque groups = stack.stacks;
                        InputPanelController topGroup = (InputPanelController) groups.peek();
                        fallback: {
                            notFound: {
                                if (topGroup != null) {
                                    PanelState4 topState = topGroup.top();
                                    String topId = topState.id;
                                    // Showing the id that is already on top changes nothing,
                                    // unless the registry now holds a different state object for
                                    // it. In that case the old object is swapped for the new one
                                    // in place, with no animation.
                                    if (panelId.equals(topId)) {
                                        if (!Objects.equals(panelState, topState)) {
                                            transitions.cancelPending();
                                            transitions.showImmediately(panelState);
                                            topGroup.pop();
                                            topGroup.push(panelState, true);
                                        }
                                        break unchanged;
                                    }
                                    Iterator iterator = groups.iterator();
                                    InputPanelController owner;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break notFound;
                                        }
                                        owner = (InputPanelController) iterator.next();
                                    } while (!owner.contains(panelId));
                                    // If the panel sits in an older group, the group flag (with
                                    // push mode 1) takes it out of that group, drops the group if
                                    // it is now empty, and pushes the panel onto the current group
                                    // as new. Without the flag, the owning group is moved to the
                                    // front of the deque.
                                    if (owner != topGroup) {
                                        if (stack.flags.getBooleanFlagSafe(164, 45745677L, false) && pushMode == 1) {
                                            owner.remove(panelId);
                                            if (owner.size() == 0) {
                                                groups.remove(owner);
                                            }
                                            pushMode = 1;
                                            break fallback;
                                        }
                                        groups.remove(owner);
                                        groups.push(owner);
                                    }
                                    // The panel is then moved to the top of its group. The change
                                    // crossfades when the old top was in the same group and uses
                                    // the group's root transition otherwise.
                                    if (!Objects.equals(panelState, topState)) {
                                        boolean topInOwner = owner.contains(topId);
                                        owner.moveToTop(panelId);
                                        if (transitionMode == 1) {
                                            if (topInOwner) {
                                                transitions.crossfade(topState, panelState, 3);
                                            } else {
                                                transitions.transition(topState, panelState, PanelStack.transitionFor((PanelState4) owner.root));
                                            }
                                        } else {
                                            transitions.showImmediately(panelState);
                                        }
                                        panelState.setState(2);
                                    }
                                    // When the front group changed, the old one is deactivated,
                                    // and under the detach flag also detached, and the new group's
                                    // root is published as current.
                                    if (owner != topGroup) {
                                        if (stack.flags.getBooleanFlagSafe(158, 45739594L, false)) {
                                            stack.detach(topGroup);
                                        }
                                        topGroup.deactivate();
                                        stack.currentSubject.onNext(com.google.common.base.Optional.of(((PanelState4) owner.root).controller));
                                    }
                                    break pushed;
                                }
                            }
                        }
                        // Push path. Example: with no groups, showing a creates [a]; showing b
                        // then gives [a, b] with a set to state 3; showing c with startNewStack
                        // puts a new group [c] in front of [a, b], which is deactivated.
                        InputPanelController currentGroup = (InputPanelController) groups.peek();
                        if (currentGroup != null && pushMode != 2) {
                            PanelState4 previousTop = currentGroup.top();
                            previousTop.setState(3);
                            currentGroup.push(panelState, true);
                            if (transitionMode == 1) {
                                transitions.transition(previousTop, panelState, 3);
                            } else {
                                transitions.showImmediately(panelState);
                            }
                        } else {
                            groups.push(InputPanelController.create(panelState, true));
                            stack.currentSubject.onNext(com.google.common.base.Optional.fromNullable(engagementPanel));
                            if (currentGroup != null && transitionMode != 2) {
                                transitions.transition(currentGroup.top(), panelState, PanelStack.transitionFor(panelState));
                            } else {
                                transitions.showImmediately(panelState);
                            }
                            if (currentGroup != null) {
                                if (stack.flags.getBooleanFlagSafe(158, 45739594L, false)) {
                                    stack.detach(currentGroup);
                                }
                                currentGroup.deactivate();
                            }
                        }
                    }
                }
            }
            if (panelViewProvider != null) {
                String shownId = panelState.id;
                // The close listener is bound by id, not by state object, so closing still works
                // after the state is swapped for the same id.
                panelViewProvider.setOnCloseListener(new EffectAssetHandler(this, shownId));
            }
            GeneratedMessageLite.GeneratedExtension check2 = ExtensionAccess.checkIsLite(ComplexCard.EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(command, check2);
            if (ExtensionAccess.hasField(command, check2)) {
                GeneratedMessageLite.GeneratedExtension check3 = ExtensionAccess.checkIsLite(ComplexCard.EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(command, check3);
                Object value1 = ExtensionAccess.getField(command, check3);
                ComplexCard shownCard = (ComplexCard) (value1 == null ? check3.getDefaultValue() : ExtensionAccess.fromFieldSetType(check3, value1));
                if ((shownCard.c & 0x80) != 0) {
                    PanelBehavior behavior = shownCard.behavior;
                    if (behavior == null) {
                        behavior = PanelBehavior.DEFAULT_INSTANCE;
                    }
                    if (((behavior.valueCase == 1 ? (LegacyBehaviorFlag) behavior.value : LegacyBehaviorFlag.DEFAULT_INSTANCE).bitField0 & 1) != 0) {
                        boolean legacyEnabled = (behavior.valueCase == 1 ? (LegacyBehaviorFlag) behavior.value : LegacyBehaviorFlag.DEFAULT_INSTANCE).enabled;
                    }
                }
            } else {
                GeneratedMessageLite.GeneratedExtension check3 = ExtensionAccess.checkIsLite(PanelTargetEndpoint.EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(command, check3);
                if (ExtensionAccess.hasField(command, check3)) {
                    GeneratedMessageLite.GeneratedExtension check4 = ExtensionAccess.checkIsLite(PanelTargetEndpoint.EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(command, check4);
                    Object value1 = ExtensionAccess.getField(command, check4);
                    PanelTargetEndpoint targetEndpoint = (PanelTargetEndpoint) (value1 == null ? check4.getDefaultValue() : ExtensionAccess.fromFieldSetType(check4, value1));
                    if ((targetEndpoint.bitField0 & 2) != 0) {
                        boolean targetEnabled = targetEndpoint.enabled;
                    }
                }
            }
            // Behavior comes from the renderer's BehaviorFlag when its presence bit is set,
            // otherwise from the card's BehaviorFlag when set, otherwise from the default
            // instance.
            ToolbarEntityProto renderer = engagementPanel.getCommand();
            boolean behaviorEnabled;
            resolved: {
                if (renderer != null) {
                    PanelBehavior rendererBehavior = renderer.behavior;
                    if (rendererBehavior == null) {
                        rendererBehavior = PanelBehavior.DEFAULT_INSTANCE;
                    }
                    BehaviorFlag behaviorFlag;
                    if (rendererBehavior.valueCase == 2) {
                        behaviorFlag = (BehaviorFlag) rendererBehavior.value;
                    } else {
                        behaviorFlag = BehaviorFlag.DEFAULT_INSTANCE;
                    }
                    if ((behaviorFlag.bitField0 & 1) != 0) {
                        behaviorEnabled = behaviorFlag.enabled;
                        break resolved;
                    }
                }
                GeneratedMessageLite.GeneratedExtension check3 = ExtensionAccess.checkIsLite(ComplexCard.EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(command, check3);
                if (ExtensionAccess.hasField(command, check3)) {
                    GeneratedMessageLite.GeneratedExtension check4 = ExtensionAccess.checkIsLite(ComplexCard.EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(command, check4);
                    Object value1 = ExtensionAccess.getField(command, check4);
                    PanelBehavior cardBehavior = ((ComplexCard) (value1 == null ? check4.getDefaultValue() : ExtensionAccess.fromFieldSetType(check4, value1))).behavior;
                    if (cardBehavior == null) {
                        cardBehavior = PanelBehavior.DEFAULT_INSTANCE;
                    }
                    BehaviorFlag behaviorFlag;
                    if (cardBehavior.valueCase == 2) {
                        behaviorFlag = (BehaviorFlag) cardBehavior.value;
                    } else {
                        behaviorFlag = BehaviorFlag.DEFAULT_INSTANCE;
                    }
                    if ((behaviorFlag.bitField0 & 1) != 0) {
                        behaviorEnabled = behaviorFlag.enabled;
                    } else {
                        behaviorEnabled = BehaviorFlag.DEFAULT_INSTANCE.enabled;
                    }
                } else {
                    behaviorEnabled = BehaviorFlag.DEFAULT_INSTANCE.enabled;
                }
            }
            engagementPanel.setBehaviorEnabled(behaviorEnabled);
            // onPanelShown runs before the header styling, so overlayGroup already points at the
            // new header when updateHeaderStyle mirrors backgrounds onto it.
            onPanelShown(panelState);
            updateHeaderStyle(engagementPanel);
            if (this.pendingFlags.getBooleanFlagFromProvider(30, 45712516L)) {
                if (this.pendingDismiss != null) {
                    this.pendingDismiss.dispose();
                }
                // The previous dismiss subscription is disposed first, so only the latest shown
                // state reacts to the event stream.
                this.pendingDismiss = this.eventStream.subscribe(new DismissCallback(this, panelState, 10, null));
            }
            updateHeaderVisibility(engagementPanel);
            return engagementPanel;
        }
        ((GoogleLogger.Api) ((GoogleLogger.Api) EngagementPanelController.logger.atSevere())
                .withInjectedLogSite("com/google/android/libraries/youtube/engagementpanel/EngagementPanelControllerImpl", "show", 1108,
                "EngagementPanelControllerImpl.java"))
                .log("EngagementPanelController: failed to get a valid EngagementPanel instance.");
        // A forced apply clears the stack and the current panel, so an unresolved show leaves
        // nothing half shown.
        applyCurrentState(true);
        return null;
    }

    public final InteractionLogger2 getCurrentLoggingContext() {
        // Returns the top panel's interaction logger, or null when the stack is empty.
        PanelState4 panelState = (PanelState4) this.panelStack.current().orNull();
        return panelState != null ? panelState.controller.getInteractionLogger() : null;
    }

    public final com.google.common.base.Optional getPanelStateFor(String panelId) {
        // Empty when the id is not registered; otherwise the registry state mapped through the
        // counter function.
        return com.google.common.base.Optional.fromNullable(this.panelCache.get(panelId)).transform(new CounterUpdate(8));
    }

    public final com.google.common.base.Optional getTopPanelState() {
        return com.google.common.base.Optional.fromNullable((InputPanelController) this.panelStack.stacks.peek()).transform(new CounterUpdate(11)).transform(new CounterUpdate(5));
    }

    public final String getTopPanelId() {
        // Null when the stack has no current entry. Callers use null as the stop signal in their
        // dismiss loops.
        return (String) this.panelStack.current().transform(new CounterUpdate(9)).orNull();
    }

    /**
     * With the layout flag on and header style 3, header backgrounds become fully transparent and
     * the content loses its BELOW rule, so it can sit behind the header. Then the header row is
     * hidden whenever isVisibleInStack returns true.
     */
    public final void updateHeaderVisibility(EngagementPanel engagementPanel) {
        if (this.layoutFlags.getBooleanFlagSafe(241, 45711405L, false) && engagementPanel.getHeaderStyle() == 3) {
            InterceptTouchListenerLinearLayout interceptTouchListenerLinearLayout = this.interceptLayout;
            if (interceptTouchListenerLinearLayout != null) {
                interceptTouchListenerLinearLayout.getBackground().setAlpha(0);
            }
            ViewGroup viewGroup = this.overlayGroup;
            if (viewGroup != null) {
                viewGroup.getBackground().setAlpha(0);
            }
            InterceptTouchListenerLinearLayout content = (InterceptTouchListenerLinearLayout) this.mainLayout.findViewById(2131429574);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) content.getLayoutParams();
            if (params != null) {
                params.removeRule(3);
                content.setLayoutParams(params);
            }
        }

        InterceptTouchListenerLinearLayout layout = this.interceptLayout;
        if (layout != null) {
            View header = layout.findViewById(2131429577);
            if (header != null) {
                if (isVisibleInStack(engagementPanel)) {
                    header.setVisibility(View.GONE);
                } else {
                    header.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * showPanel reads this back from the registry and fails its null check until it is set.
     */
    public final void registerController() {
        this.panelCache.controller = this;
    }

    /**
     * Changes the current panel only when the reference differs. A false expanded value always
     * clears it. Example: calling twice with the same panel notifies nobody the second time.
     */
    public final void setCurrentPanel(EngagementPanel currentPanel, boolean expanded) {
        EngagementPanel previousPanel = this.currentPanel;
        ToolbarEntityProto noRenderer = null;
        if (true != expanded) {
            currentPanel = null;
        }
        if (previousPanel != currentPanel) {
            this.currentPanel = currentPanel;
            // The lyrics installer, the shade helper, the hub's listeners and subject, and, under
            // the stack flag, the metadata sink each hear of the change in that order.
            LyricsPanelInstaller.onEngagementPanelChanged(currentPanel);
            if (this.layoutFlags.getBooleanFlagSafe(201, 45685365L, false)) {
                if (currentPanel == null) {
                    this.shadeHelper.clear();
                } else {
                    this.updateHeaderVisibility(currentPanel);
                    this.updateHeaderStyle(currentPanel);
                    ViewGroup container = this.panelContainer;
                    if (container != null) {
                        if (isVisibleInStack(currentPanel)) {
                            Context context = currentPanel.getContext();
                            this.shadeHelper.attach(container, context == null ? this.mainLayout.getContext() : context);
                        } else {
                            this.shadeHelper.clear();
                        }
                    }
                }
            }
            PlayerHub hub = this.listenerHub;
            EngagementPanel panel = this.currentPanel;
            // The hub stores the panel before notifying, so listeners that read hub.current see
            // the new value. The BehaviorProcessor then replays it to later subscribers.
            hub.current = panel;
            Iterator iterator = ((Set) hub.listeners).iterator();
            while (iterator.hasNext()) {
                ((PanelLifecycle) iterator.next()).onPanelChanged(panel);
            }
            Object subject = hub.subject;
            com.google.common.base.Optional panelValue = com.google.common.base.Optional.fromNullable(panel);
            ((BehaviorProcessor) subject).onNext(panelValue);
            if (this.stackFlags.getBooleanFlagSafe(170, 45757544L, false)) {
                PlaybackQueueManager2 sink = this.metadataSink;
                EngagementPanel latestPanel = this.currentPanel;
                sink.onRendererChanged(latestPanel != null ? latestPanel.getCommand() : noRenderer);
            }
        }
    }

    /**
     * The top state is updated only when its panel tracks state. The top panel becomes current
     * only for state 2; any other state with a top entry clears the current panel while still
     * passing expanded as true.
     */
    public final void updatePanelState(int panelState2) {
        com.google.common.base.Optional top = this.panelStack.current();
        if (top.isPresent() && ((PanelState4) top.get()).controller.isStateTracked()) {
            ((PanelState4) top.get()).setState(panelState2);
        }
        this.setCurrentPanel(top.isPresent() && panelState2 == 2 ? ((PanelState4) top.get()).controller : null, top.isPresent());
    }

    /**
     * The stack calls this when it has to clear itself after a failed pop. The old panel is
     * reported closed and the current panel is cleared.
     */
    @Override
    public final void onPanelAdded(com.google.common.base.Optional panelStateOpt) {
        notifyListenerClosed((EngagementPanel) panelStateOpt.transform(new CounterUpdate(6)).orNull());
        setCurrentPanel(null, false);
        UiUtil.refreshSystemBars(this.activity);
    }

    /**
     * Loads the panels in a watch-next response in three passes: primary, then secondary, then the
     * contents of the section list when the section container is present and visible. Each
     * renderer is only loaded into the registry, not shown.
     */
    public final void handleUpdate(WatchNextResult watchNextResult) {
        QueueParams response = watchNextResult.response;
        ImmutableList primaryPanels = ImmutableList.copyOf(response.primaryPanels);
        ImmutableList secondaryPanels = ImmutableList.copyOf(response.secondaryPanels);
        ExtensionPayload panelExtension = response.panelExtension;
        ExtensionPayload extensionPayload = panelExtension == null ? ExtensionPayload.DEFAULT_INSTANCE : panelExtension;
        EngagementPanelModel engagementPanelModel = new EngagementPanelModel(primaryPanels, secondaryPanels, extensionPayload);
        ImmutableList primary = engagementPanelModel.primary;
        if (primary != null && !primary.isEmpty()) {
            this.runCommands(primary);
        }
        ImmutableList secondary = engagementPanelModel.secondary;
        if (secondary != null && !secondary.isEmpty()) {
            this.runCommands(secondary);
        }
        ExtensionPayload extension = engagementPanelModel.extension;
        if (extension != null) {
            SectionContainer sectionContainer = (SectionContainer) ProtoExtensions.getExtension(extension, SectionExtensionKey.KEY);
            if (sectionContainer != null && sectionContainer.visible) {
                GeneratedMessageLite.ExtendableMessage sectionList = sectionContainer.sectionList;
                if (sectionList == null) {
                    sectionList = ExtensionPayload.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension check = ExtensionAccess.checkIsLite(ListMessageHolder.EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(sectionList, check);
                Object value = ExtensionAccess.getField(sectionList, check);
                this.runCommands(((ListMessage) (value == null ? check.getDefaultValue() : ExtensionAccess.fromFieldSetType(check, value))).contents);
            }
        }
    }

    /**
     * Re-applies and shows the given state, which the stack reports as its new top. An absent
     * state does nothing.
     */
    @Override
    public final void onPanelRemoved(com.google.common.base.Optional panelStateOpt) {
        if (panelStateOpt.isPresent()) {
            PanelState4 panelState = (PanelState4) panelStateOpt.get();
            onPanelHidden(panelState);
            onPanelShown(panelState);
        }
    }

    /**
     * Before a pop, stamps the entry that will become top with the current CSN, so its stored
     * command carries the screen it was returned from. This is skipped unless the CSN flag is on
     * and the stack has a previous entry.
     */
    @Override
    public final void onPanelChanged(com.google.common.base.Optional panelStateOpt) {
        if (this.csnFlags.getBooleanFlagSafe(5, 45363147L, false) && panelStateOpt.isPresent() && this.panelStack.hasPrevious()) {
            PanelState4 engagementPanelState2 = (PanelState4) panelStateOpt.get();
            CommandProto command = engagementPanelState2.command;
            if (command != null) {
                engagementPanelState2.command = withSourceId(command, this.commandResolver.getCsn());
            }
        }
    }

    public final void dismissTopPanel() {
        // Always forced, so stack.pop gets mode 1 for a single top-panel dismissal.
        this.dismissMatching(new ValueFunctionHolder(20), true);
    }

    public final void dismissAllPanels(boolean force) {
        // Relies on every dismissMatching call removing an entry or clearing the stack, since the
        // loop ends only when no top id is left.
        while (this.getTopPanelId() != null) {
            this.dismissMatching(agmc.ALWAYS_TRUE, force);
        }
    }

    /**
     * Pops the top entry when the predicate accepts its id, or when there is no id. The mode is 2
     * >>> 1 = 1 when forced and 2 >>> 0 = 2 otherwise. A failed pop falls back to
     * applyCurrentState with the same force. After a successful pop, the next entry is re-applied
     * and shown, either through the observer methods under the layout flag or through the same
     * steps written inline.
     */
    public final void dismissMatching(Predicate panelMatcher, boolean force) {
        PanelStack stack = this.panelStack;
        if (stack.size() != 0) {
            String topPanelId = getTopPanelId();
            if (topPanelId == null || panelMatcher.apply(topPanelId)) {
                com.google.common.base.Optional nextPanel = stack.peekNext();
                ExperimentFlags flags = this.layoutFlags;
                if (flags.getBooleanFlagSafe(279, 45728364L, false)) {
                    onPanelChanged(nextPanel);
                } else if (this.csnFlags.getBooleanFlagSafe(5, 45363147L, false) && nextPanel.isPresent() && stack.hasPrevious()) {
                    PanelState4 panelState = (PanelState4) nextPanel.get();
                    panelState.command = withSourceId(panelState.command, this.commandResolver.getCsn());
                }
                if (!stack.pop(2 >>> (force ? 1 : 0))) {
                    applyCurrentState(force);
                } else if (flags.getBooleanFlagSafe(279, 45728364L, false)) {
                    onPanelRemoved(nextPanel);
                } else if (nextPanel.isPresent()) {
                    PanelState4 panelState = (PanelState4) nextPanel.get();
                    EngagementPanel engagementPanel = panelState.controller;
                    PanelViewProvider panelViewProvider = engagementPanel.getPanelView();
                    if (panelViewProvider != null) {
                        setDividerVisible(isVisibleInStack(engagementPanel), panelViewProvider.hasDivider());
                        updateHeaderStyle(engagementPanel);
                        updateHeaderVisibility(engagementPanel);
                        this.coordinator.setPeekHeight(panelViewProvider.getPeekHeight(this.mainLayout.getContext()));
                    }
                    this.coordinator.setTargetState(engagementPanel.getTargetState());
                    onPanelShown(panelState);
                }
            }
        }
    }

    public final void resumeOrDismiss() {
        // Re-dispatching the stack's previous command replays the navigation that opened the
        // earlier panel. Without one, the top panel is simply dismissed.
        com.google.common.base.Optional previousCommand = this.panelStack.previousCommand();
        if (previousCommand.isPresent()) {
            this.commandRouter.dispatch((CommandProto) previousCommand.get());
        } else {
            this.dismissTopPanel();
        }
    }

    public final void showFromRenderer(ToolbarEntityProto toolbarEntity) {
        // Replacing an already loaded panel needs both c bit 0x400000 and the replaceExisting
        // value.
        this.loadPanel(toolbarEntity, null, (toolbarEntity.c & 0x400000) != 0 && toolbarEntity.replaceExisting, null, false, null);
    }

    /**
     * Registers or refreshes a panel for a renderer. An empty id is ignored, and an existing id is
     * left alone unless replace is set. An existing panel that accepts the new renderer through
     * update keeps its instance and returns early. Otherwise a new panel is built and stored, and
     * any state it replaces is released.
     */
    public final void loadPanel(ToolbarEntityProto renderer, SessionState sessionState, boolean replace, CommandProto command, boolean isWatchPanel, AbstractPanelRef panelRef) {
        String panelId = CommonUtils3.panelIdFromRenderer(renderer);
        if (!Strings.isNullOrEmpty(panelId) && (replace || !this.panelCache.contains(panelId))) {
            PanelRegistry registry = this.panelCache;
            PanelState4 existing;
            if (registry.contains(panelId)) {
                existing = registry.get(panelId);
            } else {
                existing = null;
            }
            boolean noFlag = false;
            if (existing != null) {
                EngagementPanel engagementPanel = existing.controller;
                if (engagementPanel.update(renderer, command)) {
                    if (command != null) {
                        existing.command = command;
                    }
                    if (this.stackFlags.getBooleanFlagSafe(170, 45757544L, false)) {
                        EngagementPanel current = this.currentPanel;
                        // Only when the updated panel is the current one does the metadata sink
                        // get its new renderer, and only under the stack flag.
                        if (engagementPanel == current) {
                            this.metadataSink.onRendererChanged(current.getCommand());
                            return;
                        }
                    }
                    return;
                }
            }
            boolean visualFlag = readBoolFlag(command);
            RequestHelper requestHelper = (RequestHelper) this.requestHelperProvider.get();
            renderer.getClass();
            EngagementPanel created;
            if (PanelTypes.customRendererOf(renderer) != null) {
                created = (EngagementPanel) ((Provider) requestHelper.customPanelProvider).get();
            } else {
                // Type number 0 counts as 1, then the number is decremented. Example: 3 becomes 2
                // and uses the default config with no flag, 4 becomes 3 and uses a watch config
                // built from the visual flag, and any other value uses a watch config only for
                // watch panels. The flag is passed only when both are set.
                int panelType = ProtoEnums.panelTypeNumber(renderer.panelType);
                if (panelType == 0) {
                    panelType = 1;
                }
                if (--panelType != 2) {
                    if (panelType != 3) {
                        Object builder = requestHelper.builder;
                        Object config = isWatchPanel ? ((ConfigFactory) requestHelper.configFactory).create(visualFlag) : requestHelper.defaultConfig;
                        boolean watchFlag = isWatchPanel && visualFlag ? true : noFlag;
                        created = ((PanelBuilder) builder).build((PanelConfig) config, watchFlag);
                    } else {
                        Object builder = requestHelper.builder;
                        WatchConfig watchConfig = ((ConfigFactory) requestHelper.configFactory).create(visualFlag);
                        created = ((PanelBuilder) builder).build(watchConfig, visualFlag);
                    }
                } else {
                    Object builder = requestHelper.builder;
                    Object defaultConfig = requestHelper.defaultConfig;
                    created = ((PanelBuilder) builder).build((PanelConfig) defaultConfig, false);
                }
            }
            created.bind(renderer, sessionState, panelRef);
            // Unless the registry retains panels, the new panel gets a removal listener keyed by
            // its id.
            if (!registry.retainPanels) {
                created.addListener(new RemovalListener(panelId, 6));
            }
            EngagementPanelState newState = new EngagementPanelState(registry, panelId, created);
            // put returns the previous state for the id, which is released so only one live state
            // exists per id.
            EngagementPanelState replaced = (EngagementPanelState) registry.panels.put(panelId, newState);
            if (replaced != null) {
                replaced.release();
            }
        }
    }

    /**
     * Removes a panel from the stack without touching views when it is not the current top: it is
     * taken out of its group, and the group is dropped if now empty. Removing the current top
     * notifies the observer, which is this controller, and then pops; if the pop fails, the stack
     * is cleared and the closed path runs for the old top.
     */
    public final void removePanel(String panelId) {
        PanelStack stack = this.panelStack;
        ArrayDeque groups = stack.stacks;
        if (!groups.isEmpty() && !Strings.isNullOrEmpty(panelId)) {
            com.google.common.base.Optional current = stack.current();
            if (!current.isPresent() || !((PanelState4) current.get()).id.equals(panelId)) {
                Iterator iterator = groups.iterator();
                InputPanelController group;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    group = (InputPanelController) iterator.next();
                } while (!group.contains(panelId));
                group.remove(panelId);
                if (group.size() == 0) {
                    iterator.remove();
                }
                return;
            }
            com.google.common.base.Optional nextPanel = stack.peekNext();
            stack.observer.onPanelChanged(nextPanel);
            if (stack.pop(1)) {
                stack.observer.onPanelRemoved(nextPanel);
            } else {
                stack.clear();
                stack.observer.onPanelAdded(current);
            }
        }
    }
}
