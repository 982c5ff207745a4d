/*
 * Handles each ReelPageItem delivered to a ReelWatchFragment by branching on
 * SharedHelpers.variantIndex. Index 0 is a root change, 1 a plain command, and 3 an item that may
 * carry an item renderer; indices 2 and 4 are accepted and dropped, and any other index throws.
 * The root-change path is the long one. It clears playback state, logs navigation, records the
 * entry key and root command, and then starts or drops playback under fragment.lock. After that it
 * renders and publishes root-entry data and finally restores any pending playback state. The
 * command path undoes the cold-config wiring, hides the retained player container and cancels
 * auto-advance. All state lives on the shared fragment; the consumer keeps only that reference.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.view.ViewGroup;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ReelPageItemConsumer implements Consumer {
    public final ReelWatchFragment fragment;

    public ReelPageItemConsumer(ReelWatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ReelPageItem item = (ReelPageItem) obj;
        // variantIndex picks the branch, and the matching subtype cast in each case depends on
        // that index agreeing with the item's class.
        switch (SharedHelpers.variantIndex(item)) {
            case 0:
                RootChangedPageItem rootChanged = (RootChangedPageItem) item;
                boolean preserveState = rootChanged.preserveState;
                CommandProto command = rootChanged.command;
                ReelEntry entry = rootChanged.entry;
                // Eligibility is taken once, before this item changes anything, and both playback
                // decisions under the lock reuse it. The pending-state check near the end asks
                // again, after the fragment has been updated.
                boolean eligible = this.fragment.pendingStateTracker.isEligible(command);
                PlaybackStateHolder playbackStateHolder = this.fragment.playbackStateHolder;
                // The holder is disabled and emptied before any new root state is built, so
                // nothing from the previous root is read during the steps below.
                playbackStateHolder.enabled = false;
                playbackStateHolder.setValue(null);
                // With cold config enabled, a root change wires the engagement panel controller
                // into the cipher's value and starts the session monitor; a command item (case 1)
                // reverses both, setting value to null and calling onStop.
                if (this.fragment.featureConfig.isColdConfigEnabled()) {
                    ((KeystoreCipher) this.fragment.keystoreCipherProvider.get()).value = (EngagementPanelController) this.fragment.engagementPanelControllerProvider.get();
                    ((SessionMonitor) this.fragment.sessionMonitorProvider.get()).onStart();
                }
                // The root command handler runs only when the command lacks the RootEntryMessage
                // extension, and only for a kind-four preview config or when the experiment flag
                // is set.
                if (ElementsUtil2.isKindFour(entry.getPreviewConfig()) || ((ExperimentFlags) this.fragment.featureConfig.experimentFlags).getBooleanFlagSafe(180, 45760508, false)) {
                    GeneratedMessageLite.GeneratedExtension rootExtension = RootEntryMessage.extension;
                    GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(rootExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, checkedExtension);
                    if (!ExtensionAccess.hasField(command, checkedExtension)) {
                        this.fragment.rootCommandHandler.onRootCommand(command);
                    }
                }
                // A root with preserved state is logged only if the fragment allows continuation
                // logging; a fresh root is logged whenever shouldLog accepts the command.
                if (this.fragment.navigationLogger.shouldLog(command) && (!preserveState || this.fragment.canLogContinuation())) {
                    InteractionLogger logger = this.fragment.createLogger(command);
                    if (this.fragment.featureConfig.isSmartDownloadEnabled()) {
                        int defaultFlagId = ClientFlagIds.DEFAULT_ID;
                        // Nonce handling is skipped entirely when the client flag is enabled.
                        // Otherwise, under the lock, a nonce is attached only if one exists and
                        // nonceState is 2, which then moves to 1. In every other case nonceState
                        // becomes 3 and the logger gets no nonce.
                        if (!this.fragment.clientFlags.isEnabled(1073830416)) {
                            synchronized (this.fragment.lock) {
                                if (this.fragment.currentNonce == null || this.fragment.nonceState != 2) {
                                    this.fragment.nonceState = 3;
                                } else {
                                    logger.setNonce(this.fragment.currentNonce);
                                    this.fragment.nonceState = 1;
                                }
                            }
                        }
                    }
                    this.fragment.navigationLogger.attach(logger);
                    // currentNonce is passed as is, so it may be null here when none was attached
                    // above.
                    this.fragment.navigationLogger.logNavigation(logger, command, this.fragment.currentNonce, null, false, ReelWatchFragment.layoutType(this.fragment.getContext()), this.fragment.navigationSource, this.fragment.entryContext(entry));
                }
                this.fragment.awaitingRoot.set(false);
                // The key stored here is what entryStore.find looks up later in this branch, so
                // the choice between expiry and timestamp decides which stored entry is found.
                if (this.fragment.featureConfig.preferExpiryKey()) {
                    this.fragment.currentEntryKey = entry.expiry;
                } else {
                    this.fragment.currentEntryKey = entry.timestamp;
                }
                this.fragment.currentRootCommand = command;
                synchronized (this.fragment.lock) {
                    // Nothing starts if playback already started or the command is eligible. A
                    // fresh root always starts playback. A root with preserved state starts it
                    // only when a previous entry type name is known and differs from the new one:
                    // last "A" and new "B" starts, while a null last name does not.
                    if (!(this.fragment.playbackStarted || eligible)) {
                        if (preserveState) {
                            String lastTypeName = this.fragment.lastEntryTypeName;
                            if (lastTypeName != null && !lastTypeName.equals(entry.getTypeName())) {
                                this.fragment.playbackStarted = true;
                                this.fragment.startPlayback();
                            }
                        } else {
                            this.fragment.playbackStarted = true;
                            this.fragment.startPlayback();
                        }
                    }
                    // A leftover delayed playback is dropped with a warning only when all of these
                    // hold: the deferred-playback feature is off, the command is not eligible, a
                    // delayed runnable is present, deferPlayback is set, and state is not
                    // preserved.
                    if (!(this.fragment.featureConfig.deferredPlaybackEnabled() || eligible || !this.fragment.delayedPlayback.isPresent() || !this.fragment.deferPlayback || preserveState)) {
                        UiHelpers.logWarning(Severity.WARNING, LogCategory2.reels, "Last delayed ReelItemPlayback not processed during root change");
                        this.fragment.delayedPlayback = Optional.empty();
                    }
                }
                GeneratedMessageLite.GeneratedExtension rootEntryExtension = RootEntryMessage.extension;
                GeneratedMessageLite.GeneratedExtension rootCheck = ExtensionAccess.checkIsLite(rootEntryExtension);
                ExtensionAccess.verifyExtensionContainingType(command, rootCheck);
                // Everything from here to the auto-advance timer runs only when the command
                // carries a RootEntryMessage extension.
                if (ExtensionAccess.hasField(command, rootCheck)) {
                    Optional entryContext = this.fragment.entryContext(entry);
                    GeneratedMessageLite.GeneratedExtension argumentCheck = ExtensionAccess.checkIsLite(rootEntryExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, argumentCheck);
                    Checks.requireTrue(ExtensionAccess.hasField(command, argumentCheck));
                    GeneratedMessageLite.GeneratedExtension valueCheck = ExtensionAccess.checkIsLite(rootEntryExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, valueCheck);
                    Object fieldValue = ExtensionAccess.getField(command, valueCheck);
                    // A missing field value falls back to the extension's default
                    // RootEntryMessage, so rootEntry is never null below.
                    RootEntryMessage rootEntry = (RootEntryMessage) (fieldValue != null ? ExtensionAccess.fromFieldSetType(valueCheck, fieldValue) : valueCheck.getDefaultValue());
                    InteractionLogger rootLogger = this.fragment.createLogger(command);
                    // This logs only when shouldLog rejected the command, and it passes no nonce,
                    // so the earlier logging branch and this one never both log the same command.
                    if (!this.fragment.navigationLogger.shouldLog(command)) {
                        this.fragment.navigationLogger.attach(rootLogger);
                        this.fragment.navigationLogger.logNavigation(rootLogger, command, null, null, false, ReelWatchFragment.layoutType(this.fragment.getContext()), this.fragment.navigationSource, entryContext);
                    }
                    Optional storedEntry = this.fragment.entryStore.find(this.fragment.currentEntryKey);
                    // Only the resolver's target, the fragment, is used: a stored entry is
                    // replaced by fragment.resolveEntry's result, and a null result becomes an
                    // empty Optional.
                    IndexedFunction resolver = new IndexedFunction(this.fragment, 17);
                    // Resolve the stored entry through the fragment.
                    if (storedEntry.isPresent()) {
                        Object storedValue = storedEntry.get();
                        Object resolverTarget = resolver.target;
                        ReelEntry found = (ReelEntry) storedValue;
                        storedEntry = Optional.ofNullable(((ReelWatchFragment) resolverTarget).resolveEntry(found));
                    }
                    if (storedEntry.isPresent()) {
                        ByteString trackingData = ((ReelEntry) storedEntry.get()).trackingData;
                        // When the resolved entry has tracking data, it is attached to the root
                        // logger as a visual element container.
                        if (trackingData != null) {
                            rootLogger.addVisualElementContainer(new ByteArrayRequest(trackingData, null));
                        }
                    }
                    ReelPageRequest reelPageRequest = this.fragment.pageRequest;
                    // The player view is rendered only when the resolved entry exists, its
                    // prefetch config enables the player, and its named value has bit 0x10 of
                    // bitField set.
                    if (!storedEntry.isEmpty() && ReelPageRequest.isPlayerEnabled(((ReelEntry) storedEntry.get()).getPrefetchConfig())) {
                        Optional optionalNamedValue = ElementsUtil2.getOptionalNamedValue(((ReelEntry) storedEntry.get()).getPrefetchConfig());
                        if (optionalNamedValue.isPresent() && (((NamedValueMessage) optionalNamedValue.get()).bitField & 16) != 0) {
                            GeneratedMessageLite.ExtendableMessage content = ((NamedValueMessage) optionalNamedValue.get()).content;
                            // A null content message is swapped for the default container, so the
                            // animation extension read below returns its default value instead of
                            // failing.
                            if (content == null) {
                                content = ExtensionContainer.DEFAULT_INSTANCE;
                            }
                            GeneratedMessageLite.GeneratedExtension animationCheck = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                            ExtensionAccess.verifyExtensionContainingType(content, animationCheck);
                            Object animationValue = ExtensionAccess.getField(content, animationCheck);
                            DetailContainer detailContainer = (DetailContainer) (animationValue == null ? animationCheck.getDefaultValue() : ExtensionAccess.fromFieldSetType(animationCheck, animationValue));
                            if (reelPageRequest.retainedState.isEmpty()) {
                                PlayerCallbacks playerCallbacks = reelPageRequest.playerCallbacks;
                                String emptyStateText = reelPageRequest.context.getResources().getString(2132019385);
                                Optional.empty();
                                ((Optional) playerCallbacks.target).isPresent();
                                throw null;
                            }
                            // The model is rendered asynchronously into the shared player view.
                            // The retained ViewGroup's children are then replaced by that view,
                            // and the group is shown (0 is View.VISIBLE); case 1 hides it again
                            // with View.GONE.
                            RenderModel renderModel = reelPageRequest.playerConfig.createModel(detailContainer);
                            RenderContext renderContext = new RenderContext();
                            InteractionLogger pageLogger = reelPageRequest.eventBus.getLogger();
                            renderContext.setLogger(pageLogger);
                            ComponentRenderer renderer = reelPageRequest.playerView;
                            renderer.renderAsync(renderContext, renderModel, false, false);
                            ((ViewGroup) reelPageRequest.retainedState.get()).removeAllViews();
                            ((ViewGroup) reelPageRequest.retainedState.get()).addView(renderer.getView2());
                            ((ViewGroup) reelPageRequest.retainedState.get()).setVisibility(0);
                        }
                    }
                    // The new root entry is published and the override is cleared with an empty
                    // Optional, so subscribers see the fresh root without a stale override.
                    this.fragment.rootEntrySubject.publish(rootEntry);
                    this.fragment.overrideSubject.publish(Optional.empty());
                    if (this.fragment.featureConfig.autoAdvanceEnabled()) {
                        // The timer needs three things: bit 0x20 on the root entry, bit 0x2 on its
                        // auto-advance config, and a positive delay, which is converted to
                        // milliseconds. A delay of 5 seconds starts a 5000 ms timer, while a delay
                        // of 0 starts none. A null config is replaced by DEFAULT at each read.
                        if ((rootEntry.bitField & 32) != 0) {
                            AutoAdvanceConfig autoAdvanceConfig = rootEntry.autoAdvanceConfig;
                            if (autoAdvanceConfig == null) {
                                autoAdvanceConfig = AutoAdvanceConfig.DEFAULT;
                            }
                            if ((autoAdvanceConfig.bitField & 2) != 0) {
                                AutoAdvanceConfig autoAdvanceConfig2 = rootEntry.autoAdvanceConfig;
                                if (autoAdvanceConfig2 == null) {
                                    autoAdvanceConfig2 = AutoAdvanceConfig.DEFAULT;
                                }
                                if (autoAdvanceConfig2.delaySeconds > 0) {
                                    AutoAdvanceConfig autoAdvanceConfig3 = rootEntry.autoAdvanceConfig;
                                    if (autoAdvanceConfig3 == null) {
                                        autoAdvanceConfig3 = AutoAdvanceConfig.DEFAULT;
                                    }
                                    long delaySeconds = autoAdvanceConfig3.delaySeconds;
                                    ((AutoAdvanceController) this.fragment.autoAdvanceControllerProvider.get()).startAutoAdvanceTimer(delaySeconds * 1000);
                                }
                            }
                        }
                    }
                }
                // The overlay flags are reset only when the reset feature is on and keeping them
                // is not configured.
                if (this.fragment.featureConfig.resetOverlayFlagsEnabled() && !this.fragment.featureConfig.keepOverlayFlags()) {
                    this.fragment.overlayVisibleSubject.publish(false);
                    this.fragment.overlayExpandedSubject.publish(false);
                }
                // Loading is cleared on every root change, whether or not the root-entry block
                // ran.
                this.fragment.loadingSubject.publish(Boolean.valueOf(false));
                if (((ExperimentFlags) this.fragment.featureConfig.appContext).getBooleanFlagSafe(137, 45881522, false) && entry.isPlaceholder()) {
                    this.fragment.reloadPlaceholder();
                }
                ReelWatchFragment reelWatchFragment = this.fragment;
                // The panel visibility is recomputed from the current top panel of the engagement
                // panel controller.
                reelWatchFragment.applyPanelVisibility(reelWatchFragment.panelVisibilityHelper.shouldShow(((EngagementPanelController) reelWatchFragment.panelVisibilityHelper.settings.get()).getTopPanel(), false, false));
                PendingStateTracker pendingStateTracker = this.fragment.pendingStateTracker;
                PendingPlaybackState pendingState = null;
                // Pending state is used only when the store enables it and the command is not
                // type-four empty. An eligible command takes the saved state from the host
                // reference; an ineligible one clears it, so a later root cannot pick up stale
                // state.
                if (((AutoOfflineController) pendingStateTracker.store).pendingStateEnabled() && !ElementsUtil2.isTypeFourEmpty(command)) {
                    if (pendingStateTracker.isEligible(command)) {
                        pendingState = (PendingPlaybackState) ((AtomicReference) pendingStateTracker.host).get();
                    } else {
                        ((AtomicReference) pendingStateTracker.host).set(null);
                    }
                }
                if (pendingState != null) {
                    this.fragment.pendingStateConsumer.restore(pendingState);
                    return;
                }
                return;
            case 1:
                CommandProto commandProto = ((CommandPageItem) item).command;
                if (this.fragment.featureConfig.isColdConfigEnabled()) {
                    ((KeystoreCipher) this.fragment.keystoreCipherProvider.get()).value = null;
                    ((SessionMonitor) this.fragment.sessionMonitorProvider.get()).onStop();
                }
                GeneratedMessageLite.GeneratedExtension commandRootExtension = RootEntryMessage.extension;
                GeneratedMessageLite.GeneratedExtension commandRootCheck = ExtensionAccess.checkIsLite(commandRootExtension);
                ExtensionAccess.verifyExtensionContainingType(commandProto, commandRootCheck);
                // The retained player container is hidden (8 is View.GONE) only for commands
                // carrying a root entry, and only if the container exists.
                if (ExtensionAccess.hasField(commandProto, commandRootCheck) && this.fragment.pageRequest.retainedState.isPresent()) {
                    ((ViewGroup) this.fragment.pageRequest.retainedState.get()).setVisibility(8);
                }
                if (this.fragment.featureConfig.autoAdvanceEnabled()) {
                    ((AutoAdvanceController) this.fragment.autoAdvanceControllerProvider.get()).cancelAutoAdvance();
                }
                if (this.fragment.featureConfig.isSmartDownloadEnabled()) {
                    // Resetting nonceState to 1 here means the next root change's nonce check
                    // attaches no nonce unless something sets it back to 2.
                    this.fragment.nonceState = 1;
                }
                if (this.fragment.featureConfig.deferredPlaybackEnabled()) {
                    this.fragment.resetDeferredPlayback();
                }
                // This applies only when deferring is on and the command is not supported by the
                // pending-state tracker. Under the lock, if playback has not started and the flag
                // is on, a queued delayed runnable is removed from the handler and run at once,
                // and then playback starts. With the flag off, playback is only marked as started,
                // without being started.
                if (this.fragment.deferPlayback && !this.fragment.pendingStateTracker.isSupported(commandProto)) {
                    synchronized (this.fragment.lock) {
                        if (!this.fragment.playbackStarted) {
                            if (this.fragment.flags.getBooleanFlagSafe(147, 45732500, false)) {
                                if (this.fragment.delayedPlayback.isPresent()) {
                                    this.fragment.handler.removeCallbacks((Runnable) this.fragment.delayedPlayback.get());
                                    ((Runnable) this.fragment.delayedPlayback.get()).run();
                                }
                                this.fragment.startPlayback();
                            }
                            this.fragment.playbackStarted = true;
                        }
                    }
                    return;
                }
                return;
            case 2:
                // Variants 2 and 4 are accepted but have no effect.
                IgnoredReelPageItem ignoredItem = (IgnoredReelPageItem) item;
                return;
            case 3:
                RendererPageItem rendererItem = (RendererPageItem) item;
                GeneratedMessageLite.GeneratedExtension rendererExtension = ItemRendererMessage.extension;
                GeneratedMessageLite.GeneratedExtension rendererCheck = ExtensionAccess.checkIsLite(rendererExtension);
                ExtensionAccess.verifyExtensionContainingType(rendererItem.message, rendererCheck);
                // A command is dispatched only when the message carries an ItemRendererMessage
                // extension and bit 0x10000000 of the renderer's bitField is set. A null command
                // is sent as the default CommandProto.
                if (ExtensionAccess.hasField(rendererItem.message, rendererCheck)) {
                    GeneratedMessageLite.GeneratedExtension rendererExtension2 = ItemRendererMessage.extension;
                    GeneratedMessageLite.GeneratedExtension rendererValueCheck = ExtensionAccess.checkIsLite(rendererExtension2);
                    ExtensionAccess.verifyExtensionContainingType(rendererItem.message, rendererValueCheck);
                    Object rendererValue = ExtensionAccess.getField(rendererItem.message, rendererValueCheck);
                    ItemRendererMessage itemRenderer = (ItemRendererMessage) (rendererValue == null ? rendererValueCheck.getDefaultValue() : ExtensionAccess.fromFieldSetType(rendererValueCheck, rendererValue));
                    if ((itemRenderer.bitField & 268435456) != 0) {
                        CommandRouter2 commandRouter2 = this.fragment.commandRouter;
                        CommandProto rendererCommand = itemRenderer.command;
                        if (rendererCommand == null) {
                            rendererCommand = CommandProto.DEFAULT_INSTANCE;
                        }
                        commandRouter2.dispatch(rendererCommand);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                UnhandledReelPageItem unhandledItem = (UnhandledReelPageItem) item;
                return;
            default:
                // Reached only when variantIndex returns an index outside 0 to 4.
                throw new RuntimeException(null, null);
        }
    }
}
