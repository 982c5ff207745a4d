/*
 * Routes element commands to handlers and wraps each resulting Completable in mode-dependent error
 * handling. A CommandProto that arrives through handleCommand or execute is first offered to the
 * local CommandRegistration path, which accepts only the four resolvable command extensions;
 * otherwise it goes to CommandRouter.dispatch. A raw UpbMessageWrapper that arrives through
 * handleEvent gets a CommandContext assembled from EventData, including a touch point derived from
 * its sender state. It is then passed to dispatchRequest, which picks a handler by the message's
 * first extension field number. Each public entry point ends in applyResultTransform, and
 * handleEvent's result passes through it twice.
 */
package unnamed;
import android.graphics.PointF;

import io.reactivex.Completable;
import javax.inject.Provider;
import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.protobuf.ExtensionAccess;

public final class CommandRouterAdapter implements CommandConverter2 {
    /**
     * Template transformer. In mode 2 with enabledFlag off, it is copied with the context's
     * listener and a limit taken from the retry supplier.
     */
    public final CommandSettings options;
    final CommandRouter sessionStore;
    final CommandRegistration state;
    /**
     * Used only to instrument the Completable built by the local resolution path.
     */
    private final PlaybackHelper2 retryPolicy;
    private final boolean trackingFlag;
    private final boolean enabledFlag;

    public CommandRouterAdapter(
            CommandRouter sessionStore,
            CommandRegistration state,
            Optional enabledFlagProvider,
            Optional trackingFlagProvider,
            CommandSettings options,
            PlaybackHelper2 retryPolicy) {
        this.sessionStore = sessionStore;
        this.state = state;
        this.options = options;
        // An absent Optional yields false, so both flags stay off unless a value is supplied.
        this.enabledFlag = ((Boolean) enabledFlagProvider.or(false)).booleanValue();
        this.trackingFlag = ((Boolean) trackingFlagProvider.or(false)).booleanValue();
        this.retryPolicy = retryPolicy;
    }

    /**
     * Sets either the eager view or the lazy view supplier on the builder, never both. When
     * FlagServices.a is null, the eager getView() path is taken.
     */
    private static void populateBuilder(CommandContextBuilder builder, EventData eventData) {
        UpbMessageWrapper flags = FlagServices.a;
        // A native flag byte decides whether the view is resolved lazily through the supplier.
        if (flags != null
                && Memory.peekByte(flags.address + 111L) != 0) {
            // The view is cleared so that the builder holds only the supplier.
            builder.view = null;
            builder.viewSupplier = eventData.viewSupplier;
        } else {
            builder.setView(eventData.getView());
        }
    }

    /**
     * Every error first goes through SwitchFunction9 with the supplier. Only mode 2 adds more.
     * With enabledFlag off, it composes the options transformer, which swallows errors after
     * reporting them; here the supplier must yield an Integer, or the cast fails. With enabledFlag
     * on, it adds ErrorRecoveryFunction, which receives the tracking flag through the parameter
     * named trackingFlagProvider. Any other mode returns after the first step.
     */
    private final Completable applyResultTransform(Completable future, CommandContext context, int switching_field, boolean enabledFlag, boolean trackingFlagProvider, Supplier retrySupplier) {
        Completable mapped = future.onErrorResumeNext(new SwitchFunction9(retrySupplier, 6));
        if (switching_field == 2 && !enabledFlag) {
            return mapped.compose(this.options.withOptions(context.listener).withLimit((Integer) retrySupplier.get()));
        }
        if (switching_field == 2 && enabledFlag) {
            return mapped.onErrorResumeNext(new ErrorRecoveryFunction(this, trackingFlagProvider, context, retrySupplier));
        }
        return mapped;
    }

    @Override
    public final Completable handleCommand(CommandProto command, CommandContext context) {
        // Mode 2 is fixed here, so this entry point always gets the full error handling.
        return execute(command, context, 2);
    }

