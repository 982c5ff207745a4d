/*
 * Routes a command proto to one of six handling paths chosen by caseId. Each path reads its own
 * proto extension and hands the work to collaborators held in three untyped fields. Each
 * constructor fixes the concrete types of source, dependency and handler that one branch of
 * execute casts back, so a constructor must be paired with that branch's caseId or execute fails
 * with ClassCastException. The branches cover sending an engagement request while the lifecycle is
 * resumed, attaching result callbacks to a new future, running a fetch or a submitted task,
 * sending a suggest request, sending a chat request, and running account sync or flag actions.
 * Most branches finish through futures and listeners, matching isAsync returning true.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.GeneratedMessageLite;

public final class CommandDispatcher2 implements CommandHandler2 {

    /**
     * Selects the branch of execute: 0 to 4 have their own branches, and any other value falls to
     * the entity-action branch.
     */
    private final int caseId;
    /**
     * Source, dependency and handler are typed as Object because each constructor stores different
     * types in them, and execute casts them back per caseId.
     */
    private final Object source;
    public final Object dependency;
    public final Object handler;

    /**
     * Pairs with case 1, which casts source to AdLayoutBuilder.
     */
    public CommandDispatcher2(AdLayoutBuilder source, ValueHolder7 handler, CommandRouter dependency, int caseId) {
        this.caseId = caseId;
        this.source = source;
        this.handler = handler;
        this.dependency = dependency;
    }

    /**
     * Pairs with case 0: source gives the lifecycle state, handler holds the provider factory, and
     * dependency receives the engagement request.
     */
    public CommandDispatcher2(LifecycleOwner source, EngagementService dependency,
                              CloseConfirmationHost handler, int caseId) {
        this.caseId = caseId;
        this.source = source;
        this.dependency = dependency;
        this.handler = handler;
    }

    /**
     * Pairs with case 2: source lazily yields the data manager, and handler is the executor on
     * which the follow-up command runs.
     */
    public CommandDispatcher2(Lazy source, Executor handler,
                              Provider dependency, int caseId) {
        this.caseId = caseId;
        this.source = source;
        this.handler = handler;
        this.dependency = dependency;
    }

    /**
     * Pairs with case 3: handler is the executor for the response callbacks, and dependency is the
     * fallback provider of a response handler; a null source throws NullPointerException.
     */
    public CommandDispatcher2(SuggestConfig source, Provider dependency,
                              Executor handler, int caseId) {
        this.caseId = caseId;
        this.source = source;
        this.dependency = dependency;
        this.handler = handler;
        if (source == null) throw null;
    }

    /**
     * Pairs with the default branch: source holds the per-account flag, dependency provides the
     * account id, and handler runs the sync work.
     */
    public CommandDispatcher2(ConfigStore source, Provider dependency,
                              AccountSyncTask handler, int caseId) {
        this.caseId = caseId;
        this.source = source;
        this.dependency = dependency;
        this.handler = handler;
    }

    /**
     * Pairs with case 4; a null source or handler is rejected with NullPointerException.
     */
    public CommandDispatcher2(ChatRequestHandler source, PendingCounter handler,
                              ChatActionPresenter dependency, int caseId) {
        this.caseId = caseId;
        if (source == null) throw null;
        this.source = source;
        if (handler == null) throw null;
        this.handler = handler;
        this.dependency = dependency;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void prepare(CommandProto proto) {
        throw null;
    }

    @Override
    public final void execute(CommandProto proto, Map params) {
        switch (this.caseId) {
            case 0: {
                // The request is sent only while the owner is at least RESUMED; in any earlier or
                // destroyed state the command is dropped without effect.
                if (((LifecycleOwner) this.source).getLifecycle().getCurrentState()
                        .isAtLeast(Lifecycle.State.RESUMED)) {
                    GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(DeviceMessage.extension);
                    ExtensionAccess.verifyExtensionContainingType(proto, ext);
                    // Nothing happens unless the proto actually carries the DeviceMessage
                    // extension, whereas cases 1 to 4 read their extension even when absent and
                    // work with its default value.
                    if (ExtensionAccess.hasField(proto, ext)) {
                        GeneratedMessageLite.GeneratedExtension ext2 = ExtensionAccess.checkIsLite(DeviceMessage.extension);
                        ExtensionAccess.verifyExtensionContainingType(proto, ext2);
                        Object rawValue = ExtensionAccess.getField(proto, ext2);
                        DeviceMessage deviceMsg = (DeviceMessage) (rawValue == null ? ext2.getDefaultValue()
                                : ExtensionAccess.fromFieldSetType(ext2, rawValue));

                        // Both optionals stay empty when params is null, so the renderer is still
                        // built, just without a sender view or tag.
                        Optional senderViewOpt = Optional.empty();
                        Optional endpointTagOpt = Optional.empty();
                        if (params != null) {
                            senderViewOpt = Optional.ofNullable(params.get("com.google.android.libraries.youtube.rendering.elements.sender_view"));
                            // A sender_view entry that is not a View is discarded here instead of
                            // failing the cast below.
                            if (true == senderViewOpt.isPresent() && true != senderViewOpt.get() instanceof View) {
                                senderViewOpt = Optional.empty();
                            }
                            DispatchingFunction7 viewCast = new DispatchingFunction7(View.class, 20);
                            if (true == senderViewOpt.isPresent()) {
                                Object senderViewVal = senderViewOpt.get();
                                senderViewOpt = Optional.ofNullable((View) ((Class) viewCast.arg).cast(senderViewVal));
                            }
                            // The endpoint tag is passed on as-is, with no type check.
                            endpointTagOpt = Optional.ofNullable(params.get("com.google.android.libraries.youtube.innertube.endpoint.tag"));
                        }

                        EngagementRequest engagementRequest = deviceMsg.engagementRequest == null
                                ? EngagementRequest.DEFAULT_INSTANCE : deviceMsg.engagementRequest;

                        Optional panelSizeOpt;
                        // Bit 2 of bitField marks that panelSize was set; for example, bitField 3
                        // yields Optional.of(size.value), while bitField 1 yields an empty
                        // optional.
                        boolean hasPanelSize = (engagementRequest.bitField & 2) != 0;
                        if (hasPanelSize) {
                            PanelSize size = engagementRequest.panelSize == null
                                    ? PanelSize.DEFAULT_INSTANCE : engagementRequest.panelSize;
                            panelSizeOpt = Optional.of(size.value);
                        } else {
                            panelSizeOpt = Optional.empty();
                        }

                        // The element handler and wrapper are taken from providers on each call
                        // rather than cached in this dispatcher.
                        ProviderFactory providerFactory = (ProviderFactory) ((CloseConfirmationHost) this.handler).host;
                        ElementActionHandler elementHandler = (ElementActionHandler) providerFactory.activityComponent
                                .provider.get();
                        ElementWrapper elementWrapper = (ElementWrapper) providerFactory.component
                                .dependencies.elementProvider.get();

                        ElementRenderer renderer = new ElementRenderer(proto, panelSizeOpt,
                                endpointTagOpt, senderViewOpt, elementHandler, elementWrapper);

                        Object service = this.dependency;
                        // The proto's bytes travel with the request and the renderer to the
                        // engagement service.
                        byte[] bytes = SharedHelpers.getBytesOrEmpty(proto);
                        ((EngagementService) service).sendEngagementRequest(
                                engagementRequest, renderer, bytes);
                    }
                }
                break;
            }
            case 1: {
                // No presence check here, so an absent PayloadRequest extension proceeds with the
                // default instance's payloads.
                GeneratedMessageLite.GeneratedExtension ext3 = ExtensionAccess.checkIsLite(PayloadRequest.extension);
                ExtensionAccess.verifyExtensionContainingType(proto, ext3);
                Object rawValue3 = ExtensionAccess.getField(proto, ext3);
                Object requestValue = rawValue3 == null ? ext3.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext3, rawValue3);

                Object builder = this.source;
                PayloadRequest request = (PayloadRequest) requestValue;
                byte[] payload1 = request.payloadA.toByteArray();
                byte[] payload2 = request.payloadB.toByteArray();

                // The host refers back to this dispatcher and the request, and adding it to the
                // builder's set keeps it reachable after execute returns.
                PurchaseFlowHost host = new PurchaseFlowHost(this, request);
                AdLayoutBuilder adBuilder = (AdLayoutBuilder) builder;
                ((Set) adBuilder.config).add(host);

                ShelfPresenter3 presenter = (ShelfPresenter3) ((Provider) adBuilder.renderer).get();
                ListenableFuture tracker = ShelfPresenter3.createFuture();

                // The two callbacks differ only in their variant number; both get the builder and
                // both payload arrays.
                ResultCallback7 callback1 = new ResultCallback7(builder, payload1, payload2, 7);
                ResultCallback7 callback2 = new ResultCallback7(builder, payload1, payload2, 8);

                // The builder's host serves as the LifecycleOwner that the tracker callbacks are
                // tied to.
                LifecycleOwner executor2 = (LifecycleOwner) adBuilder.host;
                FutureCallbacks.addCallback(executor2, tracker, callback1, callback2);
                break;
            }
            case 2: {
                GeneratedMessageLite.GeneratedExtension ext4 = ExtensionAccess.checkIsLite(FetchRequest.extension);
                ExtensionAccess.verifyExtensionContainingType(proto, ext4);
                Object rawValue4 = ExtensionAccess.getField(proto, ext4);
                FetchRequest fetchReq = (FetchRequest) (rawValue4 == null ? ext4.getDefaultValue()
                        : ExtensionAccess.fromFieldSetType(ext4, rawValue4));

                // The same DelayedCommand is the listener in both paths, so it runs on the handler
                // executor once either future completes, whether it succeeds or fails.
                DelayedCommand fetchCommand = new DelayedCommand(this, fetchReq, 9);

                // The && short-circuit casts value to Boolean only when mode is 2; mode 2 with
                // true submits a task, and every other combination fetches instead.
                boolean isCacheClear = fetchReq.mode == 2 && (Boolean) fetchReq.value;
                if (isCacheClear) {
                    DataManager dataManager = (AdsResponseParser) ((Lazy) this.source).get();
                    Futures.submit(RunnableWrapper.wrap(new DispatchRunnable21(dataManager, 0)),
                            dataManager.executor).addListener(fetchCommand, (Executor) this.handler);
                } else {
                    AdsResponseParser dataManager = (AdsResponseParser) ((Lazy) this.source).get();
                    // Mode 1 supplies the fetch id from value; any other mode, for example 2 with
                    // false, or 0, fetches with an empty id.
                    String id = fetchReq.mode == 1 ? (String) fetchReq.value : "";
                    dataManager.fetch(id).addListener(fetchCommand, (Executor) this.handler);
                }
                break;
            }
            case 3: {
                // A ResponseCallback in params under the endpoint tag key takes precedence, and
                // the provider in dependency is only a fallback; with neither, the branch sends
                // nothing.
                ResponseCallback callback = (ResponseCallback) AndroidUtils.getValueOfType(params,
                        "com.google.android.libraries.youtube.innertube.endpoint.tag",
                        ResponseCallback.class);

                if (callback == null) {
                    Object arg3 = this.dependency;
                    if (arg3 != null) {
                        CommandResponseHandler2 handler = (CommandResponseHandler2) ((Provider) arg3).get();
                        if (handler != null) {
                            callback = handler;
                        }
                    }
                }

                if (callback != null) {
                    SuggestConfig suggestConfig = (SuggestConfig) this.source;
                    // The request is built from the config's coordinator and an identity from its
                    // source, then given the label and the command's tracking params before it is
                    // sent.
                    Identity identity = ((ResultSource3) suggestConfig.source).getEmpty();
                    DownloadCoordinator priority = suggestConfig.coordinator;
                    SuggestRequest suggestReq = new SuggestRequest(priority, identity);

                    GeneratedMessageLite.GeneratedExtension ext5 = ExtensionAccess.checkIsLite(LabelProto.extension);
                    ExtensionAccess.verifyExtensionContainingType(proto, ext5);
                    Object rawValue5 = ExtensionAccess.getField(proto, ext5);
                    LabelProto labelProto = (LabelProto) (rawValue5 == null ? ext5.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext5, rawValue5));

                    suggestReq.value = SuggestRequest.fromLabel(labelProto.label);
                    suggestReq.setTrackingParams(CommandUtil.getTrackingParams(proto));

                    ListenableFuture respFuture = ((ProtoRequest) suggestConfig.requestSender)
                            .sendAsync(suggestReq);

                    // All three callbacks for the response future run on the handler executor.
                    FailureCallback4 successCb = new FailureCallback4(callback, 1);
                    PlaybackCallbackDispatcher failureCb = new PlaybackCallbackDispatcher(callback, proto, 17);
                    StartupTask3 finalCb = new StartupTask3(11);

                    FutureCallbacks.addCallback(respFuture, (Executor) this.handler,
                            successCb, failureCb, finalCb);
                }
                break;
            }
            case 4: {
                // Uses a LiveChatHost from params when present; otherwise it builds a context from
                // the presenter with an empty string and a prefix derived from the presenter's
                // endpoint.
                Object endpointTag = AndroidUtils.getValueOfType(params,
                        "com.google.android.libraries.youtube.innertube.endpoint.tag",
                        LiveChatHost.class);

                LiveChatHost tagData = (LiveChatHost) endpointTag;
                if (endpointTag == null) {
                    ChatActionPresenter dispatcher = (ChatActionPresenter) this.dependency;
                    LiveChatController chatController = dispatcher.tagContext;
                    String endpointPrefix = ChatActionPresenter.buildTagPrefix(dispatcher.endpoint);
                    ElementLogger2 logger = dispatcher.logger;
                    PendingCounter navigator = dispatcher.navigator;
                    tagData = new LiveChatMessageContext(chatController, navigator, logger, "", endpointPrefix);
                }

                GeneratedMessageLite.GeneratedExtension ext6 = ExtensionAccess.checkIsLite(ClientConfigProto.extension);
                ExtensionAccess.verifyExtensionContainingType(proto, ext6);
                Object rawValue6 = ExtensionAccess.getField(proto, ext6);
                Object configValue = rawValue6 == null ? ext6.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext6, rawValue6);

                ClientConfigProto config = (ClientConfigProto) configValue;
                ChatRequestHandler handler = (ChatRequestHandler) this.source;
                Identity identity = handler.identitySource.getEmpty();
                DownloadCoordinator priority = handler.coordinator;
                ChatRequestBuilder requestBuilder = new ChatRequestBuilder(priority, identity);

                // Tag, label and extra come from whichever host was chosen above.
                requestBuilder.tag = tagData.getTag();
                requestBuilder.label = tagData.getLabel();
                requestBuilder.extra = tagData.getExtra();

                VisualElementId elementId = config.config;
                // Entry is set only when the config carries one; otherwise the builder keeps its
                // own value.
                if (elementId != null) {
                    requestBuilder.entry = elementId;
                }

                // Items go to the PendingCounter with high priority, and only when the list is
                // non-empty, before the request is dispatched.
                int itemCount = config.items.size();
                if (itemCount != 0) {
                    ItemList itemList = config.items;
                    PendingCounter sender = (PendingCounter) this.handler;
                    PlaybackContext playbackCtx = tagData.getPlaybackContext();
                    boolean highPriority = true;
                    sender.add(itemList, playbackCtx, highPriority);
                }

                // Bit 1 of the command's bitField marks its tracking params as set; without it,
                // the builder falls back to default tracking params.
                boolean hasTrackingParams = (proto.bitField & 1) != 0;
                if (hasTrackingParams) {
                    VisualElementId tracking = proto.trackingParams;
                    requestBuilder.setTrackingParams(tracking);
                } else {
                    requestBuilder.setDefaultTrackingParams();
                }

                ResponseCallback respCallback = tagData.getCallback();
                MapBuilder lazyMap = handler.requestDispatcher;
                Object nullableParam = null;
                // The request is dispatched with the chosen host's callback and a null third
                // argument.
                lazyMap.dispatch(requestBuilder, respCallback, nullableParam);
                break;
            }
            default: {
                GeneratedMessageLite.GeneratedExtension ext7 = ExtensionAccess.checkIsLite(EntityAction.extension);
                ExtensionAccess.verifyExtensionContainingType(proto, ext7);
                // As in case 0, nothing happens unless the EntityAction extension is present.
                boolean hasExt = ExtensionAccess.hasField(proto, ext7);
                if (hasExt) {
                    GeneratedMessageLite.GeneratedExtension ext8 = ExtensionAccess.checkIsLite(EntityAction.extension);
                    ExtensionAccess.verifyExtensionContainingType(proto, ext8);
                    Object rawValue7 = ExtensionAccess.getField(proto, ext8);
                    EntityAction entityAction = (EntityAction) (rawValue7 == null
                            ? ext8.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext8, rawValue7));

                    Object accountComponent = this.dependency;
                    // The account id is fetched from the provider before the action type is
                    // examined.
                    String accountId = ((AccountComponent) ((Provider) accountComponent).get())
                            .getAccountId();

                    // A result of 0 is treated as 1, and the switch uses action - 1. So 2
                    // schedules a single sync, 3 starts the task, 4 sets the flag true, 5 sets it
                    // false, and 1 does nothing; for example, action 4 gives case 3 and calls
                    // setFlag(accountId, true).
                    int action = SharedHelpers.entityActionTypeForNumber(entityAction.type);
                    if (action == 0) {
                        action = 1;
                    }

                    switch (action - 1) {
                        case 1:
                            String entityId = entityAction.entityId;
                            // An empty entity id skips scheduling altogether.
                            if (!entityId.isEmpty()) {
                                Object taskRunner = this.handler;
                                AccountSyncTask syncTask = (AccountSyncTask) taskRunner;
                                ListenableFuture activeTask = syncTask.pendingFuture;
                                // A new sync is scheduled only when there is no earlier future, or
                                // it was cancelled, or it is done; a command arriving while one is
                                // still running is ignored.
                                if (activeTask == null || activeTask.isCancelled() || syncTask.pendingFuture.isDone()) {
                                    OfflineVideoManager videoManager = (OfflineVideoManager) syncTask.provider.get();
                                    Identity syncIdentity = syncTask.identityHolder.getIdentity();
                                    syncTask.pendingFuture = videoManager.scheduleSingle(syncIdentity, entityId);

                                    ListenableFuture future = syncTask.pendingFuture;
                                    // The direct executor runs the callbacks in the thread that
                                    // completes the future.
                                    Executor directExecutor = MoreExecutors.directExecutor();
                                    ErrorReporter4 onSuccess = new ErrorReporter4(11);
                                    ProfileEventConsumer onFailure = new ProfileEventConsumer(taskRunner, 12);
                                    FutureCallbacks.addCallback(future, directExecutor, onSuccess, onFailure, null);
                                }
                            }
                            break;
                        case 2:
                            Object taskRunnerNested = this.handler;
                            ((AccountSyncTask) taskRunnerNested).start();
                            break;
                        case 3:
                            ConfigStore configStore = (ConfigStore) this.source;
                            configStore.setFlag(accountId, true);
                            break;
                        case 4:
                            ConfigStore configStore2 = (ConfigStore) this.source;
                            configStore2.setFlag(accountId, false);
                            break;
                    }
                }
                break;
            }
        }
    }
}
