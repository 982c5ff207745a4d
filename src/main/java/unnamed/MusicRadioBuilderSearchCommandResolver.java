/*
 * Starts a background fetch of radio builder search suggestions. prepare reads the
 * RadioBuilderSearchRequest extension from the command, submits a SessionTask built from this
 * resolver and that request to the injected executor, and attaches a callback to the resulting
 * future. logError is the static hook that writes a failure to the severe log. prepare does not
 * wait for the fetch.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicRadioBuilderSearchCommandResolver extends CommandHandler3 {
    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/MusicRadioBuilderSearchCommandResolver");
    public final InnertubeService innertubeContext;
    private final Executor executor;

    public MusicRadioBuilderSearchCommandResolver(InnertubeService innertubeContext, Executor executor) {
        this.innertubeContext = innertubeContext;
        this.executor = executor;
    }

    /**
     * Logs the throwable as the cause at severe level under a fixed message; being static, it
     * needs no resolver instance.
     */
    public static void logError(Throwable throwable) {
        SharedHelpers.logDebugWithCause(LOGGER.atSevere(), "Error fetching radio builder search suggestions", "com/google/android/apps/youtube/music/command/MusicRadioBuilderSearchCommandResolver", "resolve", '/', "MusicRadioBuilderSearchCommandResolver.java", throwable);
    }

    @Override
    public final void prepare(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension checkNotNull = ExtensionAccess.checkIsLite(RadioBuilderSearchRequest.extension);
        ExtensionAccess.verifyExtensionContainingType(command, checkNotNull);
        Object protoMessage = ExtensionAccess.getField(command, checkNotNull);
        // A command without the extension yields the default request instead of throwing, so the
        // task still runs with default field values.
        RadioBuilderSearchRequest radioBuilderSearchEndpoint = (RadioBuilderSearchRequest) (protoMessage == null ? checkNotNull.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkNotNull, protoMessage));
        // The task runs on the injected executor, so prepare returns without waiting for the
        // request.
        ListenableFuture submit = Futures.submit(new SessionTask(this, radioBuilderSearchEndpoint, 6, null), this.executor);
        ErrorHandlerDispatcher error = new ErrorHandlerDispatcher(12);
        // The future is not stored anywhere, so the fetch cannot be cancelled from this class.
        FutureCallbacks.addCallback(submit, error);
    }
}