    /**
     * Returns null, not a Completable, when the local path does not apply. That happens when there
     * is no registration, when the registration is both enabled and started, or when the command
     * carries none of the four resolvable extensions. The extensions are tested in order, and the
     * first one present is enough.
     */
    final Completable handleCommandLocally(
            CommandProto command, CommandContext contextWrapper) {
        CommandRegistration state = this.state;
        if (state == null
                || (state.enabled && state.started.get())) {
            return null;
        }
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ResolvableCommand.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        if (!ExtensionAccess.hasField(command, extension)) {
            GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(ResolvableStateCommand.commandExtension);
            ExtensionAccess.verifyExtensionContainingType(command, extension2);
            if (!ExtensionAccess.hasField(command, extension2)) {
                GeneratedMessageLite.GeneratedExtension extension3 = ExtensionAccess.checkIsLite(ResolvableActionCommand.commandExtension);
                ExtensionAccess.verifyExtensionContainingType(command, extension3);
                if (!ExtensionAccess.hasField(command, extension3)) {
                    GeneratedMessageLite.GeneratedExtension extension4 = ExtensionAccess.checkIsLite(ResolvableUpdateCommand.commandExtension);
                    ExtensionAccess.verifyExtensionContainingType(command, extension4);
                    if (!ExtensionAccess.hasField(command, extension4)) {
                        return null;
                    }
                }
            }
        }
        // Completable.create defers the resolver call until subscription; it runs once for each
        // subscriber.
        Completable future = Completable.create(new CommandExecutor(state, command, contextWrapper, 0));
        CommandRouter sessionStore = this.sessionStore;
        CommandListener2 commandListener = contextWrapper.listener;
        // The Completable is instrumented with the command, its sender state and a debugger
        // session created for the context's listener.
        return this.retryPolicy.instrument(
                future,
                command,
                contextWrapper.senderState,
                sessionStore.createDebuggerSession(commandListener),
                null);
    }

    @Override
    public final Completable execute(
            CommandProto command, CommandContext context, int modeSelector) {
        CommandContextBuilder builder;
        // A null context is replaced by an empty built one, so the later reads of context.listener
        // and context.senderState do not hit null.
        if (context == null) {
            builder = CommandContext.builder();
            context = builder.build();
        }
        Completable future = handleCommandLocally(command, context);
        // A non-null local result wins; only a null result falls through to the router's dispatch.
        if (future == null) {
            future = sessionStore.dispatch(command, context);
        }
        return applyResultTransform(future, context, modeSelector, enabledFlag, trackingFlag,
                new ServiceSupplier2(command, 17));
    }

