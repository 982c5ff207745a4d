/*
 * Resolves a delete-playlist command. execute reads the DeletePlaylistEndpoint extension from the
 * command and either shows a confirm dialog built around an InteractionClickListener, or calls
 * sendDeleteRequest directly. sendDeleteRequest builds a DeletePlaylistRequest, may dispatch a
 * follow-up command carried in the endpoint, and enqueues the request with a
 * DeletePlaylistCallback. The public fields are shared with that callback, which reads them to
 * post events and show snackbars. isRemoveRequest is used in both classes to decide which requests
 * skip the dialog and snackbar steps.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class DeletePlaylistCommandResolver extends CommandHandler3 {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/DeletePlaylistCommandResolver");
    public final Context context;
    private final PlaylistEditService requestQueue;
    public final ElementLogger2 errorFormatter;
    public final EventBus eventBus;
    public final SnackbarPresenter notifier;
    private final DialogController dialogManager;
    public final StateHolder4 playlistListener;
    private final CommandRouter2 endpointHandler;
    public final LayersInteractionLoggerProvider loggingClient;

    /**
     * Only the first four dependencies are null-checked through getClass(); the other five are
     * stored as given.
     */
    public DeletePlaylistCommandResolver(Context context, PlaylistEditService requestQueue, ElementLogger2 errorFormatter, EventBus eventBus, SnackbarPresenter notifier, DialogController dialogManager, StateHolder4 playlistListener, CommandRouter2 endpointHandler, LayersInteractionLoggerProvider loggingClient) {
        context.getClass();
        this.context = context;
        requestQueue.getClass();
        this.requestQueue = requestQueue;
        errorFormatter.getClass();
        this.errorFormatter = errorFormatter;
        eventBus.getClass();
        this.eventBus = eventBus;
        this.notifier = notifier;
        this.dialogManager = dialogManager;
        this.playlistListener = playlistListener;
        this.endpointHandler = endpointHandler;
        this.loggingClient = loggingClient;
    }

    /**
     * Returns true only when bit 2 of code is set and size maps through EnumNumberHelpers.mapInt10
     * to 5. For example, code 3 with a size that maps to 5 gives true, while code 1 returns false
     * without reading size.
     */
    public static boolean isRemoveRequest(DeletePlaylistEndpoint request) {
        if ((request.code & 2) == 0) {
            return false;
        }
        int action = EnumNumberHelpers.mapInt10(request.size);
        // The zero test adds nothing beyond the != 5 test, so every mapped value other than 5,
        // including 0, returns false.
        if (action == 0 || action != 5) {
            return false;
        }
        return true;
    }

    @Override
    public final void execute(CommandProto command, Map params) {
        GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(DeletePlaylistEndpoint.settingExtension);
        ExtensionAccess.verifyExtensionContainingType(command, ext);
        Object value = ExtensionAccess.getField(command, ext);
        // An absent extension falls back to the default instance, so request is never null, and
        // the blank check below rejects a missing name.
        DeletePlaylistEndpoint request = (DeletePlaylistEndpoint) (value == null ? ext.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext, value));
        String playlistId = request.name;
        TextUtils2.checkNotBlank(playlistId);
        // The tracking tag may be absent. It goes to the dialog listener or, through
        // sendDeleteRequest, to the callback.
        Object trackingParams = AndroidUtils.getValue(params, "com.google.android.libraries.youtube.innertube.endpoint.tag");
        // Boolean.TRUE is supplied as the fallback, so the dialog is on unless the params say
        // otherwise.
        boolean showDialog = ((Boolean) AndroidUtils.getValueIfInstance(params, "show_confirm_dialog", Boolean.TRUE)).booleanValue();
        // A dialog needs both the caller's flag and the endpoint's enabled field to be true.
        boolean showDialog2 = showDialog && request.enabled;
        // Remove requests never get a dialog; this branch only reads a log tag and then falls
        // through to the immediate send.
        if (isRemoveRequest(request)) {
            MetadataKey tag = LogTags.TAG;
        } else {
            if (showDialog2) {
                // The listener keeps the command and tracking tag so that the dialog can act on
                // them after execute has returned.
                InteractionClickListener listener = new InteractionClickListener(this, command, trackingParams);
                Context ctx = this.context;
                DialogRequestBuilder builder = DialogOptions.newBuilder();
                String title = ctx.getString(2132017844);
                builder.title = title;
                LargeRendererRequest template = LargeRendererRequest.DEFAULT_INSTANCE;
                GeneratedMessageLite.Builder act = (GeneratedMessageLite.Builder) template.newBuilderForType();
                String text = ctx.getString(2132017843);
                FormattedText rich = TextFormatter.format(text);
                // copyOnWrite must come before each direct edit of the builder's instance, so that
                // the edits land on the builder's own copy and not on the shared template.
                BuilderAccess.copyOnWrite(act);
                LargeRendererRequest actionReq = (LargeRendererRequest) BuilderAccess.instance(act);
                rich.getClass();
                actionReq.requestConfig = rich;
                actionReq.requestFlags |= 64;
                BuilderAccess.copyOnWrite(act);
                LargeRendererRequest req = (LargeRendererRequest) BuilderAccess.instance(act);
                req.requestPayload = 42;
                req.requestCode = 1;
                builder.positiveAction = (LargeRendererRequest) act.build();
                act = (GeneratedMessageLite.Builder) template.newBuilderForType();
                String cancelText = ctx.getString(17039360);
                rich = TextFormatter.format(cancelText);
                BuilderAccess.copyOnWrite(act);
                LargeRendererRequest msg = (LargeRendererRequest) BuilderAccess.instance(act);
                rich.getClass();
                msg.requestConfig = rich;
                msg.requestFlags |= 64;
                BuilderAccess.copyOnWrite(act);
                msg = (LargeRendererRequest) BuilderAccess.instance(act);
                msg.requestPayload = 39;
                msg.requestCode = 1;
                builder.negativeAction = (LargeRendererRequest) act.build();
                builder.extras = listener;
                // Playlist ids starting with RDTS add an extra appearance text to the dialog.
                if (request.name.startsWith("RDTS")) {
                    String privateText = ctx.getString(2132017845);
                    builder.appearance = TextFormatter.format(privateText);
                }
                DialogController dm = this.dialogManager;
                dm.showDialogFromRequest(builder.build());
                // The visual element is logged only on the dialog path, after the dialog has been
                // requested.
                this.loggingClient.getLayersInteractionLogger().logVisualElement(new VisualElementWrapper(VeTypeRegistry.createVeType(267122)));
                // Returning here means execute sends no request when a dialog is shown.
                return;
            }
        }
        // Passes the endpoint's enabled field as the callback's snackbar flag, not showDialog2, so
        // the params flag does not affect the snackbar.
        sendDeleteRequest(command, trackingParams, request.enabled);
    }

    /**
     * Reads the endpoint again from the command instead of taking it as a parameter, so only the
     * command and the tag are needed to call it.
     */
    public final void sendDeleteRequest(CommandProto command, Object trackingParams, boolean showDialog) {
        PlaylistEditService service = this.requestQueue;
        Object trackingPayload = trackingParams;
        SessionProvider sessionProvider = service.clientContext;
        RequestConfig config = service.requestConfig;
        // The request is built on the service's empty session context together with its stored
        // request config.
        SessionContext sessionCtx = sessionProvider.getEmpty();
        DeletePlaylistRequest req = new DeletePlaylistRequest(config, sessionCtx);
        GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(DeletePlaylistEndpoint.settingExtension);
        ExtensionAccess.verifyExtensionContainingType(command, ext);
        Object extValue = ExtensionAccess.getField(command, ext);
        DeletePlaylistEndpoint deleteSettings = (DeletePlaylistEndpoint) (extValue == null ? ext.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext, extValue));
        req.playlistId = DeletePlaylistRequest.toPlaylistId(deleteSettings.name);
        req.setTrackingParams(command.trackingParams);
        CommandProto context = null;
        // details is read only when bit 4 of code is set, and an unset message reads as
        // CommandProto.DEFAULT_INSTANCE.
        if ((deleteSettings.code & 4) != 0) {
            CommandProto dest = deleteSettings.details;
            context = dest == null ? CommandProto.DEFAULT_INSTANCE : dest;
        }
        // The follow-up command is dispatched only for remove requests, and before the delete
        // request is enqueued.
        if (context != null && isRemoveRequest(deleteSettings)) {
            MetadataKey tag = LogTags.TAG;
            CommandRouter2 router = this.endpointHandler;
            router.dispatch(context);
        }
        // The callback receives the raw tracking tag, which may be null, and the endpoint, so it
        // can report the outcome later.
        DeletePlaylistCallback listener = new DeletePlaylistCallback(this, trackingPayload, deleteSettings, showDialog);
        PlaylistEditService service2 = this.requestQueue;
        service2.editHandler.enqueue(req, listener, null);
    }
}
