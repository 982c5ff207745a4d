/*
 * Performs a back press on the host activity for a command carrying the MessageExtensionHolder
 * extension; the extension's content is not read.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Preconditions;

public final class BackPressedCommandResolver extends CommandHandler3 {
    private final Activity activity;

    /**
     * The cast throws ClassCastException at construction unless the context is an Activity, so
     * this resolver must be built with an activity context.
     */
    public BackPressedCommandResolver(Context context) {
        this.activity = (Activity) context;
    }

    @Override
    public final void prepare(CommandProto command) {
        GeneratedMessageLite.GeneratedExtension checkNotNull = ExtensionAccess.checkIsLite(MessageExtensionHolder.messageExtension);
        ExtensionAccess.verifyExtensionContainingType(command, checkNotNull);
        // Throws IllegalStateException before touching the activity when the extension is missing.
        Preconditions.checkState(ExtensionAccess.hasField(command, checkNotNull));
        activity.onBackPressed();
    }
}