    @Override
    public final void handleEvent(UpbMessageWrapper message, EventData eventData) {
        int fieldNumber;
        CommandContext context = null;
        Completable future;
        // Throws NullPointerException for a null message before any work is done.
        message.getClass();
        // Computed outside the try block so the failure path can still tag its supplier with the
        // field number.
        fieldNumber = ExtensionReader.getFirstExtensionFieldNumber(message);
        try {
            CommandContextBuilder builder = CommandContext.builder();
            builder.customData = eventData.customData;
            builder.interactionInfo = eventData.interactionInfo;
            builder.hostContext = eventData.hostContext;
            builder.setSourceElement(eventData.sourceElement);
            builder.setSourceData(eventData.sourceData);
            builder.extraData = eventData.extraData;
            populateBuilder(builder, eventData);
            UpbMessageWrapper senderStateMessage = eventData.senderStateMessage;
            // Without a sender-state message, the context gets neither senderState nor touchPoint.
            if (senderStateMessage != null) {
                // The upb message is encoded and reparsed into the generated SenderState. A parse
                // failure jumps to the catch block while context is still null.
                byte[] data = senderStateMessage.encode();
                ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
                SenderStateOuterClass$SenderState state =
                        (SenderStateOuterClass$SenderState)
                                MessageAccess.parseFrom(SenderStateOuterClass$SenderState.DEFAULT_INSTANCE, data, registry);
                builder.senderState = state;
                float scaleFactor = eventData.scale;
                GeneratedMessageLite.GeneratedExtension stringID = SenderStateWrapper.extension;
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(stringID);
                ExtensionAccess.verifyExtensionContainingType(state, extension);
                // The SenderStateWrapper extension takes priority; LocationSenderState is read
                // only when that extension is absent.
                if (ExtensionAccess.hasField(state, extension)) {
                    GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(stringID);
                    ExtensionAccess.verifyExtensionContainingType(state, extension2);
                    Object rawValue = ExtensionAccess.getField(state, extension2);
                    Object obj2 = rawValue != null ? ExtensionAccess.fromFieldSetType(extension2, rawValue) : extension2.getDefaultValue();
                    SenderStateWrapper wrapper = (SenderStateWrapper) obj2;
                    // Bit 1 of bitField0 marks a nested message as set. A touch point is produced
                    // only when both the wrapper and its snapshot have that bit.
                    if ((wrapper.bitField0 & 1) != 0) {
                        PlaybackSnapshot snapshot = wrapper.snapshot;
                        if (((snapshot == null ? PlaybackSnapshot.DEFAULT_INSTANCE : snapshot).bitField0 & 1) != 0) {
                            Dimensions coordinate = (snapshot == null
                                            ? PlaybackSnapshot.DEFAULT_INSTANCE : snapshot)
                                            .point;
                            Dimensions dimensions = coordinate == null
                                            ? Dimensions.DEFAULT_INSTANCE
                                            : coordinate;
                            // Each coordinate is shifted back by half a unit and then scaled.
                            // Example: x = 10.5 with scale 2.0 gives (10.5 - 0.5) * 2.0 = 20.0.
                            float x = (dimensions.x + (-0.5f)) * scaleFactor;
                            Dimensions coordinate2 = (snapshot == null
                                            ? PlaybackSnapshot.DEFAULT_INSTANCE : snapshot)
                                            .point;
                            Dimensions dimensions2 = coordinate2 == null
                                            ? Dimensions.DEFAULT_INSTANCE
                                            : coordinate2;
                            float y = (dimensions2.y + (-0.5f)) * scaleFactor;
                            builder.touchPoint = new PointF(x, y);
                        }
                    }
                } else {
                    GeneratedMessageLite.GeneratedExtension extension3 = ExtensionAccess.checkIsLite(LocationSenderState.extension);
                    ExtensionAccess.verifyExtensionContainingType(state, extension3);
                    if (ExtensionAccess.hasField(state, extension3)) {
                        GeneratedMessageLite.GeneratedExtension extension4 = ExtensionAccess.checkIsLite(LocationSenderState.extension);
                        ExtensionAccess.verifyExtensionContainingType(state, extension4);
                        Object rawValue2 = ExtensionAccess.getField(state, extension4);
                        Object obj3 = rawValue2 != null ? ExtensionAccess.fromFieldSetType(extension4, rawValue2) : extension4.getDefaultValue();
                        LocationSenderState wrapper2 = (LocationSenderState) obj3;
                        if ((wrapper2.bitField0 & 1) != 0) {
                            SenderStateRecord struct = wrapper2.location;
                            if (((struct == null ? SenderStateRecord.DEFAULT_INSTANCE : struct).bitField0 & 1) != 0) {
                                Dimensions point = (struct == null
                                                ? SenderStateRecord.DEFAULT_INSTANCE : struct)
                                                .point;
                                Dimensions dimensions3 = point == null
                                                ? Dimensions.DEFAULT_INSTANCE
                                                : point;
                                // Same half-unit shift and scaling as in the SenderStateWrapper
                                // branch.
                                float x2 = (dimensions3.x + (-0.5f)) * scaleFactor;
                                Dimensions point2 = (struct == null
                                                ? SenderStateRecord.DEFAULT_INSTANCE : struct)
                                                .point;
                                Dimensions dimensions4 = point2 == null
                                                ? Dimensions.DEFAULT_INSTANCE
                                                : point2;
                                float y2 = (dimensions4.y + (-0.5f)) * scaleFactor;
                                builder.touchPoint = new PointF(x2, y2);
                            }
                        }
                    }
                }
            }
            // When a registry supplier exists, the context gets a CommandListener2 whose provider
            // reads the registry reference from the supplier on each request.
            Supplier registryName = eventData.blockRegistryRef;
            if (registryName != null) {
                ConversionContextBuilder blockBuilder = CommandListener2.builder();
                blockBuilder.blockRegistryProvider = new StringBlockRegistryProvider(registryName);
                builder.setCommandListener(blockBuilder.build());
            }
            context = builder.build();
            // Mode 2 is used here, and the result gets mode 2 handling again below, so an error
            // passes through both layers.
            future = dispatchRequest(message, context, 2);
        } catch (InvalidProtocolBufferException ex) {
            // The rebuilt context matches the normal one minus the sender state, touch point and
            // block registry listener. This keeps a usable context for the error path.
            if (context == null) {
                Object customData = eventData.customData;
                CommandContextBuilder builder2 = CommandContext.builder();
                builder2.customData = customData;
                builder2.interactionInfo = eventData.interactionInfo;
                builder2.hostContext = eventData.hostContext;
                builder2.setSourceElement(eventData.sourceElement);
                builder2.setSourceData(eventData.sourceData);
                builder2.extraData = eventData.extraData;
                populateBuilder(builder2, eventData);
                context = builder2.build();
            }
            future = Completable.error(ex);
        }
        applyResultTransform(
                future,
                        context,
                        2,
                        enabledFlag,
                        trackingFlag,
                        new SwitchIntSupplier(fieldNumber, 2))
                .D();
    }

