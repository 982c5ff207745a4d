/*
 * Implements a single RxJava Consumer whose behaviour is fixed by an integer chosen at
 * construction. Each case casts the emitted value and the stored target to the types that case
 * expects, then updates reel playback or watch-screen state. Cases 0 to 4 drive a
 * ReelPlaybackController: page attach and detach bind or release its container and error views,
 * load-stage events start or cancel its timeout, and playback errors are shown at once or parked
 * in a PendingPlaybackError until a container is attached. The later cases act on a
 * ReelWatchFragment, a ReelWatchListener or a BehaviorProcessor, toggling subscriptions,
 * fullscreen, overlays, auto-advance and start tracking. If the id, target and value do not match,
 * the first cast in that case throws ClassCastException.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.libraries.youtube.reel.internal.player.ReelPlayerView;

import java.util.Optional;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ReelWatchConsumer implements Consumer {
    /**
     * Picks the branch taken in accept; ids 0 to 19 have their own cases, and every other id falls
     * to the default branch.
     */
    private final int caseId;
    /**
     * Its runtime type depends on caseId, and each case casts it without checking, so it must be
     * the object that case expects.
     */
    public final Object target;

    public ReelWatchConsumer(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int caseId = this.caseId;
        boolean flag = false;

        // Each id selects the handler this consumer was created for.
        switch (caseId) {
            case 0: {
                // Caption actions are passed unchanged to the playback controller.
                CaptionAction captionAction = (CaptionAction) value;
                ReelPlaybackController reelController = (ReelPlaybackController) this.target;
                reelController.handleAction(captionAction);
                break;
            }
            case 1: {
                ReelPageItem reelPageItem = (ReelPageItem) value;
                // The getClass call only makes a null item fail with NullPointerException before
                // the variant lookup.
                reelPageItem.getClass();
                // Variant 0 attaches a page, 1 detaches it, and 2 to 4 are accepted without
                // effect; any other index reaches the default and throws.
                int variantIndex = SharedHelpers.variantIndex(reelPageItem);
                Object target = this.target;
                switch (variantIndex) {
                    case 0: {
                        ReelPageAttached replaceRequest = (ReelPageAttached) reelPageItem;
                        boolean isInsufficient = replaceRequest.showsLoading;
                        ReelEntry item = replaceRequest.entry;
                        ReelPlaybackController reelController = (ReelPlaybackController) target;
                        // The entry and the attached flag are recorded before the container
                        // lookup, so they stay set even when no container is found.
                        reelController.reelItem = item;
                        reelController.hidden = true;

                        ViewGroup reelContainer = reelController.getReelContainer();
                        // Everything else needs a container; without one, a parked error stays
                        // parked and the timeout is not started.
                        if (reelContainer != null) {
                            reelController.reelPlayer.container = reelContainer;
                            reelController.playbackErrorHelper.visibleSignal.emit(Boolean.TRUE);

                            HomeErrorController eventLogger = reelController.eventLogger;
                            // The attach flag decides which view type the first child is treated
                            // as, and case 2 later reads the same flag to choose which error view
                            // to stop or clear.
                            eventLogger.dismissed = isInsufficient;
                            eventLogger.homeAction = Optional.of(reelContainer);

                            // An empty container leaves both error-view optionals as they were.
                            if (reelContainer.getChildCount() > 0) {
                                View childView = reelContainer.getChildAt(0);
                                if (isInsufficient) {
                                    LoadingFrameLayout loadingFrame = (LoadingFrameLayout) childView;
                                    eventLogger.offlineAction = Optional.of(eventLogger.createAppError(loadingFrame));
                                } else {
                                    eventLogger.settingsAction = Optional.ofNullable(eventLogger.createPageError(childView));
                                }
                            }

                            // ready is set when loading began while no page was attached, so the
                            // timeout is started here instead; clearing the flag first stops a
                            // second attach from starting it again.
                            if (reelController.ready) {
                                reelController.ready = false;
                                reelController.scheduleReelTimeout();
                            }

                            // The parked error is taken and cleared before it is checked, so it is
                            // replayed at most once. It is shown only if it has no id or its id
                            // equals errorMessage, which case 2 sets from the latest stage event.
                            // For example, a parked id "a" with a current id "b" is dropped.
                            PendingPlaybackError pendingRequest = reelController.pendingRequest;
                            reelController.pendingRequest = null;

                            if (pendingRequest != null) {
                                String cpn = pendingRequest.cpn;
                                if (cpn == null || cpn.equals(reelController.errorMessage)) {
                                    reelController.showPlaybackError(pendingRequest.exception);
                                }
                            }
                        }
                        return;
                    }
                    case 1: {
                        ReelPageDetached removeReel = (ReelPageDetached) reelPageItem;
                        ReelPlaybackController reelController2 = (ReelPlaybackController) target;
                        // Detach reverses attach: it cancels the timer, drops the ready flag and
                        // any parked error, and resets the error-view optionals.
                        reelController2.cancelScheduled();
                        reelController2.ready = false;
                        reelController2.pendingRequest = null;

                        HomeErrorController eventLogger2 = reelController2.eventLogger;
                        eventLogger2.retryAction = Optional.empty();
                        if (eventLogger2.offlineAction.isPresent()) {
                            // offlineAction is only set after homeAction in the attach case, so
                            // the container can be read from it here; the views must be removed
                            // before homeAction is cleared below.
                            ViewGroup container = (ViewGroup) eventLogger2.homeAction.get();
                            container.removeAllViews();
                            eventLogger2.offlineAction = Optional.empty();
                        }
                        eventLogger2.settingsAction = Optional.empty();
                        eventLogger2.homeAction = Optional.empty();
                        eventLogger2.dismissed = false;

                        reelController2.hidden = false;
                        reelController2.reelItem = null;
                        return;
                    }
                    case 2: {
                        ReelPageUpdate pageUpdate = (ReelPageUpdate) reelPageItem;
                        return;
                    }
                    case 3: {
                        ReelPageError errorItem = (ReelPageError) reelPageItem;
                        return;
                    }
                    case 4: {
                        ReelPageRequest pageRequest = (ReelPageRequest) reelPageItem;
                        return;
                    }
                    default:
                        throw new RuntimeException(null, null);
                }
            }
            case 2: {
                SequencerStageEvent playbackEvent = (SequencerStageEvent) value;
                // The video id of each stage event becomes errorMessage, and later decides whether
                // a parked error still applies.
                String errorMessage = playbackEvent.videoCpn;
                ReelPlaybackController reelController = (ReelPlaybackController) this.target;
                reelController.errorMessage = errorMessage;

                VideoLoadState videoState = playbackEvent.stage;
                // For a loading stage while the loading monitor is idle: if a page is attached,
                // the timeout starts now; otherwise ready records that the attach case must start
                // it. Every other stage clears ready.
                if (videoState.isAnyOf(VideoLoadState.VIDEO_LOADING) && !reelController.loadingMonitor.isActive()) {
                    flag = reelController.hidden;
                    reelController.ready = !flag;
                    if (flag) {
                        reelController.scheduleReelTimeout();
                    }
                } else {
                    reelController.ready = false;
                    // Once playback has loaded, the timeout is cancelled. The app-error view is
                    // stopped or the page-error view cleared, chosen by the dismissed flag set at
                    // attach, and then setVisible(false) is called.
                    if (videoState.isAnyOf(VideoLoadState.VIDEO_PLAYBACK_LOADED)) {
                        reelController.cancelScheduled();

                        HomeErrorController eventLogger3 = reelController.eventLogger;
                        if (eventLogger3.dismissed) {
                            Optional offlineAction = eventLogger3.offlineAction;
                            if (true == offlineAction.isPresent()) {
                                AppErrorViewModel appViewModel = (AppErrorViewModel) offlineAction.get();
                                appViewModel.controller.stop();
                            }
                        } else {
                            Optional settingsAction = eventLogger3.settingsAction;
                            if (true == settingsAction.isPresent()) {
                                PageErrorViewModel pageViewModel = (PageErrorViewModel) settingsAction.get();
                                pageViewModel.controller.update(null);
                            }
                        }
                        reelController.setVisible(false);
                    }
                }
                break;
            }
            case 3: {
                VideoStateEvent stateEvent = (VideoStateEvent) value;
                // Only VIDEO_REQUESTED has an effect, and only while an entry is attached: the
                // header is made VISIBLE and the content GONE, each only if present.
                if (stateEvent.state.matches(VideoState.VIDEO_REQUESTED)) {
                    ReelPlaybackController reelController4 = (ReelPlaybackController) this.target;
                    ReelEntry activeReel = reelController4.reelItem;
                    if (activeReel != null) {
                        ReelPageViews pageHolder = activeReel.pageViews;
                        if (pageHolder != null) {
                            ViewGroup header = pageHolder.headerContainer;
                            if (header != null) {
                                header.setVisibility(0);
                            }
                            ViewGroup content = pageHolder.contentContainer;
                            if (content != null) {
                                content.setVisibility(8);
                            }
                        }
                        // This runs for any attached entry, even one whose page views are null.
                        reelController4.setVisible(false);
                    }
                }
                break;
            }
            case 4: {
                PlaybackErrorEvent errorEvent = (PlaybackErrorEvent) value;
                int errorCode = errorEvent.failureReason;
                // Failure reason 4 is ignored completely.
                if (errorCode != 4) {
                    Object target4 = this.target;
                    ReelPlaybackController reelController5 = (ReelPlaybackController) target4;
                    // Errors the classifier recognises are shown at once when a page is attached
                    // and its container exists. Otherwise they are parked with the resolved id for
                    // the attach case to replay, and each new parked error replaces the previous
                    // one.
                    if (ErrorClassifier.classify(errorEvent.error) != null) {
                        if (reelController5.hidden && reelController5.getReelContainer() != null) {
                            reelController5.showPlaybackError(errorEvent);
                        } else {
                            String resolvedError = reelController5.resolveErrorMessage(errorEvent);
                            reelController5.pendingRequest = new PendingPlaybackError(errorEvent, resolvedError);
                        }
                    } else {
                        // Unclassified errors need an attached entry. They are skipped when page
                        // views exist and the loader already handles the entry's preview endpoint
                        // id.
                        ReelEntry activeReel4 = reelController5.reelItem;
                        if (activeReel4 == null) {
                            break;
                        }
                        ReelPageViews pageHolder4 = activeReel4.pageViews;
                        ReelEndpoint previewConfig = activeReel4.getPreviewConfig();
                        if (pageHolder4 != null && previewConfig != null && reelController5.reelLoader.isHandled(previewConfig.id)) {
                            break;
                        }
                        Optional retryAction = Optional.ofNullable(errorEvent.detail);
                        // The detail, which may be null, is wrapped as an optional command to
                        // show. The error is then logged at level 3 with the current video id, the
                        // described failure reason and the detail.
                        reelController5.showErrorCommand(retryAction);

                        ReelStage errorUi = reelController5.errorUi;
                        errorUi.setErrorLevel(3);
                        errorUi.logError(Identifiers.of(reelController5.errorMessage), 3,
                                "Playback Error: Failure Reason is " + ErrorCodes.describe(errorCode) + ":" + errorEvent.detail);
                    }
                }
                break;
            }
            case 5: {
                // Unboxing a null value throws NullPointerException.
                boolean isActive = (Boolean) value;
                Object target2 = this.target;
                if (isActive) {
                    PlayerStateMonitor stateMonitor = ((ReelWatchFragment) target2).stateMonitor;
                    CompositeDisposable disposables = stateMonitor.disposables;
                    Disposable[] sub4 = new Disposable[3];

                    PlayerStateSource playerState1 = stateMonitor.playerState;
                    // Each of the three streams pairs predicate 17 with a second predicate and
                    // passes through the same two filters. The first two streams feed consumer id
                    // 20 and the third feeds id 19.
                    Disposable sub4_0 = playerState1.combine(new PlayerEventPredicate(17), new PlayerEventPredicate(18))
                            .filter(ErrorCodes.flagFilter(playerState1.getIdentity(), 1073741824L))
                            .filter(new EventFilter(1))
                            .subscribe(new StateMonitorConsumer(stateMonitor, 20), new ErrorConsumer(2));
                    sub4[0] = sub4_0;

                    sub4[1] = playerState1.combine(new PlayerEventPredicate(17), new PlayerEventPredicate(19))
                            .filter(ErrorCodes.flagFilter(playerState1.getIdentity(), 1073741824L))
                            .filter(new EventFilter(1))
                            .subscribe(new StateMonitorConsumer(stateMonitor, 20), new ErrorConsumer(2));

                    sub4[2] = playerState1.combine(new PlayerEventPredicate(17), new PlayerEventPredicate(20))
                            .filter(ErrorCodes.flagFilter(playerState1.getIdentity(), 1073741824L))
                            .filter(new EventFilter(1))
                            .subscribe(new StateMonitorConsumer(stateMonitor, 19), new ErrorConsumer(2));

                    // All three disposables go into one composite, so a later false clears them
                    // together; CompositeDisposable.clear disposes them and keeps the composite
                    // usable for the next true.
                    disposables.addAll(sub4);
                } else {
                    ((ReelWatchFragment) target2).stateMonitor.disposables.clear();
                }
                break;
            }
            case 6: {
                PanelEvent panelEvent = (PanelEvent) value;
                boolean isFullscreen = panelEvent.fullscreen;
                ReelWatchFragment watchFragment = (ReelWatchFragment) this.target;

                FullscreenManager fullscreenManager = watchFragment.fullscreenManager;
                // The mode is sent to the host only when a host exists and fullscreen is not
                // locked. The panel refresh and the overlay update below run in either case.
                FullscreenMode fullscreenMode = isFullscreen ?
                        FullscreenMode.ENABLE_FULLSCREEN_HIDE_ALL :
                        FullscreenMode.DISABLE_FULLSCREEN;

                FullscreenHost hostActivity = fullscreenManager.host;
                if (hostActivity != null && !fullscreenManager.fullscreenLocked) {
                    hostActivity.setFullscreenState(fullscreenMode);
                }

                Optional fragmentRef = panelEvent.panelController;
                if (fragmentRef.isPresent()) {
                    ((PanelController) fragmentRef.get()).refresh();
                }

                Optional continuationRef = panelEvent.contentPresenter;
                if (continuationRef.isPresent()) {
                    ContentPresenter continuationManager = (ContentPresenter) continuationRef.get();
                }

                BottomOverlayLayout bottomOverlay = watchFragment.bottomOverlay;
                // applyState runs only when the flag actually changes, and reapplies the overlay's
                // current state with the second argument set to true.
                if (bottomOverlay.fullscreen != isFullscreen) {
                    bottomOverlay.fullscreen = isFullscreen;
                    bottomOverlay.applyState(bottomOverlay.state, true);
                }
                break;
            }
            case 7: {
                Boolean loggingEnabled = (Boolean) value;
                ReelWatchFragment watchFragment2 = (ReelWatchFragment) this.target;
                // The logging flag is passed straight on to the fragment's signal.
                watchFragment2.loggingSignal.emit(loggingEnabled);
                return;
            }
            case 8: {
                Boolean bindingReadyEvent = (Boolean) value;
                BehaviorProcessor bindingMonitor = (BehaviorProcessor) this.target;
                // Here the target is the processor itself; a BehaviorProcessor keeps this latest
                // value for any later subscriber.
                bindingMonitor.onNext(bindingReadyEvent);
                return;
            }
            case 9: {
                boolean isPortrait = (Boolean) value;
                Object target9 = this.target;
                ReelWatchFragment rightFragment = (ReelWatchFragment) target9;
                // Leaving portrait also hides the popup; entering portrait only records the flag.
                rightFragment.portrait = isPortrait;
                if (!isPortrait) {
                    PopupController popupController = rightFragment.popupController;
                    popupController.setShowing(false);
                }
                break;
            }
            case 10: {
                Boolean isPrivateState = (Boolean) value;
                Object target10 = this.target;
                ReelWatchFragment target10Fragment = (ReelWatchFragment) target10;
                // When toggling is allowed, the overlay is enabled exactly when the state is not
                // private; otherwise nothing changes.
                if (target10Fragment.isOverlayToggleEnabled()) {
                    boolean adsEnabled = !isPrivateState;
                    target10Fragment.setOverlayEnabled(adsEnabled);
                }
                break;
            }
            case 11: {
                CaptionAction captionEvent = (CaptionAction) value;
                Object target11 = this.target;
                ((ReelWatchFragment) target11).handleAction(captionEvent);
                return;
            }
            case 12: {
                SequencerStageEvent videoPlayerEvent = (SequencerStageEvent) value;
                ReelWatchListener eventLogger = (ReelWatchListener) this.target;
                ReelWatchFragment hostFragment = eventLogger.fragment;
                // When the config waits for a player view, the whole event is ignored until the
                // fragment has one.
                if (!hostFragment.config.waitsForPlayerView() || hostFragment.playerView != null) {
                    if (videoPlayerEvent.stage.isAnyOf(VideoLoadState.VIDEO_PLAYBACK_ERROR)) {
                        // The failed flag is set under stateLock, the same lock that cases 16 and
                        // 17 use for start tracking and the loaded flag.
                        synchronized (hostFragment.stateLock) {
                            hostFragment.setPlaybackFailed(true);
                        }
                        eventLogger.fragment.loadingSpinner.hide();
                    }

                    ReelWatchFragment innerHostFragment = eventLogger.fragment;
                    if (!innerHostFragment.config.skipsLoadingAdCheck()
                            && videoPlayerEvent.stage.isAnyOf(VideoLoadState.VIDEO_LOADING)) {
                        // For a loading stage, the entry at currentIndex is looked up and then
                        // resolved through the fragment. A missing entry or a null resolution
                        // leaves the Optional empty.
                        Optional reelInfoOpt = innerHostFragment.pageManager.findReelByTime(innerHostFragment.currentIndex);
                        MappingFunction3 mapFunc = new MappingFunction3(innerHostFragment, 18);

                        if (true == reelInfoOpt.isPresent()) {
                            Object reelInfoObj = reelInfoOpt.get();
                            Object innerHostObj = mapFunc.argument;
                            ReelEntry reelInfoItem = (ReelEntry) reelInfoObj;
                            reelInfoOpt = Optional.ofNullable(((ReelWatchFragment) innerHostObj).resolveEntry(reelInfoItem));
                        }

                        // For example, no entry at the index gives FALSE, while a resolved entry
                        // whose content passes isKindFive gives TRUE.
                        boolean isReelHidden = (Boolean) (true == reelInfoOpt.isPresent()
                                ? Optional.ofNullable(Boolean.valueOf(ElementsUtil2.isKindFive(((ReelEntry) reelInfoOpt.get()).content)))
                                : reelInfoOpt)
                                .orElse(Boolean.FALSE);
                        innerHostFragment.reelHiddenState.value = isReelHidden;
                    }

                    PlayerResponse playerResponse = videoPlayerEvent.playerResponse;
                    ReelWatchFragment responseFragment = eventLogger.fragment;

                    // The fragment receives the response for every stage; only from
                    // PLAYBACK_LOADED onwards are the player view and command also handled.
                    responseFragment.onPlayerResponse(playerResponse);
                    if (videoPlayerEvent.stage.isAtLeast(VideoLoadState.VIDEO_PLAYBACK_LOADED)) {
                        // Fails with NullPointerException here if the response is missing.
                        playerResponse.getClass();
                        ReelPlayerView playerView = responseFragment.playerView;
                        if (playerView != null) {
                            // The view becomes INVISIBLE, keeping its layout space, when the
                            // playback info hides it, and VISIBLE otherwise. It stays bound if
                            // either config option asks for that.
                            if (playerResponse.getPlaybackInfo().hidesPlayerView()) {
                                playerView.setVisibility(4);
                            } else {
                                playerView.setVisibility(0);
                            }
                            boolean isPlayerReady = responseFragment.config.keepsPlayerViewBound()
                                    || responseFragment.config.keepsPlayerViewBoundForAds();
                            playerView.keepBound = isPlayerReady;
                        }

                        CommandProto commandProto = videoPlayerEvent.command;
                        // Only a command the filter does not support is routed here, together with
                        // the response's logging context.
                        if (commandProto != null && !responseFragment.commandFilter.isSupported(commandProto)) {
                            CommandRouter inflaterActivity = responseFragment.commandRouter;
                            inflaterActivity.handle(commandProto, playerResponse.getLoggingContext());
                        }
                    }
                }
                break;
            }
            case 13: {
                ScreenEvent screenEvent = (ScreenEvent) value;
                ReelWatchListener eventLogger13 = (ReelWatchListener) this.target;
                // Screen events are passed to the listener unchanged.
                eventLogger13.handleNewScreen(screenEvent);
                return;
            }
            case 14: {
                ReelWatchFragment watchFragment14 = ((ReelWatchListener) this.target).fragment;
                ProductEvent productEvent = (ProductEvent) value;

                ReelProductPreviewController productController = watchFragment14.productPreviewController;
                String productKey = productEvent.getKey();
                // A preview counter is incremented only when the controller is enabled and already
                // tracks the key; unknown keys are not added.
                if (productController.enabled) {
                    Counter productState = (Counter) productController.previewStatesByKey.get(productKey);
                    if (productState != null) {
                        productState.value++;
                    }
                }

                ReelPageManager pageManager = watchFragment14.pageManager;
                String eventTargetKey = productEvent.getKey();
                int eventAction = productEvent.getAction();
                // The consumer is used only to carry the manager, key and action, whose fields are
                // read back below.
                CallbackConsumer pageConsumer = new CallbackConsumer(
                        pageManager,
                        eventTargetKey,
                        eventAction,
                        2);

                Optional activeController = pageManager.currentPage;
                if (activeController.isPresent()) {
                    Object controllerItem = activeController.get();
                    Object contextObj = pageConsumer.payload;
                    Object keyObj = pageConsumer.target;
                    int actionObj = pageConsumer.action;
                    SessionController sessionControllerInstance = (SessionController) controllerItem;
                    Object itemKey = sessionControllerInstance.store;
                    // The action is recorded against the current page unless that page has a
                    // preview endpoint whose id differs from the event key. A page with no
                    // endpoint always records it.
                    ReelEndpoint previewCommand = ElementsUtil2.getCommandFromMessage(((PageState) itemKey).key);

                    if (previewCommand != null) {
                        String previewId = previewCommand.id;
                        if (!((String) keyObj).equals(previewId)) {
                            break;
                        }
                    }
                    ReelPageManager pConfig = (ReelPageManager) contextObj;
                    ReelItem reelItem = (ReelItem) itemKey;
                    pConfig.itemTracker.record(reelItem, actionObj);
                }
                break;
            }
            case 15: {
                Boolean productUrlVisibility = (Boolean) value;
                Object target15 = this.target;
                ReelWatchFragment productFragment = (ReelWatchFragment) target15;
                productFragment.productUrlVisible = productUrlVisibility;
                boolean shouldRun = true != productUrlVisibility;
                productFragment.setOverlayEnabled(shouldRun);
                break;
            }
            case 16: {
                Pair dataChangeEvent = (Pair) value;
                String viewModelTag = ReelWatchFragment.TAG;
                Object target16 = this.target;
                ReelWatchListener viewModelController = (ReelWatchListener) target16;
                ReelWatchFragment watchFragment16 = viewModelController.fragment;

                ReelPageManager pageManager16 = watchFragment16.pageManager;
                ReelSession sessionController = pageManager16.session;
                if (sessionController != null) {
                    // Pending session work is marked for flushing and resumed before the
                    // playback-start handling.
                    sessionController.flushPending.set(true);
                    sessionController.resumeIfPending();
                }

                PlayerPresenter playerPresenter = (PlayerPresenter) dataChangeEvent.first;
                ((Long) dataChangeEvent.second).longValue();
                PlayerResponse activeResponse = playerPresenter.getUser();

                // Operator precedence makes this (last page and video monitor) or not decoupled;
                // latency is reported, and a started signal optionally emitted, only for a video
                // the fragment is monitoring.
                if (watchFragment16.pageManager.isAtLastPage() && watchFragment16.config.hasVideoMonitor()
                        || !watchFragment16.config.isDecoupledPlayback()) {
                    String currentVideoId = "";
                    if (activeResponse != null) {
                        currentVideoId = activeResponse.getVideoId();
                    }
                    boolean wasMonitoringVideo = watchFragment16.isMonitoringVideo(currentVideoId);
                    if (wasMonitoringVideo) {
                        viewModelController.reportPlaybackLatency(currentVideoId);
                        if (watchFragment16.config.publishesPlaybackStarted()) {
                            watchFragment16.startedSignal.emit(Boolean.TRUE);
                        }
                    }
                }

                ReelEntry pageItem = (ReelEntry) watchFragment16.pageManager.getCurrentReelOptional().orElse(null);
                if (pageItem != null) {
                    AdOverlayResponse overlayProto = pageItem.adOverlay;
                    // An error with code 33 is logged when the item's content passes
                    // shouldHideItem, the overlay response is missing or lacks the bit under mask
                    // 2, and ad playback is active.
                    if (ElementsUtil2.shouldHideItem(pageItem.content) && (overlayProto == null || (overlayProto.bitField0_ & 2) == 0)) {
                        AdPlaybackState aspectRatio = watchFragment16.adPlayback;
                        if (aspectRatio != null && aspectRatio.isActive()) {
                            watchFragment16.reelStage.logError(watchFragment16.playbackLogId, 33,
                                    "Ad video started playback without a valid overlay response.");
                        }
                    }
                }

                PlaybackStartDescriptor playbackDescriptor = playerPresenter.getPlaybackStartDescriptor();
                if (playbackDescriptor != null) {
                    CommandFilter playbackDescriptorManager = watchFragment16.commandFilter;
                    CommandProto linkCommand = playbackDescriptor.descriptorProto;
                    CommandProto overlayCommand = watchFragment16.overlayCommand;

                    // A supported descriptor command is replaced by the fragment's overlay command
                    // only if that command exists, is not empty by the type-four check, and the
                    // filter options report success; otherwise the command becomes null and
                    // auto-advance is skipped.
                    if (playbackDescriptorManager.isSupported(linkCommand)) {
                        boolean showLink = overlayCommand != null
                                && !ElementsUtil2.isTypeFourEmpty(overlayCommand)
                                && ((CommandFilterOptions) playbackDescriptorManager.options).hasCompletedSuccessfully();
                        if (showLink) {
                            linkCommand = overlayCommand;
                        } else {
                            linkCommand = null;
                        }
                    }

                    if (watchFragment16.config.enablesAutoAdvance() && linkCommand != null) {
                        // The extension must be present; a null stored value falls back to the
                        // extension default, and a missing auto-advance config falls back to its
                        // default instance.
                        GeneratedExtension primaryMessageId = ExtensionAccess.checkIsLite(ReelEndpoint.commandExtension);
                        ExtensionAccess.verifyExtensionContainingType(linkCommand, primaryMessageId);
                        if (ExtensionAccess.hasField(linkCommand, primaryMessageId)) {
                            GeneratedExtension autoPlayId = ExtensionAccess.checkIsLite(ReelEndpoint.commandExtension);
                            ExtensionAccess.verifyExtensionContainingType(linkCommand, autoPlayId);
                            Object autoPlayData = ExtensionAccess.getField(linkCommand, autoPlayId);
                            if (autoPlayData == null) {
                                autoPlayData = autoPlayId.getDefaultValue();
                            } else {
                                autoPlayData = ExtensionAccess.fromFieldSetType(autoPlayId, autoPlayData);
                            }
                            ReelEndpoint autoPlayCommand = (ReelEndpoint) autoPlayData;
                            AutoAdvanceConfig autoPlayTime = autoPlayCommand.autoAdvance;
                            if (autoPlayTime == null) {
                                autoPlayTime = AutoAdvanceConfig.DEFAULT_INSTANCE;
                            }
                            // Auto-advance starts only when the delay field is set (mask 2) and
                            // positive. Seconds become milliseconds, for example 5 becomes 5000,
                            // and the long multiply avoids int overflow.
                            if ((autoPlayTime.bitField0_ & 2) != 0) {
                                int autoPlayDelay = autoPlayTime.delaySeconds;
                                if (autoPlayDelay > 0) {
                                    AutoAdvanceController lifecycleOwner = (AutoAdvanceController) watchFragment16.autoAdvanceController.get();
                                    lifecycleOwner.startAutoAdvanceTimer(autoPlayDelay * 1000L);
                                }
                            }
                        }
                    }
                }

                // Start tracking runs at most once per fragment, because the flag is checked and
                // set under stateLock.
                if (watchFragment16.trackStartEnabled) {
                    Object stateLock = watchFragment16.stateLock;
                    synchronized (stateLock) {
                        if (!watchFragment16.startTracked) {
                            watchFragment16.startTracked = true;
                            watchFragment16.trackStart();
                        }
                    }
                }

                ReelWatchFragment stateFragment = viewModelController.fragment;
                // The deferred task is posted at most once, and only when the experiment flag is
                // on; the flag is set before posting.
                if (!stateFragment.deferredTaskPosted) {
                    ExperimentFlags experimentFlags = stateFragment.experimentFlags;
                    int defaultValue = FeatureFlags6.baseValue;
                    boolean shouldEnterPip = experimentFlags.isEnabled(1074159128, 2);
                    if (shouldEnterPip) {
                        stateFragment.deferredTaskPosted = true;
                        stateFragment.handler.post(RunnableWrapper.wrap(new ReelWatchRunnable(target16, 6)));
                    }
                }
                break;
            }
            case 17: {
                Object target17 = this.target;
                ReelWatchListener playerController = (ReelWatchListener) target17;
                ReelWatchFragment watchFragment18 = playerController.fragment;
                VideoStateEvent playerStateEvent = (VideoStateEvent) value;

                Object stateLockMonitor = watchFragment18.stateLock;
                synchronized (stateLockMonitor) {
                    // Loaded means the state's enum position is at or after PLAYBACK_LOADED, so
                    // the result depends on the declaration order of VideoState. Setting the flag,
                    // the loaded callback and the state update all happen under one lock.
                    boolean isVideoLoaded = playerStateEvent.state.ordinal() >= VideoState.PLAYBACK_LOADED.ordinal();
                    watchFragment18.playbackLoaded = isVideoLoaded;
                    if (isVideoLoaded) {
                        ReelWatchFragment.onPlaybackLoaded(watchFragment18);
                    }
                    watchFragment18.updatePlaybackState();
                }
                break;
            }
            case 18: {
                boolean isActive18 = (Boolean) value;
                // Only true has an effect: it activates the page at currentIndex and, when
                // configured, publishes FALSE on both the active processor and the started signal.
                if (isActive18) {
                    Object target18 = this.target;
                    ReelWatchFragment watchFragment18 = (ReelWatchFragment) target18;
                    ReelPageManager pageManager = watchFragment18.pageManager;
                    pageManager.activatePageAt(watchFragment18.currentIndex);

                    if (watchFragment18.config.resetsOnActivation()) {
                        BehaviorProcessor timestampPublisher = watchFragment18.activeSignal;
                        timestampPublisher.onNext(Boolean.FALSE);
                        watchFragment18.startedSignal.emit(Boolean.FALSE);
                    }
                }
                return;
            }
            case 19: {
                boolean isReady19 = (Boolean) value;
                ReelWatchFragment watchFragment18 = (ReelWatchFragment) this.target;
                // The readiness flag is passed straight to the fragment.
                watchFragment18.setReady(isReady19);
                break;
            }
            default: {
                // Every id outside 0 to 19 lands here and expects a player state event for the
                // listener.
                YouTubePlayerStateEvent eventData = (YouTubePlayerStateEvent) value;
                Object target20 = this.target;
                ReelWatchListener playerController20 = (ReelWatchListener) target20;
                playerController20.onPlayerEvent(eventData);
                return;
            }
        }
    }
}
