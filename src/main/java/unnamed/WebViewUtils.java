package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class WebViewUtils {
    private WebViewUtils() {
    }

    /**
     * Hands a WebView download to whichever app views the URI, in a task of its own. When no app
     * can take it, the download is dropped.
     */
    public static void openDownload(Uri uri, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can handle the download.
        }
    }
}