    @Override
    public final Completable dispatchRequest(UpbMessageWrapper message, CommandContext context, int validationMode) {
        Completable future;
        int fieldNumber =
                ExtensionReader.getFirstExtensionFieldNumber(message);
        try {
            CommandRegistration state = this.state;
            lookup:
            {
                if (state != null && (!state.enabled || !state.started.get())) {
                    switch (fieldNumber) {
                        case 170382720:
                        case 194114827:
                        case 501637953:
                        case 525000106:
                            {
                                byte[] data = message.encode();
                                ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
                                CommandProto command =
                                        (CommandProto)
                                                MessageAccess.parseFrom(CommandProto.DEFAULT_INSTANCE, data, registry);
                                future = handleCommandLocally(command, context);
                                // If the local path returned null, the block is left with future
                                // still null, and the check below turns that into an Unsupported
                                // command error.
                                break lookup;
                            }
                        default:
                            break;
                    }
                }
                CommandRouter sessionStore = this.sessionStore;
                UpbCommandHandler handler =
                        (UpbCommandHandler) sessionStore.handlerMap.get(fieldNumber);
                if (handler == null) {
                    handler =
                            (UpbCommandHandler) sessionStore.extensionMap.get(fieldNumber);
                }
                if (handler == null) {
                    future = sessionStore.unrecognizedCommand(fieldNumber);
                } else {
                    DebuggerSession bridge = sessionStore.createDebuggerSession(context.listener);
                    PlaybackHelper2 helper = sessionStore.stateTracker;
                    Completable future2 =
                            Completable.defer(new SwitchTask(handler, message, context, 4));
                    SenderStateOuterClass$SenderState senderState = context.senderState;
                    CommandProto voidCommand =
                            CommandProto.DEFAULT_INSTANCE;
                    Object provider = helper.provider;
                    DebuggerConfig debuggerConfig;
                    if (provider != null) {
                        debuggerConfig = (DebuggerConfig) ((Provider) provider).get();
                    } else {
                        debuggerConfig = null;
                    }
                    // The message is parsed into a CommandProto only when debugging is enabled.
                    // Otherwise the default instance is passed on, and dispatch still proceeds.
                    if (debuggerConfig != null && debuggerConfig.isEnabled()) {
                        try {
                            byte[] data2 = message.encode();
                            ExtensionRegistryLite registry2 = ExtensionAccess.generatedRegistry();
                            CommandProto command2 =
                                    (CommandProto)
                                            MessageAccess.parseFrom(CommandProto.DEFAULT_INSTANCE, data2, registry2);
                            voidCommand = command2;
                        } catch (InvalidProtocolBufferException ex) {
                            // Keeps the default instance when the command cannot be parsed.
                        }
                    }
                    Object policy = helper.cache;
                    ScopeListener instrumenter;
                    // A ScopeListener for this field number is obtained only when the cache is
                    // enabled; otherwise null is passed along.
                    if (((DebugCache) policy).isEnabled()) {
                        instrumenter = ((DebugCache) policy).forCommand(fieldNumber);
                    } else {
                        instrumenter = null;
                    }
                    future = future2.l(new SwitchAction(helper, voidCommand, senderState, bridge, instrumenter, 2)).k(new CommandDispatcher(helper, bridge, instrumenter, 12))
                            .j(new ActionTask2((Object) helper, (Object) bridge, (Object) instrumenter, 11, (byte[]) null));
                }
            }
            if (future == null) {
                future = Completable.error(
                        new IllegalArgumentException(SharedHelpers.concatIntAfter(fieldNumber, "Unsupported command: ")));
            }
        } catch (InvalidProtocolBufferException ex) {
            // Only the parse in the local branch can land here, because the debug parse catches
            // its own failure.
            future = Completable.error(ex);
        }
        // The caller's validationMode is honoured, so only mode 2 receives the extra error
        // handling.
        return applyResultTransform(future, context, validationMode, enabledFlag, trackingFlag,
                new SwitchIntSupplier(fieldNumber, 3));
    }
}
