/*
 * Posts a navigation 200 ms later on the injected handler for a command that must carry the
 * delayed-web-navigation extension. The URL is taken from the extension, or from the activity when
 * the extension's URL is empty. A DispatchRunnable4 built with this resolver, the URL and 3 runs
 * the navigation on the handler's thread.
 */
package unnamed;
import com.google.common.base.Preconditions;
import com.google.common.flogger.MetadataKey;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Handles delayed web navigation related commands.
 */
public final class DelayedWebNavigationCommandResolver extends CommandHandler3 {
    public final Provider activityProvider;
    private final Activity activity;
    private final Handler handler;

    public DelayedWebNavigationCommandResolver(Activity activity, Provider activityProvider, Handler handler) {
        this.activity = activity;
        this.activityProvider = activityProvider;
        this.handler = handler;
    }

    @Override
    public final void prepare(CommandProto command) {
        // 1. Initialize Extension
        GeneratedMessageLite.GeneratedExtension typeKey = ExtensionAccess.checkIsLite(DelayedWebNavigationProto.extension);
        // The checkArgument that follows throws IllegalArgumentException when the extension is
        // absent, so such a command never reaches the URL logic.
        ExtensionAccess.verifyExtensionContainingType(command, typeKey);

        // 2. Sanity Check
        Preconditions.checkArgument(ExtensionAccess.hasField(command, typeKey));

        // 3. Extract Data
        GeneratedMessageLite.GeneratedExtension dataKey = ExtensionAccess.checkIsLite(DelayedWebNavigationProto.extension);
        ExtensionAccess.verifyExtensionContainingType(command, dataKey);
        // An unset field falls back to the extension's default instance, so cmd is never null
        // below.
        Object extData = ExtensionAccess.getField(command, dataKey);
        
        DelayedWebNavigationCommand cmd = 
                (DelayedWebNavigationCommand) (extData == null ? dataKey.getDefaultValue() : ExtensionAccess.fromFieldSetType(dataKey, extData));

        // 4. Determine URL
        String url;
        // Example: with an empty url on a WebNavigable activity labelled "x", "x" is posted. On
        // any other activity the URL stays empty and nothing is posted.
        if (!cmd.url.isEmpty()) {
            url = cmd.url;
        } else {
            if (activity instanceof WebNavigable) {
                url = ((WebNavigable) activity).getLabel();
            } else {
                url = "";
            }
        }

        // 5. Dispatch Logic
        if (!TextUtils.isEmpty(url)) {
            // The navigation runs from the handler 200 ms after prepare returns, not inside
            // prepare itself.
            handler.postDelayed(
                    new DispatchRunnable4(this, url, 3),
                    200L
            );
        } else {
            MetadataKey tag = LogTags.TAG;
        }
    }
}
