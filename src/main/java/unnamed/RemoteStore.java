/*
 * Implements SharedFileManager as asynchronous operations over dataStore. Each method builds a
 * small function object, hands it to dataStore.submit or reads dataStore.loadAll, and chains Guava
 * transforms on the returned future, all on the single executor given at construction.
 * removeFiles, addFile and associateFile turn a normal completion into Boolean.TRUE and an
 * IOException into Boolean.FALSE through paired ResultMapper5 cases, while other exception types
 * still fail the future. getFileStatus reuses removeFiles, and getSharedFiles starts from
 * getAllFileKeys.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;

public final class RemoteStore implements SharedFileManager {
    private final MediaPlayerBridge bridge;
    public final AndroidUtils utils;
    public final Task2 dataStore;
    public final Executor executor;

    public RemoteStore(MediaPlayerBridge mediaPlayerBridge, AndroidUtils androidUtils, Task2 imageDataStore, Executor executor) {
        this.bridge = mediaPlayerBridge;
        this.utils = androidUtils;
        this.dataStore = imageDataStore;
        this.executor = executor;
    }

    @Override // unnamed.SharedFileManager
    public final ListenableFuture getFileStatus(FileGroup fileGroup) {
        int tag = AppLogger.tag;
        // Expiration in seconds is current milliseconds divided by 1000, with integer division
        // dropping the remainder, plus the group's ttl. For example, 12500 ms and a ttl of 30 give
        // 12 + 30 = 42.
        FileGroup withExpiration = DownloadKeyHelper.withExpiration(fileGroup, (this.bridge.getCurrentTimeMillis() / 1000) + fileGroup.ttl);
        ArrayList arrayList = new ArrayList();
        arrayList.add(withExpiration);
        // The single updated group goes through removeFiles, so this future carries the TRUE or
        // FALSE outcome of removeFiles.
        return removeFiles(arrayList);
    }

    @Override // unnamed.SharedFileManager
    public final ListenableFuture getSharedFiles() {
        // transformAsync starts StepFunction case 8 only after the getAllFileKeys future
        // completes, and passes it that future's result.
        return FluentFuture.from(getAllFileKeys()).transformAsync(new StepFunction(this, 8), this.executor);
    }

    @Override // unnamed.SharedFileManager
    public final ListenableFuture getPendingFiles() {
        // The same list instance goes to both functions. The transform stage runs only after the
        // submitted future completes, so it sees whatever the first stage left in the list.
        ArrayList arrayList = new ArrayList();
        CollectorFunction collectorFunction = new CollectorFunction(arrayList, 15);
        Executor executor = this.executor;
        return FluentFuture.from(this.dataStore.submit(collectorFunction, executor)).transform(new CollectorFunction(arrayList, 16), executor);
    }

    @Override // unnamed.SharedFileManager
    public final ListenableFuture getDownloadedFiles() {
        // As in getPendingFiles, the list is shared between the submitted MultiStageFunction and
        // the later CollectorFunction case 12.
        ArrayList arrayList = new ArrayList();
        MultiStageFunction multiStageFunction = new MultiStageFunction(this, arrayList, 3, null);
        Executor executor = this.executor;
        return FluentFuture.from(this.dataStore.submit(multiStageFunction, executor)).transform(new CollectorFunction(arrayList, 12), executor);
    }

    @Override // unnamed.SharedFileManager
    public final ListenableFuture refreshFiles() {
        // Reads the whole store through loadAll and maps it with StepResultMapper case 20. Nothing
        // is submitted, and there is no IOException fallback.
        return Futures.transform(this.dataStore.loadAll(), new StepResultMapper(20), this.executor);
    }

    @Override // unnamed.SharedFileManager
    public final ListenableFuture syncFiles() {
        // Returns the shared CompletedFuture.nullFuture without touching dataStore.
        return CompletedFuture.nullFuture;
    }

    @Override // unnamed.SharedFileManager
    public final ListenableFuture getFileMetadata(DestinationInfo destinationInfo) {
        String keyOf = AdFeatureFlags.keyOf(destinationInfo);
        return Futures.transform(this.dataStore.loadAll(), new CollectorFunction(keyOf, 13), this.executor);
    }

    @Override // unnamed.SharedFileManager
    public final ListenableFuture removeFile(DestinationInfo destinationInfo) {
        String keyOf = AdFeatureFlags.keyOf(destinationInfo);
        // Same shape as getFileMetadata, differing only in CollectorFunction case 10 instead of
        // 13.
        return Futures.transform(this.dataStore.loadAll(), new CollectorFunction(keyOf, 10), this.executor);
    }

    @Override // unnamed.SharedFileManager
    public final ListenableFuture addFile(DestinationInfo destinationInfo) {
        String keyOf = AdFeatureFlags.keyOf(destinationInfo);
        CollectorFunction collectorFunction = new CollectorFunction(keyOf, 14);
        Executor executor = this.executor;
        // ResultMapper5 case 5 maps success to TRUE, and case 6 maps an IOException to FALSE.
        return FluentFuture.from(this.dataStore.submit(collectorFunction, executor)).transform(new ResultMapper5(5), executor).catching(IOException.class, new ResultMapper5(6), executor);
    }

    @Override // unnamed.SharedFileManager
    public final ListenableFuture addFiles(List list) {
        CollectorFunction collectorFunction = new CollectorFunction(list, 11);
        Executor executor = this.executor;
        // Unlike the other writes, success and IOException here are mapped by StepResultMapper
        // cases 18 and 19.
        return FluentFuture.from(this.dataStore.submit(collectorFunction, executor)).transform(new StepResultMapper(18), executor).catching(IOException.class, new StepResultMapper(19), executor);
    }

    @Override // unnamed.SharedFileManager
    public final ListenableFuture getAllFileKeys() {
        // ResultMapper5 case 1 maps a GroupKeyStore to a copy whose items list is empty, and that
        // function is what is submitted.
        ResultMapper5 resultMapper5 = new ResultMapper5(1);
        Executor executor = this.executor;
        return this.dataStore.submit(resultMapper5, executor);
    }

    @Override // unnamed.SharedFileManager
    public final ListenableFuture associateFile(DestinationInfo destinationInfo, FileGroup fileGroup) {
        String keyOf = AdFeatureFlags.keyOf(destinationInfo);
        MultiStageFunction multiStageFunction = new MultiStageFunction(keyOf, fileGroup, 4);
        Executor executor = this.executor;
        // Cases 2 and 3 yield TRUE on success and FALSE on IOException.
        return FluentFuture.from(this.dataStore.submit(multiStageFunction, executor)).transform(new ResultMapper5(2), executor).catching(IOException.class, new ResultMapper5(3), executor);
    }

    @Override // unnamed.SharedFileManager
    public final ListenableFuture removeFiles(List list) {
        CollectorFunction collectorFunction = new CollectorFunction(list, 9);
        Executor executor = this.executor;
        return FluentFuture.from(this.dataStore.submit(collectorFunction, executor)).transform(new ResultMapper5(0), executor).catching(IOException.class, new ResultMapper5(4), executor);
    }
}
