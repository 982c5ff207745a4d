/*
 * Routes a command message to the converter that handles the extension set on it. The constructor
 * keeps only the converters that pass the filter sets and indexes them by field number. dispatch
 * looks a converter up by field number and falls back to scanning for a set extension; with no
 * match it reports an unrecognized command. It can then move the work onto another executor,
 * according to flags and per-command parameters, and chains state-tracking callbacks onto the
 * result. run adapts the elements CommandHandler entry point to dispatch and reports completion or
 * failure to the caller's callback.
 */
package unnamed;
import com.google.common.collect.Sets;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Completable;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import java.util.concurrent.Executor;
import com.google.common.base.Function;

import android.os.Looper;

import com.google.android.libraries.elements.interfaces.CommandHandler;
import com.google.android.libraries.elements.interfaces.CommandRunCompletionCallback;
import com.google.android.libraries.elements.interfaces.CommandRunContext;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;


import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import javax.inject.Provider;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;

public final class CommandRouter extends CommandHandler {
    public static final int DEFAULT_VALUE;
    private final ImmutableList extensionHandlers;
    private final ImmutableList handlers;
    public final ImmutableMap extensionMap;
    public final ImmutableMap handlerMap;
    private final FlagValue handlerFactory;
    public final long deadline;
    private final Executor executor;
    public final PlaybackHelper2 stateTracker;
    private final Provider debuggerProvider;
    private final Provider debuggerClientProvider;
    private final FlagValue debugFlag;
    private final FlagValue extensionFlag;

    static {
        DEFAULT_VALUE = 0;
    }

    public CommandRouter(Map handlers, Map extensionHandlers, Set filterKeys,
            Set extensionFilterKeys, FlagValue handlerFactory, Executor executor,
            FlagValue deadline, PlaybackHelper2 stateTracker, Provider debuggerProvider,
            Provider debuggerClientProvider, FlagValue debugFlag, FlagValue extensionFlag) {
        // The converters are the map keys; Sets.intersection keeps those also present in the
        // filter set and iterates in the order of handlers.keySet(), which fixes the order of the
        // fallback scan in dispatch.
        this.handlers =
                ImmutableList.copyOf(Sets.intersection(handlers.keySet(), filterKeys));
        this.extensionHandlers = ImmutableList.copyOf(
                Sets.intersection(extensionHandlers.keySet(), extensionFilterKeys));
        int size = this.handlers.size();
        Preconditions.checkNonnegative(size, "expectedSize");
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(size);
        this.handlers.forEach(new TaskConsumer(builder, 4));
        // dispatch looks these maps up by an Integer field number; buildKeepingLast lets a later
        // entry with a duplicate key replace an earlier one instead of throwing.
        this.handlerMap = builder.buildKeepingLast();
        int size2 = this.extensionHandlers.size();
        Preconditions.checkNonnegative(size2, "expectedSize");
        ImmutableMap.Builder builder2 = ImmutableMap.builderWithExpectedSize(size2);
        this.extensionHandlers.forEach(new TaskConsumer(builder2, 5));
        this.extensionMap = builder2.buildKeepingLast();
        this.handlerFactory = handlerFactory;
        this.executor = executor;
        // The deadline defaults to 0 when the flag has no value and is passed unchanged to every
        // direct dispatch.
        this.deadline = (Long) deadline.getOrDefault(0L);
        this.stateTracker = stateTracker;
        // Same gate as command registration: a null or disabled state nulls both debugger
        // providers, which makes createDebuggerSession return null.
        FlagState flagState = (FlagState) debuggerProvider.get();
        if (flagState == null || !flagState.isEnabled()) {
            this.debuggerProvider = null;
            this.debuggerClientProvider = null;
        } else {
            this.debuggerProvider = debuggerProvider;
            this.debuggerClientProvider = debuggerClientProvider;
        }
        this.debugFlag = debugFlag;
        this.extensionFlag = extensionFlag;
    }

    /**
     * Reads the first tag of the serialized command and shifts off its 3 wire-type bits to get the
     * field number; for example tag 26 gives 26 >>> 3 = 3. An empty message gives 0, and a parse
     * failure gives -1.
     */
    public static int getExtensionId(CommandProto commandOuterClass$Command) {
        try {
            CodedInputStream newInstance =
                    CodedInputStream.newInstance(commandOuterClass$Command.toByteArray());
            return newInstance.isAtEnd() ? 0 : newInstance.readTag() >>> 3;
        } catch (IOException unused) {
            return -1;
        }
    }

