/*
 * Serves block method calls for a MediaHubControllerImpl, which every branch reaches by casting
 * blockInstance. Each call arrives as an int id plus protobuf bytes. b() parses the request with
 * the generated extension registry and acts through the controller's castRouter, session provider,
 * intents or other collaborators. It returns a Guava ListenableFuture chained on the direct
 * executor through a StreamBlockSerializer whose argument differs per branch. e() runs the two
 * synchronous calls that install or clear the device-update subscription, d() answers which ids
 * are known, and c() rejects every id. Unknown ids and unparsable bytes both surface as
 * IllegalArgumentException.
 */
package unnamed;
import com.google.android.libraries.blocks.runtime.Instance;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.guava.ListenableFutureKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MediaHubDeviceProxy extends InstanceProxy {
    /**
     * The object every call acts on; each branch casts it to MediaHubControllerImpl, so an
     * Instance of any other type fails with ClassCastException at that cast.
     */
    public final Instance blockInstance;
    /**
     * Read only by a(); none of the dispatch methods use it.
     */
    public final DeviceBlockWrapper controllerImpl;

    public MediaHubDeviceProxy(Instance blockInstance, DeviceBlockWrapper controllerImpl) {
        this.blockInstance = blockInstance;
        this.controllerImpl = controllerImpl;
    }

    /**
     * Hands back the wrapper given to the constructor, with no lookup or copying.
     */
    @Override
    public final UpbMessageWrapper a() {
        return controllerImpl;
    }

    /**
     * Compares id against each handled value in turn. Branches that compute a boolean pass it to
     * MediaHubControllerImpl.wrapResult and then through Futures.transformAsync with
     * StreamBlockSerializer arguments 10 to 17 in branch order; the last two branches use 18 and
     * 19.
     */
    @Override
    public final ListenableFuture b(int id, byte[] msg) {
        try {
        // Defaults shared by the branches below. succeeded starts true, so a branch reports
        // success unless one of its checks clears it. selected starts false, so the select branch
        // reports false unless select() returns true. action starts at 10, the value the action
        // switch keeps for request action 8.
        ActiveDeviceState updatedState = null;
        int action = 10;
        boolean succeeded = true;
        boolean selected = false;
        // Connect branch: resets the navigation state and looks the device up with findRoute. It
        // reports false when there is no route, no session, or an active mdx connection whose
        // route is itself an mdx route.
        if (id == -1171865774) {
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            MediaHubDeviceRequest parsed = (MediaHubDeviceRequest) MessageAccess.parseFrom(MediaHubDeviceRequest.DEFAULT_INSTANCE, msg, generatedRegistry);
            Instance controller = this.blockInstance;
            String deviceId = parsed.deviceId;
            CastRouter castRouter = ((MediaHubControllerImpl) controller).castRouter;
            // The reset comes before the lookup, so it happens even when the device is not found
            // and the call reports false.
            castRouter.navigationState.reset();
            MediaHubRoute route = castRouter.findRoute(deviceId);
            if (route != null) {
                MediaHubSession session = (MediaHubSession) castRouter.sessionProvider.get();
                if (session != null) {
                    // With no active mdx connection the route is only parked, not connected in
                    // this call: the session is disconnected, the router registers with
                    // connectionObserver, and the routes are refreshed.
                    if (!castRouter.mdxConnection.isActive()) {
                        try {
                            // pendingRoute is assigned first, so it is already set when
                            // disconnect, observe and refreshRoutes run, and it stays set if one
                            // of them throws.
                            castRouter.pendingRoute = route;
                            session.disconnect();
                            castRouter.connectionObserver.observe(castRouter);
                            castRouter.refreshRoutes();
                        } catch (RuntimeException e) {
                            ((GoogleLogger.Api) ((GoogleLogger.Api) CastRouter.logger.atWarning())
                                    .withInjectedLogSite("com/google/android/libraries/youtube/mdx/mediahub/MediaHubDeviceDataModel",
                                    "connectToDevice", 434, "MediaHubDeviceDataModel.java")).log("disconnectRoute failed");
                            // A RuntimeException from the steps above is logged at warning level
                            // and only turns the result false; the returned future still completes
                            // normally.
                            succeeded = false;
                        }
                    } else if (!castRouter.isMdxRoute(route)) {
                        // An active connection with a non-mdx route: a pending navigation state is
                        // published first, and the result is whatever connectToRoute returns.
                        NavigationState navigationState = castRouter.navigationState;
                        Object currentState = navigationState.currentState;
                        // The pending state is a copy of currentState whose playbackState carries
                        // the RESUMABLE player state; when currentState is null, pendingState is
                        // set to null instead.
                        if (currentState != null) {
                            GeneratedMessageLite.Builder stateBuilder = ((GeneratedMessageLite) currentState).toBuilder();
                            GeneratedMessageLite.Builder playbackBuilder = PlaybackState.DEFAULT_INSTANCE.newBuilderForType();
                            PlaybackPlayerState playerState = PlaybackPlayerState.ACTIVE_DEVICE_PLAYBACK_PLAYER_STATE_RESUMABLE;
                            // copyOnWrite has to come before BuilderAccess.instance so that the
                            // writes below land on the builder's own mutable message.
                            BuilderAccess.copyOnWrite(playbackBuilder);
                            PlaybackState playback = (PlaybackState) BuilderAccess.instance(playbackBuilder);
                            // The enum is stored by its number, and the matching bitField0 bit is
                            // ORed in along with it.
                            playback.playerState = playerState.number;
                            playback.bitField0 |= 1;
                            GeneratedMessageLite builtPlayback = playbackBuilder.build();
                            PlaybackState playbackState = (PlaybackState) builtPlayback;
                            // The same pattern on the copied state: copyOnWrite, then
                            // playbackState is set together with its 0x20000 bit in bitField0.
                            BuilderAccess.copyOnWrite(stateBuilder);
                            ActiveDeviceState state = (ActiveDeviceState) BuilderAccess.instance(stateBuilder);
                            state.playbackState = playbackState;
                            state.bitField0 |= 0x20000;
                            GeneratedMessageLite builtState = stateBuilder.build();
                            updatedState = (ActiveDeviceState) builtState;
                        }
                        // Assigned before notifyChanged and connectToRoute, so both run with the
                        // new pending state already in place.
                        navigationState.pendingState = updatedState;
                        navigationState.notifyChanged();
                        succeeded = castRouter.connectToRoute(route);
                    } else {
                        succeeded = false;
                    }
                } else {
                    succeeded = false;
                }
            } else {
                succeeded = false;
            }
            // The directExecutor runs the transform on the thread that completes the wrapped
            // future, or on this thread if that future is already done.
            return Futures.transformAsync(MediaHubControllerImpl.wrapResult(succeeded), new StreamBlockSerializer(10), MoreExecutors.directExecutor());
        }
        if (id == 1519473234) {
            // The parse still runs, so malformed bytes end in the IllegalArgumentException from
            // the catch at the bottom.
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            EmptyProto emptyRequest = (EmptyProto) MessageAccess.parseFrom(EmptyProto.DEFAULT_INSTANCE, msg, generatedRegistry);
            // Disconnect. This reports true, or false when the provider has no session.
            Instance controller = this.blockInstance;
            MediaHubSession session = (MediaHubSession) ((MediaHubControllerImpl) controller).castRouter.sessionProvider.get();
            if (session != null) {
                session.disconnect();
            } else {
                succeeded = false;
            }
            return Futures.transformAsync(MediaHubControllerImpl.wrapResult(succeeded), new StreamBlockSerializer(11), MoreExecutors.directExecutor());
        }
        // Select toggle: a route that is already selected gets unselected; otherwise it is
        // selected with the request's flag. A missing route or session leaves selected false.
        if (id == 969547939) {
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            MediaHubDeviceRequest parsed = (MediaHubDeviceRequest) MessageAccess.parseFrom(MediaHubDeviceRequest.DEFAULT_INSTANCE, msg, generatedRegistry);
            Instance controller = this.blockInstance;
            // A request without options falls back to the default instance, and the flag is taken
            // only when optionsCase is 1. With optionsCase 2, the Counter4 case used further down,
            // the FlagOnly default is read instead.
            DeviceRequestOptions options = parsed.options;
            if (options == null) {
                options = DeviceRequestOptions.DEFAULT_INSTANCE;
            }
            FlagOnly flagOnly = options.optionsCase == 1 ? (FlagOnly) options.optionsValue : FlagOnly.DEFAULT_INSTANCE;
            CastRouter castRouter = ((MediaHubControllerImpl) controller).castRouter;
            boolean flag = flagOnly.flag;
            MediaHubRoute route = castRouter.findRoute(parsed.deviceId);
            if (route != null) {
                MediaHubSession session = (MediaHubSession) castRouter.sessionProvider.get();
                if (session != null) {
                    // The unselect path does not touch selected, so the future carries false here
                    // too; only a select() that returns true yields true.
                    if (route.isSelected()) {
                        castRouter.navigationState.reset();
                        session.unselect(true);
                    } else {
                        castRouter.navigationState.notifyChanged();
                        // The flag is stored on connectOptions before select() runs, so it is in
                        // place during that call.
                        castRouter.connectOptions.flag.set(flag);
                        selected = session.select(route.routeInfo);
                    }
                }
            }
            return Futures.transformAsync(MediaHubControllerImpl.wrapResult(selected), new StreamBlockSerializer(12), MoreExecutors.directExecutor());
        }
        // Play branch: mdx routes play through mdxSession(), the connected current route plays
        // through its sessionInfo, and any other route gets sendCommand with 2. Only a missing
        // route or session reports false.
        if (id == -1727902229) {
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            MediaHubDeviceRequest parsed = (MediaHubDeviceRequest) MessageAccess.parseFrom(MediaHubDeviceRequest.DEFAULT_INSTANCE, msg, generatedRegistry);
            Instance controller = this.blockInstance;
            String deviceId = parsed.deviceId;
            CastRouter castRouter = ((MediaHubControllerImpl) controller).castRouter;
            MediaHubRoute route = castRouter.findRoute(deviceId);
            if (route != null) {
                MediaHubSession session = (MediaHubSession) castRouter.sessionProvider.get();
                if (session != null) {
                    if (castRouter.isMdxRoute(route)) {
                        castRouter.mdxSession().play();
                    } else if (session.isConnected() && session.isCurrentRoute(route)) {
                        MediaRouteSessionInfo sessionInfo = session.sessionControl.sessionInfo;
                        // A null sessionInfo skips playback but still leaves succeeded true.
                        if (sessionInfo != null) {
                            sessionInfo.play();
                        }
                    } else {
                        session.sendCommand(route, 2);
                    }
                } else {
                    succeeded = false;
                }
            } else {
                succeeded = false;
            }
            return Futures.transformAsync(MediaHubControllerImpl.wrapResult(succeeded), new StreamBlockSerializer(13), MoreExecutors.directExecutor());
        }
        // Pause branch, with the same three-way choice as play: pause(false, 19) for mdx routes,
        // sessionInfo.pause() for the connected current route, and sendCommand with 3 for other
        // routes.
        if (id == -1685714970) {
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            MediaHubDeviceRequest parsed = (MediaHubDeviceRequest) MessageAccess.parseFrom(MediaHubDeviceRequest.DEFAULT_INSTANCE, msg, generatedRegistry);
            Instance controller = this.blockInstance;
            CastRouter castRouter = ((MediaHubControllerImpl) controller).castRouter;
            MediaHubRoute route = castRouter.findRoute(parsed.deviceId);
            if (route != null) {
                MediaHubSession session = (MediaHubSession) castRouter.sessionProvider.get();
                if (session != null) {
                    if (castRouter.isMdxRoute(route)) {
                        castRouter.mdxSession().pause(false, 19);
                    } else if (session.isConnected() && session.isCurrentRoute(route)) {
                        MediaRouteSessionInfo sessionInfo = session.sessionControl.sessionInfo;
                        if (sessionInfo != null) {
                            sessionInfo.pause();
                        }
                    } else {
                        session.sendCommand(route, 3);
                    }
                } else {
                    succeeded = false;
                }
            } else {
                succeeded = false;
            }
            return Futures.transformAsync(MediaHubControllerImpl.wrapResult(succeeded), new StreamBlockSerializer(14), MoreExecutors.directExecutor());
        }
        // castRouter normalizes the request before applyToRoute runs it with RouteAction(0); the
        // outcome goes through wrapResult like the boolean branches above.
        if (id == -2081302156) {
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            MediaHubDeviceRequest parsed = (MediaHubDeviceRequest) MessageAccess.parseFrom(MediaHubDeviceRequest.DEFAULT_INSTANCE, msg, generatedRegistry);
            Instance controller = this.blockInstance;
            CastRouter castRouter = ((MediaHubControllerImpl) controller).castRouter;
            return Futures.transformAsync(MediaHubControllerImpl.wrapResult(castRouter.applyToRoute(castRouter.normalizeRequest(parsed), new RouteAction(0))), new StreamBlockSerializer(15), MoreExecutors.directExecutor());
        }
        // Same as the previous branch, except applyToRoute gets RouteAction(2).
        if (id == -1136023748) {
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            MediaHubDeviceRequest parsed = (MediaHubDeviceRequest) MessageAccess.parseFrom(MediaHubDeviceRequest.DEFAULT_INSTANCE, msg, generatedRegistry);
            Instance controller = this.blockInstance;
            CastRouter castRouter = ((MediaHubControllerImpl) controller).castRouter;
            return Futures.transformAsync(MediaHubControllerImpl.wrapResult(castRouter.applyToRoute(castRouter.normalizeRequest(parsed), new RouteAction(2))), new StreamBlockSerializer(16), MoreExecutors.directExecutor());
        }
        // Count update: the Counter4 options are used only when optionsCase is 2; otherwise the
        // Counter4 default instance is read.
        if (id == -1386245498) {
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            MediaHubDeviceRequest parsed = (MediaHubDeviceRequest) MessageAccess.parseFrom(MediaHubDeviceRequest.DEFAULT_INSTANCE, msg, generatedRegistry);
            Instance controller = this.blockInstance;
            DeviceRequestOptions options = parsed.options;
            if (options == null) {
                options = DeviceRequestOptions.DEFAULT_INSTANCE;
            }
            Counter4 counter4 = options.optionsCase == 2 ? (Counter4) options.optionsValue : Counter4.defaultInstance;
            CastRouter castRouter = ((MediaHubControllerImpl) controller).castRouter;
            // The count is stored on castRouter before countListener receives it, and this branch
            // reports true whatever the value.
            int count = castRouter.requestedCount = counter4.count;
            castRouter.countListener.onCountChanged(count);
            return Futures.transformAsync(MediaHubControllerImpl.wrapResult(true), new StreamBlockSerializer(17), MoreExecutors.directExecutor());
        }
        // Assigned by one of the two remaining branches, unless the id matches neither and the
        // else throws.
        ListenableFuture future;
        // Action branch: the request's action number picks one side effect on the controller, and
        // the reply is always an empty proto.
        if (id == -958051549) {
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            MediaHubActionRequest actionRequest = (MediaHubActionRequest) MessageAccess.parseFrom(MediaHubActionRequest.DEFAULT_INSTANCE, msg, generatedRegistry);
            Instance controller = this.blockInstance;
            // Maps the requested action number onto its handler index; unknown values end up as -1.
            switch (actionRequest.action) {
                case 0:
                    action = 2;
                    break;
                case 1:
                    action = 3;
                    break;
                case 2:
                    action = 4;
                    break;
                case 3:
                    action = 5;
                    break;
                case 4:
                    action = 6;
                    break;
                case 5:
                    action = 7;
                    break;
                case 6:
                    action = 8;
                    break;
                case 7:
                    action = 9;
                    break;
                case 8:
                    break;
                default:
                    action = 0;
                    break;
            }
            // After subtracting 2, request actions 2 through 8 reach cases 2 through 8 below; for
            // example, action 3 becomes 5 and then 3, which sets LISTENING. Requests 0 and 1
            // become 0 and 1, which have no case, so they do nothing.
            if (action == 0) {
                action = 1;
            }
            action -= 2;
            switch (action) {
                // Builds an intent with IntentHelper.createLaunchIntent, ORs in a flag and starts
                // it from the controller's context.
                case 2:
                    {
                        Context context = ((MediaHubControllerImpl) controller).context;
                        Intent intent = IntentHelper.createLaunchIntent(context, false);
                        intent.addFlags(268435456);
                        IntentHelper.startActivity(context, intent);
                        break;
                    }
                case 3:
                    {
                        ListeningMode mode = ListeningMode.LISTENING;
                        ((MediaHubControllerImpl) controller).setListeningMode(mode);
                        break;
                    }
                case 4:
                    {
                        ListeningMode mode = ListeningMode.NOT_LISTENING_WITH_DPAD;
                        ((MediaHubControllerImpl) controller).setListeningMode(mode);
                        break;
                    }
                // Acts only when castRouter has an active route. playlistPanel is prepared first,
                // then a command is dispatched whose extension is a ShowEngagementPanelCommand
                // targeting the "engagement-panel-playlist" panel.
                case 5:
                    {
                        MediaHubControllerImpl mediaHubController = (MediaHubControllerImpl) controller;
                        if (mediaHubController.castRouter.activeRoute().isPresent()) {
                            mediaHubController.playlistPanel.prepare();
                            GeneratedMessageLite.Builder commandBuilder = ShowEngagementPanelCommand.DEFAULT_INSTANCE.newBuilderForType();
                            GeneratedMessageLite.Builder identifierBuilder = EngagementPanelIdentifier.DEFAULT_INSTANCE.newBuilderForType();
                            EngagementPanelIdentifierDsl.setTargetId("engagement-panel-playlist", identifierBuilder);
                            ShowEngagementPanelCommandDsl.setIdentifier(EngagementPanelIdentifierDsl.build(identifierBuilder), commandBuilder);
                            ShowEngagementPanelCommand command = ShowEngagementPanelCommandDsl.build(commandBuilder);
                            GeneratedMessageLite.ExtendableBuilder endpointBuilder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                            GeneratedMessageLite.GeneratedExtension extension = ShowEngagementPanelCommand.showEngagementPanelCommand;
                            endpointBuilder.e(extension, command);
                            mediaHubController.commandDispatcher.dispatch(ahuh.at(endpointBuilder));
                        }
                        break;
                    }
                // Shows the panel from panelControllerProvider only when the boolean flag lookup
                // returns false.
                case 6:
                    {
                        MediaHubControllerImpl mediaHubController = (MediaHubControllerImpl) controller;
                        if (!mediaHubController.experimentFlags.getBooleanFlagSafe(253, 45835026L, false)) {
                            ((PanelController) mediaHubController.panelControllerProvider.get()).show();
                        }
                        break;
                    }
                // Opens MediaHubUris.linkUri with a VIEW intent, started through IntentHelper from
                // the controller's context.
                case 7:
                    {
                        Intent intent = new Intent("android.intent.action.VIEW", MediaHubUris.linkUri).setFlags(268435456);
                        IntentHelper.startActivity(((MediaHubControllerImpl) controller).context, intent);
                        break;
                    }
                case 8:
                    ((MediaHubControllerImpl) controller).actionHandler.onAction();
                    break;
                default:
                    break;
            }
            // Every action, including the values with no case, completes with the empty proto
            // through StreamBlockSerializer(18).
            future = Futures.transformAsync(Futures.immediateFuture(EmptyProto.DEFAULT_INSTANCE), new StreamBlockSerializer(18), MoreExecutors.directExecutor());
        } else {
            if (id != 74157380) {
                throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(id, "No method found with identifier '",
                        "' on block '642663627'."));
            }
            // Repository branch: the normalized request goes into a RepositoryTask run as a
            // coroutine in the repository's scope. ListenableFutureKt.future starts it right away
            // under CoroutineStart.DEFAULT and exposes its result as a ListenableFuture.
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            MediaHubDeviceRequest parsed = (MediaHubDeviceRequest) MessageAccess.parseFrom(MediaHubDeviceRequest.DEFAULT_INSTANCE, msg, generatedRegistry);
            Instance controller = this.blockInstance;
            MediaHubControllerImpl mediaHubController = (MediaHubControllerImpl) controller;
            MediaHubDeviceRequest normalizedRequest = mediaHubController.castRouter.normalizeRequest(parsed);
            DeviceRepository repository;
            // repository is assigned inside the constructor argument, so the same instance also
            // supplies the coroutine scope on the next line.
            RepositoryTask task = new RepositoryTask(repository = mediaHubController.deviceRepository, normalizedRequest, null, 5);
            future = Futures.transformAsync(ListenableFutureKt.future((CoroutineScope) repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task), new StreamBlockSerializer(19), MoreExecutors.directExecutor());
        }
        return future;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Handles no ids: every call throws IllegalArgumentException.
     */
    @Override
    public final void c(int id, long argument, byte[] msg) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(id, "No method found with identifier '", "' on block '642663627'."));
    }

    /**
     * Matches by equality against a fixed list that includes every id handled by b() or e().
     */
    @Override
    public final boolean d(int id) {
        return id == 279863794 || id == -1540738641 || id == -2060541234 || id == -1171865774 || id == 1519473234
                || id == 969547939 || id == -1727902229 || id == -1685714970 || id == -2081302156 || id == -1136023748
                || id == -1386245498 || id == -958051549 || id == 74157380;
    }

    /**
     * Synchronous calls: one starts the device-update stream and the other clears it. Both parse
     * an EmptyProto request and return the default EmptyProto's bytes.
     */
    @Override
    public final byte[] e(int id, byte[] msg) {
        try {
        if (id == -1540738641) {
            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
            EmptyProto emptyProto = EmptyProto.DEFAULT_INSTANCE;
            EmptyProto emptyRequest = (EmptyProto) MessageAccess.parseFrom(emptyProto, msg, generatedRegistry);
            Instance controller = this.blockInstance;
            MediaHubControllerImpl mediaHubController = (MediaHubControllerImpl) controller;
            Scheduler scheduler = mediaHubController.backgroundScheduler;
            // The update source from castRouter is passed through Q() and then M(), which receives
            // the background scheduler.
            Flowable devices = mediaHubController.castRouter.deviceUpdates.Q().M(scheduler);
            CreateMediaHubItemsFunction createItems = new CreateMediaHubItemsFunction(controller);
            // CreateMediaHubItemsFunction, wrapped in MultiTaskFunction, maps each update into
            // items. distinctUntilChanged drops results equal to the previous one, and observeOn
            // moves delivery to mainScheduler.
            Flowable items = devices.map(new MultiTaskFunction(createItems, 10)).distinctUntilChanged().observeOn(mediaHubController.mainScheduler);
            SwitchAdapter switchAdapter = new SwitchAdapter(controller, 7);
            Disposable subscription = items.subscribe(new LiveChatDispatcher(switchAdapter, 7));
            // The Disposable goes into deviceSubscription, the same holder the clearing call sets
            // to null.
            mediaHubController.deviceSubscription.set(subscription);
            return emptyProto.toByteArray();
        }
        // Any id other than the two handled here is rejected.
        if (id != -2060541234) {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(id, "No method found with identifier '", "' on block '642663627'."));
        }
        ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
        EmptyProto emptyProto = EmptyProto.DEFAULT_INSTANCE;
        EmptyProto emptyRequest = (EmptyProto) MessageAccess.parseFrom(emptyProto, msg, generatedRegistry);
        Instance controller = this.blockInstance;
        ((MediaHubControllerImpl) controller).deviceSubscription.set(null);
        return emptyProto.toByteArray();
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
