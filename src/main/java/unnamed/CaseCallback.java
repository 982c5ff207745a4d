/*
 * Routes one asynchronous result to one of twenty-one handlers. The handler is picked by the kind
 * fixed at construction, and each handler acts on the target object stored beside it. accept casts
 * both the result and the target to the types its branch expects, so a kind paired with the wrong
 * target or result type fails with a ClassCastException only when a result arrives. Most branches
 * pass the result on to a presenter, controller, router or logger. Kind 8 also builds a
 * ChoiceSelection through BuilderAccess, calling copyOnWrite before it fills the message and
 * builds it. Kinds outside 0 to 19 treat the result as a List.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.util.Log;
import android.view.View;


import java.lang.ref.WeakReference;
import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Callback whose handling of the result is chosen by {@code kind}.
 */
public final class CaseCallback implements ResultCallback {

    /**
     * Every branch casts and calls this object, and the type it needs depends on kind: for
     * example, kind 4 needs a PlaceholderDownloadsShelfController and kind 5 needs a WeakReference
     * to a ShelfPresenter.
     */
    public final Object target;
    /**
     * Chooses the branch in accept; nothing checks its range, and any value other than 0 to 19
     * reaches the default branch.
     */
    private final int kind;

    public CaseCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            // Kinds 0, 2 and 3 act the same way: the result is passed on as a
            // BrowseResponseWithMetadata, with null as the first argument.
            case 0:
                ((BrowseResponseCallback) target).onResponse(null, (BrowseResponseWithMetadata) o);
                return;
            case 1: {
                ContinuationHolder continuation = (ContinuationHolder) o;
                GoogleLogger logger = SideloadedBrowsePageHandler.logger;
                // A null continuation is dropped without calling the target.
                if (continuation != null) {
                    ((ResponseCallback) target).onResponse(continuation);
                    return;
                }
                return;
            }
            case 2:
                ((BrowseResponseCallback) target).onResponse(null, (BrowseResponseWithMetadata) o);
                return;
            case 3:
                ((BrowseResponseCallback) target).onResponse(null, (BrowseResponseWithMetadata) o);
                return;
            case 4: {
                ShelfRenderer shelf = (ShelfRenderer) o;
                // An empty shelf leaves both the sections list and shelfModel untouched.
                if (shelf.items.size() == 0) {
                    return;
                }
                Object target = this.target;
                SectionMarker marker = new SectionMarker(2, 3, false);
                // Flag 0x40 of bitField0 decides whether the leading marker goes in through a
                // ModelStateWriter with code 1 or through a plain add.
                if ((shelf.bitField0 & 0x40) != 0) {
                    ((PlaceholderDownloadsShelfController) target).sections.mutate(new ModelStateWriter(marker, 1));
                } else {
                    ((PlaceholderDownloadsShelfController) target).sections.add(marker);
                }
                PlaceholderDownloadsShelfController controller = (PlaceholderDownloadsShelfController) target;
                ObservableList sections = controller.sections;
                // After this the list holds the leading (2, 3) marker, then the shelf, then a (4,
                // 2) marker unless the shelf is the last one.
                sections.add(shelf);
                controller.shelfModel = shelf;
                if (!shelf.isLast) {
                    sections.add(new SectionMarker(4, 2, false));
                }
                PlaylistSyncStatus syncStatus = controller.commandRouter;
                // These three writes, with codes 4, 0 and 2, run only after the shelf and its
                // markers are in the list.
                sections.mutate(new ModelStateWriter(syncStatus.contentModel, 4));
                sections.mutate(new ModelStateWriter(controller.enclosingStack, 0));
                sections.mutate(new ModelStateWriter(target, 2));
                return;
            }
            case 5: {
                ServiceHelper helper = (ServiceHelper) o;
                // The presenter is held weakly; once it has been collected, get returns null and
                // the result is dropped.
                ShelfPresenter presenter = (ShelfPresenter) ((WeakReference) target).get();
                if (presenter != null) {
                    presenter.update(helper);
                    return;
                }
                return;
            }
            case 6: {
                CompositeConfig config = (CompositeConfig) o;
                YouTubeUploadService service = (YouTubeUploadService) target;
                // The service is told the upload finished before it cleans up.
                service.onUploadFinished();
                service.cleanUp();
                return;
            }
            case 7: {
                Void unused = (Void) o;
                ((ModalFirstTimeUnicornPasswordPresenter) this.target).inProgress.set(false);
                return;
            }
            case 8: {
                // Kind 8 completes an action. It closes or keeps the dialog, cancels pending work
                // and dispatches commands from the response. It then logs the interaction and
                // dispatches follow-ups. Last, it either finishes with a mapped code or logs a
                // success event.
                TrackingEnvelope envelope = (TrackingEnvelope) o;
                ActionPresenter presenter = (ActionPresenter) this.target;
                PresenterState state = (PresenterState) presenter.state;
                // The dialog's onActionComplete runs only when the state does not ask to dismiss.
                if (!state.shouldDismiss) {
                    ((DismissibleDialogFragment) presenter.dialog).onActionComplete();
                }
                // A null response is read as the default envelope, so the field reads below cannot
                // throw.
                if (envelope == null) {
                    envelope = TrackingEnvelope.DEFAULT_INSTANCE;
                }
                Object pending = presenter.pendingOperation;
                // Pending work is cancelled before any command from this response is dispatched.
                if (pending != null) {
                    ((PendingOperation) pending).cancel();
                }
                // The three paths exclude each other. Payload case 2 dispatches the action list.
                // Otherwise, flag 0x2 dispatches the single command with a null context.
                // Otherwise, the host is told the dialog was dismissed.
                if (envelope.payloadCase == 2) {
                    ActionList actionList = envelope.payloadCase == 2 ? (ActionList) envelope.payload : ActionList.DEFAULT_INSTANCE;
                    ((CommandRouter) presenter.commandRouter).dispatchAll(actionList.commands);
                    // A choice is reported only when hasChoice is true and flag 0x1 is set; a null
                    // choice is replaced by the default.
                    if (actionList.hasChoice && (actionList.bitField0 & 0x1) != 0) {
                        GeneratedMessageLite.Builder builder = ChoiceSelection.DEFAULT_INSTANCE.newBuilderForType();
                        ChoiceHolder choice = actionList.choice;
                        if (choice == null) {
                            choice = ChoiceHolder.DEFAULT_INSTANCE;
                        }
                        // The writes go to the builder's own copy: bit 0x2 is set together with
                        // the choice, and the built ChoiceSelection goes to the host.
                        BuilderAccess.copyOnWrite(builder);
                        ChoiceSelection instance = (ChoiceSelection) BuilderAccess.instance(builder);
                        // getClass serves as a null check; choice cannot be null here because of
                        // the fallback above.
                        choice.getClass();
                        instance.choice = choice;
                        instance.bitField0 |= 0x2;
                        ChoiceSelection selection = (ChoiceSelection) builder.build();
                        ((ChoiceDialogHost) presenter.host).onChoiceSelected(selection);
                    }
                } else if ((envelope.bitField0 & 0x2) != 0) {
                    Object router = presenter.commandRouter;
                    CommandProto command = envelope.command;
                    ((CommandRouter) router).dispatchWithContext(command == null ? CommandProto.DEFAULT_INSTANCE : command, null);
                } else {
                    ((ChoiceDialogHost) presenter.host).onDismissed();
                }
                ((LayersInteractionLogger) presenter.interactionLogger).logInteraction(new VisualElementWrapper(envelope.trackingParams, null));
                // Follow-up commands from the state are dispatched on every path that reaches this
                // point; a null set becomes the default.
                Object router = presenter.commandRouter;
                CommandSet followUpCommands = state.followUpCommands;
                ElementsUtils.dispatchQuaternaryCommand((CommandRouter) router, followUpCommands == null ? CommandSet.DEFAULT_INSTANCE : followUpCommands);
                // With flag 32 set, the presenter finishes with a code and returns, skipping the
                // success event. The mapped type, with 0 read as 1, picks the code: 3 gives 39, 4
                // gives 46, 5 gives 41, and any other value gives 4. Example: a mapped 0 becomes
                // 1, which is switch index 0, so the call is finishWith(4).
                if ((envelope.bitField0 & 32) != 0) {
                    int resultType = SharedHelpers.mapResultType(envelope.resultType);
                    if (resultType == 0) {
                        resultType = 1;
                    }
                    switch (resultType - 1) {
                        case 2:
                            presenter.finishWith(39);
                            return;
                        case 3:
                            presenter.finishWith(46);
                            return;
                        case 4:
                            presenter.finishWith(41);
                            return;
                        default:
                            presenter.finishWith(4);
                            return;
                    }
                }
                // Without flag 32, a success event is logged from a fresh container.
                ContainerBuilder container = presenter.createContainer();
                AbstractEventLogger eventLogger = (AbstractEventLogger) presenter.eventLogger;
                // In legacy mode the event is not logged now. It is created lazily, takes its
                // start time from the dispatcher's creation time, and is registered as a listener
                // on that dispatcher.
                if (eventLogger.legacyEnabled) {
                    AbstractLazyItem lazyItem = eventLogger.createEvent(container.newContainerProtoBuilder(),
                            EventKind.TRANSACTION_FLOW_SUCCEEDED);
                    DelayedEventHandle handle = lazyItem.policy.dispatcher;
                    lazyItem.startTime = handle.getCreatedTime();
                    handle.addListener(lazyItem);
                    return;
                }
                eventLogger.logEvent(container.buildContainer());
                return;
            }
            case 9: {
                DialogActionHandler handler = (DialogActionHandler) this.target;
                Object fragment = handler.fragment;
                ActionResponse response = (ActionResponse) o;
                ((DismissibleDialogFragment) fragment).onActionComplete();
                if ((response.bitField0 & 2) != 0) {
                    Object router = handler.store;
                    CommandProto command = response.command;
                    ((CommandRouter) router).dispatch(command == null ? CommandProto.DEFAULT_INSTANCE : command);
                }
                return;
            }
            case 10: {
                CounterGroup counters = (CounterGroup) o;
                ConcreteFragment fragment = (ConcreteFragment) this.target;
                // Handling moves onto the fragment's executor, wrapped by RunnableWrapper, instead
                // of running on the calling thread.
                fragment.executor.execute(RunnableWrapper.wrap(new PlaybackUpdateRunnable(fragment, counters)));
                return;
            }
            case 11: {
                // Unboxing throws a NullPointerException for a null result. A true result queries
                // interactionHelper. A false result writes a warning to the Android log and an
                // error to CreationLog. Both cases then pass the same value to setResult.
                Boolean b = (Boolean) o;
                if (b.booleanValue()) {
                    ((StickerEditFlow) this.target).interactionHelper.isPresent();
                } else {
                    Log.w(StickerInputController.TAG, "finalize edit is unsuccessful");
                    CreationLog.log(LogLevel.ERROR, LogCategory2.logging, "InteractiveStickerCreation [BaseInteractiveStickerController] finalizeEdit failed");
                }
                ((StickerEditFlow) this.target).setResult(b.booleanValue());
                return;
            }
            case 12: {
                Boolean b = (Boolean) o;
                boolean booleanValue = b;
                // Works like kind 11, except that a failure goes only to the Android log and the
                // helper is not queried.
                if (!booleanValue) {
                    Log.w(StickerInputController.TAG, "finalize edit is unsuccessful");
                }
                ((StickerEditFlow) this.target).setResult(b.booleanValue());
                return;
            }
            case 13: {
                ResponseWrapper response = (ResponseWrapper) o;
                AbstractCommentRepliesPanel panel = (AbstractCommentRepliesPanel) this.target;
                // The steps run in this order: the state is cleared, the overlay impression is
                // logged, and the interaction is logged with the response's tracking params. Then
                // the response is handled, and only after that are its entries appended.
                panel.clearState();
                panel.logOverlayImpression();
                ((RepliesPanelBase) this.target).host.logInteraction(new VisualElementWrapper(response.getTrackingParams()));
                panel.handleResponse(response);
                // An empty entry list appends nothing.
                if (response.page.entries.size() != 0) {
                    panel.repliesController.appendItems(response.page.entries, null);
                    return;
                }
                return;
            }
            case 14: {
                ItemListProto items = (ItemListProto) o;
                AttestationChallengeSender sender = (AttestationChallengeSender) this.target;
                // Reports status 7 for a null list and 8 otherwise, both through the sender's
                // executor.
                if (items == null) {
                    SpanUtils.reportStatus(7, sender.executor);
                    return;
                }
                SpanUtils.reportStatus(8, sender.executor);
                return;
            }
            // The result is ignored; only the recorder's label is set.
            case 15:
                ((Recorder) this.target).setLegacyLabel("rpc_r");
                return;
            case 16: {
                ItemDescriptor item = (ItemDescriptor) o;
                Object target = this.target;
                PurchaseFlowHolder flow = (PurchaseFlowHolder) target;
                // Before any decision, the error view is hidden (8 is View.GONE) and the container
                // is emptied.
                flow.errorView.setVisibility(8);
                flow.containerView.removeAllViews();
                CommandProto command;
                // Only item kind 6 carries a CommandProto payload; other kinds read the default
                // command here.
                if (item.itemKind == 6) {
                    command = (CommandProto) item.itemPayload;
                } else {
                    command = CommandProto.DEFAULT_INSTANCE;
                }
                GeneratedMessageLite.GeneratedExtension liveChatExtension = ExtensionAccess.checkIsLite(LiveChatCommandExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(command, liveChatExtension);
                boolean hasLiveChatCommand = ExtensionAccess.hasField(command, liveChatExtension);
                LayersInteractionLogger logger;
                // A command that carries the live chat extension is logged through the live
                // logger; any other command goes through the flow holder's logger.
                if (hasLiveChatCommand) {
                    logger = flow.liveInteractionLogger;
                } else {
                    logger = flow.flowHolder.interactionLogger;
                }
                logger.attachChild(new VisualElementWrapper(item.itemExtras.toBytes()),
                        new VisualElementWrapper(flow.visualElement));
                // The item's element is attached as a child of the flow's element before its
                // impression is logged.
                logger.logImpression(new VisualElementWrapper(item.itemExtras.toBytes()), null);
                int itemKind = item.itemKind;
                // Item kind 6 has three outcomes. An entity update command dismisses the parent
                // and runs through the command handler, with the interaction logger as its one
                // argument. Otherwise, a live chat command dismisses the parent and is routed.
                // Otherwise, an error is logged and the fallback view is shown (0 is
                // View.VISIBLE).
                if (itemKind == 6) {
                    CommandProto itemCommand = (CommandProto) item.itemPayload;
                    GeneratedMessageLite.GeneratedExtension entityUpdateExtension = ExtensionAccess.checkIsLite(EntityUpdateExtension.extension);
                    ExtensionAccess.verifyExtensionContainingType(itemCommand, entityUpdateExtension);
                    if (ExtensionAccess.hasField(itemCommand, entityUpdateExtension)) {
                        ((OwnerActionsManger) target).notifyParentDismiss();
                        try {
                            ArgumentMap args = ArgumentMap.single("com.google.android.libraries.youtube.logging.interaction_logger",
                                    ((PurchaseFlowHolder) target).flowHolder.interactionLogger);
                            ((PurchaseFlowHolder) target).commandHandler.execute(
                                    item.itemKind == 6 ? (CommandProto) item.itemPayload : CommandProto.DEFAULT_INSTANCE, args);
                            return;
                        } catch (EntityUpdateCommandException e) {
                            // A failed command is ignored.
                            return;
                        }
                    }
                    if (hasLiveChatCommand) {
                        ((OwnerActionsManger) target).notifyParentDismiss();
                        flow.router.route(item.itemKind == 6 ? (CommandProto) item.itemPayload : CommandProto.DEFAULT_INSTANCE);
                        return;
                    }
                    Log.e("LiveChatPurchaseFlow", "No usable Command provided!");
                    flow.errorView.setVisibility(8);
                    flow.fallbackView.setVisibility(0);
                    return;
                }
                // For other kinds, a kind 3 payload whose b field has its low bit set supplies a
                // renderer config; a missing config becomes the default.
                if (((itemKind == 3 ? (ClientInfoWrapper) item.itemPayload
                        : ClientInfoWrapper.DEFAULT_INSTANCE).b & 1) != 0) {
                    ServiceConfig config = (item.itemKind == 3 ? (ClientInfoWrapper) item.itemPayload
                            : ClientInfoWrapper.DEFAULT_INSTANCE).config;
                    ServiceConfig renderer = config == null ? ServiceConfig.DEFAULT_INSTANCE : config;
                    RendererPresenter presenter = PresenterFactories.create(
                            (PresenterRegistry) flow.adapterSource.get(), renderer, flow.containerView);
                    // If no presenter is created, the fallback view is shown instead of the
                    // container.
                    if (presenter != null) {
                        ItemData data = new ItemData();
                        // The target is handed to the presenter under listenerKey.
                        data.put("listenerKey", target);
                        View view = presenter.getView();
                        flow.containerView.addView(view);
                        flow.containerView.setVisibility(0);
                        ServiceConfig config2 = (item.itemKind == 3 ? (ClientInfoWrapper) item.itemPayload
                                : ClientInfoWrapper.DEFAULT_INSTANCE).config;
                        presenter.present(data, config2 == null ? ServiceConfig.DEFAULT_INSTANCE : config2);
                        // Focus is requested only after the view has been added and presented.
                        view.requestFocus();
                        return;
                    }
                    flow.errorView.setVisibility(8);
                    flow.fallbackView.setVisibility(0);
                    return;
                }
                // With no usable payload only the fallback view is shown; the error view was
                // already hidden at the start.
                flow.fallbackView.setVisibility(0);
                return;
            }
            case 17:
                // Unboxing throws for a null result; a false result returns without touching the
                // target.
                if ((Boolean) o) {
                    this.target.getClass().getCanonicalName();
                    return;
                }
                return;
            case 18: {
                // The entries are passed on unchanged, null included.
                EntryListProto entries = (EntryListProto) o;
                ((TrackedRequest) this.target).onEntries(entries);
                return;
            }
            case 19: {
                Void unused = (Void) o;
                HeartbeatClient heartbeatClient = (HeartbeatClient) this.target;
                // Records a heartbeat with code 3, the client's own state and metadata, and a
                // false flag.
                heartbeatClient.recordHeartbeat(3, heartbeatClient.heartbeatState, heartbeatClient.heartbeatMetadata, false);
                return;
            }
            default: {
                // Each list element goes to an ActionConsumer built with the target and code 14; a
                // null list throws.
                List list = (List) o;
                GoogleLogger logger = ListResultHandler.logger;
                list.stream().forEach(new ActionConsumer(this.target, 14));
            }
        }
    }
}
