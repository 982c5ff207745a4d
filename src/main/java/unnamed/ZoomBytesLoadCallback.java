/*
 * Receives the result of loading raw image bytes for zoom. On success it stores the bytes and the
 * mode on the view and then calls ElementsUtil2.setPendingFlag. On error it logs an internal error
 * with the exception against the element data.
 */
package unnamed;

import android.net.Uri;

final class ZoomBytesLoadCallback implements Callback9 {
    private final ZoomImageView imageView;
    private final LargeCommandBundleMessage settings;
    private final ElementsLogger logger;
    private final int mode;
    private final CommandListener2 elementData;

    public ZoomBytesLoadCallback(ZoomImageView imageView, LargeCommandBundleMessage settings,
            ElementsLogger logger, int mode, CommandListener2 elementData) {
        this.imageView = imageView;
        this.settings = settings;
        this.logger = logger;
        this.mode = mode;
        this.elementData = elementData;
    }

    @Override
    public final void onSuccess(Object o, Object bytes) {
        Uri uri = (Uri) o;
        ZoomImageView zoomImageView = this.imageView;
        LargeCommandBundleMessage settings = this.settings;
        byte[] data = (byte[]) bytes;
        zoomImageView.imageMode = this.mode;
        // These bytes are what ZoomAnimationListener decodes again when a zoom ends without
        // resetDrawable.
        zoomImageView.imageBytes = data;
        ElementsUtil2.setPendingFlag(zoomImageView, settings);
    }

    @Override
    public final void onError(Object o, Exception exception) {
        Uri uri = (Uri) o;
        ElementsLogger logger = this.logger;
        LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
        CommandListener2 elementData = this.elementData;
        // The message has no format arguments, so an empty array is passed.
        Object[] args = new Object[0];
        logger.logVerboseWithThrowable(logType, elementData, exception, "Image zoom bytes load error", args);
    }
}
