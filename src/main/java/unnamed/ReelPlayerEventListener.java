/*
 * Reacts to player and video-stage events for a reel watch panel by reading and changing the
 * shared WatchPanelController. Each player state event is first forwarded to the panel's receiver.
 * Chosen states then end playback, set an error, or, for state 7, dispatch a single-play command,
 * post a page advance or keep the event in pendingAction. A video-stage event resets or keeps the
 * panel session, works out the command for the new screen, starts tracking and interaction
 * logging, hands the screen to the playback controller and may prefetch the next reel.
 * onFirstFrameRendered ends the startup timing and reports it to the session and the debug panel.
 */
package unnamed;
import com.google.common.flogger.LogContext;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;
import java.util.Optional;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ReelPlayerEventListener {
    /**
     * All state these handlers touch lives on this controller, except pendingAction; its fields
     * are read and written directly rather than through methods.
     */
    final WatchPanelController panel;
    /**
     * Holds the latest state-7 event that arrived while no reel items were loaded and no pending
     * ad slot matched. Every onPlayerEvent call clears it first, so it reflects only the most
     * recent event.
     */
    public Optional pendingAction;

    public ReelPlayerEventListener(WatchPanelController panel) {
        this.panel = panel;
        this.pendingAction = Optional.empty();
    }

    /**
     * Clears pendingAction, forwards the event to the receiver if one exists, then branches on
     * result.state. Any state other than 5, 7 and 8 is only forwarded.
     */
    public final void onPlayerEvent(YouTubePlayerStateEvent result) {
        String cpn;
        pendingAction = Optional.empty();
        WatchPanelController panel = this.panel;
        // A missing receiver only skips the forwarding step; the state handling below still runs.
        Optional panelOpt = Optional.ofNullable(panel.getPlayerEventReceiver());
        // The receiver is handed the object held in this callback's target field, not result
        // directly.
        PlayerEventCallback handler2 = new PlayerEventCallback(result, 2);
        if (true == panelOpt.isPresent()) {
            ((PlayerEventReceiver) panelOpt.get()).onPlayerStateEvent((YouTubePlayerStateEvent) handler2.target);
        }

        switch (result.state) {
            case 5:
                panel.onPlaybackEnded();
                break;
            case 8:
                panel.setErrorState(true);
                break;
            case 7:
                // Without a loaded reel sequence the event can only settle a pending ad slot;
                // otherwise it is parked in pendingAction.
                if (panel.reelItems.isEmpty()) {
                    if (panel.pendingAdSlot.isPresent()) {
                        String storeCpn = (String) ((SlotEntry) panel.pendingAdSlot.get()).store;
                        cpn = result.cpn;
                        // The slot matches when its stored string equals the event's cpn, and a
                        // null cpn never matches. A match consumes the slot, posts the same page
                        // advance used for auto-advance and returns with pendingAction still
                        // empty.
                        if (storeCpn.equals(cpn)) {
                            panel.pendingAdSlot = Optional.empty();
                            panel.pageRelay.post(new PageAdvanceEvent(2, false));
                            return;
                        }
                    }
                    pendingAction = Optional.of(result);
                    return;
                }
                // The loop behavior depends on both the loaded sequence and the current reel.
                ReelLoopBehavior loopBehavior = panel.resolveLoopBehavior((ReelSequence) panel.reelItems.get(), panel.currentReel);
                if (loopBehavior == ReelLoopBehavior.REEL_LOOP_BEHAVIOR_SINGLE_PLAY) {
                    ExtendableProto currentReel = panel.currentReel;
                    // If the current reel is null, the single-play branch is skipped. The event
                    // then falls through to the auto-advance check, which does nothing because the
                    // behavior is single-play.
                    if (currentReel != null) {
                        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ReelWatchEndpoint.reelWatchEndpoint);
                        ExtensionAccess.verifyExtensionContainingType(currentReel, extension);
                        Object value = ExtensionAccess.getField(currentReel, extension);
                        ReelWatchEndpoint playerResp2 = (ReelWatchEndpoint) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
                        // The single-play command is dispatched only when bit 0x20000 of bitField1
                        // is set. A null command is replaced by the default instance.
                        if ((playerResp2.bitField1 & 0x20000) != 0) {
                            CommandProto cmdProto = playerResp2.singlePlayCommand;
                            if (cmdProto == null) {
                                cmdProto = CommandProto.DEFAULT_INSTANCE;
                            }
                            panel.commandRouter.dispatch(cmdProto);
                        }
                        // Returns even when that bit is clear, so single play never reaches the
                        // auto-advance post.
                        return;
                    }
                }
                // Any other loop behavior leaves the panel unchanged.
                if (loopBehavior == ReelLoopBehavior.REEL_LOOP_BEHAVIOR_AUTO_ADVANCE) {
                    panel.pageRelay.post(new PageAdvanceEvent(2, false));
                }
                break;
        }
    }

    /**
     * Switches the panel to the screen for a new video-stage event. The method runs to the end
     * only when the panel has a current reel, the video title differs from the previous currentCpn
     * and the start descriptor's command carries the reel watch endpoint extension. Each early
     * exit keeps the already updated currentCpn, except the exit for a null endpoint, which
     * restores the old one.
     */
    public final void onVideoChanged(VideoStageEvent event) {
        WatchPanelController panel = this.panel;
        ReelScreenGate reelSettings = panel.reelSettings;
        event.getClass();
        // With dedup off, the check below short-circuits before getAndSet, so an event stored in
        // host stays there. With dedup on, getAndSet reads and clears the stored event in one
        // atomic step, so a stored event can spare the session reset only once.
        boolean dedupEnabled = ((AutoOfflineController) reelSettings.options).isScreenDedupEnabled();
        CommandProto cmdProto = null;
        String str = null;
        String reelSettings_cpn;
        String cpn;
        // A screen already announced for this event keeps the current session.
        if (!dedupEnabled || !Intrinsics.areEqual(((AtomicReference) reelSettings.host).getAndSet(null), event)) {
            // The reset holds panel.lock, the same lock that guards pendingState during deferred
            // interaction binding.
            synchronized (panel.lock) {
                panel.sessionActive = false;
                WatchPanelController.clearState(panel);
            }
        }
        WatchPanelController panel3 = this.panel;
        // The previous title is kept for three uses: to detect a change, to restore it when no
        // endpoint is found, and to give startScreen the prior cpn.
        final String oldReelCpn = panel3.currentCpn;
        ReelVideo video = event != null ? event.video : null;
        if (video != null) {
            reelSettings_cpn = video.getTitle();
        } else {
            reelSettings_cpn = null;
        }
        // currentCpn becomes the video title, or null when the event has no video.
        panel3.currentCpn = reelSettings_cpn;
        if (panel3.currentReel != null) {
            cpn = panel3.currentCpn;
            // Objects.equals treats two nulls as equal, so a change from a null title to another
            // null title also stops here.
            if (!Objects.equals(oldReelCpn, cpn)) {
                panel3.progressLogger.emit(Optional.empty());
                PlaybackStartDescriptor playbackStartDescriptor = video != null ? video.getPlaybackStartDescriptor() : null;
                if (playbackStartDescriptor != null) {
                    CommandProto endpoint = playbackStartDescriptor.descriptorProto;
                    if (endpoint != null) {
                        GeneratedMessageLite.GeneratedExtension watchExtension = ExtensionAccess.checkIsLite(ReelWatchEndpoint.reelWatchEndpoint);
                        ExtensionAccess.verifyExtensionContainingType(endpoint, watchExtension);
                        if (ExtensionAccess.hasField(endpoint, watchExtension)) {
                            // supported is computed once here. It is reused later to decide
                            // whether the playback id is attached to the screen command.
                            boolean supported = panel3.reelSettings.isSupported(endpoint);
                            ReelScreenGate reelSettings2 = panel3.reelSettings;
                            CommandProto userInput = panel3.currentReel;
                            event.getClass();
                            // An unsupported endpoint keeps the descriptor's own command. A
                            // supported one needs readiness to have completed, and then uses the
                            // panel's current reel unless that reel is null or a placeholder. In
                            // that case the event is stored in host, where the dedup check of the
                            // next call will find it.
                            if (reelSettings2.isSupported(endpoint)) {
                                if (((ReadinessState) reelSettings2.readiness).hasCompletedSuccessfully()) {
                                    if (userInput != null && !ReelCommandUtil.isPlaceholder(userInput)) {
                                        endpoint = userInput;
                                    } else {
                                        ((AtomicReference) reelSettings2.host).set(event);
                                        // Readiness has not completed, so no endpoint is found and
                                        // the screen is abandoned below without storing the event.
                                        endpoint = null;
                                    }
                                } else {
                                    endpoint = null;
                                }
                            }
                            // Restoring the old cpn means the next event with this same title is
                            // seen as a change again, so the screen is retried then.
                            if (endpoint == null) {
                                panel3.currentCpn = oldReelCpn;
                                return;
                            }
                            // Video tracking starts here only when the tracker has no session yet.
                            // The error report goes out only when page logging is enabled, and it
                            // is sampled at weight 0.01.
                            if (panel3.playbackTracker.getSession().isEmpty()) {
                                if (((PageContextManager) panel3.pageContextProvider.get()).isLoggingEnabled()) {
                                    GeneratedMessageLite.Builder createBuilder = PanelCounter.DEFAULT_INSTANCE.newBuilderForType();
                                    BuilderAccess.copyOnWrite(createBuilder);
                                    PanelCounter instance5 = (PanelCounter) BuilderAccess.instance(createBuilder);
                                    instance5.index = 5;
                                    instance5.count |= 1;
                                    PanelCounter panelCounter = (PanelCounter) createBuilder.build();
                                    ClientErrorListener reporter = (ClientErrorListener) panel3.loggerProvider.get();
                                    ErrorEventBuilder error = ErrorEvent.builder();
                                    error.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                                    error.type = 411;
                                    error.category = 47;
                                    error.setClientSampleWeight(0.01);
                                    error.setExtension(panelCounter);
                                    error.setMessage("ReelWatchFragmentImpl: reelPendingCsiActionController.start called with empty action logger");
                                    reporter.onLoggable(error.build());
                                }
                                ReelPlaybackTracker tracker = panel3.playbackTracker;
                                int lastStage = tracker.lastVideoStage;
                                GeneratedMessageLite.GeneratedExtension startExtension = ExtensionAccess.checkIsLite(ReelWatchEndpoint.reelWatchEndpoint);
                                ExtensionAccess.verifyExtensionContainingType(endpoint, startExtension);
                                Object startValue = ExtensionAccess.getField(endpoint, startExtension);
                                // video is non-null on this path because the start descriptor came
                                // from it; the start offset passed is 0 and the label is "warm".
                                tracker.startVideoEvent(
                                        6, lastStage,
                                        (ReelWatchEndpoint) (startValue == null ? startExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(startExtension, startValue)),
                                        (PlaybackData) video.getPlaybackDataSupplier().get(), 0L, "warm", panel3.clientState);
                            }

                            // A NO_OP logger is still installed on the sink; the r_uil tag only
                            // records that this case happened.
                            InteractionLogger nextInteraction = panel3.createInteractionLogger(endpoint);
                            if (nextInteraction == InteractionLogger.NO_OP) {
                                panel3.playbackTracker.recordTag("r_uil");
                            }
                            panel3.interactionSink.setLogger(nextInteraction);
                            InteractionSink sink = panel3.interactionSink;
                            // Parent tracking comes from the endpoint's logging extension. When
                            // its parentCsn is empty or its parentVe is 22156, the fragment
                            // arguments are used instead.
                            GeneratedMessageLite.Builder newItemBuilder = UiHelpers.getOptionalItemBuilder(endpoint);
                            if (((ExtensionMessage) BuilderAccess.instance(newItemBuilder)).parentCsn.isEmpty() || ((ExtensionMessage) BuilderAccess.instance(newItemBuilder)).parentVe == 22156) {
                                Bundle trackingData = sink.context.arguments;
                                if (trackingData != null) {
                                    // A temporary command is built from up to three optional
                                    // argument keys, so that getOptionalItem can read the parent
                                    // csn from it the same way it reads a real command.
                                    if (trackingData.containsKey("tracking_interaction_parent_csn")) {
                                        CommandProto defaultCommand = CommandProto.DEFAULT_INSTANCE;
                                        GeneratedMessageLite.ExtendableBuilder createBuilder2 = (GeneratedMessageLite.ExtendableBuilder) defaultCommand.newBuilderForType();
                                        GeneratedMessageLite.Builder createBuilder3 = ExtensionMessage.defaultInstance.newBuilderForType();
                                        String string2 = trackingData.getString("tracking_interaction_parent_csn");
                                        if (string2 != null) {
                                            BuilderAccess.copyOnWrite(createBuilder3);
                                            ExtensionMessage instance4 = (ExtensionMessage) BuilderAccess.instance(createBuilder3);
                                            instance4.bitField0 |= 1;
                                            instance4.parentCsn = string2;
                                        }
                                        if (trackingData.containsKey("tracking_interaction_parent_ve")) {
                                            int int4 = trackingData.getInt("tracking_interaction_parent_ve");
                                            BuilderAccess.copyOnWrite(createBuilder3);
                                            ExtensionMessage veInstance = (ExtensionMessage) BuilderAccess.instance(createBuilder3);
                                            veInstance.bitField0 |= 2;
                                            veInstance.parentVe = int4;
                                        }
                                        // If the key is present but its byte array is null, the
                                        // lowest bit of bitField is cleared and trackingParams is
                                        // reset to the default, instead of leaving the builder
                                        // untouched.
                                        if (trackingData.containsKey("tracking_interaction_click_tracking_params")) {
                                            byte[] byteArray = trackingData.getByteArray("tracking_interaction_click_tracking_params");
                                            if (byteArray != null) {
                                                ByteString clickCid = ByteString.copyFrom(byteArray);
                                                BuilderAccess.copyOnWrite(createBuilder2);
                                                CommandProto instance5 = (CommandProto) BuilderAccess.instance(createBuilder2);
                                                clickCid.getClass();
                                                instance5.bitField |= 1;
                                                instance5.trackingParams = clickCid;
                                            } else {
                                                BuilderAccess.copyOnWrite(createBuilder2);
                                                CommandProto instance6 = (CommandProto) BuilderAccess.instance(createBuilder2);
                                                instance6.bitField &= -2;
                                                instance6.trackingParams = defaultCommand.trackingParams;
                                            }
                                        }
                                        createBuilder2.setExtension(ExtensionType.loggingExtension, (ExtensionMessage) createBuilder3.build());
                                        cmdProto = (CommandProto) createBuilder2.build();
                                    }
                                    ExtensionMessage optionalItem = UiHelpers.getOptionalItem(cmdProto);
                                    if (optionalItem != null) {
                                        str = optionalItem.parentCsn;
                                    }
                                }
                                // Of the fallback data, only the parent csn is written onto the
                                // endpoint's logging builder, and only when one was found.
                                if (str != null) {
                                    BuilderAccess.copyOnWrite(newItemBuilder);
                                    ExtensionMessage instance7 = (ExtensionMessage) BuilderAccess.instance(newItemBuilder);
                                    instance7.bitField0 |= 1;
                                    instance7.parentCsn = str;
                                }
                            }
                            // screenCommand is the chosen endpoint with its logging extension
                            // replaced by the possibly updated one. Every later step uses it.
                            GeneratedMessageLite.ExtendableBuilder createBuilder4 = (GeneratedMessageLite.ExtendableBuilder) endpoint.toBuilder();
                            createBuilder4.setExtension(ExtensionType.loggingExtension, (ExtensionMessage) newItemBuilder.build());
                            CommandProto screenCommand = (CommandProto) createBuilder4.build();
                            String oldReelCpn4 = panel3.currentCpn;
                            // Registration needs a cpn; a null title skips it, but the screen
                            // setup continues.
                            if (oldReelCpn4 != null) {
                                SessionController sessionController = panel3.sessionController;
                                screenCommand.getClass();
                                SessionState sessionState = sessionController.currentState();
                                ((ScreenRegistry) sessionController.registry).register(sessionState, screenCommand, oldReelCpn4);
                            }
                            // The playback id is attached only for supported endpoints whose video
                            // has a player response.
                            if (supported) {
                                PlayerResponse playerData3 = video.getPlayerResponse();
                                if (playerData3 != null) {
                                    panel3.sessionController.attachPlaybackId(screenCommand, playerData3.getPlaybackId());
                                }
                            }
                            ReelPlaybackController reelPlayback2 = panel3.reelPlayback;
                            Optional optional7 = Optional.of(panel3.reelPager);
                            String oldReelCpn6 = panel3.currentCpn;
                            // The span covers the playback controller's new-screen handling. On
                            // the normal path it is closed just after the try block; on failure
                            // the catch closes it.
                            TraceScope traceSection2 = Tracing.beginSpan(100, "ReelPlaybackController.onNewScreen");
                            try {
                                AutoOfflineController experimentFlagsImpl2 = reelPlayback2.experiments;
                                // Unless this flag is on, current playback is released before the
                                // new screen loads. An EmptyAction is dispatched before any of the
                                // checks below, so it goes out even when a warning path is taken.
                                if (!((ExperimentFlags) experimentFlagsImpl2.experimentFlags).getBooleanFlagSafe(177, 45758736L, false)) {
                                    reelPlayback2.release();
                                }
                                ReelCommandDispatcher reelCommandDispatcher3 = reelPlayback2.dispatcher;
                                reelCommandDispatcher3.dispatch(new EmptyAction());
                                if (optional7.isEmpty()) {
                                    ((LogContext) ((LogContext) ReelPlaybackController.LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/reel/internal/player/ReelPlaybackController", "onNewScreen", 268, "ReelPlaybackController.java")).log("No reel navigator.");
                                } else if (oldReelCpn6 == null) {
                                    ((LogContext) ((LogContext) ReelPlaybackController.LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/reel/internal/player/ReelPlaybackController", "onNewScreen", 272, "ReelPlaybackController.java")).log("No cpn.");
                                } else {
                                    // When getReelIndex returns Long.MIN_VALUE, the code only logs
                                    // a warning and loads nothing.
                                    long b2 = ((ReelNavigator) optional7.get()).getReelIndex(screenCommand);
                                    if (b2 == Long.MIN_VALUE) {
                                        ((LogContext) ((LogContext) ReelPlaybackController.LOGGER.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/reel/internal/player/ReelPlaybackController", "onNewScreen", 277, "ReelPlaybackController.java")).log("No reel watch endpoint.");
                                    } else {
                                        ReelNavigator navigator = (ReelNavigator) optional7.get();
                                        ReelPlayer player = reelPlayback2.player;
                                        Executor executor = reelPlayback2.executor;
                                        // Each new screen gets a fresh listener with an empty set,
                                        // which replaces the previous prefetchHandler.
                                        HashSet set = new HashSet<>();
                                        HandlerFactory handlerFactory = reelPlayback2.handlerFactory;
                                        reelPlayback2.prefetchHandler = new ReelStateListener(oldReelCpn6, b2, reelCommandDispatcher3, navigator, player, executor, set, experimentFlagsImpl2, screenCommand, handlerFactory);
                                        // With async loading, the load task runs on the executor
                                        // and its outcome goes to the callback. Otherwise the
                                        // screen loads directly with the listener just stored.
                                        // Either way, ScreenChangedAction is dispatched right
                                        // after, without waiting for an async load to finish.
                                        if (experimentFlagsImpl2.isAsyncLoadEnabled()) {
                                            FutureCallbacks.addCallback(FutureUtils.submit(new ChainedAsyncTask(reelPlayback2, screenCommand, 5), executor), new CaseDispatchConsumer(reelPlayback2, oldReelCpn6, 13, null));
                                        } else {
                                            ReelStateListener reelStateListener2 = reelPlayback2.prefetchHandler;
                                            reelStateListener2.getClass();
                                            player.loadScreen(screenCommand, oldReelCpn6, null, reelStateListener2, LoadOptions.DEFAULT);
                                        }
                                        reelCommandDispatcher3.dispatch(new ScreenChangedAction(screenCommand));
                                    }
                                }
                            } catch (Throwable th3) {
                                // Close the trace section without hiding the original failure.
                                try {
                                    traceSection2.close();
                                } catch (Throwable th4) {
                                    th3.addSuppressed(th4);
                                }
                                throw th3;
                            }
                            traceSection2.close();
                            // Prefetches the item that follows. A reel not served from cache has
                            // its parent looked up by expiry, and the parent's next child is
                            // prefetched when it has a reel watch endpoint.
                            if (((ExperimentFlags) panel3.featureHolder.flags).getBooleanFlagSafe(65, 45767989L, false)) {
                                ReelItem reelItem6 = panel3.reelPager.findReelItem(screenCommand);
                                if (reelItem6 != null && !reelItem6.fromCache) {
                                    Optional findReelByTime = panel3.reelPager.findReelByTime(reelItem6.expiry);
                                    // The values read back from this callback's primary and
                                    // secondary fields are cast to this listener and to the reel
                                    // item.
                                    ReelPrefetchCallback reelItem7 = new ReelPrefetchCallback(this, reelItem6, 0);
                                    if (true == findReelByTime.isPresent()) {
                                        ReelItem reelItem8 = (ReelItem) findReelByTime.get();
                                        Object panel2 = reelItem7.primary;
                                        Object reelItem4 = reelItem7.secondary;
                                        // The next child index is the reel's timestamp plus one. A
                                        // timestamp of 3 picks children.get(4), which exists only
                                        // when the parent has at least five children. The long is
                                        // narrowed to an int before the bounds check.
                                        long nextIndex = ((ReelItem) reelItem4).timestamp + 1L;
                                        List children = reelItem8.children;
                                        int i = (int) nextIndex;
                                        if (i < children.size()) {
                                            CommandProto pageConfig = ((ReelItem) children.get(i)).pageConfig;
                                            if (pageConfig != null && ReelCommandUtil.getReelWatchEndpoint(pageConfig) != null) {
                                                ((ReelPlayerEventListener) panel2).panel.reelPlayback.prefetch(pageConfig);
                                            }
                                        }
                                    }
                                }
                            }
                            // A screen the sink already knows only needs the cpn bound to the
                            // interaction logger; an unknown screen is started instead. An empty
                            // cpn skips the binding altogether.
                            if (panel3.interactionSink.hasScreen(screenCommand)) {
                                if (!TextUtils.isEmpty(panel3.currentCpn)) {
                                    // When deferred interaction is on and the flag below is off,
                                    // binding is coordinated through pendingState under
                                    // panel.lock. A value of 3 binds now and moves pendingState to
                                    // 1; any other value is set to 2 without binding.
                                    if (panel3.featureHolder.isDeferredInteractionEnabled()) {
                                        FlagBufferStore experimentFlagsImpl3 = panel3.experimentFlags;
                                        int defaultFlag = FeatureFlagDefaults.baseValue;
                                        if (experimentFlagsImpl3.getBoolean(1073830416)) {
                                            String oldReelCpn8 = panel3.currentCpn;
                                            oldReelCpn8.getClass();
                                            nextInteraction.bindCpn(oldReelCpn8);
                                        } else {
                                            synchronized (panel3.lock) {
                                                if (panel3.pendingState == 3) {
                                                    String oldReelCpn10 = panel3.currentCpn;
                                                    oldReelCpn10.getClass();
                                                    nextInteraction.bindCpn(oldReelCpn10);
                                                    panel3.pendingState = 1;
                                                } else {
                                                    panel3.pendingState = 2;
                                                }
                                            }
                                        }
                                    } else {
                                        String oldReelCpn11 = this.panel.currentCpn;
                                        oldReelCpn11.getClass();
                                        nextInteraction.bindCpn(oldReelCpn11);
                                    }
                                }
                            } else {
                                WatchPanelController panel4 = this.panel;
                                Optional optional18;
                                InteractionSink interactionSink = panel4.interactionSink;
                                String currentCpn = panel4.currentCpn;
                                // Orientation is read from the panel's context at this moment and
                                // passed along with the screen.
                                boolean isPortrait = WatchPanelController.isPortrait(panel4.getContext());
                                ClientState clientState2 = panel4.clientState;
                                // startScreen gets a child index only when the flag is on, a reel
                                // is found for pendingTime, that reel is child-indexed and its
                                // childIndex is non-null. Every other case passes an empty
                                // Optional.
                                if (!panel4.featureHolder.isChildIndexEnabled()) {
                                    optional18 = Optional.empty();
                                } else {
                                    optional18 = panel4.reelPager.findReelByTime(panel4.pendingTime);
                                    if ((true != optional18.isPresent() || true == ((ReelItem) optional18.get()).isChildIndexed())) {
                                        if (true == optional18.isPresent()) {
                                            optional18 = Optional.ofNullable(((ReelItem) optional18.get()).childIndex);
                                        } else {
                                            optional18 = Optional.empty();
                                        }
                                    } else {
                                        optional18 = Optional.empty();
                                    }
                                }
                                interactionSink.startScreen(nextInteraction, screenCommand, oldReelCpn, currentCpn, true, isPortrait, clientState2, optional18);
                            }
                            WatchPanelController panel5 = this.panel;
                            // Once the screen is set up, the command is remembered, the
                            // pending-screen flag is cleared and the player response is refreshed
                            // from the video.
                            panel5.lastCommand = Optional.of(screenCommand);
                            panel5.newScreenPending = false;
                            panel5.updatePlayerResponse(video.getPlayerResponse());
                            // screenCommand is always built above, so only the extension and bit
                            // 0x8000000 of bitField0 decide whether the screen-enter command is
                            // dispatched. A null command is replaced by the default instance.
                            if (screenCommand != null) {
                                GeneratedMessageLite.GeneratedExtension screenExtension = ExtensionAccess.checkIsLite(ReelWatchEndpoint.reelWatchEndpoint);
                                ExtensionAccess.verifyExtensionContainingType(screenCommand, screenExtension);
                                if (ExtensionAccess.hasField(screenCommand, screenExtension)) {
                                    GeneratedMessageLite.GeneratedExtension commandExtension = ExtensionAccess.checkIsLite(ReelWatchEndpoint.reelWatchEndpoint);
                                    ExtensionAccess.verifyExtensionContainingType(screenCommand, commandExtension);
                                    Object fieldValue = ExtensionAccess.getField(screenCommand, commandExtension);
                                    ReelWatchEndpoint playerResp2 = (ReelWatchEndpoint) (fieldValue == null ? commandExtension.getDefaultValue() : ExtensionAccess.fromFieldSetType(commandExtension, fieldValue));
                                    if ((playerResp2.bitField0 & 0x8000000) != 0) {
                                        CommandRouter commandRouter2 = panel5.commandRouter;
                                        CommandProto clickCallback = playerResp2.screenEnterCommand;
                                        if (clickCallback == null) {
                                            clickCallback = CommandProto.DEFAULT_INSTANCE;
                                        }
                                        commandRouter2.dispatch(clickCallback);
                                    }
                                }
                            }
                            panel5.refreshOverlay();
                        }
                    }
                }
            }
        }
    }

    /**
     * Ends startup timing for cpn and passes the elapsed time to the session and the debug panel.
     * j stays 0 unless this call is the one that ends an active tracker session, so any later call
     * reports a latency of 0.
     */
    public final void onFirstFrameRendered(String cpn) {
        long j = 0;
        ReelPlaybackTracker tracker = this.panel.playbackTracker;
        synchronized (tracker.lock) {
            if (!tracker.sessionEnded && tracker.isSessionActive(cpn)) {
                StartupMonitor sm = tracker.startupMonitor;
                StartupState res = sm.state;
                FlagBufferStore ff = sm.flags;
                boolean skip = false;
                int state = FeatureFlagDefaults.baseValue;
                // With this flag on, the monitor is reset first, and stage marking is skipped if
                // the state read before the reset had finished or aborted.
                if (ff.getBoolean(1073831078)) {
                    sm.reset();
                    if (res.isFinished() || res.isAborted()) {
                        skip = true;
                    }
                }
                if (!skip) {
                    res.markStage(62);
                    // r11 is read from the monitor after any reset, while res was read before it.
                    StartupState r11 = sm.state;
                    StartupTracer.trace(256);
                    LatencyTimer timer = sm.timer;
                    if (timer != null) {
                        timer.open();
                    }
                    if (sm.shouldRecord(204, 1)) {
                        r11.enableMark(33);
                        r11.recordMark(33);
                        r11.marks.add(32);
                    }
                }
                // Setting sessionEnded makes this run at most once per session, because the outer
                // check rejects ended sessions. For example, a session started at 1000 ms with the
                // clock at 1850 ms gives j = 850.
                if (tracker.session != null) {
                    SpeechNetworkUtil.endTrace(tracker.context, TraceType.SHORTS_PLAYBACK, "");
                    j = tracker.clock.getInstant().toEpochMilli();
                    tracker.recordTag("r_tr");
                    tracker.sessionEnded = true;
                    long v = (j - tracker.sessionStartMillis);
                    j = v;
                }
            }
        }

        AccountSource user2 = this.panel.sourceHolder.source;
        if (user2 != null) {
            ReelPlaybackTracker tracker3 = this.panel.playbackTracker;
            int buyFlow = user2.getCount();
            // This block checks the session again under the lock but not sessionEnded. The count
            // is added on every call that finds an account source while the session is active for
            // cpn.
            synchronized (tracker3.lock) {
                if (tracker3.session != null && tracker3.isSessionActive(cpn)) {
                    GeneratedMessageLite.Builder clientConfig4 = ReelCountInfo.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(clientConfig4);
                    ReelCountInfo instance4 = (ReelCountInfo) BuilderAccess.instance(clientConfig4);
                    instance4.bitField0 |= 1;
                    instance4.count = buyFlow;
                    ReelCountInfo clientConfig5 = (ReelCountInfo) clientConfig4.build();
                    GeneratedMessageLite.Builder clientConfig = ClientConfig.defaultInstance.newBuilderForType();
                    BuilderAccess.copyOnWrite(clientConfig);
                    ClientConfig instance = (ClientConfig) BuilderAccess.instance(clientConfig);
                    clientConfig5.getClass();
                    instance.reelCountInfo = clientConfig5;
                    instance.bitField1 |= 8;
                    ClientConfig clientConfig2 = (ClientConfig) clientConfig.build();
                    tracker3.session.addClientConfig(clientConfig2);
                }
            }
        }

        WatchPanelController panel2 = this.panel;
        DebugPanel debugPanel = panel2.debugPanel;
        if (debugPanel != null) {
            DebugRow reelCountRender = debugPanel.fieldRow;
            // The latency is written even when it is 0.
            reelCountRender.setLatency(j);

            PrefetchSource source4 = debugPanel.source;
            if (source4 != null) {
                // The label is "Early" once the source has started, and "Idle" otherwise.
                String timeTracker2 = true != source4.hasStarted ? "Idle" : "Early";
                ReelItem reelItem = (ReelItem) CollectionsKt.firstOrNull(source4.config.getItems());
                String descriptor = reelItem != null ? reelItem.describeState() : null;

                // An INFLIGHT player state wins unless the item reports NONE, and a null
                // descriptor becomes INFLIGHT too. Otherwise a null or NONE descriptor becomes
                // NET, and any other value is kept.
                if (Intrinsics.areEqual(source4.playerState, "INFLIGHT") && !Intrinsics.areEqual(descriptor, "NONE")) {
                    descriptor = "INFLIGHT";
                } else if (descriptor == null || Intrinsics.areEqual(descriptor, "NONE")) {
                    descriptor = "NET";
                }

                long attachDelta = source4.getAttachDelay();
                String statusLabel = StringHelpers.concat(descriptor, timeTracker2, "|PR:");
                // A negative attach delay drops the att part. For example, j = 850 and attachDelta
                // = 120 give "0.85s (att:0.12s) [label]"; with attachDelta = -1 the text is "0.85s
                // [label]". Locale.US keeps the dot as the decimal separator.
                if (attachDelta >= 0) {
                    String formatted = String.format(Locale.US, "%.2fs (att:%.2fs) [%s]", Float.valueOf(((float) j) / 1000.0f), Float.valueOf(((float) attachDelta) / 1000.0f), statusLabel);
                    reelCountRender.setText(formatted);
                } else {
                    String formatted = String.format(Locale.US, "%.2fs [%s]", Float.valueOf(((float) j) / 1000.0f), statusLabel);
                    reelCountRender.setText(formatted);
                }
                debugPanel.refreshDebugRows();
            }

            // The panel is invalidated whether or not a prefetch source exists.
            panel2.debugPanel.invalidate();
        }
    }
}
