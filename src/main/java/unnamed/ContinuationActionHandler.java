/*
 * Handles a command carrying a continuation-command extension by converting its nested
 * continuation payload with CommandUtil.toContinuation. The result is sent through the
 * PlaybackSession3 the provider returns at execution time. Commands without the extension are
 * ignored; prepare is empty and isAsync is true.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ContinuationActionHandler implements CommandHandler2 {
    private final Provider4 provider;

    public ContinuationActionHandler(Provider4 provider3) {
        this.provider = provider3;
    }

    @Override
    public final void prepare(CommandProto command) {
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void execute(CommandProto command, @Deprecated Map map) {
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ContinuationCommandProto.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        // Without this check a command lacking the extension would still send a request built
        // entirely from default instances.
        if (ExtensionAccess.hasField(command, extension)) {
            GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(ContinuationCommandProto.extension);
            ExtensionAccess.verifyExtensionContainingType(command, extension2);
            Object stored = ExtensionAccess.getField(command, extension2);
            ContinuationCommand continuationCommand = (ContinuationCommand) (stored == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, stored));
            // Both nested levels fall back to their default instances, so an empty continuation
            // command still reaches toContinuation with a non-null payload.
            ContinuationPayload inner = (continuationCommand.continuationData == null ? ContinuationData.DEFAULT_INSTANCE : continuationCommand.continuationData).continuation;
            Continuation continuation = CommandUtil.toContinuation(inner == null ? ContinuationPayload.DEFAULT_INSTANCE : inner);
            // The provider is asked for the session on every call, and a null continuation is
            // raised as an AssertionError instead of being skipped, so the caller sees the
            // failure.
            if (continuation != null)
                ((PlaybackSession3) this.provider.get()).sendRequest(continuation);
            else
                throw new AssertionError("Null continuation returned from Continuations library.");
        }
    }
}
