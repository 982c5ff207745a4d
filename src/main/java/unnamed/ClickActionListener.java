/*
 * Dialog button listener that picks one of several actions from caseId, fixed at construction, and
 * reads the three shared Object fields differently in each case by casting them. Case 0 closes a
 * dialog and logs a generic click, case 1 navigates to a URL, case 2 sends an opt-out request,
 * case 3 disconnects the current MDX session before playing on the phone, and every other value
 * converts a command and subscribes. The constructors only store the fields, so a caller must pair
 * each caseId with field values of the types that case casts to, or onClick throws
 * ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.concurrent.Executor;
import androidx.fragment.app.FragmentActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class ClickActionListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, 2 and 3 have their own actions, and any other value,
     * negatives included, takes the convert path.
     */
    private final int caseId;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public ClickActionListener(Object owner, GeneratedMessageLite payload, Object extra, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The nested comparisons act as a switch on caseId; the which argument is consulted only
        // in case 1.
        int index = this.caseId;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        Object owner = this.owner;
                        // Case 4 and every higher or negative value run the same
                        // convert-and-subscribe call, and the result of subscribe is not kept.
                        if (index != 4) {
                            Object extra = this.extra;
                            ((CommandConverter2) this.payload).convert((CommandProto) extra, (CommandContext) owner).subscribe();
                            return;
                        }
                        Object extra = this.extra;
                        ((CommandConverter2) this.payload).convert((CommandProto) extra, (CommandContext) owner).subscribe();
                        return;
                    }

                    // Case 3: when no MDX session is current the click does nothing at all, not
                    // even logging.
                    PlayOnPhoneDialogController controller = (PlayOnPhoneDialogController) this.owner;
                    MdxSessionManager sessionManager = controller.sessionManager;
                    MdxSession session = sessionManager.currentSession;
                    if (session != null) {
                        Object payload = this.payload;
                        long nowMillis = controller.clock.currentTime().toEpochMilli();
                        CommandProto command = (CommandProto) payload;
                        // The listener is stored on the controller and registered before the
                        // disconnect starts; it carries the command and the click time in epoch
                        // milliseconds.
                        controller.pendingListener = new ReelTopBarLifecycleListener(controller, command, nowMillis);
                        sessionManager.addListener(controller.pendingListener);
                        // The experiment flag chooses between doDisconnect with an explicit
                        // user-play-on-phone reason, passing the direct executor and two
                        // callbacks, and the plain disconnectByUser.
                        if (controller.experimentFlags.isEnabled(159, 45659742L, false)) {
                            FutureCallbacks.addCallback(session.doDisconnect(DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER_PLAY_ON_PHONE,
                                    Optional.empty()), MoreExecutors.directExecutor(), new ThrowableConsumer(12), new CompletionConsumer(14), null);
                        } else {
                            session.disconnectByUser();
                        }
                        // The click is logged only after a disconnect has been started.
                        controller.logClick(VeTypeRegistry.createVeType(192410));
                        return;
                    }
                } else {
                    Object owner = this.owner;
                    OptOutDialogCommand optOutCommand = (OptOutDialogCommand) owner;
                    OptOutStore store = optOutCommand.optOutStore;
                    // Case 2: the request is built from the store's request context and the
                    // identity returned by getEmpty.
                    Identity identity = ((ResultSource3) store.identitySource).getEmpty();
                    RequestContextProvider requestContext = store.requestContext;
                    OptOutRequest request = new OptOutRequest(requestContext, identity);
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(OptOutEndpoint.optOutEndpoint);
                    Object payload = this.payload;
                    GeneratedMessageLite.ExtendableMessage message = (GeneratedMessageLite.ExtendableMessage) payload;
                    ExtensionAccess.verifyExtensionContainingType(message, extension);
                    Object value = ExtensionAccess.getField(message, extension);
                    // An unset extension yields its default value, so endpoint is not null here
                    // and targetId and params then come from that default.
                    Object resolved = value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value);
                    Object extra = this.extra;
                    OptOutEndpoint endpoint = (OptOutEndpoint) resolved;
                    request.targetId = endpoint.targetId;
                    request.params = endpoint.params;
                    request.setClickTrackingParams(CommandUtil.getTrackingParams((CommandProto) payload));
                    FragmentActivity activity = optOutCommand.activity;
                    Executor executor = optOutCommand.executor;
                    // Both callbacks are registered together with the activity: SimpleCallback
                    // gets the owner, and CommandCallback gets the owner, payload and extra.
                    FutureCallbacks.addCallback(activity, store.client.send(request, executor, null), new SimpleCallback(owner, 20), new CommandCallback(owner, payload, extra, 18));
                }
            } else if (which == -1) {
                // Reached only when which is -1, DialogInterface.BUTTON_POSITIVE, so in case 1 the
                // other buttons do nothing.
                Object extra = this.extra;
                Object payload = this.payload;
                ((UrlCommand) this.owner).navigateToUrl((NamedValue7) payload, extra);
            }
        } else {
            ((DialogCloser) this.extra).close();
            // Case 0: after the dialog is closed, the payload is logged as a visual element with
            // the generic click gesture through the owner's secondary logger.
            Object payload = this.payload;
            InteractionLoggingGestureType gestureType = InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK;
            VeType veType = (VeType) payload;
            VisualElementWrapper wrapper = new VisualElementWrapper(veType);
            ((LayersInteractionLogger) ((ServiceHelper) this.owner).secondary).logInteraction(gestureType, wrapper, null);
        }
    }

    /**
     * Argument order differs from field order: the converter goes to payload, the command to extra
     * and the context to owner, matching the casts in the convert path.
     */
    public ClickActionListener(CommandConverter2 payload, CommandProto extra, CommandContext owner, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Matches case 0, which casts owner to ServiceHelper, extra to DialogCloser and payload to
     * VeType.
     */
    public ClickActionListener(ServiceHelper owner, DialogCloser extra, VeType payload, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.extra = extra;
        this.payload = payload;
    }
}
