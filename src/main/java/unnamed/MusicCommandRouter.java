/*
 * Routes commands within an activity, then sends logging pings for the command's attached endpoint
 * links. route first hands the command to the command mapping's resolve, then to the scoped
 * superclass router, and only afterwards sends one ping per link. An EntityUpdateCommandException
 * from either step skips the pings. It is then reported three ways: a severe log with the
 * command's encoded bytes, an error report, and a generic error snackbar.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;

public final class MusicCommandRouter extends ScopedCommandRouter {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/command/MusicCommandRouter");
    private final Context context;
    private final HttpPingService clientLogger;
    private final SnackbarPresenter dialogs;
    private final CommandMapping router;

    public MusicCommandRouter(Context context, HttpPingService httpPingService, SnackbarPresenter snackbarPresenter, Executor executor, CommandMapping commandlets) {
        // The context must be an Activity; any other Context fails this cast.
        super((Activity) context, commandlets, executor);
        this.context = context;
        this.clientLogger = httpPingService;
        this.dialogs = snackbarPresenter;
        this.router = commandlets;
    }

    @Override
    public final void route(CommandProto command, Map params) {
        // A null command is ignored without logging.
        if (command == null) {
            return;
        }
        try {
            this.router.resolve(command);
            super.route(command, params);
            List links = command.links;
            if (links != null && !links.isEmpty()) {
                for (EndpointLink endpointLink : (List<EndpointLink>) links) {
                    // Only links whose first presence bit is set are pinged, and null entries are
                    // skipped.
                    if (endpointLink != null && (endpointLink.bitField & 1) != 0) {
                        HttpPingService httpPingService = this.clientLogger;
                        PingRequestSpec request = new PingRequestSpec(1, "musicactivityendpointlogging");
                        request.setUri(Uri.parse(endpointLink.uri));
                        // Pings are marked as not deferrable before being sent or scheduled.
                        request.deferrable = false;
                        httpPingService.sendOrSchedule(null, request, Schedulers.DEFAULT);
                    }
                }
            }
        } catch (EntityUpdateCommandException e) {
            logUnknownCommandException(command, e);
        }
    }

    private final void logUnknownCommandException(CommandProto command, EntityUpdateCommandException exception) {
        // Base64 flag 2 is NO_WRAP, so the encoded command stays on one log line.
        SharedHelpers.logErrorWithCause(logger.atSevere(), "%s",
                "Unknown command not resolved; Base64 representation:\n"
                        .concat(String.valueOf(Base64.encodeToString(command.toByteArray(), 2))),
                "com/google/android/apps/youtube/music/command/MusicCommandRouter",
                "logUnknownCommandException", 'c', "MusicCommandRouter.java", exception);

        // Falls back to fixed text when the exception has no message, so the error report gets a
        // non-null string.
        final String exceptionMessage = exception.getMessage() == null ? "Unknown exception" : exception.getMessage();

        ErrorReportConfig.log(Severity.ERROR, LogCategory2.music, exceptionMessage, exception);

        SnackbarBuilder2 builder = SnackbarPresenter.newBuilder();

        CharSequence text = context.getText(R.string.generic_error);
        SnackbarBuilderImpl impl = (SnackbarBuilderImpl) builder;

        impl.setTextValue(text);

        SnackbarModel snack = builder.build5();
        dialogs.show(snack);
    }
}
