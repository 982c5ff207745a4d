/*
 * Loads engagement panel content for a requesting panel controller. requestPanel starts a latency
 * log, builds a PanelRequest2 from a ComplexCard renderer with createRequest, and sends it with
 * sendRequest (chunked, plain, or after an upload future). It then attaches a failure and a
 * response callback through the host lifecycle owner. When flag 45868689 is on, publishResult
 * records a SessionHolder2 per controller and request id, and cancels any unfinished future stored
 * for that id. requestPanel then stores the new future under the same id, so publishResult must
 * run before that put or it would cancel the fresh request.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.common.util.concurrent.Futures;

public final class EngagementPanelController3 {
    public final ElementLogger2 interactionLogger;
    private final PanelRequestHandler requestFactory;
    public final EngagementPanelCoordinator panelController;
    public final LifecycleOwner host;
    private final Provider uploadProvider;
    private final Optional optionalHelper;
    private final CommandRouter2 commandHandler;
    public final Optional optionalProvider;
    private final ExperimentFlags2 experiments;
    public final FcmTokenStore dependencies;
    /**
     * Wraps the host's Lifecycle; publishResult subscribes to it once, guarded by
     * listenerRegistered.
     */
    public final ValueHolder7 lifecycleObserver;
    private final LatencyActionLoggerFactory visualElementProvider;
    private final Executor executor;
    public final ExperimentFlags secondaryFlags;
    public final ExperimentFlags primaryFlags;
    public final ExperimentFlags tertiaryFlags;
    /**
     * Keyed by controller identity, not equals(); each value maps request id to the SessionHolder2
     * last published for it, created on first use by getResultsForPanel.
     */
    public final IdentityHashMap resultsByPanel = new IdentityHashMap();
    /**
     * Keyed by controller identity; each value maps request id to its in-flight ListenableFuture,
     * written only by requestPanel and removed by publishResult or removeFuture.
     */
    public final IdentityHashMap futuresByPanel = new IdentityHashMap();
    /**
     * Set on the first publishResult that passes the flag check, so the lifecycle subscription is
     * added at most once per instance.
     */
    private boolean listenerRegistered;

    public EngagementPanelController3(
            LifecycleOwner host,
            FcmTokenStore dependencies,
            PanelRequestHandler requestFactory,
            Executor executor,
            ElementLogger2 interactionLogger,
            EngagementPanelCoordinator panelController,
            CommandRouter2 commandHandler,
            LatencyActionLoggerFactory visualElementProvider,
            ExperimentFlags2 experiments,
            ExperimentFlags primaryFlags,
            ExperimentFlags secondaryFlags,
            Optional optionalProvider,
            ExperimentFlags tertiaryFlags,
            Provider uploadProvider,
            Optional optionalHelper) {
        this.lifecycleObserver = new ValueHolder7(host.getLifecycle());
        this.host = host;
        this.dependencies = dependencies;
        this.requestFactory = requestFactory;
        this.executor = executor;
        this.interactionLogger = interactionLogger;
        this.panelController = panelController;
        this.commandHandler = commandHandler;
        this.visualElementProvider = visualElementProvider;
        this.optionalProvider = optionalProvider;
        this.optionalHelper = optionalHelper;
        this.experiments = experiments;
        this.primaryFlags = primaryFlags;
        this.secondaryFlags = secondaryFlags;
        this.tertiaryFlags = tertiaryFlags;
        this.uploadProvider = uploadProvider;
    }

    /**
     * Returns the command's ComplexCard extension only when the extension is present and bit 0x1
     * of its flags is set; otherwise returns empty.
     */
    public static Optional extractPanelRenderer(CommandProto command) {
        // Access the ComplexCard extension from the command
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ComplexCard.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        
        // Commands without the extension yield empty before any value is read.
        if (!ExtensionAccess.hasField(command, extension)) {
            return Optional.empty();
        }

        GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(ComplexCard.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extension2);
        Object value = ExtensionAccess.getField(command, extension2);
        // A null stored value falls back to the extension's default instance rather than throwing.
        ComplexCard renderer = (ComplexCard) (value == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, value));

        if ((renderer.flags & 1) != 0) {
            return Optional.of(renderer);
        }
        return Optional.empty();
    }

    /**
     * Panels that are not AbstractLoadingFrameController are left untouched. The second argument
     * to b tells the frame whether a retry listener was supplied, and the listener is attached
     * only when non-null.
     */
    public static final void setLoadingFrameMessage(EngagementPanel panel, String message, RetryListener listener) {
        if (panel instanceof AbstractLoadingFrameController) {
            LoadingFrameLayout loadingFrameLayout = ((AbstractLoadingFrameController) panel).getLoadingFrameLayout();
            loadingFrameLayout.b(message, listener != null);
            if (listener != null) {
                loadingFrameLayout.e(listener);
            }
        }
    }

    /**
     * No effect on panels that are not AbstractLoadingFrameController; otherwise isLoading picks
     * c() and false picks g(2).
     */
    public static final void setLoadingState(EngagementPanel panel, boolean isLoading) {
        if (panel instanceof AbstractLoadingFrameController) {
            if (isLoading) {
                ((AbstractLoadingFrameController) panel).getLoadingFrameLayout().c();
            } else {
                ((AbstractLoadingFrameController) panel).getLoadingFrameLayout().g(2);
            }
        }
    }

    /**
     * Falls back to emptyPanel when the controller has no panel for requestId, so emptyPanel must
     * be non-null whenever that lookup can miss, or getPanelData throws.
     */
    public static SessionHolder2 createPanelResult(EngagementPanelController panelController, String requestId, String source, EngagementPanel emptyPanel) {
        EngagementPanel panel = panelController.findPanel(requestId);
        if (panel == null) {
            panel = emptyPanel;
        }
        return new SessionHolder2((Object) source, (Object) panel.getPanelData(), (byte[]) null);
    }

    /**
     * Uses the streaming or the plain request factory method, then fills in the panel id and data.
     * Params are copied from the header only when bit 0x2 of header.count is set.
     */
    public final PanelRequest2 createRequest(String panelId, TextStyleItem header, byte[] data, boolean isStreaming) {
        PanelRequest2 request = isStreaming ? requestFactory.createStreamingPanelRequest() : requestFactory.createPanelRequest();
        request.setPanelId(panelId);
        if ((header.count & 2) != 0) {
            request.setParams(header.text);
        }
        request.setRequestData(data);
        return request;
    }

    /**
     * When flag 45838846 is on, header bit 0x10 is set and the upload supplier is present, the
     * request waits for the supplier's future and is then sent from SwitchingAsyncFunction on the
     * direct executor. In every other case it goes straight to renderChunkedPanel (streaming) or
     * to loadPanel on this.executor.
     */
    public final ListenableFuture sendRequest(PanelRequest2 request, TextStyleItem header, boolean isStreaming) {
        if (experiments.isFlag45838846()) {
            if ((header.count & 0x10) != 0) {
                // Assumes uploadProvider is an InstanceProvider; any other Provider makes this
                // cast throw.
                Optional supplier = (Optional) ((InstanceProvider) uploadProvider).value;
                if (supplier.isPresent()) {
                    FutureSupplier4 futureSupplier = (FutureSupplier4) supplier.get();
                    if (header.icon == null) {
                        AFrameworkProto defaultIcon = AFrameworkProto.DEFAULT_INSTANCE;
                    }
                    ListenableFuture future = futureSupplier.get();
                    return Futures.transformAsync(future, new SwitchingAsyncFunction(request, isStreaming, requestFactory, executor, 3), MoreExecutors.directExecutor());
                }
            }
        }

        if (isStreaming) {
            return requestFactory.renderChunkedPanel(request);
        } else {
            return requestFactory.loadPanel(request, executor);
        }
    }

    /**
     * A null timing command and the default instance are both treated as "no command", so nothing
     * is dispatched.
     */
    public final void dispatchCommand(PanelState2 state) {
        CommandProto timingCommand = state.timing != null ? state.timing : CommandProto.DEFAULT_INSTANCE;
        if (!timingCommand.equals(CommandProto.DEFAULT_INSTANCE)) {
            commandHandler.dispatch(timingCommand);
        }
    }

    public final Map getResultsForPanel(EngagementPanelController panelController) {
        // computeIfAbsent creates the inner map on the first call for a controller; later calls
        // return that same map.
        return (Map) resultsByPanel.computeIfAbsent(panelController, new MappingFunction2(18));
    }

    public final Map getFuturesForPanel(EngagementPanelController panelController) {
        return (Map) futuresByPanel.computeIfAbsent(panelController, new MappingFunction2(17));
    }

    /**
     * Sends one panel request and wires its outcome back to panelController. Order matters:
     * publishResult cancels the old future for requestId before the new future is created and
     * stored.
     */
    public final void requestPanel(String requestId, ComplexCard renderer, EngagementPanelController panelController, EngagementPanel loadingPanel, ToolbarEntityProto paneConfig, CommandProto timingCommand) {
        // Starts latency action 318 and tags its client config with the request id before logging
        // the "requested" event.
        ActionLoggerInstance loggerInstance = visualElementProvider.createAndInit(318);
        GeneratedMessageLite.Builder builder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ClientConfig2 config = (ClientConfig2) BuilderAccess.instance(builder);
        // Sets presence bit 0x40000000 together with panelRequestId.
        config.presenceBits |= 0x40000000;
        config.panelRequestId = requestId;
        
        loggerInstance.setClientConfig((ClientConfig2) builder.build());
        loggerInstance.onEvent(PerformanceEvent.GLOBAL_ENGAGEMENT_PANEL_REQUESTED);

        DeferredAction4 deferredAction = null;
        // The deferred action is only built under this flag; otherwise FailureReporter2 receives
        // null.
        if (experiments.secondaryFlags.getBooleanFlagFromProvider(70, 45713587L)) {
            deferredAction = new DeferredAction4(this, loadingPanel, requestId, renderer, panelController, paneConfig, timingCommand);
        }

        // The streaming mode comes from the renderer options' visible field; missing options read
        // the default instance.
        boolean isStreaming = (renderer.extra != null ? renderer.extra : PanelRequestOptions.DEFAULT_INSTANCE).visible;
        byte[] requestData = SharedHelpers.getBytesOrEmpty(timingCommand);
        String panelId = CommonUtils3.getStringFromPayload(renderer);

        TextStyleItem header = renderer.headerItem != null ? renderer.headerItem : TextStyleItem.defaultInstance;
        PanelRequest2 request = createRequest(panelId, header, requestData, isStreaming);

        // Bit 0x400 of the renderer flags gates copying the engagement type; numbers that
        // forNumber does not know become ENGAGEMENT_TYPE_UNKNOWN.
        if ((renderer.flags & 0x400) != 0) {
            PanelRequestOptions extra = renderer.extra != null ? renderer.extra : PanelRequestOptions.DEFAULT_INSTANCE;
            EngagementType priority = EngagementType.forNumber(extra.priority);
            if (priority == null) {
                priority = EngagementType.ENGAGEMENT_TYPE_UNKNOWN;
            }
            request.engagementType = priority;
            
            Optional helper = optionalHelper;
            helper.isPresent();
            helper.isPresent();
            helper.isPresent();
        }

        TextStyleItem contentHeader = renderer.headerItem != null ? renderer.headerItem : TextStyleItem.defaultInstance;
        String title = contentHeader.text;

        // Returns null when tracking is disabled, and then nothing is stored in either map.
        SessionHolder2 result = publishResult(panelController, requestId, title, loadingPanel);
        
        header = renderer.headerItem != null ? renderer.headerItem : TextStyleItem.defaultInstance;
        ListenableFuture future = sendRequest(request, header, isStreaming);
        
        // Only tracked requests store their future, so removeFuture finds nothing for untracked
        // ones.
        if (result != null) {
            getFuturesForPanel(panelController).put(requestId, future);
        }

        // Callbacks run through the host lifecycle owner; both handlers get the same result,
        // future and logger, so they can match them against the stored entries.
        FutureCallbacks.addCallback(host, future, 
            new FailureReporter2(this, result, panelController, requestId, future, loadingPanel, deferredAction, loggerInstance),
            new EngagementPanelResponseHandler(this, result, panelController, requestId, future, loadingPanel, paneConfig, title, loggerInstance)
        );
    }

    /**
     * Map.remove(key, value) removes the entry only if it still holds this future. Example:
     * request "a" sends F1, then is re-requested. publishResult cancels and removes F1, and F2 is
     * stored. A late removeFuture(c, "a", F1) then returns false and leaves F2 in place. It also
     * returns false for unknown controllers.
     */
    public final boolean removeFuture(EngagementPanelController panelController, String requestId, ListenableFuture future) {
        Map map = (Map) futuresByPanel.get(panelController);
        return map != null && map.remove(requestId, future);
    }

    public final SessionHolder2 publishResult(EngagementPanelController panelController, String requestId, String source, EngagementPanel emptyPanel) {
        // With the flag off, nothing is tracked and callers get null.
        if (!secondaryFlags.getBooleanFlagSafe(454, 45868689L, false)) {
            return null;
        }

        if (!listenerRegistered) {
            listenerRegistered = true;
            lifecycleObserver.subscribe(new SwitchRunnable4(this, 1));
        }

        // The new holder replaces any earlier holder for the same request id.
        SessionHolder2 result = createPanelResult(panelController, requestId, source, emptyPanel);
        getResultsForPanel(panelController).put(requestId, result);

        ListenableFuture future = null;
        // Reads with get rather than getFuturesForPanel, so no empty map is created for
        // controllers without futures.
        Map futuresMap = (Map) futuresByPanel.get(panelController);
        if (futuresMap != null) {
            future = (ListenableFuture) futuresMap.remove(requestId);
        }

        if (future != null && !future.isDone()) {
            // cancel(false) does not interrupt a running task; futures that are already done are
            // left alone.
            future.cancel(false);
        }

        return result;
    }

    /**
     * Conditional removal: a stale callback whose holder was replaced by a newer publishResult
     * cannot remove the newer one.
     */
    public final void removeResult(EngagementPanelController panelController, String requestId, SessionHolder2 result) {
        Map map = (Map) resultsByPanel.get(panelController);
        if (map != null) {
            map.remove(requestId, result);
        }
    }
}
