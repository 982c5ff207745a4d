/*
 * Bundles several unrelated continuations behind one Callback10. Each constructor stores up to
 * four values in firstArg to fourthArg plus a form number, and accept runs the branch for that
 * form on the value an asynchronous step delivers. Form 0 finishes library view-mode resolution, 1
 * gates autoconnect, 2 and 3 continue offline resolution when a check returns false, and 4 stamps
 * a duration into score info. Forms 5 and 6 resolve shelf actions and publish download state, 7
 * posts a sign-in status message, 8 registers a disk cache storage, and any other form loads a web
 * view URL. Because the constructors place their arguments into the slots in different orders,
 * callers must use one whose layout matches the branch the form selects.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.common.flogger.GoogleLogger;

import android.os.Build;
import android.webkit.WebView;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MultiStepCallback implements Callback10 {
    // Selects which of the callback bodies in accept() runs.
    private final int caseId;
    /**
     * What each slot holds depends on the form; for example, form 0 keeps the ActionMessage
     * builder here, and forms 5 and 6 keep an optional completion listener.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Layout read by form 7: the controller goes in firstArg, the route descriptor in thirdArg and
     * the status text in fourthArg, while secondArg is fixed to updateSignInStatus, which is sent
     * as the form's method value.
     */
    public MultiStepCallback(ExternalMessageController controller, RouteDescriptorImpl descriptor, String tvStatus, int form) {
        this.caseId = form;
        this.firstArg = controller;
        this.thirdArg = descriptor;
        this.fourthArg = tvStatus;
        this.secondArg = "updateSignInStatus";
    }

    @Override
    public final void accept(Object viewModeObj) {
        switch (caseId) {
            case 0: {
                LibraryItemViewMode viewMode = (LibraryItemViewMode) viewModeObj;
                // With the fresh builder the library resolver supplies, only a list or grid view
                // mode sets field bit 1; any other mode leaves it clear, and the check below then
                // routes nothing.
                if (viewMode.equals(LibraryItemViewMode.MUSIC_LIBRARY_ITEM_VIEW_MODE_LIST_ITEMS)) {
                    ActionDetail listDetail = ((ViewModeSettings) fourthArg).listAction;
                    if (listDetail == null) listDetail = ActionDetail.DEFAULT_INSTANCE;
                    GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) firstArg;
                    // copyOnWrite makes the builder own its instance before the detail is written
                    // directly.
                    BuilderAccess.copyOnWrite(builder);
                    ActionMessage msg = (ActionMessage) BuilderAccess.instance(builder);
                    ActionMessage def = ActionMessage.defaultInstance;
                    listDetail.getClass();
                    msg.detail = listDetail;
                    msg.fieldBits |= 1;
                } else if (viewMode.equals(LibraryItemViewMode.MUSIC_LIBRARY_ITEM_VIEW_MODE_GRID_ITEMS)) {
                    ActionDetail gridDetail = ((ViewModeSettings) fourthArg).gridAction;
                    if (gridDetail == null) gridDetail = ActionDetail.DEFAULT_INSTANCE;
                    GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) firstArg;
                    BuilderAccess.copyOnWrite(builder);
                    ActionMessage msg = (ActionMessage) BuilderAccess.instance(builder);
                    ActionMessage def = ActionMessage.defaultInstance;
                    gridDetail.getClass();
                    msg.detail = gridDetail;
                    msg.fieldBits |= 1;
                }

                GeneratedMessageLite.Builder builder2 = (GeneratedMessageLite.Builder) firstArg;
                // Reads the presence bit from the builder's current instance without building, so
                // the command is assembled only when a detail was stored.
                if ((((ActionMessage) BuilderAccess.instance(builder2)).fieldBits & 1) != 0) {
                    Map parameters = (Map) secondArg;
                    BrowseMusicLibraryReloadCommandResolver resolver = (BrowseMusicLibraryReloadCommandResolver) thirdArg;
                    GeneratedMessageLite.ExtendableBuilder cmdBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                    cmdBuilder.setExtension(ActionMessage.extension, (ActionMessage) builder2.build());
                    CommandProto command = (CommandProto) cmdBuilder.build();
                    // The rebuilt command goes through the resolver's public router with the
                    // original parameter map.
                    resolver.commandRouter.resolveCommand(command, parameters);
                }
                break;
            }
            case 1: {
                Void v = (Void) viewModeObj;
                AutoconnectGateCommandResolver resolver = (AutoconnectGateCommandResolver) firstArg;
                // The delivered Void carries nothing. With no current route, the stored request is
                // recorded and a connection to the device is started; otherwise the stored session
                // metadata is used to connect directly.
                if (resolver.autoconnectSettings.currentRoute == null) {
                    DeviceId deviceId = (DeviceId) thirdArg;
                    ConnectionRequest request = (ConnectionRequest) secondArg;
                    resolver.connectionState.setRequest(request);
                    resolver.routeUtil.connect(deviceId);
                } else {
                    SessionDescriptor autoconnectMetadata = (SessionDescriptor) fourthArg;
                    resolver.connectToRoute(autoconnectMetadata);
                }
                break;
            }
            case 2: {
                Boolean b = (Boolean) viewModeObj;
                // A false result continues resolution with the stored origin, Optional and
                // parameters; a true result stops here without any action.
                if (!b) {
                    OfflinePlaylistCommandResolver resolver = (OfflinePlaylistCommandResolver) thirdArg;
                    CommandWrapperOrigin origin = (CommandWrapperOrigin) firstArg;
                    Optional optional = (Optional) fourthArg;
                    Map parameters = (Map) secondArg;
                    resolver.continueResolve(origin, optional, parameters);
                }
                break;
            }
            case 3: {
                Boolean offlineChecked = (Boolean) viewModeObj;
                // Same pattern as form 2: only a false check continues resolution, this time with
                // the stored command and score info.
                if (!offlineChecked) {
                    OfflineEventCommandResolver resolver = (OfflineEventCommandResolver) thirdArg;
                    CommandProto command = (CommandProto) firstArg;
                    ScoreInfo info = (ScoreInfo) fourthArg;
                    Map parameters = (Map) secondArg;
                    resolver.continueResolve(command, info, parameters);
                }
                break;
            }
            case 4: {
                Long durationMs = (Long) viewModeObj;
                // Works on a builder copy of the stored command, so the stored message itself is
                // not altered.
                GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) ((GeneratedMessageLite) fourthArg).toBuilder();
                GeneratedExtension descriptor = ScoreExtensions.extension;
                // The Long is converted to float, so 1500 becomes 1500.0; values above 2^24 may
                // lose precision.
                float duration = durationMs.longValue();
                GeneratedMessageLite infoMsg = (GeneratedMessageLite) secondArg;
                GeneratedMessageLite.Builder infoBuilder = infoMsg.toBuilder();
                BuilderAccess.copyOnWrite(infoBuilder);
                ScoreInfo info = (ScoreInfo) BuilderAccess.instance(infoBuilder);
                // Bit 0x10 marks the duration as present in the rebuilt score info, which then
                // replaces the extension on the command copy.
                info.b |= 0x10;
                info.duration = duration;
                commandBuilder.setExtension(descriptor, (ScoreInfo) infoBuilder.build());
                CommandProto command = (CommandProto) commandBuilder.build();
                WatchStartParameters params = (WatchStartParameters) firstArg;
                ((OfflineEventCommandResolver) thirdArg).commandExecutor.execute(command, params);
                break;
            }
            case 5: {
                ShelfRequest shelfRequest = (ShelfRequest) viewModeObj;
                StatusCallbackCommandResolver resolver = (StatusCallbackCommandResolver) thirdArg;
                // A null request, or one with no actions, skips resolution, but the state update
                // and the completion call still happen.
                if (shelfRequest != null && shelfRequest.actions.size() != 0) {
                    Map parameters = (Map) secondArg;
                    resolver.batchResolver.resolveAll(shelfRequest.actions, parameters);
                }
                // Form 5 publishes a state built with true, true for the stored parent media
                // string; form 6 below uses false, true.
                resolver.stateUpdates.publish(new DownloadsLibraryState((String) fourthArg, true, true));
                CompletionListener callback = (CompletionListener) firstArg;
                if (callback != null) {
                    callback.onComplete();
                }
                break;
            }
            case 6: {
                ShelfHeaderRequest headerRequest = (ShelfHeaderRequest) viewModeObj;
                MediaRequestCommandResolver mediaResolver = (MediaRequestCommandResolver) thirdArg;
                // Actions are resolved only when the list is non-empty; the state update and
                // listener call follow in either case.
                if (headerRequest.actions.size() != 0) {
                    Map parameters = (Map) secondArg;
                    mediaResolver.batchResolver.resolveAll(headerRequest.actions, parameters);
                }
                mediaResolver.stateUpdates.publish(new DownloadsLibraryState((String) fourthArg, false, true));
                CompletionListener headerCallback = (CompletionListener) firstArg;
                if (headerCallback != null) {
                    headerCallback.onComplete();
                }
                break;
            }
            case 7: {
                Object firstA = firstArg;
                Object thirdA = thirdArg;
                Object fourthA = fourthArg;
                Object secondA = secondArg;
                String deviceIdStr = (String) viewModeObj;
                String model = Build.MODEL;
                Request3 postRequest = HttpRequests.newPostRequest("https://www.youtube.com/api/lounge/screens/em");
                // The form carries screenId from the route descriptor, the stored method name, and
                // a JSON params string holding the delivered device ID, the device model from
                // Build.MODEL and the stored event text.
                try {
                    Map formParams = new HashMap();
                    formParams.put("screenId", ((RouteDescriptor) thirdA).screenId);
                    formParams.put("method", secondA);
                    JSONObject json = new JSONObject();
                    json.put("deviceId", deviceIdStr);
                    json.put("deviceDescription", model);
                    json.put("event", fourthA);
                    formParams.put("params", json.toString());
                    postRequest.body = BodyEncoder.encodeForm(formParams, CharsetHolder.DEFAULT_CHARSET);
                } catch (JSONException e) {
                    ExternalMessageController ctrl = (ExternalMessageController) firstA;
                    ((GoogleLogger.Api) ((GoogleLogger.Api) ExternalMessageController.logger.atSevere()
                            .with(LogTags.TAG, "MDX.ExternalMessage"))
                            .withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/ExternalMessageControllerImpl",
                                    "handlePayloadCreationError", 210, "ExternalMessageControllerImpl.java"))
                            .log("Error while creating the POST payload.");
                    ErrorReporter3 reporter = ctrl.errorReporter;
                    ErrorBuilder2 builder = ClientErrorLoggable.builder();
                    builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                    builder.category = 15;
                    builder.setMessage("Error while creating the POST payload.");
                    reporter.report(builder.build());
                    return;
                }
                ExternalMessageController ctrl = (ExternalMessageController) firstA;
                // The request type is set only when this experiment is on; in either case the POST
                // is submitted on the controller's executor, with a FailureCallback4 built with 8.
                if (ctrl.experimentConfig.isEnabled(14, 45627566L)) {
                    postRequest.setRequestType(NetworkRequestType.MDX_TVSIGNIN_PROGRESS_API);
                }
                FutureCallbacks.addCallback(ctrl.executor.submit(RunnableWrapper.wrap(new InnertubeContextTask(firstA, postRequest, 6))),
                        new FailureCallback4(firstA, 8));
                break;
            }
            case 8: {
                File sourceFile = (File) viewModeObj;
                // A null file means nothing is registered.
                if (sourceFile != null) {
                    Object key = fourthArg;
                    Object targetFile = secondArg;
                    DiskCacheStore cache = (DiskCacheStore) firstArg;
                    ConcurrentHashMap map = cache.storagesByKey;
                    DiskCacheStorage storage = cache.createStorage(sourceFile, (File) targetFile);
                    // The storage is recorded both by key in the concurrent map and in the storage
                    // list.
                    map.put(key, storage);
                    cache.storages.add(storage);
                    // Only a registration that finds cacheDir unset assigns it from the target
                    // file's parent and posts a ValueProducer for it; a null parent leaves
                    // cacheDir null, so a later registration tries again.
                    if (cache.cacheDir == null) {
                        cache.cacheDir = ((File) targetFile).getParentFile();
                        File parent = cache.cacheDir;
                        if (parent != null) {
                            cache.taskQueue.post(new ValueProducer(parent, 3));
                        }
                    }
                    Object sizeSource = thirdArg;
                    LogCategory abrMode = LogCategory.ABR;
                    // The stored configuration is applied to the storage after it is registered.
                    storage.applyConfig((PlaybackConfig) sizeSource);
                }
                break;
            }
            default: {
                // The delivered Void carries nothing; every input comes from the stored slots.
                Void webView = (Void) viewModeObj;
                WebViewRequest request = (WebViewRequest) fourthArg;
                boolean isAllowed = request.enabled;
                // An unknown use-case number maps to WEB_VIEW_USE_CASE_UNSPECIFIED instead of
                // null.
                WebViewUseCase useCaseEnum = WebViewUseCase.forNumber(request.useCase);
                if (useCaseEnum == null) {
                    useCaseEnum = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
                }
                WebViewUseCase resolvedUseCase = useCaseEnum;
                Object keyParam = thirdArg;
                String url = (String) secondArg;
                Object controllerObj = firstArg;
                ActionLoggerInstance metricsLogger = ((WebViewController) controllerObj).metricsLogger;
                try {
                    // An enabled request with a non-empty URL loads through a freshly provided
                    // factory with a callback holder; a disabled request loads straight into the
                    // existing web view, if one exists; an empty URL does nothing.
                    if (isAllowed && !url.isEmpty()) {
                        WebViewFactory webViewFactory = (WebViewFactory) ((WebViewController) controllerObj).factoryProvider.get();
                        InteractionLogger2 loggerObj = ((WebViewController) controllerObj).interactionLogger;
                        WebViewRequest webRequest = ((WebViewController) controllerObj).request;
                        WebViewCallbackHolder holder = new WebViewCallbackHolder((WebViewController) controllerObj, resolvedUseCase,
                                (Key2) keyParam, 0);
                        webViewFactory.load(url, (Key2) keyParam, resolvedUseCase,
                                metricsLogger, loggerObj, webRequest, holder);
                    } else if (!url.isEmpty()) {
                        WebView wv = ((WebViewController) controllerObj).webView;
                        if (wv != null) {
                            wv.loadUrl(url);
                        }
                    }
                } catch (RuntimeException e) {
                    // Runtime failures from loading are logged at error level with the exception's
                    // message, or "no error message" when it is null, instead of propagating.
                    String reason = e.getMessage() != null ? e.getMessage() : "no error message";
                    CreationLog.log(LogLevel.ERROR, LogCategory2.webview,
                            "RuntimeException while calling WebView#loadUrl: ".concat(String.valueOf(reason)), e);
                }
                break;
            }
        }
    }

    /**
     * Layout read by forms 0, 2 and 3: the resolver goes in thirdArg, the builder, origin or
     * command in firstArg, the extra value in fourthArg and the parameters in secondArg.
     */
    public MultiStepCallback(CommandHandler3 resolver, Object msg, Object param1, Map params, int form) {
        this.caseId = form;
        this.thirdArg = resolver;
        this.firstArg = msg;
        this.fourthArg = param1;
        this.secondArg = params;
    }

    /**
     * Layout read by forms 5 and 6: the handler in thirdArg, the parameters in secondArg, the
     * parent media string in fourthArg and the optional listener in firstArg.
     */
    public MultiStepCallback(CommandHandler3 handler, Map params, String parentMedia, CompletionListener listener, int form) {
        this.caseId = form;
        this.thirdArg = handler;
        this.secondArg = params;
        this.fourthArg = parentMedia;
        this.firstArg = listener;
    }

    /**
     * Layout read by form 4: the command lands in fourthArg, the score info in secondArg and the
     * watch parameters in firstArg, matching what that branch casts.
     */
    public MultiStepCallback(OfflineEventCommandResolver resolver, CommandProto command, ScoreInfo scoreInfo, WatchStartParameters watchParams, int form) {
        this.caseId = form;
        this.thirdArg = resolver;
        this.fourthArg = command;
        this.secondArg = scoreInfo;
        this.firstArg = watchParams;
    }

    /**
     * Stores each argument in the slot of the same name; note that the parameter order puts
     * fourthArg before thirdArg.
     */
    public MultiStepCallback(Object firstArg, Object secondArg, Object fourthArg, Object thirdArg, int form) {
        this.caseId = form;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Layout read by form 1: resolver, request, device ID and session metadata fill the slots in
     * order.
     */
    public MultiStepCallback(AutoconnectGateCommandResolver resolver, ConnectionRequest connectionReq,
                              DeviceId deviceId, SessionDescriptor metadata, int form) {
        this.caseId = form;
        this.firstArg = resolver;
        this.secondArg = connectionReq;
        this.thirdArg = deviceId;
        this.fourthArg = metadata;
    }
}
