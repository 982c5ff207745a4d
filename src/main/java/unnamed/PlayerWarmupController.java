/*
 * Builds latency-logging actions for player warm-up and maps navigation types to player-set
 * operation types. createOperation picks one of two static tables by an experiment flag, and
 * createWarmupOperation creates a logger instance and attaches a config with start mode warm that
 * carries the chosen operation type; buildEvent wraps the result in a PlaybackNavigation. The
 * constructor subscribes to filtered player events and registers the instance as a state listener,
 * so onStateChanged can attach a screen token to loggingSink once a new screen has been logged.
 */
package unnamed;

import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class PlayerWarmupController implements StateListener {
    public static final int VERSION;
    private static final ImmutableItemMap OPERATION_TYPES;
    private static final ImmutableItemMap OPERATION_TYPES_WITH_INSERT;
    /**
     * Logger that onStateChanged attaches the screen token to; while it is null nothing is
     * attached.
     */
    public ActionLoggerInstance loggingSink;
    /**
     * True while a screen token is still owed to loggingSink; cleared once one is attached.
     */
    public boolean awaitingScreenLog;
    private final LatencyActionLoggerFactory clientContext;
    private final InteractionLoggerController eventRegistry;
    private final ExperimentFlags flagSource;

    public PlayerWarmupController(final LatencyActionLoggerFactory clientContext, final PlayerEventProvider eventProvider, final InteractionLoggerController eventRegistry, final ExperimentFlags flagSource) {
        this.clientContext = clientContext;
        this.eventRegistry = eventRegistry;
        this.flagSource = flagSource;
        // Stream errors go to SwitchCallback case 0, which passes them to DefaultHandlers.handle.
        eventProvider.events().filter(new ValueExtractor(16)).subscribe(new SwitcherEventHandler(this, 11), new SwitchCallback(0));
        // Registration lets onStateChanged receive LOGGED_NEW_SCREEN.
        eventRegistry.addStateListener(this);
    }

    public static ActionLoggerInstance createWarmupOperation(final LatencyActionLoggerFactory latencyActionLoggerFactory, final LatencyOperationType latencyOperationType) {
        // Each call creates and initialises a new logger with createAndInit(4) before the action
        // info is attached.
        final ActionLoggerInstance andInit = latencyActionLoggerFactory.createAndInit(4);
        final GeneratedMessageLite.Builder createBuilder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite runs before each round of direct writes to the builder's message, and again
        // below before the nested message is stored.
        BuilderAccess.copyOnWrite(createBuilder);
        final ClientConfig2 eventProto = (ClientConfig2)BuilderAccess.instance(createBuilder);
        // The presence bit is set together with startMode so the field counts as present.
        eventProto.bitField0 |= 0x80;
        eventProto.startMode = "warm";
        final GeneratedMessageLite.Builder createBuilder2 = PlayerSetInfo.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder2);
        final PlayerSetInfo eventProto2 = (PlayerSetInfo)BuilderAccess.instance(createBuilder2);
        // Stores the operation type's numeric value together with its presence bit 0x8.
        eventProto2.operationType = latencyOperationType.number;
        eventProto2.bitField |= 0x8;
        final PlayerSetInfo eventProto3 = (PlayerSetInfo)createBuilder2.build();
        BuilderAccess.copyOnWrite(createBuilder);
        final ClientConfig2 eventProto4 = (ClientConfig2)BuilderAccess.instance(createBuilder);
        // Throws NullPointerException on a null nested message before it is stored.
        eventProto3.getClass();
        eventProto4.playerSetInfo = eventProto3;
        eventProto4.bitField1 |= 0x8;
        andInit.setActionInfo((ClientConfig2)createBuilder.build());
        return andInit;
    }

    public static void sendWarmupOperation(final ActionLoggerInstance actionLoggerInstance, final LatencyOperationType latencyOperationType) {
        // Builds the same warm config as createWarmupOperation, but applies it to a
        // caller-supplied logger instead of a new one.
        final GeneratedMessageLite.Builder createBuilder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        final ClientConfig2 eventProto = (ClientConfig2)BuilderAccess.instance(createBuilder);
        eventProto.bitField0 |= 0x80;
        eventProto.startMode = "warm";
        final GeneratedMessageLite.Builder createBuilder2 = PlayerSetInfo.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder2);
        final PlayerSetInfo eventProto2 = (PlayerSetInfo)BuilderAccess.instance(createBuilder2);
        eventProto2.operationType = latencyOperationType.number;
        eventProto2.bitField |= 0x8;
        final PlayerSetInfo eventProto3 = (PlayerSetInfo)createBuilder2.build();
        BuilderAccess.copyOnWrite(createBuilder);
        final ClientConfig2 eventProto4 = (ClientConfig2)BuilderAccess.instance(createBuilder);
        eventProto3.getClass();
        eventProto4.playerSetInfo = eventProto3;
        eventProto4.bitField1 |= 0x8;
        actionLoggerInstance.setActionInfo((ClientConfig2)createBuilder.build());
    }

    public static ActionLoggerInstance createOperation(final LatencyActionLoggerFactory latencyActionLoggerFactory, final ExperimentFlags featureFlagAccessor, final NavigationType navigationType) {
        final LatencyOperationType latencyOperationType = LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_UNKNOWN;
        LatencyOperationType latencyOperationType2;
        // With the flag on, the table containing INSERT is used: INSERT maps to JUMP with the flag
        // on and to UNKNOWN with it off, and a type missing from the chosen table also gives
        // UNKNOWN.
        if (featureFlagAccessor.getBooleanFlagFromProvider(17, 45648164L)) {
            latencyOperationType2 = (LatencyOperationType)PlayerWarmupController.OPERATION_TYPES_WITH_INSERT.getOrDefault(navigationType, latencyOperationType);
        }
        else {
            latencyOperationType2 = (LatencyOperationType)PlayerWarmupController.OPERATION_TYPES.getOrDefault(navigationType, latencyOperationType);
        }
        return createWarmupOperation(latencyActionLoggerFactory, latencyOperationType2);
    }

    public final PlaybackNavigation buildEvent(final NavigationType navigationType, final PlaybackStartDescriptor descriptor, final Map map) {
        final LatencyActionLoggerFactory clientContext = this.clientContext;
        final PlaybackStartSettingsBuilder builder = PlaybackStartParameters.newBuilder();
        // Each event gets a newly created warm-up logger as its videoSource.
        builder.videoSource = createOperation(clientContext, this.flagSource, navigationType);
        return new PlaybackNavigation(navigationType, descriptor, builder.build(), map);
    }

    @Override
    public final void onStateChanged(final LoggingState state) {
        // Needs all three: a pending screen log, a LOGGED_NEW_SCREEN state and a non-null sink.
        if (this.awaitingScreenLog && LoggingState.LOGGED_NEW_SCREEN.equals(state) && this.loggingSink != null) {
            final InteractionLogger logger = this.eventRegistry.getLogger();
            if (logger != null) {
                // The flag is cleared only when a logger exists, so a later LOGGED_NEW_SCREEN
                // retries if none was available, and the token is attached at most once per
                // pending request.
                this.awaitingScreenLog = false;
                this.loggingSink.attachScreen(logger.getScreenToken());
            }
        }
    }

    static {
        VERSION = 0;
        final ImmutableItemMapBuilder builder = new ImmutableItemMapBuilder(4);
        builder.put(NavigationType.NEXT, LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_NEXT);
        builder.put(NavigationType.PREVIOUS, LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_PREVIOUS);
        // AUTOPLAY and AUTONAV share one operation type.
        builder.put(NavigationType.AUTOPLAY, LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_AUTOADV);
        builder.put(NavigationType.AUTONAV, LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_AUTOADV);
        builder.put(NavigationType.JUMP, LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_JUMP);
        OPERATION_TYPES = builder.build(true);
        final ImmutableItemMapBuilder builderWithInsert = new ImmutableItemMapBuilder(4);
        builderWithInsert.put(NavigationType.NEXT, LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_NEXT);
        builderWithInsert.put(NavigationType.PREVIOUS, LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_PREVIOUS);
        builderWithInsert.put(NavigationType.AUTOPLAY, LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_AUTOADV);
        builderWithInsert.put(NavigationType.AUTONAV, LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_AUTOADV);
        builderWithInsert.put(NavigationType.JUMP, LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_JUMP);
        // The only entry not in OPERATION_TYPES: INSERT is logged as a jump.
        builderWithInsert.put(NavigationType.INSERT, LatencyOperationType.LATENCY_PLAYER_SET_OPERATION_TYPE_JUMP);
        OPERATION_TYPES_WITH_INSERT = builderWithInsert.build(true);
    }
}
