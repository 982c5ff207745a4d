/*
 * Handles an add command. It reads the AddEndpoint extension from the incoming command, then
 * builds an AddItemRequest from the service client's request context, the current account value
 * and the endpoint's target id. It sends that request with a QueueMutationCallback that wraps the
 * caller's listener. The listener comes from the extras map under "addCommandListener", so a
 * caller must put it there for the response to reach it.
 */
package unnamed;

import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AddCommandResolver extends CommandHandler3 {
    private final ServiceClient commandRouter;
    public final CommandRouter2 commandResolver;
    public final ElementLogger2 tracker;

    public AddCommandResolver(ServiceClient commandRouter, CommandRouter2 commandResolver, ElementLogger2 iSessionTracker) {
        // Calling getClass() on each argument throws NullPointerException for a null dependency,
        // so a missing collaborator fails at construction rather than later in execute.
        commandRouter.getClass();
        this.commandRouter = commandRouter;
        commandResolver.getClass();
        this.commandResolver = commandResolver;
        iSessionTracker.getClass();
        this.tracker = iSessionTracker;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        ResponseCallback callback = (ResponseCallback) AndroidUtils.getValue(map, "addCommandListener");
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(AddEndpoint.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        Object fVar = ExtensionAccess.getField(command, extension);
        // When the extension field is absent, getField returns null and the extension's default
        // instance is used, so a missing endpoint sends a request with the default target id
        // instead of throwing.
        AddEndpoint endpoint = (AddEndpoint) (fVar == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, fVar));

        ServiceClient commandRouter = this.commandRouter;
        AddItemRequest addRequest = new AddItemRequest(
                commandRouter.requestContext,
                ((ResultSource3) commandRouter.accountSource).getEmpty(),
                endpoint.targetId
        );
        addRequest.setTrackingParams(command.trackingParams);

        QueueMutationCallback wrapper = new QueueMutationCallback(this, callback, 1);
        ((ProtoRequest) commandRouter.requestSender).sendWithListener(addRequest, wrapper, null);
    }
}
