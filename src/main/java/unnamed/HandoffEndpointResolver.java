/*
 * Handles a command that carries a handoff endpoint by forwarding the endpoint's event to the
 * handoff service asynchronously. execute checks that the extension is present and reads it. It
 * then wraps the event as the payload of a service request and sends it through the
 * handoff-configured HandoffClient, attaching an error callback to the returned future. logFailure
 * records a failed send at severe level together with its cause.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.flogger.GoogleLogger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.base.Preconditions;

public final class HandoffEndpointResolver implements CommandHandler2 {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/handoff/HandoffEndpointResolver");
    private final HandoffClient service;

    public HandoffEndpointResolver(HandoffClient service) {
        this.service = service;
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void execute(CommandProto command, Map args) {
        GeneratedMessageLite.GeneratedExtension extension = HandoffEndpoint.extension;
        GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(extension);
        ExtensionAccess.verifyExtensionContainingType(command, checkedExtension);
        // A command without the extension fails here with IllegalArgumentException before any
        // request is built.
        Preconditions.checkArgument(ExtensionAccess.hasField(command, checkedExtension));

        GeneratedMessageLite.GeneratedExtension checkedExtension2 = ExtensionAccess.checkIsLite(extension);
        ExtensionAccess.verifyExtensionContainingType(command, checkedExtension2);
        Object extensionValue = ExtensionAccess.getField(command, checkedExtension2);
        // An absent stored value falls back to the extension's default instead of staying null.
        if (extensionValue == null) {
            extensionValue = checkedExtension2.getDefaultValue();
        } else {
            extensionValue = ExtensionAccess.fromFieldSetType(checkedExtension2, extensionValue);
        }

        HandoffClient client = this.service;
        HandoffEndpoint endpoint = (HandoffEndpoint) extensionValue;
        GeneratedMessageLite.Builder baseCommand = HandoffServiceRequest.DEFAULT_INSTANCE.newBuilderForType();
        HandoffEvent offline = endpoint.event_;
        // An endpoint with no event sends the default event instead of failing.
        if (offline == null) {
            offline = HandoffEvent.DEFAULT_INSTANCE;
        }
        // copyOnWrite must come before each direct write to the builder's instance, so the builder
        // never mutates a message it does not own.
        BuilderAccess.copyOnWrite(baseCommand);
        HandoffServiceRequest request = (HandoffServiceRequest) BuilderAccess.instance(baseCommand);
        offline.getClass();
        request.payload_ = offline;
        // Payload case 3 marks the event as the populated payload; HandoffLifecycleManager sends
        // its events the same way.
        request.payloadCase_ = 3;
        ListenableFuture listenableFuture = client.sendRequest(baseCommand);

        FutureCallbacks.addCallback(listenableFuture, new ErrorDispatcher2(17));
    }

    @Override
    public final void prepare(CommandProto command) {
        // Throws NullPointerException on every call.
        throw null;
    }

    public static void logFailure(Throwable e) {
        SharedHelpers.logDebugWithCause(logger.atSevere().with(LogTags.TAG, "Handoff.HandoffEndpointResolver"),
                "Fail to send HandoffService request: ",
                "com/google/android/libraries/youtube/mdx/handoff/HandoffEndpointResolver",
                "resolve", '#', "HandoffEndpointResolver.java", e);
    }
}
