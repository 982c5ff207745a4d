/*
 * Turns a command carrying an action-panel endpoint extension into an asynchronous request sent
 * through the host service's request client. execute builds the request from the host's request
 * context and current identity, then copies the endpoint's params and the command's tracking
 * params into it. It hands the request to the client together with a CallbackRouter built from
 * this handler, so the response comes back through that router. prepare does nothing and isAsync
 * reports true.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ActionPanelCommandHandler implements CommandHandler2 {
    private final ActionPanelService host;
    public final PlaybackSession3 session;
    public final Pair2 pair;
    public final ErrorHandler4 errorHandler;

    public ActionPanelCommandHandler(ActionPanelService host, PlaybackSession3 session, Pair2 pair, ErrorHandler4 errorHandler) {
        this.host = Objects.requireNonNull(host);
        this.session = Objects.requireNonNull(session);
        this.pair = Objects.requireNonNull(pair);
        this.errorHandler = Objects.requireNonNull(errorHandler);
    }

    @Override
    public final void prepare(CommandProto command) {
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void execute(CommandProto command, Map map) {
        ActionPanelService host = this.host;
        ActionRequest request = new ActionRequest(host.requestContext, host.identityProvider.getIdentity());
        GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(ActionPanelEndpoint.extension);
        ExtensionAccess.verifyExtensionContainingType(command, extension);
        Object stored = ExtensionAccess.getField(command, extension);
        // When getField returns null, the extension's default value supplies params, so a command
        // without the extension still sends a request.
        request.params = ((ActionPanelEndpoint) (stored == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, stored))).params;

        // Bit mask 1 of bitField gates trackingParams; when it is clear the request's tracking
        // params are cleared explicitly instead of left as constructed.
        if ((command.bitField & 1) != 0)
            request.setTrackingParams(command.trackingParams);
        else
            request.clearTrackingParams();

        CallbackRouter callback = new CallbackRouter(this, 9);
        host.requestClient.send(request, callback, null);
    }

}
