/*
 * Runnable that records the outcome of a pending request. It looks up the ImageLoadRecord by key
 * in the logger's pendingRequests and fills in time, status, flag and message.
 */
package unnamed;

import com.google.android.libraries.youtube.rendering.image.glide.GlideImageLoggerImpl;

public final class ImageEntryUpdater implements Runnable {
    public final GlideImageLoggerImpl logger;
    public final String key;
    public final long time;
    public final int status;
    public final boolean flag;
    public final String errorMessage;

    public ImageEntryUpdater(GlideImageLoggerImpl logger, String key, long time, int status, boolean flag, String errorMessage) {
        this.logger = logger;
        this.key = key;
        this.time = time;
        this.status = status;
        this.flag = flag;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        ImageLoadRecord record = (ImageLoadRecord) this.logger.pendingRequests.get(this.key);
        // loadedAt of 0 marks an unfinished record, so only the first completion writes. Missing
        // keys and already finished records are left untouched.
        if (record != null && record.loadedAt == 0L) {
            String errorMessage = this.errorMessage;
            boolean flag = this.flag;
            int status = this.status;
            record.loadedAt = time;
            record.status = status;
            record.visible = flag;
            // The errorMessage value is stored in the record's url field.
            record.url = errorMessage;
        }
    }
}
