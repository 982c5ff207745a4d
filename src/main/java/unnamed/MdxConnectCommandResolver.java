/*
 * Resolves a connect-to-screen command in three stages. It extracts the connect payload from the
 * incoming command proto. If the current session already sits on the requested screen, it
 * dispatches only the nested follow-up command through handoffCallback. Otherwise it disposes the
 * previous subscription, resets the route controller, finds or creates a target screen, and starts
 * an asynchronous route lookup whose result goes to a callback. When no screen can be obtained,
 * dispatchFallback schedules the command's fallback on the executor. forwardCommand rebuilds the
 * payload with the outer tracking params and hands it to a task on the same executor.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import io.reactivex.disposables.Disposable;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import com.google.android.gms.cast.CastDevice;

import java.util.Objects;
import java.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class MdxConnectCommandResolver implements CommandResolver2 {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/handoff/MdxConnectCommandResolver");
    /**
     * Holds the last cloud screen that execute created when no known screen matched; each new
     * creation overwrites it.
     */
    private Optional pendingScreen = Optional.empty();
    /**
     * Starts as a no-op so execute can dispose it unconditionally before any real subscription
     * exists.
     */
    public Disposable subscription = NoOpDisposable.INSTANCE;
    public final MediaRouteSession sessionFactory;
    public final MediaRouteManager routeController;
    public final DevicePickerSession sessionProvider;
    public final MdxSessionManager screenManager;
    public final CommandRouter2 handoffCallback;
    public final Context context;
    private final DevicePickerSession eventLogger;
    private final Executor executor;
    public final TaskScheduler scheduler;
    public final CastConfigSource configProvider;
    public final MdxDeviceManager deviceManager;
    public final SnackbarController eventBus;
    public final ValueHolder7 fragmentManager;
    private final ExperimentFlags experimentFlags;

    public MdxConnectCommandResolver(MediaRouteSession sessionFactory, MediaRouteManager routeController,
            DevicePickerSession sessionProvider, MdxSessionManager screenManager, CommandRouter2 handoffCallback,
            Context context, DevicePickerSession eventLogger, Executor executor, TaskScheduler scheduler,
            CastConfigSource configProvider, MdxDeviceManager deviceManager, SnackbarController eventBus,
            ValueHolder7 fragmentManager, ExperimentFlags experimentFlags) {
        this.sessionFactory = sessionFactory;
        this.routeController = routeController;
        this.sessionProvider = sessionProvider;
        this.screenManager = screenManager;
        this.handoffCallback = handoffCallback;
        this.context = context;
        this.eventLogger = eventLogger;
        this.executor = executor;
        this.scheduler = scheduler;
        this.configProvider = configProvider;
        this.deviceManager = deviceManager;
        this.eventBus = eventBus;
        this.fragmentManager = fragmentManager;
        this.experimentFlags = experimentFlags;
    }

    // True when session is not other and its screen is unset or matches the given screen.
    public static boolean isDifferentScreen(MdxSession session, SessionDescriptor screen, MdxSession other) {
        // Objects.equals treats two nulls as equal, which gives false. A null session with a
        // non-null other goes on to getScreen and throws NullPointerException.
        boolean same = Objects.equals(session, other);
        boolean result = false;
        if (!same) {
            SessionDescriptor sessionScreen = session.getScreen();
            if (sessionScreen == null || sessionScreen.isSameAs(screen)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns empty when RouteUtils finds no cast device for the route. Otherwise it returns that
     * device wrapped in a CastScreen.
     */
    public static final Optional getCastScreen(DeviceId route) {
        Optional optional = Optional.ofNullable(RouteUtils.getCastDevice(route));
        if (true == optional.isPresent()) {
            CastDevice device = (CastDevice) optional.get();
            optional = Optional.ofNullable(new CastScreen(device));
        }
        return optional;
    }

    @Override
    public final void prepare(CommandProto commandProto) {
        throw null;
    }

    @Override
    public final boolean isAsync() {
        // Asynchronous, because execute returns before the route lookup and its callback have
        // finished.
        return true;
    }

    @Override
    public final void execute(CommandProto commandProto, Map params) {
        MetadataKey logTag = LogTags.TAG;
        GeneratedMessageLite.GeneratedExtension extension = MdxConnectCommand.extension;
        GeneratedMessageLite.GeneratedExtension lite1 = ExtensionAccess.checkIsLite(extension);
        ExtensionAccess.verifyExtensionContainingType(commandProto, lite1);
        // checkArgument throws IllegalArgumentException when the command carries no connect
        // extension, so nothing below runs without a payload.
        Preconditions.checkArgument(ExtensionAccess.hasField(commandProto, lite1));
        GeneratedMessageLite.GeneratedExtension lite2 = ExtensionAccess.checkIsLite(extension);
        ExtensionAccess.verifyExtensionContainingType(commandProto, lite2);
        Object extensionValue = ExtensionAccess.getField(commandProto, lite2);
        // If no value is stored, the extension's default instance is used. Otherwise the stored
        // form is converted back to the message type.
        Object extensionField = extensionValue == null ? lite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(lite2, extensionValue);
        DevicePickerSession provider = this.sessionProvider;
        MdxConnectCommand command = (MdxConnectCommand) extensionField;
        // A null session here means there is nothing to reuse, and control goes straight to the
        // fresh-connection path.
        MdxSession session = provider.session;
        Object screen = null;
        // Reuse the current session when it already points at the requested screen.
        lookup: {
            if (session != null) {
                ScreenIdentity info = command.screenIdentity;
                if (info == null) {
                    info = ScreenIdentity.DEFAULT_INSTANCE;
                }
                SessionDescriptor current = session.getScreen();
                // A session that has no screen also skips reuse and falls through to a fresh
                // connection.
                if (current != null) {
                    Token4 token = current.getLoungeToken();
                    match: {
                        // First match rule: the lounge token value of the session's screen equals
                        // the command's non-empty screenId. For example, token abc and screenId
                        // abc break out to the reuse branch below.
                        if (token != null && !info.screenId.isEmpty()) {
                            String screenId = info.screenId;
                            if (token.value.equals(screenId)) {
                                break match;
                            }
                        }
                        String deviceId = info.discoveryDeviceId;
                        // The second rule needs a non-empty discovery device id and the experiment
                        // flag read here, which defaults to false. Without both, the lookup ends
                        // and a fresh connection is made.
                        if (deviceId.isEmpty() || !experimentFlags.getBooleanFlag(45876944L, false)) {
                            break lookup;
                        }
                        // The discovery id matches when it equals the screen's extra value, the id
                        // of its device identity, or the id of any extra item. If none matches,
                        // the lookup ends and a fresh connection starts.
                        if (!deviceId.equals(current.getExtra().orElse(null)) && (current.getDeviceIdentity() == null || !deviceId.equals(current.getDeviceIdentity().deviceId))) {
                            for (MdxDiscoveryId item : (List<MdxDiscoveryId>) current.getExtraItems()) {
                                if (!deviceId.equals(item.id)) {
                                    continue;
                                }
                                break match;
                            }
                            break lookup;
                        }
                    }
                    // Reuse branch. Bit 0x10 marks a nested connected command. Without that bit
                    // the command is consumed: nothing is dispatched and no reconnect happens.
                    if ((command.bitField0 & 0x10) != 0) {
                        ProtoMessage g = command.connectedCommand;
                        GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) (g == null ? CommandProto.DEFAULT_INSTANCE : g).toBuilder();
                        // If the outer command's first presence bit is set, its tracking params
                        // are copied onto the nested command before dispatch.
                        if ((commandProto.bitField & 1) != 0) {
                            ByteString route = commandProto.trackingParams;
                            BuilderAccess.copyOnWrite(builder);
                            CommandProto instance = (CommandProto) BuilderAccess.instance(builder);
                            route.getClass();
                            instance.bitField |= 1;
                            instance.trackingParams = route;
                        }
                        GeneratedMessageLite.GeneratedExtension ext = ExtensionType.extension;
                        GeneratedMessageLite.GeneratedExtension lite3 = ExtensionAccess.checkIsLite(ext);
                        ExtensionAccess.verifyExtensionContainingType(commandProto, lite3);
                        // The ExtensionType extension is carried over only when the outer command
                        // has it.
                        if (ExtensionAccess.hasField(commandProto, lite3)) {
                            GeneratedMessageLite.GeneratedExtension lite4 = ExtensionAccess.checkIsLite(ext);
                            ExtensionAccess.verifyExtensionContainingType(commandProto, lite4);
                            Object value3 = ExtensionAccess.getField(commandProto, lite4);
                            builder.setExtension(ext, (ExtensionMessage) (value3 == null ? lite4.getDefaultValue() : ExtensionAccess.fromFieldSetType(lite4, value3)));
                        }
                        this.handoffCallback.dispatch((CommandProto) builder.build());
                        return;
                    }
                    return;
                }
            }
        }
        // Every fresh attempt disposes the previous subscription and resets the route controller
        // first, even when the lookup below ends in the fallback.
        subscription.dispose();
        this.routeController.reset();
        ScreenIdentity info = command.screenIdentity;
        if (info == null) {
            info = ScreenIdentity.DEFAULT_INSTANCE;
        }
        // An empty discovery device id is invalid on both paths. A warning is logged, screen stays
        // null, and the fallback runs.
        if (info.discoveryDeviceId.isEmpty()) {
            ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning().with(logTag, "MdxConnectCommandResolver"))
                    .withInjectedLogSite("com/google/android/libraries/youtube/mdx/handoff/MdxConnectCommandResolver",
                    "getOrCreateMdxScreen", 317, "MdxConnectCommandResolver.java"))
                    .log("Invalid MdxConnectCommand. Missing required fields: DiscoveryDeviceId()%s", info.discoveryDeviceId);
        } else if (command.useDiscoveredScreen) {
            // Discovered-screen path: the screen manager's match for the id is tried first, then
            // each LazyValueSupplier in turn. Each supplier runs only if the step before it was
            // empty, and if all are empty the fallback runs.
            screen = (SessionDescriptor) this.screenManager.findScreen(info.discoveryDeviceId).or(new LazyValueSupplier(this, info, 5)).or(new LazyValueSupplier(this, info, 6)).orElse(null);
        } else {
            boolean screenIdEmpty = info.screenId.isEmpty();
            int extraFlag;
            // A lounge token counts only when it is non-empty and SharedHelpers.isBlank rejects it
            // as blank. extraFlag records this and later decides whether app launch info is
            // attached.
            if (!info.loungeToken.isEmpty() && !SharedHelpers.isBlank(info.loungeToken)) {
                extraFlag = 1;
            } else {
                extraFlag = 0;
            }
            // The cloud path needs either a screen id or a usable lounge token. With neither, a
            // warning is logged and the fallback runs.
            if (!screenIdEmpty || extraFlag != 0) {
                MdxSessionManager manager = this.screenManager;
                String deviceId = info.discoveryDeviceId;
                // Scans known screens in order for a cloud-paired or SessionMetadataA screen whose
                // device identity id equals the discovery id. The first hit wins, and screens of
                // other types are skipped even when their id matches.
                Iterator iterator = manager.screens.iterator();
                Optional match;
                while (true) {
                    if (!iterator.hasNext()) {
                        match = Optional.empty();
                        break;
                    }
                    SessionDescriptor candidate = (SessionDescriptor) iterator.next();
                    if ((candidate instanceof CloudPairedDevice || candidate instanceof SessionMetadataA) && deviceId.equals(candidate.getDeviceIdentity().deviceId)) {
                        match = Optional.of(candidate);
                        break;
                    }
                }
                if (match.isPresent()) {
                    screen = match.get();
                } else {
                    // Default name: the command's screenName when bit 0x40 is set, otherwise a
                    // fixed literal.
                    String name = (command.bitField0 & 0x40) != 0 ? command.screenName : "YouTube on TV";
                    int tokenInt = LoungeToken.defaultValue;
                    CastSettingsBuilder builder = new CastSettingsBuilder();
                    String deviceKey = info.discoveryDeviceId;
                    // Name priority: the session factory's stored name for this device, then the
                    // LazyValueSupplier, then the default chosen above.
                    builder.setName((String) this.sessionFactory.lookupScreenName(deviceKey, this.context).or(new LazyValueSupplier(this, deviceKey, 4)).orElse(name));
                    builder.setDeviceIdOption(new DeviceIdOption(info.discoveryDeviceId));
                    builder.setScreenToken(new ScreenToken(info.screenId));
                    builder.setTaggedFlag(new TaggedFlag(1, false));
                    if (extraFlag != 0) {
                        builder.setAppLaunchInfo(new AppLaunchInfo(info.loungeToken, 1));
                    }
                    // The new cloud screen always carries the device id and screen token. App
                    // launch info is added only when a usable lounge token exists.
                    this.pendingScreen = Optional.of(new CloudPairedDevice(builder.build(), true));
                    boolean autoconnect = this.configProvider.saveCloudScreenInfoInLocalStorageForSmoothPairingOnVerticals();
                    Optional pending = this.pendingScreen;
                    // When this config switch is on, the screen is also added to the cloud-screen
                    // store held in the manager's state before being added to the manager.
                    // Otherwise only the manager gets it.
                    if (autoconnect) {
                        Object pendingValue = pending.get();
                        MdxCloudScreenStorage storage = (MdxCloudScreenStorage) ((StateHolder) manager.cloudScreenStore.get()).state;
                        CloudPairedDevice pairedDevice = (CloudPairedDevice) pendingValue;
                        storage.add(pairedDevice);
                        manager.addScreen(pairedDevice);
                    } else {
                        manager.addScreen((CloudPairedDevice) pending.get());
                    }
                    screen = this.pendingScreen.get();
                }
            } else {
                ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning().with(logTag, "MdxConnectCommandResolver"))
                        .withInjectedLogSite("com/google/android/libraries/youtube/mdx/handoff/MdxConnectCommandResolver",
                        "getOrCreateMdxScreen", 338, "MdxConnectCommandResolver.java"))
                        .log("Invalid MdxConnectCommand for MdxCloudScreen. Missing required fields: ScreenId and LoungeToken");
            }
        }
        // Without a screen no connection is attempted. dispatchFallback acts only when the
        // command's fallback bit is set.
        if (screen == null) {
            dispatchFallback(command);
        } else {
            MediaRouteSession factory = this.sessionFactory;
            boolean flagged = command.useDiscoveredScreen;
            SessionDescriptor target = (SessionDescriptor) screen;
            String targetId = target.getDeviceIdentity().deviceId;
            Context ctx = this.context;
            // With no download coordinator, the lookup resolves at once to an empty Optional.
            // Otherwise a coordinator task runs on its executor, is chained asynchronously, and is
            // then converted on the factory executor using the target's device id and the
            // useDiscoveredScreen flag. The outcome goes to MultiplexCallback along with the
            // target, the original proto, the payload and the session seen at the start.
            DownloadCoordinator coordinator = factory.coordinator;
            FutureCallbacks.addCallback(coordinator == null ? Futures.immediateFuture(Optional.empty())
                    : FutureChains.transform(FutureChains.transformAsync(Futures.submit(RunnableWrapper.wrap(new CallableTask4(coordinator, 10)), (Executor) coordinator.quaternaryHolder), RunnableWrapper.wrap(new EffectFutureCallbacks(coordinator, 16)),
                    (Executor) coordinator.tertiaryHolder), RunnableWrapper.wrap(new ProtoConverterFunction(factory, flagged, targetId, ctx, 3)), factory.executor), new MultiplexCallback(this, target, commandProto, command, session, 2));
        }
    }

    /**
     * Records the payload's session source on the event logger. The unknown source is used when
     * the info is absent or its number maps to no enum value. When bit 0x10 is set, the nested
     * connected command is rebuilt with the outer tracking params and ExtensionType extension, as
     * in the reuse branch of execute. The builder itself, not a built message, is passed to the
     * task on the executor.
     */
    public final void forwardCommand(DeviceId route, SessionDescriptor target, CommandProto commandProto, MdxConnectCommand command, MdxSession session) {
        SessionSourceInfo info = command.sessionSourceInfo;
        MdxSessionSource source = MdxSessionSource.fromNumber((info == null ? SessionSourceInfo.DEFAULT_INSTANCE : info).source);
        MdxSessionSource resolved = source == null ? MdxSessionSource.MDX_SESSION_SOURCE_UNKNOWN : source;
        eventLogger.setSessionSource(resolved);
        GeneratedMessageLite.Builder builder = command.toBuilder();
        if ((command.bitField0 & 0x10) != 0) {
            ProtoMessage g = command.connectedCommand;
            GeneratedMessageLite.ExtendableBuilder builder2 = (GeneratedMessageLite.ExtendableBuilder) (g == null ? CommandProto.DEFAULT_INSTANCE : g).toBuilder();
            if ((commandProto.bitField & 1) != 0) {
                ByteString route2 = commandProto.trackingParams;
                BuilderAccess.copyOnWrite(builder2);
                CommandProto instance = (CommandProto) BuilderAccess.instance(builder2);
                route2.getClass();
                instance.bitField |= 1;
                instance.trackingParams = route2;
            }
            GeneratedMessageLite.GeneratedExtension ext = ExtensionType.extension;
            GeneratedMessageLite.GeneratedExtension lite1 = ExtensionAccess.checkIsLite(ext);
            ExtensionAccess.verifyExtensionContainingType(commandProto, lite1);
            if (ExtensionAccess.hasField(commandProto, lite1)) {
                GeneratedMessageLite.GeneratedExtension lite2 = ExtensionAccess.checkIsLite(ext);
                ExtensionAccess.verifyExtensionContainingType(commandProto, lite2);
                Object value = ExtensionAccess.getField(commandProto, lite2);
                builder2.setExtension(ext, (ExtensionMessage) (value == null ? lite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(lite2, value)));
            }
            BuilderAccess.copyOnWrite(builder);
            MdxConnectCommand instance = (MdxConnectCommand) BuilderAccess.instance(builder);
            CommandProto built = (CommandProto) builder2.build();
            built.getClass();
            instance.connectedCommand = built;
            instance.bitField0 |= 0x10;
        }
        this.executor.execute(RunnableWrapper.wrap(new RemoveViewsTask(this, command, route, target, builder, session, 2)));
    }

    /**
     * Logs a warning that the route is not usable, then runs the same fallback as a missing
     * screen.
     */
    public final void handleInvalidRoute(MdxConnectCommand command) {
        ((GoogleLogger.Api) ((GoogleLogger.Api) LOGGER.atWarning().with(LogTags.TAG, "MdxConnectCommandResolver"))
                .withInjectedLogSite("com/google/android/libraries/youtube/mdx/handoff/MdxConnectCommandResolver", "handleInvalidRoute",
                549, "MdxConnectCommandResolver.java")).log("Not a valid YouTube media route.");
        dispatchFallback(command);
    }

    /**
     * Bit 0x20 gates the fallback; when it is clear, a failed connection ends with nothing
     * dispatched. When it is set, the fallback runs on the executor, not on the caller's thread.
     */
    public final void dispatchFallback(MdxConnectCommand command) {
        if ((command.bitField0 & 0x20) != 0) {
            executor.execute(RunnableWrapper.wrap(new DispatchRunnable23(this, command, 10)));
        }
    }
}
