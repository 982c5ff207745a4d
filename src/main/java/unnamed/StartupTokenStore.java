/*
 * Keeps an in-memory map of tokens, persists a filtered subset of them to a small key-value store,
 * and injects entries derived from them into outgoing InnerTube contexts. The constructor reads
 * and parses the stored bytes on its own thread, then chains a transform and a fallback on the
 * direct executor. injectContext checks that chain once per call without waiting, logging the
 * first failure, then rebuilds the context's flag list from the map. recordResponse merges a
 * response's flags into the map and writes the filtered keys back. Both of these work on the map
 * under tokensLock.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.function.Predicate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class StartupTokenStore implements ContextInjector {

    private final EventLogger4 tokenStoreProvider;

    public final Clock5 clock;

    /**
     * injectContext and recordResponse touch this map only inside synchronized (tokensLock).
     */
    public final Map tokens = new HashMap<>();

    private final Provider logger;

    /**
     * Guards {@link #tokens}.
     */
    public final Object tokensLock = new Object();

    /**
     * Starts as an already-completed future and is replaced in the constructor by the load chain;
     * injectContext inspects it but never blocks on it.
     */
    private ListenableFuture startupFuture = CompletedFuture.NULL;

    /**
     * Makes logReadFailure report at most once per instance.
     */
    private boolean exceptionLogged = false;

    public StartupTokenStore(final Clock5 clock, final EventLogger4 tokenStoreProvider, final Provider logger) {
        this.clock = clock;
        this.tokenStoreProvider = tokenStoreProvider;
        this.logger = logger;

        ListenableFuture loadingFuture;
        try {
            final Object store = tokenStoreProvider.store;
            final FlagBufferStore experimentFlags = (FlagBufferStore) ((ValueHolder7) store).value;
            // The same three keys are written by recordResponse; an overflowed store is treated as
            // a load failure instead of being parsed.
            final boolean overflow = experimentFlags.isOverflowed(1073820224);
            final int byteCount = experimentFlags.readLength(1074475585);
            if (overflow) {
                throw new TracingException("Token store overflowed when trying to read.");
            }
            // A zero length skips the read, and parsing an empty array yields the default, empty
            // message.
            final byte[] storedBytes = byteCount == 0 ? new byte[0] : experimentFlags.readBytes(1342186048, byteCount);
            final StreamingUtils persistedTokens = (StreamingUtils) MessageAccess.parseFrom(
                    StreamingUtils.DEFAULT_INSTANCE, storedBytes, ExtensionAccess.generatedRegistry());
            loadingFuture = new CompletedFuture(persistedTokens);
        } catch (Exception e) {
            // Any read or parse exception becomes a failed future, so the chain below is still
            // built and the fallback can recover.
            loadingFuture = new FailedFuture(e);
        }

        // Transform the loaded tokens on the calling thread.
        final DataPushFunction delayedCallback = new DataPushFunction(this, 4);
        final Executor executor = MoreExecutors.directExecutor();
        final TraceContext traceContext = TraceHelper.capture(false);
        final TracedFunction tracedCallback = new TracedFunction(traceContext, delayedCallback);
        final TransformingFuture transformedFuture = new TransformingFuture(loadingFuture, tracedCallback);
        // The listener runs on the direct executor, so when loadingFuture is already done the
        // transform runs right here on the constructor's thread.
        loadingFuture.addListener(transformedFuture,
                MoreExecutors.rejectionPropagatingExecutor(executor, transformedFuture));
        this.startupFuture = transformedFuture;

        // Recover from any failure of the load or transform.
        final DataPushFunction fallbackHandler = new DataPushFunction(this, 5);
        final Executor fallbackExecutor = MoreExecutors.directExecutor();
        final TraceContext fallbackTraceContext = TraceHelper.capture(false);
        final TracedFunction tracedFallback = new TracedFunction(fallbackTraceContext, fallbackHandler);
        // Futures.catching passes any Exception from the load or the transform to the fallback, so
        // the final future fails only if the fallback itself throws.
        final ListenableFuture catchingFuture = Futures.catching(transformedFuture, Exception.class, tracedFallback,
                fallbackExecutor);
        this.startupFuture = catchingFuture;
    }

    @Override
    public GeneratedMessageLite.Builder injectContext(final GeneratedMessageLite.Builder incomingContext) {
        try {
            final Future loadFuture = this.startupFuture;
            // An unfinished future fails this check and is logged like a read failure, instead of
            // blocking the request.
            CommonHelpers.checkState(loadFuture.isDone(), "Future was expected to be done: %s", loadFuture);
            // A failed load is rethrown as ExecutionException and only logged; the request still
            // goes ahead with whatever the map holds.
            SharedHelpers.getDone(loadFuture);
        } catch (ExecutionException | IllegalStateException | IllegalArgumentException e) {
            logReadFailure(e);
        }

        // A null builder returns only after the load check, so the failure log can still fire.
        if (incomingContext == null) {
            return null;
        } else {
            final ContextInfoMessage currentContext =
                    ((InnertubeContext$InnerTubeContext) BuilderAccess.instance(incomingContext)).f;
            // Absent submessages fall back to default instances at each level, so a missing
            // context or flags message still gives a builder to work on.
            final FlagsMessage currentFlags =
                    (currentContext == null ? ContextInfoMessage.DEFAULT_INSTANCE : currentContext).f;
            final GeneratedMessageLite.Builder flagsBuilder =
                    (currentFlags == null ? FlagsMessage.defaultInstance : currentFlags).toBuilder();

            // Clears the existing flag list, so the context ends up with only the entries built
            // from the map, not any the caller set.
            BuilderAccess.copyOnWrite(flagsBuilder);
            ((FlagsMessage) BuilderAccess.instance(flagsBuilder)).b = MessageAccess.emptyProtobufList();

            synchronized (tokensLock) {
                // The entries are built from the map and the current clock while the lock is held.
                flagsBuilder.setFlags(TokenUtils.collectExpiredKeys(clock, tokens));

                // The context info is read again from the caller's builder and copied to a new
                // builder so the rebuilt flags can be set on it.
                final ContextInfoMessage storedContext =
                        ((InnertubeContext$InnerTubeContext) BuilderAccess.instance(incomingContext)).f;
                final GeneratedMessageLite.Builder persistedMessage =
                        (storedContext == null ? ContextInfoMessage.DEFAULT_INSTANCE : storedContext).toBuilder();

                BuilderAccess.copyOnWrite(persistedMessage);
                final ContextInfoMessage contextInstance = (ContextInfoMessage) BuilderAccess.instance(persistedMessage);
                contextInstance.f = (FlagsMessage) flagsBuilder.build();
                contextInstance.b |= 1048576;

                BuilderAccess.copyOnWrite(incomingContext);
                final InnertubeContext$InnerTubeContext innerTubeContext =
                        (InnertubeContext$InnerTubeContext) BuilderAccess.instance(incomingContext);
                // The rebuilt context info replaces the one on the caller's builder, which is
                // changed in place and also returned.
                innerTubeContext.f = (ContextInfoMessage) persistedMessage.build();
                innerTubeContext.b |= (1 << 4);
            }
        }
        return incomingContext;
    }

    /**
     * Only the first failure per instance is reported; later ones are dropped without a log.
     */
    public void logReadFailure(Exception e) {
        if (!this.exceptionLogged) {
            this.exceptionLogged = true;
            final ClientErrorListener clientErrorListener = (ClientErrorListener) this.logger.get();
            final ErrorBuilder2 errorBuilder = ClientErrorLoggable.builder();
            errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
            errorBuilder.category = 9;
            errorBuilder.setMessage("Failed to read startup critical tokens from disk.");
            errorBuilder.setThrowableException(e);
            ClientErrorLoggable successMessage = errorBuilder.build();
            clientErrorListener.onLoggable(successMessage);
        }
    }

    @Override
    public void recordResponse(final GeneratedMessageLite.Builder previousContext, final ResponseContextMessage info) {
        // A response without context info leaves both the map and storage untouched.
        if (info == null) {
            return;
        }

        synchronized (tokensLock) {
            final Clock5 clock = this.clock;
            final List previousFlags;
            if (previousContext != null) {
                final ContextInfoMessage previousInfo =
                        ((InnertubeContext$InnerTubeContext) BuilderAccess.instance(previousContext)).f;
                final FlagsMessage previousFlagsMessage =
                        (previousInfo == null ? ContextInfoMessage.DEFAULT_INSTANCE : previousInfo).f;
                // The flags sent with the request come from the previous context, or from an empty
                // list when there is none.
                previousFlags = (previousFlagsMessage == null ? FlagsMessage.defaultInstance : previousFlagsMessage).b;
            } else {
                previousFlags = ImmutableList.of();
            }

            final FlagsMessage responseFlags = info.k;
            final ProtobufList responseFlagList = (responseFlags == null ? FlagsMessage.defaultInstance : responseFlags).b;
            // Changes the map in place using the clock, the sent flags and the flags received.
            TokenUtils.updateTtlEntries(clock, previousFlags, responseFlagList, this.tokens);

            final Predicate permanentFilter = new PredicateSwitch(14);
            // Only keys that pass the filter are persisted; the others stay in the map but are not
            // written.
            TypeUrlSet keysToPersist = (TypeUrlSet) this.tokens.keySet().stream()
                    .filter(permanentFilter).collect(KeyCollectors.TO_SET);

            final GeneratedMessageLite.Builder persistedTokens = StreamingUtils.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(persistedTokens);
            final StreamingUtils tokensInstance = (StreamingUtils) BuilderAccess.instance(persistedTokens);
            final ProtobufList storedKeys = tokensInstance.c;
            // The builder's key list may not be modifiable, so it is copied before the keys are
            // added.
            if (!storedKeys.isModifiable()) {
                tokensInstance.c = MessageAccess.mutableCopy(storedKeys);
            }
            MessageAccess.addAll(keysToPersist, tokensInstance.c);
            // The persisted message is stamped with the current time in epoch seconds.
            long epochSecond = clock.getInstant().getEpochSecond();
            BuilderAccess.copyOnWrite(persistedTokens);
            ((StreamingUtils) BuilderAccess.instance(persistedTokens)).b |= 1;
            ((StreamingUtils) BuilderAccess.instance(persistedTokens)).d = epochSecond;
            final AbstractProto tokensMessage = (StreamingUtils) persistedTokens.build();

            try {
                final byte[] bytesToStore = tokensMessage.toByteArray();
                Future storageFuture;
                try {
                    final Object store = this.tokenStoreProvider.store;
                    final int length = bytesToStore.length;
                    // Anything over 512 serialized bytes is rejected: the store is first marked
                    // overflowed with length 0, so the next constructor load fails fast instead of
                    // reading stale bytes.
                    if (length > 512) {
                        // Mark the store as overflowed before failing.
                        final TokenStoreEditor overflowEditor =
                                ((ExperimentFlags) ((ValueHolder7) store).value).edit(2);
                        overflowEditor.putLong(1073820224, 1L);
                        overflowEditor.putLong(1074475585, 0L);
                        overflowEditor.commit();
                        throw new TracingException(SharedHelpers.concatNumber(length,
                                "input tokens do not fit in the token store. size: ", " bytes"));
                    }
                    final TokenStoreEditor editor =
                            ((ExperimentFlags) ((ValueHolder7) store).value).edit((length + 7 >> 3) + 2);
                    editor.putBytes(1342186048, bytesToStore);
                    editor.putLong(1074475585, length);
                    // Each successful write clears the overflow marker, so a later load reads the
                    // bytes normally.
                    editor.putLong(1073820224, 0L);
                    editor.commit();
                    storageFuture = CompletedFuture.NULL;
                } catch (Exception writeError) {
                    storageFuture = new FailedFuture(writeError);
                }
                // The write outcome goes through a future so that success and failure reach the
                // same check and catch as on the read path.
                CommonHelpers.checkState(storageFuture.isDone(), "Future was expected to be done: %s", storageFuture);
                SharedHelpers.getDone(storageFuture);
            } catch (ExecutionException | IllegalStateException | IllegalArgumentException e) {
                // On a failed write, the keys meant for storage are also removed from the map, so
                // later injected contexts no longer draw entries from them.
                this.tokens.keySet().removeAll(keysToPersist);
                LogUtil2.logWithLevel(LogUtil2.TAG, 5, "Failed to write startup critical tokens to disk.", e);
            }
        }
    }
}
