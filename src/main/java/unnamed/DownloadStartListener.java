/*
 * Forwards WebView download requests to WebViewUtils.openDownload by parsing the download URL into
 * a Uri and pairing it with the stored Context; the user agent, disposition, MIME type and length
 * are not used.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;

public final class DownloadStartListener implements DownloadListener {
    private final int kind;
    final Context context;

    public DownloadStartListener(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Both branches make the same call, so the kind given at construction does not change the
        // outcome.
        switch (kind) {
            case 0:
                WebViewUtils.openDownload(Uri.parse(url), context);
                break;
            default:
                WebViewUtils.openDownload(Uri.parse(url), context);
                break;
        }
    }
}
