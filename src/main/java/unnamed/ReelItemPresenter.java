/*
 * Binds one reel page item to its views and player collaborators, and tears it down again. Binding
 * sets up the thumbnail controller, an optional layout listener, the renderer's layout config, the
 * player container and event subscriptions, and a flag decides whether it runs inline or through
 * the executor. setVisible and hideItem start and stop the renderer's subscriptions while the item
 * is on screen, and onClear undoes what binding set up. The player controller, renderer and
 * container are shared objects, so state written into them during bind stays there until onClear
 * resets it.
 */
package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Optional;

import java.util.Objects;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ReelItemPresenter extends PageViewHolder {
    public final AutoOfflineController config;
    public final ReelControllerView controllerView;
    private final CompositeDisposable disposables;
    private final Executor executor;
    public final PlayerContainer playerContainer;
    private final ReelPlayerController playerController;
    private final ReelRenderer reelRenderer;
    private final TaskScheduler scheduler;
    private final ReelPlaybackUtils throttler;

    /**
     * The controller view is put inside the inflated item's overlay container at full size, and it
     * is given the renderer as its reel controller before any bind happens.
     */
    public ReelItemPresenter(ExperimentFlags experimentFlags,
                             PageContextManager pageContextManager,
                             ReelPlayerController playerController,
                             AutoOfflineController experimentsConfig,
                             ReelRenderer reelRenderer,
                             ReelPlaybackUtils throttler,
                             PlayerContainer playerContainer,
                             Executor executor,
                             TaskScheduler scheduler,
                             ViewGroup container,
                             ReelControllerView controllerView) {
        // The item layout is inflated with attachToRoot false, so the holder's root is not yet
        // added to the container; the pager that owns the holder attaches it.
        super(experimentFlags, pageContextManager,
                LayoutInflater.from(container.getContext()).inflate(R.layout.player_item, container, false));
        this.playerController = playerController;
        this.config = experimentsConfig;
        this.controllerView = controllerView;
        this.reelRenderer = reelRenderer;
        this.throttler = throttler;
        this.playerContainer = playerContainer;
        this.executor = executor;
        this.scheduler = scheduler;
        this.disposables = new CompositeDisposable();
        controllerView.reelController = reelRenderer;

        ViewGroup overlayContainer = rootView.findViewById(R.id.player_item_overlay);
        overlayContainer.addView(controllerView.getView(),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected final void onBind(PageCacheEntry cacheEntry) {
        // Experiment flag with default false; when it is on, binding leaves the calling thread.
        boolean asyncEnabled = ((ExperimentFlags) config.experimentFlags)
                .getBooleanFlagSafe(214, 45789549L, false);

        if (asyncEnabled) {
            // The wrapped task is built from this presenter and the entry, and the method returns
            // right away, so bindReel below is not called on this thread in that case.
            executor.execute(RunnableWrapper.wrap(new TaskRunnable3(
                    this, cacheEntry, 2, null)));
            return;
        }

        bindReel(cacheEntry);
    }

    @Override
    public final void onClear() {
        // Teardown runs in roughly the reverse order of bindReel: the overlay first, then the
        // player controller's subscriptions and thumbnail state, the layout listener, the
        // renderer, the player container, and finally this presenter's own subscriptions.
        controllerView.release();
        playerController.clearCapture();
        playerController.lifecycleSubscriptions.clear();
        playerController.latestReelData = Optional.empty();
        playerController.shortsView.reset();
        playerController.shortsView.recycle();

        View target = playerController.reelItemStore.getTargetView();
        // The listener is removed only when the target view exists, a listener was stored by
        // bindReel and the observer is still alive. If any of these fails, latestFrameInfo keeps
        // its value.
        if (target != null
                && playerController.latestFrameInfo.isPresent()
                && target.getViewTreeObserver().isAlive()) {
            target.getViewTreeObserver().removeOnGlobalLayoutListener(
                    (ViewTreeObserver.OnGlobalLayoutListener) playerController.latestFrameInfo.get());
            playerController.latestFrameInfo = Optional.empty();
        }

        // Puts the renderer's fields back to their unbound state, so a later bind starts from
        // scratch; layoutConfig becomes null again, which stops setVisible from resubscribing.
        ReelRenderer renderer = reelRenderer;
        renderer.disposables.clear();
        renderer.items.clear();
        renderer.stop();
        renderer.useTabletLayout = false;
        renderer.isReelShape = false;
        renderer.layoutConfig = null;
        renderer.boundView = null;
        renderer.boundData = null;
        renderer.boundCommand = null;
        renderer.boundListener = null;
        renderer.boundController = null;

        AutoOfflineController flags = config;
        flags.resetFeatureState();
        // The container is taken down only when the feature is on and a container was injected.
        // Its view is removed from whatever ViewGroup parent it has, any attachment is detached,
        // and the view reference is nulled; bindReel creates a fresh FrameLayout next time.
        if (flags.isPlayerContainerEnabled() && playerContainer != null) {
            PlayerContainer container = playerContainer;
            ViewGroup containerView = container.containerView;
            ViewParent parent;
            if (containerView != null) {
                parent = containerView.getParent();
            } else {
                parent = null;
            }
            ViewGroup parentGroup;
            if (parent instanceof ViewGroup) {
                parentGroup = (ViewGroup) parent;
            } else {
                parentGroup = null;
            }
            if (parentGroup != null) {
                parentGroup.removeView(container.containerView);
            }
            PlayerAttachment attachment = container.attachment;
            if (attachment != null) {
                attachment.detach();
            }
            container.content = null;
            container.containerView = null;
        }

        // Drops the registry and listener-stream subscriptions that bindReel added.
        disposables.clear();
    }

    @Override
    public final boolean canShow() {
        // An item with no current entry, or an entry with no preview config, can always be shown.
        if (currentItem == null) {
            return true;
        }
        ReelItemProto proto = currentItem.getPreviewConfig();
        if (proto == null) {
            return true;
        }
        // Otherwise the item is shown only when the kind code maps to 0 or 1; every other mapped
        // value hides it.
        int chipVariant = EnumNumberHelpers.mapInt13(proto.kindCode);
        return chipVariant == 0 || chipVariant == 1;
    }

    @Override
    public final ReelControllerView getOverlayController() {
        return controllerView;
    }

    @Override
    public final Optional getPendingState() {
        // Both getters always return a present Optional, wrapping the throttler and the player
        // controller.
        return Optional.of(throttler);
    }

    @Override
    public final Optional getPendingAction() {
        return Optional.of(playerController);
    }

    @Override
    public final void onEvent(PlayerStateEvent event) {
        ReelPlayerController controller = playerController;
        Optional latestOverlay = controller.latestOverlay;
        // The pair carries the controller and the event. Its target is cast back to the controller
        // and its argument to the state event below.
        ReelEventPair eventPair = new ReelEventPair(controller, event, 2, null);
        if (latestOverlay.isPresent()) {
            Object overlay = latestOverlay.get();
            Object eventTarget = eventPair.target;
            Object eventArgument = eventPair.argument;
            // Events change nothing unless the controller holds an overlay config and that config
            // is enabled.
            if (((ReelWatchPageConfig) overlay).enabled) {
                PlayerStateEvent stateEvent = (PlayerStateEvent) eventArgument;
                // When playback starts, the overlay is cleared and redrawn. When playback ends,
                // the thumbnail view is recycled instead. Other states are ignored.
                if (stateEvent.isPlaying()) {
                    Optional emptyOverlay = Optional.empty();
                    ReelPlayerController targetController = (ReelPlayerController) eventTarget;
                    targetController.updateOverlay(emptyOverlay);
                    targetController.refreshOverlay();
                } else if (stateEvent.isEnded()) {
                    ((ReelPlayerController) eventTarget).shortsView.recycle();
                }
            }
        }
    }

    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);

        ReelControllerView overlay = controllerView;
        // The overlay is marked attached on every call, even with visible false, while setMuted
        // receives the visibility flag itself.
        overlay.isAttached = true;
        overlay.setMuted(visible);

        ReelPlayerController controller = playerController;
        // Each call adds one more subscription to the account callbacks and stores its handle in
        // the controller's capture subscriptions.
        Object callbacks = ((CallbackHolder) controller.accountProvider.provide()).callbacks;
        SubscriptionHandle handle = ((EventFlow) callbacks)
                .subscribe(
                        new TargetConsumer(controller, 14),
                        new CaseConsumer(18));
        controller.captureSubscriptions.add(handle);
        controller.subscribe();

        ReelRenderer renderer = reelRenderer;
        // The renderer starts only when the item becomes visible and accessibility is enabled;
        // otherwise it is not started here.
        if (visible) {
            boolean accessibilityEnabled = AccessibilityUtils2.isAccessibilityEnabled(
                    renderer.accessibilityState);
            if (accessibilityEnabled) {
                renderer.start();
            }
        }
        // layoutConfig is set only by bindReel, when the reel carries the extra-fields bit, so
        // reels without it get no renderer subscriptions.
        if (renderer.layoutConfig != null) {
            CompositeDisposable innerDisposables = renderer.disposables;
            // Clearing first keeps repeated setVisible calls from stacking duplicate subscriptions
            // on the renderer.
            innerDisposables.clear();
            ReelStateTracker stateHolder = renderer.stateTracker;
            innerDisposables.add(
                    stateHolder.playerStateData.asObservable()
                            .subscribe(new ReelStateObserver(renderer),
                                    new ErrorLoggingConsumer(7)));

            Observable originObservable = (Observable) renderer.dataSource.getProcessor().observable;
            ReelEventConsumer nextConsumer = new ReelEventConsumer(renderer, 17);
            ErrorLoggingConsumer errorConsumer = new ErrorLoggingConsumer(7);

            innerDisposables.add(
                    originObservable.subscribe(nextConsumer, errorConsumer));
            // Runs after both subscriptions exist, so the observers receive the refreshed state.
            stateHolder.refreshState();
        }
    }

    @Override
    public final void hideItem() {
        // Mirrors setVisible: it detaches the overlay, stops the renderer and drops its
        // subscriptions. It keeps layoutConfig, so a later setVisible can resubscribe without
        // rebinding.
        super.hideItem();
        controllerView.isAttached = false;
        controllerView.onResume();
        ReelRenderer renderer = reelRenderer;
        renderer.disposables.clear();
        renderer.items.clear();
        renderer.stop();
        config.resetFeatureState();
    }

    public final void bindReel(PageCacheEntry cacheEntry) {
        // Binds the entry's preview config to the item views and collaborators. It needs a
        // laid-out root containing both thumbnail views, and it throws NullPointerException when
        // either view is missing.
        View root = this.rootView;
        ReelItemProto reelData = cacheEntry.getPreviewConfig();
        ImageView shortsView = root.findViewById(R.id.player_item_thumbnail_short);
        ImageView miniShortsView = root.findViewById(R.id.player_item_mini_thumbnail);

        ReelControllerView controller = controllerView;
        // This local config shadows the field of the same name; the field is read later as
        // this.config.
        ReelWatchPageConfig config = controller.createDefaultOptions();
        Optional reelDataOpt = Optional.of(reelData);
        ReelPlayerController playerController = this.playerController;
        playerController.latestReelData = reelDataOpt;
        ReelThumbnailController shortsView2 = playerController.shortsView;
        ReelItemStore reelStore = playerController.reelItemStore;
        // Resets the item store before any new frame or target view is read from it.
        reelStore.clear();

        AutoOfflineController experimentsConfig = playerController.experiments;
        // In the non-compact layout the frame size is taken from the container right away; the
        // compact layout gets its size from the layout path further down.
        if (!experimentsConfig.isCompactLayout()) {
            shortsView2.frameSize = reelStore.getContainer();
        }

        if (miniShortsView == null) {
            throw new NullPointerException();
        }
        shortsView2.secondaryImageView = miniShortsView;
        // The default overlay options become the controller's latest overlay, which onEvent later
        // checks for enabled.
        playerController.latestOverlay = Optional.ofNullable(config);

        if (shortsView == null) {
            throw new NullPointerException();
        }
        shortsView2.primaryImageView = shortsView;

        Resources res = shortsView.getContext().getResources();
        int placeholderColor = res.getColor(R.color.reel_preview_thumbnail_color);
        // A flat color drawable is the thumbnail placeholder until an image loads.
        shortsView2.listener = new ImageHolder(new ColorDrawable(placeholderColor), null);

        ReelThumbnailTarget thumbnailTarget = new ReelThumbnailTarget(shortsView2);
        // requireNonNull makes the bind fail fast when the thumbnail controller has no data source
        // or inner listener.
        shortsView2.transitionHolder = new ImageViewHolder(
                Objects.requireNonNull(shortsView2.dataSource),
                Objects.requireNonNull(shortsView2.innerListener),
                thumbnailTarget,
                shortsView,
                true);

        // Bit 0x400 of the feature bits turns on the thumbnail path; without it the thumbnail
        // controller is just reset.
        if ((reelData.featureBits & 0x400) != 0) {
            // Experiment flag with default false; when it is on, view offset changes are forwarded
            // to the controller on its pipeline scheduler.
            boolean compactLayoutEnabled = ((ExperimentFlags) experimentsConfig.experimentFlags)
                    .getBooleanFlagSafe(204, 45780209L, false);

            if (compactLayoutEnabled) {
                CompositeDisposable lifecycleDisposables = playerController.lifecycleSubscriptions;
                // Clearing first replaces any offset subscription left by a previous bind.
                lifecycleDisposables.clear();
                lifecycleDisposables.add(
                        config.reelThumbnailViewOffset.asObservable()
                                .observeOn(playerController.pipeline)
                                .subscribe(new TargetConsumer(
                                        playerController, 15)));
            }

            // A compact layout whose container height is still 0 or less has not been laid out
            // yet, so onLayoutReady is deferred to a global layout listener. Otherwise it is
            // called now.
            if (experimentsConfig.isCompactLayout() && reelStore.getContainer().getHeight() <= 0) {
                ReelItemStore store = reelStore;
                View targetView = store.getTargetView();
                // With no target view, neither the listener nor onLayoutReady runs for this bind.
                if (targetView != null) {
                    Class callerClass = playerController.getClass();
                    ViewTreeObserver observer = targetView.getViewTreeObserver();

                    LayoutObserver layoutObserver =
                            new LayoutObserver(
                                    playerController, callerClass.getSimpleName(), targetView, reelData, observer);

                    observer.addOnGlobalLayoutListener(layoutObserver);
                    // The listener is stored so onClear can unregister it.
                    playerController.latestFrameInfo = Optional.of(layoutObserver);
                }
            } else {
                playerController.onLayoutReady(reelData);
            }

            // With capture enabled, the controller also subscribes to visibility changes of an
            // observable built from a future that is already false.
            if (playerController.experiments.isCaptureEnabled()) {
                playerController.visibilitySubscriptions.add(
                        AudioDeviceUtils.falseFuture().asObservable()
                                .observeVisibility()
                                .subscribe(new TargetConsumer(
                                        playerController, 16)));
            }
        } else {
            shortsView2.reset();
        }

        ReelRenderer renderer = this.reelRenderer;
        ViewStub overlayStub = root.findViewById(R.id.player_item_overlay_stub);
        long itemExpiry = cacheEntry.expiry;
        long itemTimestamp = cacheEntry.timestamp;
        // The renderer gets the overlay stub and the entry's expiry and timestamp on every bind,
        // whatever the feature bits are.
        renderer.stubView = overlayStub;
        renderer.expiry = itemExpiry;
        renderer.timestamp = itemTimestamp;
        // Bit 0x10000 of the second feature word says the reel config carries a layout-config
        // extension.
        boolean hasExtraFields = (reelData.featureBits2 & 0x10000) != 0;

        if (hasExtraFields) {
            GeneratedMessageLite.ExtendableMessage channelInfoProto = reelData.reelConfig;
            // A missing reel config is read as the empty default message, so the extension lookup
            // below always has a container to read from.
            if (channelInfoProto == null) {
                channelInfoProto = EmptyMessage.DEFAULT_INSTANCE;
            }
            GeneratedMessageLite.GeneratedExtension layoutExtension = ExtensionAccess.checkIsLite(ReelExtensions.LAYOUT_CONFIG);
            ExtensionAccess.verifyExtensionContainingType(channelInfoProto, layoutExtension);
            Object valueObj = ExtensionAccess.getField(channelInfoProto, layoutExtension);
            // An unset extension yields the extension's default value instead of null, so the two
            // flag reads below never hit a null config.
            ReelLayoutConfig channelInfo = (ReelLayoutConfig) (valueObj == null
                    ? layoutExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(layoutExtension, valueObj));

            renderer.layoutConfig = channelInfo;
            renderer.useTabletLayout = renderer.layoutConfig.useTabletLayout;
            renderer.isReelShape = renderer.layoutConfig.isReelShape;
        }

        AutoOfflineController offlineFlags = this.config;
        // A new FrameLayout is created for the container on every bind while the feature is on;
        // onClear removes it again.
        if (offlineFlags.isPlayerContainerEnabled()) {
            PlayerContainer container = this.playerContainer;
            container.containerView = new FrameLayout(container.context);
        }

        controller.bindCommand(cacheEntry.pageConfig);

        CompositeDisposable disposables = this.disposables;
        // Registry events go to a forwarder built on this presenter, tracked in disposables so
        // onClear can drop them.
        disposables.add(
                cacheEntry.getRegistryView().subscribe(new EventForwarder(this, 14)));

        EventFlow streamObservable = cacheEntry.listeners.asObservable().observeAll();

        // Experiment flag with default false: when it is on, listener events are observed on the
        // task scheduler and errors are logged. Otherwise the subscription has no error consumer.
        if (((ExperimentFlags) offlineFlags.appContext).getBooleanFlagSafe(97, 45832542L, false)) {
            TaskScheduler sched = this.scheduler;
            streamObservable = streamObservable
                    .observeOn(sched);
            CaseConsumer streamConsumer = new CaseConsumer(20);
            ErrorLoggingConsumer errorLoggingConsumer = new ErrorLoggingConsumer(1);
            disposables.add(
                    streamObservable.subscribe(streamConsumer, errorLoggingConsumer));
        } else {
            disposables.add(
                    streamObservable.subscribe(
                            new CaseConsumer(20)));
        }
    }
}