    /**
     * Pulls the converter's extension value out of the command, using the extension's default
     * value when the field is absent and otherwise converting from the stored field
     * representation. It checks the deadline and then starts the converter at once on the calling
     * thread.
     */
    public static Completable dispatchHandler(ElementConverter elementConverter,
            CommandProto commandOuterClass$Command, CommandContext commandContext,
            long deadline) {
        Objects.requireNonNull(elementConverter);
        GeneratedExtension extension =
                ExtensionAccess.checkIsLite(elementConverter.getDefaultOptions());
        ExtensionAccess.verifyExtensionContainingType(commandOuterClass$Command, extension);
        Object obj = ExtensionAccess.getField(commandOuterClass$Command, extension);
        if (obj == null) {
            obj = extension.getDefaultValue();
        } else {
            obj = ExtensionAccess.fromFieldSetType(extension, obj);
        }
        EngagementPanelUtils.checkDeadline(deadline);
        return elementConverter.executeAsync(obj, commandContext);
    }

    /**
     * Same extraction as dispatchHandler, but hands the value to an extension converter together
     * with the command's RequestContext2.
     */
    public static Completable dispatchExtension(ExtensionConverter extensionConverter,
            CommandProto commandOuterClass$Command, RequestContext2 requestContext,
            long deadline) {
        GeneratedExtension extension =
                ExtensionAccess.checkIsLite(extensionConverter.getDefaultOptions());
        ExtensionAccess.verifyExtensionContainingType(commandOuterClass$Command, extension);
        Object obj = ExtensionAccess.getField(commandOuterClass$Command, extension);
        if (obj == null) {
            obj = extension.getDefaultValue();
        } else {
            obj = ExtensionAccess.fromFieldSetType(extension, obj);
        }
        EngagementPanelUtils.checkDeadline(deadline);
        return extensionConverter.executeAsync(obj, requestContext);
    }

    /**
     * Returns null unless both debugger providers were kept, the flag state exists and reports
     * attached, and a DebuggerClient is available; only then is a debug event built for the
     * callback.
     */
    public final EventMessage createDebuggerSession(CommandListener2 callback) {
        FlagState flagState;
        Provider provider = this.debuggerProvider;
        if (provider == null || this.debuggerClientProvider == null || (flagState = (FlagState) provider.get()) == null
                || !flagState.isAttached()) {
            return null;
        }
        DebuggerClient debuggerClient = (DebuggerClient) this.debuggerClientProvider.get();
        if (debuggerClient != null) {
            return DebuggerUtils.buildDebugEvent(debuggerClient, callback);
        }
        return null;
    }

    /**
     * An id of 0, which getExtensionId returns for an empty command, completes quietly; any other
     * id, including -1 for an unparseable command, becomes an error that carries the id.
     */
    public final Completable unrecognizedCommand(int i) {
        if (i == 0) {
            return Completable.complete();
        }
        return Completable.error(new IllegalStateException(SharedHelpers.concatIntAfter(i, "Unrecognized command with extension id: ")));
    }

