/*
 * Refreshes a shared file's stored timestamp only when the new value is strictly later; otherwise
 * nothing is written and the result is an immediate TRUE. For example, a stored 100 with a new 150
 * saves 150, while a new 100 or lower is a no-op. The save's future is returned as is.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.protobuf.BuilderAccess;
import com.google.common.util.concurrent.Futures;

public final class TimestampUpdater implements AsyncFunction {
    public final DownloadEnvironment store;
    public final long timestamp;
    public final FileKey fileKey;

    public TimestampUpdater(DownloadEnvironment directDownload, long lastSeen, FileKey fileKey) {
        this.store = directDownload;
        this.timestamp = lastSeen;
        this.fileKey = fileKey;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        FileDetails sharedFile = (FileDetails) input;
        long optimisticDetails = sharedFile.timestamp;
        long mChaptersRepository = this.timestamp;
        if (mChaptersRepository > optimisticDetails) {
            FileKey lastHeard = this.fileKey;
            DownloadEnvironment spacecraftUpdate = this.store;
            GeneratedMessageLite.Builder satelliteUpdate = (GeneratedMessageLite.Builder) sharedFile.toBuilder();
            BuilderAccess.copyOnWrite(satelliteUpdate);
            FileDetails lastReceived = (FileDetails) BuilderAccess.instance(satelliteUpdate);
            // Bit 8 marks the timestamp field as present in the rebuilt details.
            lastReceived.bits |= 8;
            lastReceived.timestamp = mChaptersRepository;
            FileDetails sharedFile2 = (FileDetails) satelliteUpdate.build();
            // The updated copy is saved under the same file key, and its future becomes the
            // result.
            return ((SharedFilesRepository) spacecraftUpdate.sharedFiles).saveFile(lastHeard, sharedFile2);
        }
        return Futures.immediateFuture(Boolean.TRUE);
    }
}
