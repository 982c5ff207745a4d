/*
 * Dispatches one callback result to one of many unrelated handler bodies chosen by a number fixed
 * at construction. Each instance holds an owner object, a payload object and that case number.
 * accept casts owner, payload and result to whatever the chosen body expects, so the number must
 * be paired with matching objects or the casts fail. The bodies cover rebuilding the queue from a
 * watch-next response, dialog and feedback responses, asset loading, attestation challenges,
 * result futures and logging. The two constructors fill the same three fields and differ only in
 * argument order.
 */
package unnamed;

import io.reactivex.subjects.PublishSubject;
import com.google.common.collect.ImmutableList;

import com.google.common.collect.ImmutableMap;import com.google.common.flogger.GoogleLogger;

import com.google.protos.youtube.api.innertube.InnertubeGetAssetService$GetAssetResponse;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.ExtensionAccess;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackCallbackDispatcher implements Callback10 {

    public final Object payload;
    public final Object owner;
    /**
     * Values other than 0 through 19, including negatives, run the default body.
     */
    private final int caseId;

    public PlaybackCallbackDispatcher(Object owner, Object payload, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
    }

    // caseId selects which of the shared callback bodies runs.
    @Override
    public final void accept(Object result) {
        int currentCase = caseId;
        // -1 means no panel item was marked visible; case 0 clamps it to 0 before use.
        int autoSelectIndex = -1;
        // Only case 5 reads or sets this; 1 means the feedback endpoint must not be dispatched.
        int suppressEndpoint = 0;
        switch (currentCase) {
            case 0:
                {
                    WatchNextResponse response = ((WatchNextResult) result).response;
                    // A missing playlist panel makes case 0 do nothing, with no event published
                    // and no log.
                    PlaylistPanelRenderer playlistContents = MusicRendererUtils.findRenderer(response);
                    if (playlistContents != null) {
                        QueueOperationsManager self = (QueueOperationsManager) this.owner;
                        ((StateSubject) self.watchNextSubjectProvider.get()).onNext(new WatchNextEvent(response, null));
                        List finalQueue = new ArrayList<>();
                        // Items with bit 1 set contribute their header video, and items with bit
                        // 0x40 set contribute their wrapped entry command. Items with neither bit
                        // are skipped. When several items are visible, the last one wins
                        // autoSelectIndex.
                        for (int i = 0; i < playlistContents.items.size(); i++) {
                            PlaylistPanelContent content = (PlaylistPanelContent) playlistContents.items.get(i);
                            int bitField0 = content.bitField0;
                            if ((bitField0 & 1) != 0) {
                                PlaylistPanelVideo header = content.header;
                                if (header == null) {
                                    // Falling back to the default instance lets visible be read
                                    // without a null check when the header is unset.
                                    header = PlaylistPanelVideo.DEFAULT_INSTANCE;
                                }
                                if (true == header.visible) {
                                    autoSelectIndex = i;
                                }
                                QueueItemFactory factory = self.mainThread;
                                PlaylistPanelVideo video = content.header;
                                if (video == null) {
                                    video = PlaylistPanelVideo.DEFAULT_INSTANCE;
                                }
                                finalQueue.add(factory.newJobRequest(video));
                            } else if ((bitField0 & 0x40) != 0) {
                                PlaylistPanelVideoWrapper batch = content.defaultEntryCommand;
                                if (batch == null) {
                                    batch = PlaylistPanelVideoWrapper.DEFAULT_INSTANCE;
                                }
                                GeneratedMessageLite.ExtendableMessage metadata = batch.metadata;
                                if (metadata == null) {
                                    metadata = ExtensionContainer.DEFAULT_INSTANCE;
                                }
                                // Reads the view-config extension from the wrapper's metadata; an
                                // unset extension yields the extension's default message.
                                GeneratedMessageLite.GeneratedExtension viewConfigExt = ExtensionAccess.checkIsLite(PlaylistPanelVideoExtensions.viewConfigExtension);
                                ExtensionAccess.verifyExtensionContainingType(metadata, viewConfigExt);
                                Object stored = ExtensionAccess.getField(metadata, viewConfigExt);
                                if (true == ((PlaylistPanelVideo) (stored == null ? viewConfigExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(viewConfigExt, stored))).visible) {
                                    autoSelectIndex = i;
                                }
                                QueueItemFactory factory = self.mainThread;
                                PlaylistPanelVideoWrapper wrapper = content.defaultEntryCommand;
                                if (wrapper == null) {
                                    wrapper = PlaylistPanelVideoWrapper.DEFAULT_INSTANCE;
                                }
                                finalQueue.add(factory.newTaskRequest(wrapper, self.itemFactory));
                            }
                        }
                        if (!finalQueue.isEmpty()) {
                            RequestHelper consumer4 = self.lateRequestHandler;
                            ImmutableList consumer4Options = ReadOnlyLists.EMPTY;
                            // removeUnavailable may drop entries from finalQueue and returns the
                            // adjusted selection. It runs only when the helper is enabled and the
                            // payload descriptor is not skipping ads; otherwise autoSelectIndex is
                            // used unchanged.
                            int selectedIndex = consumer4.isEnabled() && !((PlaybackStartDescriptor) this.payload).isSkipAds()
                                    ? consumer4.removeUnavailable(finalQueue, consumer4Options, autoSelectIndex, true)
                                    : autoSelectIndex;
                            // Math.max clamps the index, so with no visible item (-1) the first
                            // queue entry is selected.
                            self.queue.replaceQueueContents(finalQueue, consumer4Options, Math.max(0, selectedIndex), new QueueItemSanitizer());
                            // A successful replace breaks out here, so the warning below is logged
                            // only when no item produced a request.
                            break;
                        }
                        ((GoogleLogger.Api) ((GoogleLogger.Api) QueueOperationsManager.LOGGER.atWarning().with(LogTags.TAG, "PlaybackQueueOpsManager"))
                                .withInjectedLogSite("com/google/android/apps/youtube/music/player/queue/MusicPlaybackQueueOperationsManager",
                                "onWatchNextResponse", 302, "MusicPlaybackQueueOperationsManager.java"))
                                .log("Tried to fetch videos for client-side expansion but result was empty.");
                    }
                    break;
                }
            case 1:
                {
                    // On a successful toggle the payload id string goes to processId; on an
                    // unsuccessful one nothing happens.
                    ToggleResult toggle = (ToggleResult) result;
                    int initMarker = HandlerConstants.INIT_MARKER;
                    if (toggle.success) {
                        Object id = this.payload;
                        ((QueueItemFactory) this.owner).processId((String) id);
                        return;
                    }
                    break;
                }
            case 2:
                // Unboxing the Boolean result means a null result throws instead of being treated
                // as false.
                if ((Boolean) result) {
                    Object id = this.payload;
                    ((ContentController) this.owner).actionSink.accept((String) id);
                    return;
                }
                break;
            case 3:
                {
                    EntityStore store = ((EntityUpdater) this.owner).entityStore;
                    SizeEvent sizeEvent = (SizeEvent) result;
                    // Width and height from the size event are written to the entity keyed by the
                    // payload reference, and the edit is committed and executed immediately.
                    EntityEditor editor = store.store().edit();
                    EntityBuilder builder = EntityBuilders.newBuilder(((EntityReference) this.payload).key);
                    builder.setWidth(SharedHelpers.toSizeValue(sizeEvent.width));
                    builder.setHeight(SharedHelpers.toSizeValue(sizeEvent.height));
                    editor.put(builder);
                    editor.commit().asOperation().execute();
                    return;
                }
            case 4:
                {
                    VoiceSearchResponse voiceResponse = (VoiceSearchResponse) result;
                    Object callbackRef = this.payload;
                    // A non-null response goes to the payload callback first and then to the
                    // continuation listener. A null response becomes an error wrapping a
                    // NullPointerException.
                    if (voiceResponse != null) {
                        Object controllerRef = this.owner;
                        ((ResponseCallback) callbackRef).onResponse(new VoiceSearchResult(voiceResponse));
                        ((VoiceSearchController) controllerRef).continuationListener.handleContinuation(voiceResponse);
                        return;
                    }
                    ((ResponseCallback) callbackRef).onErrorResponse(new ChunkError(new NullPointerException("Voice Search Continuation Response is null")));
                    return;
                }
            case 5:
                {
                    FeedbackResponse feedback = (FeedbackResponse) result;
                    // getClass forces a NullPointerException on a null response before the handler
                    // is reset.
                    feedback.getClass();
                    FeedbackHandler handler = (FeedbackHandler) this.owner;
                    handler.reset();
                    // When bit 8 is set, the message text is shown and any attached commands run.
                    // The case then breaks, skipping both the endpoint and the bit-2 command,
                    // unless the handler is active and the style number is exactly 3. Style 3 only
                    // suppresses the endpoint.
                    if ((feedback.bitField0 & 8) != 0) {
                        FeedbackMessage message = feedback.message;
                        FormattedText text = (message == null ? FeedbackMessage.DEFAULT_INSTANCE : message).text;
                        String messageText = TextFormatter.format(null, text == null ? FormattedText.DEFAULT_INSTANCE : text, null, false).toString();
                        handler.messageView.show(messageText);
                        if (feedback.commands.size() > 0) {
                            handler.commandRouter.executeAll(feedback.commands);
                        }
                        if (!handler.isActive()) {
                            break;
                        }
                        FeedbackMessage styledMessage = feedback.message;
                        int style = SharedHelpers.styleNumber((styledMessage == null ? FeedbackMessage.DEFAULT_INSTANCE : styledMessage).style);
                        if (style == 0 || style != 3) {
                            break;
                        }
                        suppressEndpoint = 1;
                    }
                    ActionFlags actionFlags = feedback.actionFlags;
                    // Without bit 8, suppressEndpoint stays 0, so the endpoint is dispatched
                    // whenever the action flags are enabled.
                    if ((actionFlags == null ? ActionFlags.DEFAULT_INSTANCE : actionFlags).enabled && suppressEndpoint == 0) {
                        Object endpoint = this.payload;
                        NavigationUtils.dispatch(handler.context, EndpointIntents.fromEndpoint((Endpoint) endpoint), 1);
                    }
                    if ((feedback.bitField0 & 2) != 0) {
                        CommandRouter router = handler.commandRouter;
                        CommandProto command = feedback.command;
                        router.execute(command == null ? CommandProto.DEFAULT_INSTANCE : command);
                        return;
                    }
                    break;
                }
            case 6:
                {
                    // A null key does nothing. Otherwise the consumer found in the registry
                    // receives the style of the renderer data wrapped around the payload, with the
                    // default style when none is set.
                    LookupKey key = (LookupKey) result;
                    if (key != null) {
                        Object rendererRef = this.payload;
                        Optional optional = ((ControllerHost) this.owner).registry.find(key);
                        RendererCallback callback = new RendererCallback(rendererRef, 1);
                        optional.isPresent();
                        Object consumer = optional.get();
                        StyleProto style = ((RendererData) callback.target).style;
                        StyleProto resolvedStyle = style == null ? StyleProto.DEFAULT_INSTANCE : style;
                        ((StyleConsumer) consumer).applyStyle(resolvedStyle);
                        return;
                    }
                    break;
                }
            case 7:
                {
                    // The Void result carries nothing; the payload media item and its id form the
                    // selection event sent to the presenter's delegate.
                    Void unused = (Void) result;
                    Object itemRef = this.payload;
                    MediaItem mediaItem;
                    ItemSelectedEvent event = new ItemSelectedEvent((mediaItem = (MediaItem) itemRef).getId(), mediaItem);
                    ((SelectionListener) ((DelegateHolder) ((PresenterHolder) this.owner).presenter).delegate).onItemSelected(event);
                    return;
                }
            case 8:
                {
                    Long version = (Long) result;
                    Object presenterRef = this.owner;
                    // A version equal to the payload message's version moves the state machine to
                    // 1 and completes the presenter. A null or different version only changes the
                    // progress view's visibility.
                    if (version != null && ((VersionedMessage) this.payload).version == version.longValue()) {
                        ProgressPresenter presenter = (ProgressPresenter) presenterRef;
                        presenter.stateMachine.setState(1);
                        presenter.complete(true);
                        return;
                    }
                    ((ProgressPresenter) presenterRef).progressView.setVisibility(0);
                    return;
                }
            case 9:
                {
                    RenderEvent renderEvent = (RenderEvent) result;
                    Object payloadRef = this.payload;
                    Object ownerRef;
                    // The work is posted to the owner's view rather than run inline, so it happens
                    // later on that view's queue.
                    DeferredRunnable runnable = new DeferredRunnable(ownerRef = this.owner, payloadRef, renderEvent, 5);
                    ((ViewPresenter) ownerRef).view.post(runnable);
                    return;
                }
            case 10:
                {
                    ResponseForwarder forwarder = (ResponseForwarder) this.owner;
                    Object flags = forwarder.flags;
                    BrowseResponse browseResponse = (BrowseResponse) result;
                    // When the flag is on, the response is also pushed to the owner's subject
                    // (getClass rejects null first). The payload callback receives it either way.
                    if (((ExperimentFlags) flags).getBooleanFlagSafe(16, 45766495L, false)) {
                        Object stream = forwarder.responseStream;
                        browseResponse.getClass();
                        ((PublishSubject) ((SubjectHolder) stream).subject).onNext(browseResponse);
                    }
                    ((ResponseCallback) this.payload).onResponse(browseResponse);
                    return;
                }
            case 11:
                {
                    DialogActionResponse dialogResponse = (DialogActionResponse) result;
                    ActionContext context = (ActionContext) this.payload;
                    Object dialogRef;
                    Object dialog = dialogRef = context.dialog;
                    // The dialog is dismissed only while its fragment is added. The bit-2 command,
                    // the bit-8 click log and the final finish call follow regardless.
                    if (((HostFragment) dialogRef).isAdded()) {
                        ((LoadingDialog) dialog).dismissDialog();
                    }
                    if ((dialogResponse.bitField0 & 2) != 0) {
                        Object router = context.commandRouter;
                        CommandProto command = dialogResponse.command;
                        ((CommandRouter) router).execute(command == null ? CommandProto.DEFAULT_INSTANCE : command);
                    }
                    if ((dialogResponse.bitField0 & 8) != 0) {
                        ((InteractionLoggingHost) context.loggingHost).getInteractionLogger().logClick(new VisualElementWrapper(dialogResponse.trackingParams, null));
                    }
                    ((ActionCompletion) this.owner).finish();
                    return;
                }
            case 12:
                {
                    DialogActionResponse dialogResponse = (DialogActionResponse) result;
                    DialogActionHandler handler = (DialogActionHandler) this.owner;
                    LoadingDialog dialog = handler.dialog;
                    if (dialog.isAdded()) {
                        dialog.dismissDialog();
                    }
                    if ((dialogResponse.bitField0 & 2) != 0) {
                        Object router = handler.commandRouter;
                        CommandProto command = dialogResponse.command;
                        ((CommandRouter) router).execute(command == null ? CommandProto.DEFAULT_INSTANCE : command);
                    }
                    if ((dialogResponse.bitField0 & 8) != 0) {
                        ((InteractionLoggingHost) handler.loggingHost).getInteractionLogger().logClick(new VisualElementWrapper(dialogResponse.trackingParams, null));
                    }
                    // Unlike case 11, the payload button's own command also runs when bit 8 of the
                    // button is set, after the response's command.
                    ButtonRenderer button = (ButtonRenderer) this.payload;
                    if ((button.bitField0 & 8) != 0) {
                        Object router = handler.commandRouter;
                        CommandProto command = button.command;
                        ((CommandRouter) router).execute(command == null ? CommandProto.DEFAULT_INSTANCE : command);
                        return;
                    }
                    break;
                }
            case 13:
                {
                    ResultOrError outcome = (ResultOrError) result;
                    Object futureRef = this.payload;
                    // A null outcome sets an error only if the future is not done yet.
                    if (outcome == null) {
                        if (!((ResultFuture) futureRef).isDone()) {
                            ((ResultFuture) futureRef).setError(new ChunkError("Null response"));
                            return;
                        }
                        break;
                    }
                    if (outcome.isSuccess()) {
                        // A success sets the value even on an already-done future, unless the
                        // config ignores duplicate results. An error outcome is applied only to a
                        // future that is not done.
                        if (((ResultDispatcher) this.owner).config.ignoresDuplicateResults() && ((ResultFuture) futureRef).isDone()) {
                            break;
                        }
                        ((ResultFuture) futureRef).setValue(outcome.getSuccess().value);
                        return;
                    }
                    if (!((ResultFuture) futureRef).isDone()) {
                        ((ResultFuture) futureRef).setError(outcome.getError().error);
                        return;
                    }
                    break;
                }
            case 14:
                {
                    Object ownerRef = this.owner;
                    InnertubeGetAssetService$GetAssetResponse response = (InnertubeGetAssetService$GetAssetResponse) result;
                    AssetRequest request = (AssetRequest) ownerRef;
                    EffectsManager manager = (EffectsManager) request.manager;
                    // Without an effects loader, the error is reported and the request is left
                    // without a result or exception.
                    if (manager.effectsLoader != null) {
                        Object assetId = this.payload;
                        Optional optional = response.assetErrors.stream().filter(new AssetIdMatcher(assetId, 13)).findFirst();
                        if (optional.isPresent()) {
                            int errorType;
                            int errorIndex;
                            // An error type of 0 is treated as 1, then 1 is subtracted: types 0
                            // and 1 give "Unknown error", 2 gives "Invalid asset ID", 3 "Asset not
                            // found", 4 "Server failure", 5 "Invalid source ID" and any higher
                            // value "Invalid argument".
                            request.setException(new RuntimeException((errorIndex = ((errorType = SharedHelpers.errorTypeNumber(((AssetError) optional.get()).errorType)) == 0 ? 1 : errorType) - 1)
                                    != 0
                                    ? errorIndex != 1
                                    ? errorIndex != 2
                                    ? errorIndex != 3 ? errorIndex != 4 ? "Invalid argument" : "Invalid source ID" : "Server failure"
                                    : "Asset not found" : "Invalid asset ID" : "Unknown error"));
                            return;
                        }
                        if (manager.pendingListener != null) {
                            Object pendingKey = request.requestKey;
                        }
                        // With no asset error for this id, loading starts with an empty map, and
                        // the asset is marked loaded right after the call returns.
                        EffectsLoader loader = manager.effectsLoader;
                        ImmutableMap emptyMap = ImmutableMap.of();
                        Object requestKey = request.requestKey;
                        AssetLoadCallback callback = new AssetLoadCallback(ownerRef, 13);
                        String assetIdString = (String) assetId;
                        loader.loadAsset(assetIdString, response, emptyMap, callback);
                        manager.markAssetLoaded(assetIdString);
                        return;
                    }
                    ErrorReportConfig.report(Severity.ERROR, LogCategory2.reels,
                            "[ShortsCreation][Android][Effect]GetAssetResponse received but xenoEffectsLoader is null.");
                    return;
                }
            case 15:
                {
                    AttestationResponse attestation = (AttestationResponse) result;
                    byte[] payloadBytes = ((AttestationRequest) this.payload).payload;
                    Object ownerRef = this.owner;
                    // A challenge is present only when bit 2 is set. If no fetch is needed, it is
                    // submitted directly with the payload bytes. Otherwise it is fetched under the
                    // "atr_challenge" parameter, and ChallengeCallback carries the bytes on.
                    if (attestation != null && (attestation.bitField0 & 2) != 0) {
                        String challenge = attestation.challenge;
                        if (!AttestationUtils.needsFetch(challenge)) {
                            ((AttestationClient) ownerRef).submit(challenge, null, payloadBytes);
                            return;
                        }
                        ImmutableMap params = ImmutableMap.of("atr_challenge", challenge);
                        AttestationClient client = (AttestationClient) ownerRef;
                        client.fetcher.fetch(AttestationUtils.toFetchKey(challenge), params, new ChallengeCallback(client, challenge, payloadBytes, 1));
                        return;
                    }
                    // A null response or one without a challenge is reported and recorded as
                    // outcome 2.
                    ErrorReportConfig.report(Severity.ERROR, LogCategory2.logging, "Received an empty response without a challenge.");
                    AttestationUtils.recordOutcome(2, ((AttestationClient) ownerRef).outcomeSink);
                    return;
                }
            case 16:
                {
                    CommandListResponse listResponse = (CommandListResponse) result;
                    // Commands run only when the response succeeded, holds at least one command
                    // and a router provider exists; otherwise the result is dropped.
                    if (listResponse.success && listResponse.commands.size() > 0) {
                        Lazy routerProvider = ((CommandExecutorHolder) this.owner).routerProvider;
                        if (routerProvider != null) {
                            Object context = this.payload;
                            ((CommandRouter) routerProvider.get()).executeAllWithContext(listResponse.commands, context);
                            return;
                        }
                    }
                    break;
                }
            case 17:
                {
                    EngagementResponse engagement = (EngagementResponse) result;
                    Object ownerRef = this.owner;
                    // Child-element logging needs the owner to be a LoggingResponseCallback and
                    // bit 8 to be set. The response is forwarded to the owner in every case, so
                    // the owner must also be a ResponseCallback.
                    if (ownerRef instanceof LoggingResponseCallback) {
                        Object commandRef = this.payload;
                        LoggingResponseCallback callback = (LoggingResponseCallback) ownerRef;
                        TrackingBytes params = CommandUtils.extractTrackingParams((CommandProto) commandRef);
                        if ((engagement.bitField0 & 8) != 0) {
                            callback.interactionLogger.logChildElement(new VisualElementWrapper(engagement.trackingParams, null), new VisualElementWrapper(params, null));
                        }
                    }
                    ((ResponseCallback) ownerRef).onResponse(engagement);
                    return;
                }
            case 18:
                {
                    Object payloadRef = this.payload;
                    ((PendingRegistry) this.owner).pending.remove(payloadRef);
                    return;
                }
            case 19:
                {
                    ResultWrapper wrapper = (ResultWrapper) result;
                    Object hostRef;
                    Object handlerRef = hostRef = this.owner;
                    // The same owner is used both as a PlayerViewHost and as an
                    // OverlayResponseHandler. The overlay is hidden and the payload runnable runs
                    // before a non-null response is handled.
                    OverlayController overlay = ((PlayerViewHost) hostRef).components.overlay;
                    if (overlay != null) {
                        overlay.hide();
                    }
                    Object onDone = this.payload;
                    if (onDone != null) {
                        ((Runnable) onDone).run();
                    }
                    OverlayResponse overlayResponse = (OverlayResponse) wrapper.getValue();
                    if (overlayResponse != null) {
                        ((OverlayResponseHandler) handlerRef).handleResponse(overlayResponse);
                        return;
                    }
                    break;
                }
            default:
                {
                    LoggingResponse loggingResponse = (LoggingResponse) result;
                    Object payloadRef = this.payload;
                    ExecutorType executorType = ExecutorType.LOGGING_SERIAL;
                    Object ownerRef;
                    // The logging work is queued on the serial logging executor rather than run on
                    // the calling thread.
                    LoggingTask task = new LoggingTask(ownerRef = this.owner, (Object) loggingResponse, payloadRef, 17, (short[]) null);
                    ((LoggingController) ownerRef).executors.execute(executorType, task);
                    return;
                }
        }
    }

    // Takes its arguments in swapped order; the byte[] only selects this overload.
    public PlaybackCallbackDispatcher(Object payload, Object owner, int caseId, byte[] overloadMarker) {
        this.caseId = caseId;
        this.payload = payload;
        this.owner = owner;
    }
}