    public final Completable dispatch(CommandProto command,
            Object context) {
        // -1 marks "no field number"; a RuntimeException from the lookup leaves it at -1, so the
        // direct map lookup is skipped and the scan below decides.
        int fieldNumber = -1;
        try {
            fieldNumber = AssetDetailTypes.getFieldNumber(command);
        } catch (RuntimeException unused) {
            // Handle exception silently
        }

        Completable result = null;
        ExtensionConverter extensionHandler = null;
        ElementConverter handler = null;
        if (fieldNumber != -1) {
            // The extension map is tried first, so when a field number appears in both maps the
            // extension converter wins.
            extensionHandler = (ExtensionConverter) this.extensionMap.get(Integer.valueOf(fieldNumber));
            if (extensionHandler == null) {
                handler = (ElementConverter) this.handlerMap.get(Integer.valueOf(fieldNumber));
            }
        }

        // No direct match by field number: scan for the first handler whose extension is set
        if (extensionHandler == null && handler == null) {
            // Linear scan in list order, first match wins; extension converters are tried before
            // plain handlers.
            ImmutableList extensions = this.extensionHandlers;
            int extensionCount = extensions.size();
            int i = 0;
            while (true) {
                if (i >= extensionCount) {
                    break;
                }
                ExtensionConverter ext = (ExtensionConverter) extensions.get(i);
                GeneratedExtension<?, ?> ext2 = ExtensionAccess.checkIsLite(ext.getDefaultOptions());
                ExtensionAccess.verifyExtensionContainingType(command, ext2);
                if (ExtensionAccess.hasField(command, ext2)) {
                    extensionHandler = ext;
                    break;
                }
                i++;
            }

            if (extensionHandler == null) {
                ImmutableList handlers = this.handlers;
                int handlerCount = handlers.size();
                int j = 0;
                while (true) {
                    if (j >= handlerCount) {
                        break;
                    }
                    ElementConverter ext = (ElementConverter) handlers.get(j);
                    GeneratedExtension<?, ?> ext2 = ExtensionAccess.checkIsLite(ext.getDefaultOptions());
                    ExtensionAccess.verifyExtensionContainingType(command, ext2);
                    if (ExtensionAccess.hasField(command, ext2)) {
                        handler = ext;
                        break;
                    }
                    j++;
                }
            }
        }

        GeneratedExtension options;
        if (extensionHandler != null) {
            options = extensionHandler.getDefaultOptions();
        } else {
            if (handler == null) {
                // Neither lookup nor scan matched, so the command is reported through its first
                // field number.
                return unrecognizedCommand(getExtensionId(command));
            }
            options = handler.getDefaultOptions();
        }

        Executor executor = null;
        // Because && binds tighter than ||, the executor override is considered when debugFlag is
        // on, or when extensionFlag is on and the options' field number equals 217165905; either
        // way options must be non-null.
        if ((Boolean) this.debugFlag.getOrDefault(false) && options != null ||
                (Boolean) this.extensionFlag.getOrDefault(false) && options != null && options.getNumber() == 217165905) {
            ElementSpecProvider provider = extensionHandler != null ? extensionHandler : handler;
            int id = options.getNumber();
            ExecutionResult params = provider.getDefaultParams();
            // handlerFactory must be a PresentFlagValue whose value maps a field number to
            // ExecutionResult; a non-null result replaces the converter's default params.
            ExecutionResult override = (ExecutionResult) ((Function) ((PresentFlagValue) this.handlerFactory).value)
                    .apply(Integer.valueOf(id));
            if (override != null) {
                params = override;
            }
            if (params != null) {
                int mode = EnumNumberHelpers.mapInt3(params.mode);
                // Mode 0 is treated as 1, then 1 is subtracted: modes 0 and 1 give case 0 (no
                // executor), 2 gives case 1, 3 gives case 2, and anything else hits default.
                switch ((mode == 0 ? 1 : mode) - 1) {
                    case 0:
                    default:
                        break;
                    case 1:
                        // A new executor is created only when called off the main thread; on the
                        // main thread no executor is chosen.
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            executor = TaskExecutors.createExecutor();
                        }
                        break;
                    case 2:
                        // The injected executor is used only when called on the main thread, so
                        // calls from other threads stay where they are.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            executor = this.executor;
                        }
                        break;
                }
            }

            if (executor != null) {
                // Completable.defer postpones building the work until subscription, so BatchTask
                // runs on the chosen executor rather than on the calling thread.
                result = Completable.defer(new BatchTask(this, extensionHandler, command, context, handler, 9, null))
                        .subscribeOn(Schedulers.from(executor));
            }
        }

        if (result == null) {
            // With no executor chosen, the converter is started directly on the calling thread
            // with the stored deadline.
            result = extensionHandler != null
                    ? dispatchExtension(extensionHandler, command, ((CommandContext) context).getRequestContext(), this.deadline)
                    : dispatchHandler(handler, command, (CommandContext) context, this.deadline);
        }
        // context must be a CommandContext; its listener feeds the debugger session and its sender
        // state goes to the state tracker with the result.
        CommandContext context2 = (CommandContext) context;
        EventMessage debugEvent = this.createDebuggerSession(context2.listener);
        SenderStateOuterClass$SenderState senderState = context2.senderState;
        return this.stateTracker.chainCommandCallbacks(result, command, senderState, debugEvent, options);
    }

    @Override // com.google.android.libraries.elements.interfaces.CommandHandler
    public final void run(CommandProto command,
            CommandRunContext commandRunContext,
            CommandRunCompletionCallback commandRunCompletionCallback) {
        CommandContext commandContext;
        // A RoutingRunContext already carries a CommandContext; any other context contributes only
        // its sender state, and a null context gets the default sender state.
        if (commandRunContext instanceof RoutingRunContext) {
            commandContext = ((RoutingRunContext) commandRunContext).commandContext;
        } else if (commandRunContext != null) {
            CommandContextBuilder builder = CommandContext.builder();
            builder.senderState = commandRunContext.senderState();
            commandContext = builder.build();
        } else {
            CommandContextBuilder builder = CommandContext.builder();
            builder.senderState = SenderStateOuterClass$SenderState.getDefaultInstance();
            commandContext = builder.build();
        }
        Completable dispatch = dispatch(command, commandContext);
        if (commandRunCompletionCallback != null) {
            // The callback is wired only when one is given; it hears success or the error before
            // the error is swallowed below.
            dispatch = dispatch.doOnComplete(new TaskDispatcher3(commandRunCompletionCallback, 12)).doOnError(
                    new ResultConsumer(commandRunCompletionCallback, 14));
        }
        // onErrorComplete turns failures into completion so subscribe() has no unhandled error;
        // the subscription is not kept, so it cannot be cancelled from here.
        dispatch.onErrorComplete().subscribe();
    }
}
