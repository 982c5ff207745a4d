/*
 * Reacts to the download flag reported for a file by asking the FileGroupManager to check the
 * group's download again, one attempt later. The constructor captures the full set of
 * checkDownload arguments, and apply only decides which of the two booleans to override.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class DownloadStateChangeHandler implements AsyncFunction {
    public final FileGroupManager context;
    public final FileInfo downloadRecord;
    public final FileGroup fileId;
    public final boolean allowDownload;
    public final boolean isSubscribed;
    public final int attempt;
    public final int flags;

    public DownloadStateChangeHandler(FileGroupManager context, FileInfo downloadRecord, FileGroup fileId, boolean allowDownload, boolean isSubscribed, int attempt, int flags) {
        this.context = context;
        this.downloadRecord = downloadRecord;
        this.fileId = fileId;
        this.allowDownload = allowDownload;
        this.isSubscribed = isSubscribed;
        this.attempt = attempt;
        this.flags = flags;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        DownloadFlag df = (DownloadFlag) o;
        FileGroupManager context = this.context;
        FileGroup fileId = this.fileId;
        boolean allowDownload = this.allowDownload;
        boolean isSubscribed = this.isSubscribed;
        // Every branch passes attempt + 1, so a handler built with attempt 2 calls checkDownload
        // with 3.
        int i = this.attempt + 1;
        FileInfo downloadRecord = this.downloadRecord;
        int flags = this.flags;
        if (df == DownloadFlag.DOWNLOAD_COMPLETE) {
            FileInfo contents = downloadRecord;
            String fileKey = contents.name;
            int categoryOrdinal = AppLogger.level;

            return context.checkDownload(fileId, allowDownload, isSubscribed, i, flags);
        } else if (df == DownloadFlag.SUBSCRIBED || df == DownloadFlag.DOWNLOAD_IN_PROGRESS) {
            String fileKey2 = downloadRecord.name;
            int categoryOrdinal = AppLogger.level;

            return context.checkDownload(fileId, allowDownload, true, i, flags);
        } else {
            FileInfo record = downloadRecord;
            String recordInfo = record.name;
            int categoryOrdinal2 = AppLogger.level;

            return context.checkDownload(fileId, true, isSubscribed, i, flags);
        }
    }
}
