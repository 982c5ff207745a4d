/*
 * Receives the media scanner's completion callback, but onScanCompleted only reads the shared log
 * tag into a local and ignores the scanned path and URI.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanCompletedListener
    implements MediaScannerConnection.OnScanCompletedListener
{

    @Override
    public final void onScanCompleted(String s, Uri uri)
    {
        MetadataKey logtag = LogTags.TAG;
    }

    public MediaScanCompletedListener()
    {
    }
}
