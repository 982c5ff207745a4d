/*
 * Image or session callback with two branches, chosen by caseId (0 for session descriptors, any
 * other value for URIs and drawables), that only cast their arguments, so results and failures are
 * otherwise ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class NoOpImageCallback implements ImageCallback {
    private final int caseId;

    public NoOpImageCallback(int i) { caseId = i; }

    @Override
    public final void onSuccess(Object first, Object second) {
        if (caseId != 0) {
            Uri uri = (Uri) first;
            Drawable drawable = (Drawable) second;
        } else {
            SessionDescriptor descriptor = (SessionDescriptor) first;
            Boolean printDebug = (Boolean) second;
        }
    }

    @Override
    public final void onFailure(Object first, Exception exception) {
        if (caseId != 0) {
            Uri uri = (Uri) first;
        } else {
            SessionDescriptor descriptor = (SessionDescriptor) first;
        }
    }
}
