/*
 * Opens the URL of an OpenUrlCommand in an external activity. handleCommand only wraps the command
 * in an ActionTask with this handler, and openUrl does the work. openUrl shows a toast instead
 * when the URL is empty or no activity can handle the view intent.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

public final class OpenUrlCommandHandler implements CommandHandler {
    private final Context context;

    public OpenUrlCommandHandler(Context context) {
        this.context = context;
    }

    private final void showToast(int resId) {
        Context context = this.context;
        // Toasts use duration value 1 and the message looked up from the given string resource.
        Toast.makeText(context, context.getString(resId), 1).show();
    }

    @Override
    public final GeneratedExtension getRequestType() {
        return OpenUrlCommand.extension;
    }

    @Override
    public final ExecutionResult getScheduler() {
        return null;
    }

    @Override
    public final ConversionResult handleCommand(Object message, RequestContext2 requestContext) {
        OpenUrlCommand command = (OpenUrlCommand) message;
        return ConversionResult.fromAction(new ActionTask(this, command, 17));
    }

    @Override
    public final ConversionResult handleMessage(UpbMessageWrapper wrapper, RequestContext2 requestContext) {
        return ResourceUtils2.parseCommand(this, wrapper, requestContext);
    }

    public final void openUrl(OpenUrlCommand command) {
        String url = command.url;
        // TextUtils.isEmpty covers both null and empty URLs.
        if (TextUtils.isEmpty(url)) {
            this.showToast(2132018011);
            return;
        }
        Uri uri = UriUtil.parseUri(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            // setFlags replaces any existing intent flags with 0x10000000.
            this.context.startActivity(intent.setFlags(0x10000000));
        }
        catch (ActivityNotFoundException e) {
            // A missing handler activity is reported to the user rather than thrown.
            this.showToast(2132018002);
        }
    }
}
