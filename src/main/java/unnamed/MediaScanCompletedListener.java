package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener
    implements MediaScannerConnection.OnScanCompletedListener
{

    /**
     * Scan results are ignored: neither the path nor the URI is used.
     */
    @Override
    public final void onScanCompleted(String s, Uri uri)
    {
        LogTag2 logtag = LogTags.TAG;
    }

    public MediaScanCompletedListener()
    {
    }
}
