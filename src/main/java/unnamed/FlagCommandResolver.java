/*
 * Resolves a command carrying a FlagExtension into a flag request sent for the current identity.
 * prepare reads the extension, using its default instance when unset, and either sends at once or,
 * when the extension's enabled field is true, first shows a confirmation dialog whose positive
 * button uses a DialogClickListener holding this resolver and the command. sendFlagCommand builds
 * the FlagRequest from the helper's request context and identity, the command's tracking params,
 * the label and the mapped version, then sends it with a CallbackRouter listener.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.app.AlertDialog;
import android.content.Context;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

public final class FlagCommandResolver extends CommandHandler3 {
    public static final GoogleLogger LOGGER;
    public final Context context;
    private final SuggestConfig flagHelper;
    public final ElementLogger2 commandRouter;
    public final CommandRouter2 dialogTracker;
    public final FlagSettings flagSettings;

    static {
        GoogleLogger instance = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/FlagCommandResolver");
        LOGGER = instance;
    }

    /**
     * Each dependency is null-checked with getClass(), so a null argument fails here with
     * NullPointerException rather than on first use.
     */
    public FlagCommandResolver(Context context, SuggestConfig flagHelper, ElementLogger2 commandRouter, CommandRouter2 dialogTracker, FlagSettings flagSettings) {
        context.getClass();
        this.context = context;
        flagHelper.getClass();
        this.flagHelper = flagHelper;
        commandRouter.getClass();
        this.commandRouter = commandRouter;
        dialogTracker.getClass();
        this.dialogTracker = dialogTracker;
        flagSettings.getClass();
        this.flagSettings = flagSettings;
    }

    @Override
    public final void prepare(CommandProto proto) {
        GeneratedMessageLite.GeneratedExtension flagExtensionKey = ExtensionAccess.checkIsLite(FlagExtension.extension);
        ExtensionAccess.verifyExtensionContainingType(proto, flagExtensionKey);
        Object value = ExtensionAccess.getField(proto, flagExtensionKey);
        FlagExtension flagExtension;
        if (value == null) {
            flagExtension = (FlagExtension) flagExtensionKey.getDefaultValue();
        } else {
            flagExtension = (FlagExtension) ExtensionAccess.fromFieldSetType(flagExtensionKey, value);
        }
        boolean enabled = flagExtension.enabled;
        if (enabled != false) {
            // Ask for confirmation before sending the flag.
            Context context = this.context;
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            DialogClickListener listener = new DialogClickListener(this, proto, 1);
            // The negative button has no listener, so it only dismisses the dialog and nothing is
            // sent.
            builder.setMessage(context.getString(2132019427)).setPositiveButton(2132019426, listener).setNegativeButton(2132017613, null).create().show();
        } else {
            this.sendFlagCommand(proto);
        }
    }

    public final void sendFlagCommand(CommandProto proto) {
        GeneratedMessageLite.GeneratedExtension flagExtensionKey = ExtensionAccess.checkIsLite(FlagExtension.extension);
        ExtensionAccess.verifyExtensionContainingType(proto, flagExtensionKey);
        Object value = ExtensionAccess.getField(proto, flagExtensionKey);
        FlagExtension flagExtension;
        if (value == null) {
            flagExtension = (FlagExtension) flagExtensionKey.getDefaultValue();
        } else {
            flagExtension = (FlagExtension) ExtensionAccess.fromFieldSetType(flagExtensionKey, value);
        }
        SuggestConfig helper = this.flagHelper;
        ResultSource3 tracker = (ResultSource3)helper.identitySource;
        Identity identity = tracker.getIdentity();
        FlagRequest flagRequest = new FlagRequest(helper.requestContext, identity);
        TrackingParamsData params = CommandUtil.getTrackingParams(proto);
        flagRequest.setTrackingParams(params);
        String label = flagExtension.label;
        flagRequest.label = label;
        int flagVersion = flagExtension.version;
        // A mapped value of 0 is bumped to 1, so a version that maps to 0 is sent as flag type 1;
        // every other mapped value passes through unchanged.
        int mapped = EnumNumberHelpers.mapInt3(flagVersion);
        if (mapped == 0) {
            mapped++;
        }
        flagRequest.flagType = mapped;
        CallbackRouter callback = new CallbackRouter(this, 2);
        Sender sender = (Sender) helper.requestSender;
        sender.sendWithListener(flagRequest, callback, null);
    }
}
