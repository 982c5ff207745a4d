/*
 * Asynchronous operations on shared files keyed by DestinationInfo or FileGroup; every method
 * returns a ListenableFuture, and ChainedAsyncFunction calls getFileMetadata for each destination
 * it is given.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface SharedFileManager {
    ListenableFuture getFileStatus(FileGroup fileGroup);

    ListenableFuture init();

    ListenableFuture clear();

    ListenableFuture getDownloadedFiles();

    ListenableFuture getAllFileKeys();

    ListenableFuture getAllFiles();

    ListenableFuture getFileMetadata(DestinationInfo destinationInfo);

    ListenableFuture removeFile(DestinationInfo destinationInfo);

    ListenableFuture addFile(DestinationInfo destinationInfo);

    ListenableFuture addFiles(List list);

    ListenableFuture refresh();

    ListenableFuture updateFile(DestinationInfo destinationInfo, FileGroup fileGroup);

    ListenableFuture removeFiles(List list);
}
