/*
 * Handles a command asynchronously in one of two modes picked by the variant fixed at
 * construction, each constructor filling the shared fields with different collaborators. Variant 0
 * reads an edit command extension, optionally shows a non-cancelable dialog, gathers cached entity
 * bytes into an edit request, dispatches an optional pre-command and submits the request. Any
 * other variant reads a label message extension, always shows the dialog, and sends a refresh
 * request carrying its params. In both modes the result future gets two callback dispatchers built
 * on this handler and the command data.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class DialogCommandHandler implements CommandResolver2 {
    public final FragmentActivity activity;
    private final Executor executor;
    /**
     * The Object-typed fields hold different collaborators per constructor: in variant 0
     * endpointHandler is the command router and accountProvider the account writer, while the
     * other constructor stores the element logger and the command router in them.
     */
    public final Object endpointHandler;
    public final Object accountProvider;
    public final Object fragmentHost;
    /**
     * One dialog instance per handler, reused across execute calls and shown under a fixed tag.
     */
    public final DismissibleDialogFragment fragmentStore;
    /**
     * Cast to PlayerRefreshClient or EditRequestService depending on variant, so variant and
     * constructor must match or execute throws ClassCastException.
     */
    private final RequestFactory7 serviceStub;
    public final Object eventLogger;
    private final int variant;

    public DialogCommandHandler(FragmentActivity activity, CommandRouter2 commandRouter2, EditRequestService serviceStub, AccountWriter accountProvider, ElementLogger2 elementLogger2, AbstractEventLogger interactionLogger, Executor executor, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.endpointHandler = commandRouter2;
        this.serviceStub = serviceStub;
        this.accountProvider = accountProvider;
        this.fragmentHost = elementLogger2;
        this.eventLogger = interactionLogger;
        this.executor = executor;
        this.fragmentStore = new DismissibleDialogFragment();
    }

    @Override
    public final boolean isAsync() {
        return true;
    }

    @Override
    public final void prepare(CommandProto commandProto) {
        throw null;
    }

    @Override
    public final void execute(CommandProto commandProto, Map map) {
        if (this.variant != 0) {
            // Reading the extension verifies it belongs to CommandProto and falls back to the
            // default message when the field is absent.
            GeneratedMessageLite.GeneratedExtension checkIsLite = ExtensionAccess.checkIsLite(LabelMessage5.MESSAGE_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(commandProto, checkIsLite);
            Object k = ExtensionAccess.getField(commandProto, checkIsLite);
            LabelMessage5 labelMessage5 = (LabelMessage5) (k == null ? checkIsLite.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite, k));
            ByteString token = labelMessage5.token;
            TokenHolder tokenHolder = null;
            // An empty token leaves tokenHolder null; a non-empty one is wrapped for the second
            // dispatcher.
            if (!token.isEmpty()) {
                tokenHolder = new TokenHolder((byte[]) null);
                tokenHolder.value = token;
            }
            PlayerRefreshClient refreshClient = (PlayerRefreshClient) this.serviceStub;
            // The request starts from the client's request context and an empty value from its
            // account source, then takes the label params and the command's tracking params.
            RefreshRequest refreshRequest = new RefreshRequest(refreshClient.requestContext, ((ResultSource3) refreshClient.accountSource).getEmpty());
            refreshRequest.params = labelMessage5.params;
            refreshRequest.setTrackingParams(commandProto.trackingParams);
            // The dialog is made non-cancelable before showing, so the user cannot dismiss it
            // while the request runs.
            this.fragmentStore.setCancelable(false);
            this.fragmentStore.show(this.activity.getSupportFragmentManager(), DismissibleDialogFragment.TAG);
            Executor executor = this.executor;
            ListenableFuture future = ((RequestSender) refreshClient.requestSender).send(refreshRequest, executor, null);
            // Failure logging for the future is attached only when this experiment flag is on.
            if (((ExperimentFlags) refreshClient.experiments).getBooleanFlagSafe(3, 45370961L, false)) {
                SpanUtils.logFailures((Store2) refreshClient.responseSender, future, executor, 171);
            }
            // Callbacks are scoped to the activity; the first dispatcher gets the raw token,
            // possibly empty, and the second the holder, possibly null.
            FutureCallbacks.addCallback(this.activity, future, new CallbackDispatcher7(this, token, 2, null), new CallbackDispatcher7(this, tokenHolder, 3));
            return;
        }
        GeneratedMessageLite.GeneratedExtension checkIsLite2 = ExtensionAccess.checkIsLite(EditCommand.EXTENSION);
        ExtensionAccess.verifyExtensionContainingType(commandProto, checkIsLite2);
        Object k2 = ExtensionAccess.getField(commandProto, checkIsLite2);
        EditCommand editCommand = (EditCommand) (k2 == null ? checkIsLite2.getDefaultValue() : ExtensionAccess.fromFieldSetType(checkIsLite2, k2));
        // skipDialog suppresses the dialog; the request is submitted either way.
        if (!editCommand.skipDialog) {
            this.fragmentStore.setCancelable(false);
            this.fragmentStore.show(this.activity.getSupportFragmentManager(), DismissibleDialogFragment.TAG);
        }
        EditOptions editOptions = editCommand.options;
        if (editOptions == null) {
            editOptions = EditOptions.DEFAULT_INSTANCE;
        }
        // The options' enabled value picks how the request is created; missing options use the
        // default instance.
        boolean enabled = editOptions.enabled;
        EditRequestService requestService = (EditRequestService) this.serviceStub;
        EditRequest editRequest = requestService.newRequest(enabled);
        editRequest.requestParams = editCommand.requestParams;
        editRequest.targetId = editCommand.targetId;
        editRequest.setTrackingParams(commandProto.trackingParams);
        List entityKeys = editCommand.entityKeys;
        EntityStore entityStore = ((AccountWriter) this.accountProvider).getLegacy();
        // Only keys whose entity is already resolved in the store and has non-null bytes add an
        // entry; unresolved keys are skipped without waiting. Example: three keys with one cached
        // entity add one ByteString.
        for (String str : (List<String>) entityKeys) {
            if (entityStore.getTypeFuture(str).getNow() != null) {
                byte[] value3 = ((EntityRecord) entityStore.getTypeFuture(str).getNow()).getValue3();
                if (value3 != null) {
                    editRequest.entityBytes.add(ByteString.copyFrom(value3));
                }
            }
        }
        // Bit 4 marks a pre-command, dispatched before the edit request is submitted.
        if ((editCommand.flags & 4) != 0) {
            CommandRouter2 commandRouter2 = (CommandRouter2) this.endpointHandler;
            CommandProto commandProto2 = editCommand.preCommand;
            if (commandProto2 == null) {
                commandProto2 = CommandProto.DEFAULT_INSTANCE;
            }
            commandRouter2.dispatch(commandProto2);
        }
        Executor executor = this.executor;
        ListenableFuture editFuture = requestService.submit(editRequest, executor);
        // Both dispatchers receive this handler and the edit command, told apart by their variant
        // codes.
        FutureCallbacks.addCallback(editFuture, executor, new ErrorHandler2(this, editCommand, 18), new PlaybackCallbackDispatcher(this, editCommand, 12), null);
    }

    /**
     * Constructor for the refresh mode; its field mapping differs from the edit-mode constructor
     * above.
     */
    public DialogCommandHandler(FragmentActivity activity, PlayerRefreshClient playerRefreshClient, ElementLogger2 elementLogger2, ValueHolder7 provider2, InteractionLogger interactionLogger, CommandRouter2 commandRouter2, Executor executor, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.serviceStub = playerRefreshClient;
        this.endpointHandler = elementLogger2;
        this.fragmentHost = provider2;
        this.eventLogger = interactionLogger;
        this.accountProvider = commandRouter2;
        this.executor = executor;
        this.fragmentStore = new DismissibleDialogFragment();
    }
}
