/*
 * A single Callback10 whose accept method runs one of twenty numbered cases, or a default branch,
 * chosen by an integer fixed at construction. The three Object fields carry whatever that branch
 * needs, and each case casts them and the passed value to the types it expects. The three
 * constructors differ only in which parameter lands in firstArg, secondArg and thirdArg. Branches
 * cover connecting a screen route, offline browse fallback, request mutators, consent-gated media
 * browsing, playback from search results, queue continuations and sideloaded playlist commands,
 * and most end by calling into the object in thirdArg or firstArg.
 */
package unnamed;

import com.google.common.flogger.GoogleLogger;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

/** Shared callback whose behaviour is selected by the case id given at construction. */
public final class CallbackDispatcher4 implements Callback10 {
    /**
     * Chooses the branch in accept. Because it is final, one instance always runs the same branch
     * for every value it receives.
     */
    private final int caseId;
    /**
     * Meaning depends on the case: the device in case 0, the player controller in cases 10 to 12,
     * the result object in cases 8, 9, 13 and 14, and the callback in case 19 and the default
     * branch.
     */
    public final Object firstArg;
    /**
     * Per-case companion value, such as the connection type in case 0, the extras map in cases 2,
     * 3, 5 and 6, or the endpoint compared by identity in case 17.
     */
    public final Object secondArg;
    /**
     * Usually the resolver, handler or gate whose fields and methods the case uses; in cases 10 to
     * 12 it is the Bundle passed to playCommand.
     */
    public final Object thirdArg;

    /**
     * Stores the controller in firstArg, the ProtoDefault in secondArg and the Bundle in thirdArg,
     * the layout that cases 10, 11 and 12 cast back out.
     */
    public CallbackDispatcher4(final MediaSessionPlayerController thisArg, final ProtoDefault arg, final Bundle arg2, final int caseId) {
        this.caseId = caseId;
        this.firstArg = thisArg;
        this.secondArg = arg;
        this.thirdArg = arg2;
    }

    /**
     * Each case casts value and the fields to its own types, so an instance must only receive
     * values of the type its case expects; a mismatch ends in a ClassCastException.
     */
    @Override
    public void accept(final Object value) {
        // Cases that break rather than return simply fall out of the method with nothing further
        // done; ids above 19, or negative ones, reach the default branch.
        switch (this.caseId) {
            case 0: {
                // The device's info becomes the screen key used for the route lookup and matching,
                // and its value becomes the device id stored on any new route record.
                final AutoconnectDevice device = (AutoconnectDevice) this.firstArg;
                final TvHttpServer fromInfo = new TvHttpServer(device.info);
                final MdxDeviceId fromServer = new MdxDeviceId(device.value);
                // findRoutes takes a list although only one screen is looked up; the returned map
                // is keyed by screen, so routes.get(fromInfo) pulls out that screen's launch info.
                final List list = new ArrayList<>();
                list.add(fromInfo);
                final Object thirdArg = this.thirdArg;
                final AutoconnectGateCommandResolver autoconnectGateCommandResolver = (AutoconnectGateCommandResolver) thirdArg;
                final RouteServices routeServices = autoconnectGateCommandResolver.routeManager;
                final Map routes = ((RouteLookup) routeServices.lookup).findRoutes(list, 8);
                Optional value2;
                // With no routes found, value2 stays empty and the connect step below is skipped.
                if (routes.isEmpty()) {
                    final GoogleLogger logger = AppLog.logger;
                    value2 = Optional.empty();
                } else {
                    final AppLaunchInfo appLaunchInfo = (AppLaunchInfo) routes.get(fromInfo);
                    // A route record is built only when launch info exists for this screen and the
                    // route filter accepts it; otherwise the result is empty.
                    if (appLaunchInfo != null && ((RouteFilter) routeServices.filter).accepts(appLaunchInfo)) {
                        final String value3 = fromServer.value;
                        // The session store is asked first for a name by device id; the
                        // known-route scan below runs only when it returns nothing.
                        Optional deviceName = ((MediaRouteSession) routeServices.sessionStore).findSession(value3, (Context) routeServices.context);
                        if (deviceName.isEmpty()) {
                            // Fall back to the name of a known route for the same screen.
                            final Iterator iterator = ((MdxSessionManager) routeServices.sessionManager).routes.iterator();
                            SessionDescriptor no$Route = null;
                            while (iterator.hasNext()) {
                                final SessionDescriptor sessionDescriptor2 = (SessionDescriptor) iterator.next();
                                // Cloud-paired entries are compared by lounge token and route
                                // wrappers by their info's descriptor; any other kind yields null
                                // and so never equals the screen key.
                                final Object mdxDiscoveredDevice = sessionDescriptor2 instanceof CloudPairedDevice
                                        ? ((CloudPairedDevice) sessionDescriptor2).getLoungeToken()
                                        : sessionDescriptor2 instanceof RouteWrapper ? ((RouteWrapper) sessionDescriptor2).getInfo().descriptor : null;
                                if (fromInfo.equals(mdxDiscoveredDevice)) {
                                    no$Route = sessionDescriptor2;
                                    break;
                                }
                            }
                            if (no$Route != null) {
                                deviceName = Optional.of(no$Route.getName());
                            }
                        }
                        // With neither the session store nor a matching known route supplying a
                        // name, a fixed default friendly name is used.
                        final String s = (String) deviceName.orElse("YouTube on TV");
                        if (s == null) {
                            throw new NullPointerException("Null friendlyName");
                        }
                        // The new record carries the chosen name, a TaggedFlag built with 1 and
                        // false, the screen key and the device id.
                        final RouteRecord no$Route2 = new RouteRecord(s, new TaggedFlag(1, false), fromInfo, fromServer);
                        final Object sessionManager = routeServices.sessionManager;
                        final GoogleLogger logger = AppLog.logger;
                        final MdxSessionManager mdxSessionManager = (MdxSessionManager) sessionManager;
                        final CopyOnWriteArrayList discoveredRoutes = mdxSessionManager.discoveredRoutes;
                        // Uses the record's equals, so repeated callbacks for the same screen do
                        // not add duplicates to the discovered list.
                        if (!discoveredRoutes.contains(no$Route2)) {
                            discoveredRoutes.add(no$Route2);
                        }
                        final SessionDescriptor existingRoute = mdxSessionManager.findRouteById(no$Route2.deviceId.value);
                        final CopyOnWriteArrayList knownRoutes = mdxSessionManager.routes;
                        // The record joins the known routes only if no equal record is there and
                        // no route with the same device id is found, so an existing route for that
                        // device is kept rather than duplicated; save is called after both lists
                        // are updated.
                        if (!knownRoutes.contains(no$Route2) && existingRoute == null) {
                            knownRoutes.add(no$Route2);
                        }
                        mdxSessionManager.save();
                        value2 = Optional.of(no$Route2);
                    } else {
                        value2 = Optional.empty();
                    }
                }
                // Only a route that exists and has a device token goes on to connect; otherwise
                // the case breaks with no further effect.
                final SessionDescriptor defaultValue = (SessionDescriptor) value2.orElse(null);
                if (defaultValue != null && defaultValue.getDeviceToken() != null) {
                    final Object connectionType = this.secondArg;
                    // If a route for this screen is already known, it is connected straight away
                    // with the connection type from secondArg.
                    final Optional routeForScreen = autoconnectGateCommandResolver.getRouteForScreen(defaultValue);
                    if (routeForScreen.isPresent()) {
                        autoconnectGateCommandResolver.connectRoute((DeviceId) routeForScreen.get(), (ConnectionType) connectionType, defaultValue);
                        return;
                    }
                    // Otherwise discovery runs, results are mapped, filtered and converted, and
                    // the stream errors if nothing arrives within 500 milliseconds; results land
                    // on sessionSubject, CommandDispatcher handles success and DispatchConsumer3
                    // handles the error or timeout.
                    autoconnectGateCommandResolver.routeUtil.discover().map(new ActionFunction(thirdArg, defaultValue, 1)).filter(new DispatchPredicate(4)).map(new ConvertingFunction(6)).toObservable()
                            .timeout(500L, TimeUnit.MILLISECONDS).observeOn(autoconnectGateCommandResolver.sessionSubject).subscribe(new CommandDispatcher(thirdArg, connectionType, defaultValue, 0), new DispatchConsumer3(thirdArg, defaultValue, 5));
                    return;
                }
                break;
            }
            case 1: {
                // value wraps the loaded data; null data takes the offline fallback path below,
                // while non-null data goes to the detail page fragment.
                final DataAccessor dataAccessor = (DataAccessor) value;
                final Object data = dataAccessor.data;
                final Object thirdArg = this.thirdArg;
                if (data == null) {
                    // secondArg must be a present Optional here; get on an empty one throws
                    // NoSuchElementException.
                    final String s2 = (String) ((Optional) this.secondArg).get();
                    final FeatureConstants offlineCacheClearCommandResolver = (FeatureConstants) thirdArg;
                    final BaseLoadable browseModel = (BrowseModel) offlineCacheClearCommandResolver.browseModel;
                    // The endpoint builder's boolean is true only when getResponseCode() returns
                    // 2, and the result becomes the browse model's navigation command dispatched
                    // at the end.
                    browseModel.setNavigationCommand(MusicRendererUtils.buildOfflineBrowseEndpoint(s2, offlineCacheClearCommandResolver.getResponseCode() == 2));
                    final HashMap<String, Object> objectArg = new HashMap<String, Object>();
                    Object previousFragment;
                    // The experiment flag picks which object is recorded for back-stack removal;
                    // if the chosen object is null, the key is left out of the extras map.
                    if (offlineCacheClearCommandResolver.experimentFlags.getBooleanFlagSafe(247, 45825817L, false)) {
                        previousFragment = offlineCacheClearCommandResolver.browseModel;
                    }
                    else {
                        previousFragment = offlineCacheClearCommandResolver.fallback.getValue();
                    }
                    if (previousFragment != null) {
                        objectArg.put("remove_previous_fragment_from_back_stack", previousFragment);
                    }
                    // Builds a CountPayload with total 1 and its presence bit 0x1 set, used by
                    // both logging paths below.
                    final GeneratedMessageLite.Builder defaultInstanceForType = CountPayload.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(defaultInstanceForType);
                    final CountPayload countPayload = (CountPayload) BuilderAccess.instance(defaultInstanceForType);
                    countPayload.total = 1;
                    countPayload.count |= 0x1;
                    final ClientCheckLogger loggerHelper = offlineCacheClearCommandResolver.loggerHelper;
                    // In batched mode the event is queued with its start time set to the queue's
                    // creation time; otherwise the payload goes into a ClientErrorEvent and is
                    // logged at once.
                    if (loggerHelper.batched) {
                        final PendingAction pendingEvent = loggerHelper.createEvent(defaultInstanceForType, EventKind.OFFLINE_BROWSE_FALLBACK_EVENT);
                        final DelayedEventHandle eventQueue = pendingEvent.policy.dispatcher;
                        pendingEvent.startTime = eventQueue.getCreatedTime();
                        eventQueue.addListener(pendingEvent);
                    }
                    else {
                        final ClientErrorEventBuilder logEventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(logEventBuilder);
                        final ClientErrorEvent logEvent = (ClientErrorEvent) BuilderAccess.instance(logEventBuilder);
                        final CountPayload builtPayload = (CountPayload) defaultInstanceForType.build();
                        // getClass acts as a null check, throwing NullPointerException before a
                        // null payload could be stored in the event.
                        builtPayload.getClass();
                        logEvent.d = builtPayload;
                        // Assigns the fixed code 463 to field c of the event that wraps the
                        // payload.
                        logEvent.c = 463;
                        final ClientErrorEvent builtEvent = (ClientErrorEvent) logEventBuilder.build();
                        offlineCacheClearCommandResolver.loggerHelper.logEvent(builtEvent);
                    }
                    // Runs after either logging path, dispatching the navigation command set above
                    // together with the back-stack extras.
                    offlineCacheClearCommandResolver.eventLogger.dispatch(((BrowseModel) offlineCacheClearCommandResolver.browseModel).navigationCommand, objectArg);
                    return;
                }
                ((AbstractDetailPageFragment) thirdArg).onEntityLoaded((BaseLoadable) this.firstArg, (ResponseWrapper) data);
                return;
            }
            case 2: {
                // value is a list of strings; an empty list skips building a mutator, so the
                // command below runs with the extras map unchanged.
                final List list2 = (List) value;
                if (!list2.isEmpty()) {
                    // Each string becomes one StringItem appended in list order; for example ["a",
                    // "b"] yields a message whose items are a then b.
                    final GeneratedMessageLite.Builder messageBuilder = StringListMessage.DEFAULT_INSTANCE.newBuilderForType();
                    final int size = list2.size();
                    for (int i = 0; i < size; ++i) {
                        final String s3 = (String) list2.get(i);
                        final GeneratedMessageLite.Builder messageBuilder2 = StringItem.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(messageBuilder2);
                        final StringItem stringItem = (StringItem) BuilderAccess.instance(messageBuilder2);
                        // getClass throws NullPointerException on a null entry before it reaches
                        // the proto field.
                        s3.getClass();
                        stringItem.bitField0 |= 0x1;
                        stringItem.value = s3;
                        final StringItem stringItem2 = (StringItem) messageBuilder2.build();
                        BuilderAccess.copyOnWrite(messageBuilder);
                        final StringListMessage stringListMessage = (StringListMessage) BuilderAccess.instance(messageBuilder);
                        stringItem2.getClass();
                        final ProtobufList items = stringListMessage.items;
                        // The default instance holds an immutable list, so the first add replaces
                        // it with a mutable copy; later iterations reuse that copy.
                        if (!items.isModifiable()) {
                            stringListMessage.items = MessageAccess.mutableCopy(items);
                        }
                        stringListMessage.items.add(stringItem2);
                    }
                    // The built message is wrapped and stored under "request_mutator", replacing
                    // any earlier entry, and the listener then executes the command from firstArg
                    // with the map whether or not a mutator was added.
                    final StringListMessage stringListMessage2 = (StringListMessage) messageBuilder.build();
                    ((Map) this.secondArg).put("request_mutator", new RequestMutatorWrapper(new DispatchingResultHandler(stringListMessage2, 7)));
                }
                ((BrowseMusicPodcastDownloadsReloadCommandResolver) this.thirdArg).listener.execute((CommandProto) this.firstArg, (Map) this.secondArg);
                return;
            }
            case 3: {
                final PlaybackRequest playbackRequest = (PlaybackRequest) value;
                // The tag under the endpoint key may be null or of any type; only a
                // ResponseCallback tag is told about the request.
                final Object protoDefault2 = AndroidUtils.getValue((Map) this.secondArg, "com.google.android.libraries.youtube.innertube.endpoint.tag");
                if (protoDefault2 instanceof ResponseCallback) {
                    ((ResponseCallback) protoDefault2).onResponse(playbackRequest);
                }
                final CommandProto commandProto = (CommandProto) this.firstArg;
                final ResolverCommandHandler resolverCommandHandler = (ResolverCommandHandler) this.thirdArg;
                // A music extension routes its targets, may report the tag and routes request
                // extras; without it, a playback extension only posts the optional tag; a command
                // with neither does nothing more.
                if (MusicRendererUtils.hasMusicExtension(commandProto)) {
                    final MusicExtension musicExtension = MusicRendererUtils.getMusicExtension(commandProto);
                    if (musicExtension.targets.size() > 0) {
                        ((CommandRouter2) resolverCommandHandler.tracker.get()).routeAllWith(musicExtension.targets, protoDefault2);
                    }
                    // When options are unset, the reportMissing value of the default options
                    // instance decides.
                    if ((musicExtension.options == null) ? ExtensionOptions.DEFAULT_INSTANCE.reportMissing : musicExtension.options.reportMissing) {
                        // A present tag is posted to dialogs; a missing one is only logged as an
                        // error naming the command id.
                        if (protoDefault2 != null) {
                            resolverCommandHandler.dialogs.post(new NonNullHolder(protoDefault2));
                        }
                        else {
                            CreationLog.log(Severity.ERROR, LogCategory2.music, "No tag supplied: ".concat(String.valueOf(String.valueOf(commandProto.id))));
                        }
                    }
                    // Request extras are routed with the same tag, and only when there is at least
                    // one.
                    if (playbackRequest.extras.size() > 0) {
                        ((CommandRouter2) resolverCommandHandler.tracker.get()).routeAllWith(playbackRequest.extras, protoDefault2);
                        return;
                    }
                    break;
                }
                if (MusicRendererUtils.hasPlaybackExtension(commandProto)) {
                    resolverCommandHandler.dialogs.post(new OptionalValueCommand(Optional.ofNullable(protoDefault2)));
                    return;
                }
                break;
            }
            case 4: {
                ((DismissibleDialog) this.firstArg).dismiss();
                ((NavigationCommandResolver) this.thirdArg).navigationHelper.navigate((CommandProto) this.secondArg);
                return;
            }
            case 5: {
                // Unboxing throws NullPointerException if value is null.
                final boolean booleanValue = (boolean)value;
                ((QueueAddEndpointCommandResolver) this.thirdArg).dispatchQueueAdd((VideoIdMessage) this.firstArg, (Map) this.secondArg, booleanValue);
                return;
            }
            case 6: {
                final Boolean b = (Boolean) value;
                // The boolean picks one of two string resources, which are turned into a command
                // and executed with the extras map; true == b unboxes, so a null value throws.
                final int n = true == b ? 2132019653 : 2132019652;
                final ConfirmUrlCommand confirmUrlCommand = (ConfirmUrlCommand) this.thirdArg;
                confirmUrlCommand.commandExecutor.execute(MusicRendererUtils.buildCommandFromId(confirmUrlCommand.context.getString(n)), (Map) this.secondArg);
                // Only a true value posts firstArg, which may be null, wrapped in an Optional on
                // the event bus.
                if (b) {
                    confirmUrlCommand.eventBus.post(new OptionalHolder(Optional.ofNullable(this.firstArg)));
                    return;
                }
                break;
            }
            case 7: {
                final QueryFactory webStore = ((PersistedLikeStatusCleaner) this.thirdArg).webStore;
                final EntityCollection entityCollection = (EntityCollection) value;
                // One editor is opened for the key in firstArg, every entity is handed to
                // DispatchConsumer2 with secondArg and that editor, and saveAll runs once after
                // the whole stream.
                final EntityEditor open = webStore.queriesFor((Key2) this.firstArg).open();
                entityCollection.stream().forEach(new DispatchConsumer2(this.secondArg, open, 3, null));
                open.saveAll();
                return;
            }
            case 8: {
                final ConsentStatus consentStatus = (ConsentStatus) value;
                final Object firstArg = this.firstArg;
                final ConsentGate consentGate = (ConsentGate) this.thirdArg;
                // Granted consent hands the search to the cache; any other status logs a warning
                // naming secondArg, records the missing-consent event and sends a null result.
                if (consentStatus == ConsentStatus.GRANTED) {
                    ((MediaBrowseCache) consentGate.cacheProvider.get()).onSearch((SearchResult2) firstArg);
                    return;
                }
                consentGate.logWarning("MBS: onLoadChildren() failed. User has not consented for browsing: %s", new Object[] { this.secondArg });
                final SearchResult2 searchResult2 = (SearchResult2) firstArg;
                searchResult2.logEvent(PerformanceEvent.MEDIA_BROWSER_SEARCH_MISSING_CONSENT);
                searchResult2.sendResult(null);
                return;
            }
            case 9: {
                final ConsentStatus consentStatus2 = (ConsentStatus) value;
                final Object firstArg = this.firstArg;
                final ConsentGate consentGate2 = (ConsentGate) this.thirdArg;
                // Same gate as the previous case, but for loading children; a refusal sends null
                // for both result arguments.
                if (consentStatus2 == ConsentStatus.GRANTED) {
                    ((MediaBrowseCache) consentGate2.cacheProvider.get()).browse((LoadChildrenResult) firstArg);
                    return;
                }
                consentGate2.logWarning("MBS: onLoadChildren() failed. User has not consented for browsing: %s", new Object[] { this.secondArg });
                final LoadChildrenResult loadChildrenResult = (LoadChildrenResult) firstArg;
                loadChildrenResult.logEvent(PerformanceEvent.MEDIA_BROWSER_LOAD_CHILDREN_MISSING_CONSENT);
                loadChildrenResult.sendResult(null, null);
                return;
            }
            case 10: {
                final Map map = (Map) value;
                final Object secondArg = this.secondArg;
                // A null map, a missing top-result key or an empty top-result list all end in the
                // empty-response error.
                if (map != null) {
                    final SearchResultCategory topResult = SearchResultCategory.TOP_RESULT;
                    if (map.containsKey(topResult) && !((List) map.get(topResult)).isEmpty()) {
                        final Object value2 = ((List) map.get(topResult)).get(0);
                        CommandProto build;
                        // The top result's type picks the watch command: EligibilityInfo gives a
                        // video id with playlist "PPAD", AlbumEntry a playlist with the flag set
                        // true, AudioPlaylistEntry an audio playlist with it false; any other type
                        // reports an error and returns without playing.
                        if (value2 instanceof EligibilityInfo) {
                            final WatchCommandBuilder builder = MusicVideoUtils.createDefaultState();
                            builder.videoId = ((EligibilityInfo) value2).getVideoId();
                            builder.playlistId = "PPAD";
                            build = builder.build();
                        }
                        else if (value2 instanceof AlbumEntry) {
                            final WatchCommandBuilder builder = MusicVideoUtils.createDefaultState();
                            builder.playlistId = ((AlbumEntry) value2).getPlaylistId();
                            builder.setFlag(true);
                            build = builder.build();
                        }
                        else {
                            if (!(value2 instanceof AudioPlaylistEntry)) {
                                MediaSessionPlayerController.handleOfflineSearchError((ProtoDefault) secondArg, new ChunkError("Offline search results contained unknown top result."));
                                return;
                            }
                            final WatchCommandBuilder builder = MusicVideoUtils.createDefaultState();
                            builder.playlistId = ((AudioPlaylistEntry) value2).getAudioPlaylistId();
                            builder.setFlag(false);
                            build = builder.build();
                        }
                        ((MediaSessionPlayerController) this.firstArg).playCommand((ProtoDefault) secondArg, build, (Bundle) this.thirdArg);
                        return;
                    }
                }
                MediaSessionPlayerController.handleOfflineSearchError((ProtoDefault) secondArg, new ChunkError("Offline search response is empty."));
                return;
            }
            case 11: {
                final ResponseMessage responseMessage = (ResponseMessage) value;
                // A null response or one with no entries reports the online error; otherwise only
                // the first entry's title is used.
                if (responseMessage != null && responseMessage.entries.size() > 0) {
                    final String title = ((PlaybackRequestMessage) responseMessage.entries.get(0)).title;
                    final MediaIds defaultIds = MediaIds.DEFAULT;
                    ((MediaSessionPlayerController) this.firstArg).playCommand((ProtoDefault) this.secondArg, GlUtil.toMediaId(title).getArtwork(), (Bundle) this.thirdArg);
                    return;
                }
                MediaSessionPlayerController.handleOnlineSearchError((ProtoDefault) this.secondArg, new ChunkError("response is empty"));
                return;
            }
            case 12: {
                // The command from value is played with the Bundle, and the resulting range is put
                // into the ProtoDefault in secondArg.
                final PlaybackRange value3 = ((MediaSessionPlayerController) this.firstArg).playFromCommand((CommandProto) value, (Bundle) this.thirdArg);
                ((ProtoDefault) this.secondArg).put(value3);
                return;
            }
            case 13: {
                // The pending-uri grant for the package in secondArg is made before sendResult, so
                // it has completed when the list is sent.
                final List list3 = (List) value;
                ((MediaBrowserHelper) ((MediaBrowserContentTree) this.thirdArg).mediaBrowserProvider.get()).grantToPendingUris(((PackageName) this.secondArg).packageName);
                ((SearchResult2) this.firstArg).sendResult(list3);
                return;
            }
            case 14: {
                // Same order as the previous case, with the grant helper taken from the sections
                // builder instead.
                final List list4 = (List) value;
                ((MediaBrowserHelper) ((MusicBrowserItemTree) this.thirdArg).sectionsBuilder.get()).grantToPendingUris(((PackageName) this.secondArg).packageName);
                ((SearchResult2) this.firstArg).sendResult(list4);
                return;
            }
            case 15: {
                ((RootCallback) this.thirdArg).onRootFuture((RootResponse) this.secondArg, (Set) value, (ListenableFuture) this.firstArg);
                return;
            }
            case 16: {
                ((RootCallback) this.thirdArg).applyRoot((RootResponse) this.firstArg, (Set) this.secondArg);
                return;
            }
            case 17: {
                final ContinuationHolder continuationHolder = (ContinuationHolder) value;
                final GoogleLogger logger = AppLog.logger;
                final ContinuationRequester continuationRequester = (ContinuationRequester) this.thirdArg;
                final ContinuationData currentEndpoint = continuationRequester.currentEndpoint;
                final Object secondArg = this.secondArg;
                // Identity check: only the response for the endpoint still current is applied; if
                // the endpoint was replaced or cleared, the case breaks with no queue change and
                // no callback.
                if (secondArg == currentEndpoint) {
                    // Clearing the current endpoint first makes a second response for the same
                    // endpoint fail the identity check above.
                    continuationRequester.currentEndpoint = null;
                    final Clock3 dataStore = continuationRequester.dataStore;
                    final boolean b2 = continuationHolder instanceof WatchNextResult;
                    if (b2) {
                        dataStore.record((WatchNextResult) continuationHolder);
                    }
                    final MusicPlaybackQueue queue = continuationRequester.queue;
                    // With no queue, all queue updates are skipped, but the callback below still
                    // runs.
                    if (queue != null) {
                        final ContinuationType type = ((ContinuationData) secondArg).getType();
                        // A missing holder, missing request data or missing channel extension all
                        // publish false on needsMoreItems and leave the queue unchanged.
                        if (continuationHolder != null && continuationHolder.getRequestData() != null) {
                            final RequestDataMessage requestData = continuationHolder.getRequestData();
                            final ExtensionHandle channelExtension = Icon3.channelExtension;
                            final GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(channelExtension);
                            ExtensionAccess.verifyExtensionContainingType(requestData, checkedExtension);
                            if (ExtensionAccess.hasField(requestData, checkedExtension)) {
                                final QueueStateCache queueStateCache = queue.queueStateCache;
                                final byte[] trackingParams = continuationHolder.getRequestTrackingParams();
                                // The tracking params are recorded as pending before the cache
                                // entry for them is cleared.
                                queueStateCache.pendingParams.add(trackingParams);
                                queueStateCache.clearCache(trackingParams);
                                final RequestDataMessage requestData2 = continuationHolder.getRequestData();
                                final GeneratedMessageLite.GeneratedExtension checkedExtension2 = ExtensionAccess.checkIsLite(channelExtension);
                                ExtensionAccess.verifyExtensionContainingType(requestData2, checkedExtension2);
                                final Object field = ExtensionAccess.getField(requestData2, checkedExtension2);
                                // An unset extension field yields the extension's default value
                                // instead of null, so response is non-null below.
                                final Icon3 response = (Icon3) (field == null ? checkedExtension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkedExtension2, field));
                                final QueueBytesListener controller = queue.controller;
                                if (controller != null) {
                                    final ByteString extras = response.extras;
                                    // The extension's extras bytes go to the controller only when
                                    // both the controller and the bytes exist.
                                    if (extras != null) {
                                        ((PersistentMusicQueueController) controller).onBytes(extras.toByteArray());
                                    }
                                }
                                if (b2) {
                                    final UpdateSink updateSink = (UpdateSink) queue.contextHolder.get();
                                    updateSink.onNext(new QueueUpdate(((WatchNextResult) continuationHolder).response, null));
                                }
                                // NEXT and NEXT_RADIO append items and may request playback;
                                // PREVIOUS inserts at the front; any other type only refreshes the
                                // position.
                                if (ContinuationType.NEXT != type && ContinuationType.NEXT_RADIO != type) {
                                    if (ContinuationType.PREVIOUS == type) {
                                        final Object list6 = queue.parseQueueRenderers(response).items;
                                        if (queue.isServerQueueEnabled()) {
                                            queue.updateContinuations(response, type);
                                        }
                                        final QueueEventListener queueEventListener = queue.listener;
                                        // The listener is detached while the earlier items are
                                        // inserted at index 0 and reattached afterwards.
                                        queue.removeIndexListener(queueEventListener);
                                        ((List) list6).size();
                                        queue.insertItems(0, 0, (Collection) list6);
                                        queue.addIndexListener(queueEventListener);
                                    }
                                }
                                else {
                                    final QueueParams contextHolder2 = queue.parseQueueRenderers(response);
                                    queue.needsMoreItems.onNext(Boolean.TRUE);
                                    queue.updateContinuations(response, type);
                                    final Object list5 = contextHolder2.items;
                                    ((List) list5).size();
                                    // Items go to section 1 unless no continuation is pending and
                                    // section 1 is empty; for example with continuationPending
                                    // false and getSize(1) equal to 0, n becomes 0 and items are
                                    // appended at getSize(0).
                                    int n = 1;
                                    if (!queue.continuationPending && queue.getSize(1) <= 0) {
                                        n = 0;
                                    }
                                    queue.insertItems(n, queue.getSize(n), (Collection) list5);
                                    final Optional endpoint = (Optional) contextHolder2.endpoint;
                                    // A parsed endpoint, if present, is requested for playback
                                    // with false as its second argument.
                                    if (endpoint.isPresent()) {
                                        queue.requestPlaybackEndpoint((CommandProto) endpoint.get(), false);
                                    }
                                }
                                queue.refreshPosition();
                            }
                            else {
                                queue.needsMoreItems.onNext(Boolean.FALSE);
                            }
                        }
                        else {
                            queue.needsMoreItems.onNext(Boolean.FALSE);
                        }
                    }
                    final Object firstArg = this.firstArg;
                    // firstArg may be null, in which case no response callback runs after the
                    // continuation is applied.
                    if (firstArg != null) {
                        ((ResponseCallback) firstArg).onResponse(continuationHolder);
                        return;
                    }
                }
                break;
            }
            case 18: {
                final Object firstArg = this.firstArg;
                final Transform transform = (Transform) value;
                // Runs only when firstArg is the AlbumEntry class token and the list in secondArg
                // is non-empty; only the first entry is read.
                if (firstArg == AlbumEntry.class) {
                    final List list7 = (List) this.secondArg;
                    if (!list7.isEmpty()) {
                        final AlbumEntry albumEntry = (AlbumEntry) list7.get(0);
                        albumEntry.getClass();
                        final Uri parse = Uri.parse(albumEntry.metadata.thumbnailUrl);
                        final StringBuilder sb2 = new StringBuilder();
                        // A matcher code of 6 labels the thumbnail source InternalDB; every other
                        // result labels it MediaStore.
                        if (MediaQueryColumns.sideloadedUriMatcher.match(parse) == 6) {
                            sb2.append("InternalDB");
                        }
                        else {
                            sb2.append("MediaStore");
                        }
                        final StringBuilder append2 = sb2.append(", ");
                        SourceType source;
                        // An unrecognised number in transform.y falls back to NOT_SET.
                        if ((source = SourceType.fromNumber(transform.y)) == null) {
                            source = SourceType.NOT_SET;
                        }
                        // The text has the form "MediaStore, <source number>, <z>, <scale>" and is
                        // shown in a snackbar with duration value 5000.
                        final String s4 = append2.append(source.number).append(", ").append(transform.z).append(", ").append(transform.scale).toString();
                        final SnackbarBuilder newBuilder = SnackbarPresenter.newBuilder();
                        ((SnackbarBuilderImpl)newBuilder).setTextValue(s4);
                        ((SnackbarBuilderImpl)newBuilder).setDurationValue(5000);
                        ((SideloadedMigrationHelper) this.thirdArg).playlistService.show(newBuilder.build5());
                        return;
                    }
                }
                break;
            }
            case 19: {
                final Uri uri = (Uri) value;
                final ArrayList<CommandProto> list8 = new ArrayList<CommandProto>();
                CommandProto playlist;
                // A null uri gives a command built from one string resource; a non-null uri gives
                // a playlist built from another resource and the uri string.
                if (uri == null) {
                    playlist = MusicRendererUtils.buildCommandFromId(((SideloadedPlaylistHandler) this.thirdArg).context.getString(2132019640));
                }
                else {
                    playlist = ((SideloadedPlaylistHandler) this.thirdArg).buildPlaylist(((SideloadedPlaylistHandler) this.thirdArg).context.getString(2132019641), uri.toString());
                }
                final Object callback9 = this.firstArg;
                final List<String> list9 = (List<String>) this.secondArg;
                list8.add(playlist);
                // With a uri and content ids, the callback runs on the executor only after every
                // addContent future completes, receiving list8. Otherwise, it runs at once with
                // just the first command.
                if (uri != null && !list9.isEmpty()) {
                    final List list10 = new ArrayList<>();
                    final Iterator<String> iterator2 = list9.iterator();
                    while (iterator2.hasNext()) {
                        final String contentId = iterator2.next();
                        // One addContent future is started per content id, in list order, all
                        // against the same uri.
                        list10.add(((SideloadedPlaylistHandler) this.thirdArg).addContent(contentId, uri.toString()));
                    }
                    final PendingFuture combineFutures = FutureUtil.combineFutures(list10);
                    final MediaStoreCallable serializationDelegate = new MediaStoreCallable(callback9, list8, 0);
                    final Executor executor = ((SideloadedPlaylistHandler) this.thirdArg).executor;
                    FutureCallbacks.addCallback(combineFutures.transform(serializationDelegate, executor), executor, new CallbackAdapter2(callback9, 11));
                    return;
                }
                ((Callback9) callback9).onSuccess(null, list8);
                return;
            }
            default: {
                // The boolean picks the message resource; true == b6 unboxes, so a null value
                // throws NullPointerException.
                final Boolean b6 = (Boolean) value;
                final int n3 = (true == b6) ? 2132019147 : 2132019642;
                final SideloadedPlaylistHandler sideloadedPlaylistHandler = (SideloadedPlaylistHandler) this.thirdArg;
                final CommandProto buildCommandFromId = MusicRendererUtils.buildCommandFromId(sideloadedPlaylistHandler.context.getString(n3));
                // The message command is always first; a second command is added only on the path
                // below, and the built list goes to the callback in firstArg with null as its
                // first argument.
                final CommandListBuilder commandList = new CommandListBuilder(4);
                commandList.add(buildCommandFromId);
                // The extra command needs both a true value and the uri resolver's flag; the uri
                // string in secondArg is parsed for its last path segment.
                if (b6 && sideloadedPlaylistHandler.uriResolver.getBooleanFlagSafe(271, 45871409L, false)) {
                    Optional optional2 = Optional.ofNullable(Uri.parse((String) this.secondArg).getLastPathSegment());
                    // A present segment is replaced by a built command, so if optional2 is present
                    // below it holds a CommandProto; a null segment adds nothing.
                    if (true == optional2.isPresent()) {
                        final String pathSegment = (String) optional2.get();
                        final GeneratedMessageLite.ExtendableBuilder commandBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                        final ExtensionHandle channelExtension = ItemOptionsExtension.DEFAULT_INSTANCE;
                        final GeneratedMessageLite.Builder mutableCopy = ProtoData.DEFAULT_INSTANCE.newBuilderForType();
                        // The album key is derived from the artist key of the path segment.
                        final String key = SideloadedKeys.getSideloadedAlbumKey(SideloadedKeys.getSideloadedArtistKey(pathSegment));
                        BuilderAccess.copyOnWrite(mutableCopy);
                        final ProtoData protoData = (ProtoData) BuilderAccess.instance(mutableCopy);
                        key.getClass();
                        // Each field write sets its presence bit: 2 for key, 4 for remote and 8
                        // for mode.
                        protoData.bitField0 |= 2;
                        protoData.key = key;
                        BuilderAccess.copyOnWrite(mutableCopy);
                        final ProtoData protoData2 = (ProtoData) BuilderAccess.instance(mutableCopy);
                        protoData2.bitField0 |= 4;
                        protoData2.remote = false;
                        BuilderAccess.copyOnWrite(mutableCopy);
                        final ProtoData protoData3 = (ProtoData) BuilderAccess.instance(mutableCopy);
                        protoData3.mode = 3;
                        protoData3.bitField0 |= 8;
                        commandBuilder.setExtension(channelExtension, (ProtoData) mutableCopy.build());
                        optional2 = Optional.ofNullable((CommandProto) commandBuilder.build());
                    }
                    final TaggedConsumer taggedConsumer = new TaggedConsumer(commandList, 15);
                    // The command is added through the consumer's target, the same
                    // CommandListBuilder created above.
                    if (true == optional2.isPresent()) {
                        final Object item = optional2.get();
                        ((CommandListBuilder) taggedConsumer.target).add((CommandProto) item);
                    }
                }
                ((Callback9) this.firstArg).onSuccess(null, commandList.build());
                break;
            }
        }
    }

    /**
     * Maps parameters in a different order from the typed constructor: the first goes to thirdArg,
     * the second to firstArg, the third to secondArg.
     */
    public CallbackDispatcher4(final Object thirdArg, final Object firstArg, final Object secondArg, final int caseId) {
        this.caseId = caseId;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The first parameter goes to thirdArg, the second to secondArg, the third to firstArg; marker
     * is not stored and only gives this overload a distinct signature.
     */
    public CallbackDispatcher4(final Object thirdArg, final Object secondArg, final Object firstArg, final int caseId, final byte[] marker) {
        this.caseId = caseId;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }
}
