/*
 * Runs one of a fixed set of continuation steps for Guava future chains that handle shared
 * downloaded files, file metadata, download requests and error reporting. The caseId chosen at
 * construction picks the step. Each instance also carries two captured objects, primary and
 * secondary, whose types depend on that case and are cast inside apply, so a wrong pairing fails
 * with ClassCastException only when the step runs. apply takes the previous stage's result and
 * returns a new ListenableFuture: either one already completed, or one from a repository, loader
 * or service call, sometimes chained further through a captured executor. Several steps build
 * replacement protos by copying a builder, setting a field together with its bit in a flags word,
 * and building.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.base.Supplier;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SharedFileContinuation implements AsyncFunction {
    /**
     * Selects the branch of apply: 0 through 19 each have their own step, and any other value runs
     * the default step.
     */
    private final int caseId;
    /**
     * Captured object whose type depends on caseId; for example a DownloadContext in cases 0 and
     * 2, but a Uri in cases 10 to 12.
     */
    public final Object primary;
    /**
     * Second captured object, also cast per case; in cases 3 and 4 it is the FileKeyContext that
     * releases the key held in primary.
     */
    public final Object secondary;

    /**
     * Arguments are taken primary first; the four-argument constructor takes them in the opposite
     * order.
     */
    public SharedFileContinuation(Object primary, Object secondary, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // unnamed.AsyncFunction
    public final ListenableFuture apply(Object input) {

        // Each case casts input to the type that its preceding stage produces; a mismatch throws
        // ClassCastException out of apply.
        switch (this.caseId) {
            case 0:
                {
                    DownloadState3 downloadState = (DownloadState3) input;
                    // Only the DOWNLOADED state logs the event; every other state falls straight
                    // through to the null result.
                    if (downloadState == DownloadState3.DOWNLOADED) {
                        Object downloadItem = this.secondary;
                        Object downloadContext = this.primary;
                        // secondary must be a Future that is already done: getUnchecked blocks
                        // until it is, and it throws UncheckedExecutionException if that future
                        // failed.
                        DownloadItem2 download = (DownloadItem2) Futures.getUnchecked((Future) downloadItem);
                        // Forces a NullPointerException here if the future produced null, before
                        // any field is read.
                        download.getClass();

                        String str1 = download.name;
                        int val1 = download.errorCode;
                        long val2 = download.size;
                        String str2 = download.path;
                        ((DownloadContext) downloadContext).store.logEvent(
                                1034,
                                str1,
                                val1,
                                val2,
                                str2
                        );
                    }
                    // The same completed null future is returned whether or not anything was
                    // logged.
                    return CompletedFuture.NULL_RESULT;
                }
            case 1:
                {
                    Either resultSide = (Either) input;
                    Object errorSide = this.secondary;
                    Object combiner = this.primary;

                    EitherCombiner eitherCombiner = (EitherCombiner) combiner;
                    // Merges the captured Either with the incoming one under code 1100; the
                    // resulting future comes from the combiner.
                    return eitherCombiner.combine((Either) errorSide, resultSide, 1100);
                }

            case 2:
                {
                    Void ignored = (Void) input;
                    GroupEntry entry = (GroupEntry) this.secondary;
                    DownloadItem2 item = entry.item;

                    ProtoMessage statusProto = item.status;
                    // An item without a status gets the default instance, so toBuilder always has
                    // a message to copy.
                    if (statusProto == null) {
                        statusProto = ItemStatus.DEFAULT_INSTANCE;
                    }

                    GeneratedMessageLite.Builder statusBuilder = statusProto.toBuilder();
                    // copyOnWrite gives the builder its own copy, so the mutations below do not
                    // alter the original status message.
                    BuilderAccess.copyOnWrite(statusBuilder);
                    ItemStatus instance = (ItemStatus) BuilderAccess.instance(statusBuilder);
                    // Bit 32 is set together with finished, so the flags word records that the
                    // field was set.
                    instance.flags |= 32;
                    instance.finished = true;
                    ItemStatus newStatus = (ItemStatus) statusBuilder.build();

                    GeneratedMessageLite.Builder itemBuilder = item.toBuilder();
                    BuilderAccess.copyOnWrite(itemBuilder);
                    DownloadItem2 newItem = (DownloadItem2) BuilderAccess.instance(itemBuilder);

                    newStatus.getClass();
                    newItem.status = newStatus;
                    // Bit 1 records that the status field on the copied item is set.
                    newItem.flags |= 1;

                    DownloadItem2 updatedItem = (DownloadItem2) itemBuilder.build();

                    // Saves the updated item under the entry's key and maps the save result
                    // through StepResultMapper(15) on the context's executor.
                    return Preconditions.transformWith(
                            ((DownloadContext) this.primary).remote.saveItem(entry.key, updatedItem),
                            new StepResultMapper(15),
                            ((DownloadContext) this.primary).executor
                    );
                }

            case 3:
                {
                    Exception throwable = (Exception) input;
                    Object usedFileKey = this.primary;
                    ((FileKeyContext) this.secondary).release((ContextKey) usedFileKey);
                    // The original exception is re-raised unchanged, so later stages see the same
                    // failure.
                    return Futures.immediateFailedFuture(throwable);
                }

            case 4:
                {
                    Boolean successFlag = (Boolean) input;
                    Object capturedFileKey = this.primary;
                    ((FileKeyContext) this.secondary).release((ContextKey) capturedFileKey);
                    return Futures.immediateFuture(successFlag);
                }

            case 5:
                {
                    FileDetails sharedFile = (FileDetails) input;
                    // A null entry means the stored metadata could not be read, and the step fails
                    // instead of going on with defaults.
                    if (sharedFile == null) {
                        Logger4.warn("%s: Unable to read sharedFile from shared preferences.", new Object[]{"SharedFileManager"});
                        return Futures.immediateFailedFuture(new SharedFilesMetadataException());
                    }

                    DownloadFlag resolvedFlag;
                    DownloadFlag statusFlag = DownloadFlag.forNumber(sharedFile.status);
                    // A status number that forNumber does not recognise is treated as NONE.
                    resolvedFlag = (statusFlag == null) ? DownloadFlag.NONE : statusFlag;

                    // Files already marked DOWNLOAD_COMPLETE skip all of the work below and
                    // resolve to null.
                    if (resolvedFlag != DownloadFlag.DOWNLOAD_COMPLETE) {
                        Object downloadProtoObj = this.primary;
                        Object fileDetailsObj = this.secondary;

                        DownloadProto download = (DownloadProto) downloadProtoObj;
                        int storageScope = download.storageType;
                        storageScope = EnumNumberHelpers.mapInt3(storageScope);

                        // A mapped storage type of 0 becomes 1; for example, if mapInt3 returns 0,
                        // scope 1 is passed to buildUri.
                        storageScope = (storageScope == 0) ? 1 : storageScope;

                        ExpirationHandler expHandler = (ExpirationHandler) fileDetailsObj;
                        Context ctx1 = (Context) expHandler.context;
                        String fileName = sharedFile.fileName;
                        String sourceUrl = download.sourceUrl;
                        ImageFactory2 factory = (ImageFactory2) expHandler.imageFactory;
                        Optional optionalContext = (Optional) expHandler.optional;

                        // The final false is the in-assets flag; here it is always false, whereas
                        // case 8 passes the file's own flag.
                        Uri fileUri = AdUtils.buildUri(ctx1, storageScope, fileName, sourceUrl, factory, optionalContext, false);

                        // A null Uri means no location could be built, so the loader is told only
                        // when one exists.
                        if (fileUri != null) {
                            PlaybackLoader loader = (PlaybackLoader) expHandler.loader;
                            String originalSourceUrl = download.sourceUrl;
                            loader.observeFuture(fileUri);
                        }

                        DownloadFlag statusFlag1 = DownloadFlag.forNumber(sharedFile.status);
                        DownloadFlag finalFlag = (statusFlag1 == null) ? DownloadFlag.NONE : statusFlag1;

                        // Only a download that is still in progress is reset to SUBSCRIBED and
                        // saved; any other incomplete state returns null with no write.
                        if (finalFlag == DownloadFlag.DOWNLOAD_IN_PROGRESS) {
                            SharedFilesRepository repo = (SharedFilesRepository) expHandler.repository;
                            GeneratedMessageLite.Builder builder = sharedFile.toBuilder();
                            DownloadFlag subscribedFlag = DownloadFlag.SUBSCRIBED;

                            BuilderAccess.copyOnWrite(builder);
                            FileDetails fileDetailsInstance = (FileDetails) BuilderAccess.instance(builder);

                            fileDetailsInstance.status = subscribedFlag.number;
                            // Bit 2 records that the status field is set.
                            fileDetailsInstance.bits |= 2;

                            FileDetails updatedFile = (FileDetails) builder.build();
                            ListenableFuture saveFuture = repo.saveFile(download, updatedFile);

                            // The save result is passed through SwitchedAsyncFunction(1) on the
                            // handler's executor.
                            return Preconditions.transformAsync(
                                    saveFuture,
                                    new SwitchedAsyncFunction(1),
                                    (Executor) expHandler.executor
                            );
                        }
                    }

                    return CompletedFuture.NULL_RESULT;
                }

            case 6:
                {
                    FileDetails fileDetails = (FileDetails) input;
                    // An existing entry means nothing needs creating, so TRUE is returned without
                    // touching preferences.
                    if (fileDetails != null) {
                        return Futures.immediateFuture(Boolean.TRUE);
                    }

                    Object downloadProtoInstance = this.primary;
                    ExpirationHandler handler = (ExpirationHandler) this.secondary;
                    Optional optionalContext = (Optional) handler.optional;

                    SharedPreferences prefs =
                            ImageFactory2.getSharedPreferences(
                                    (Context) handler.context,
                                    "gms_icing_mdd_shared_file_manager_metadata",
                                    optionalContext
                            );

                    // The counter falls back to the current time in milliseconds when absent; a
                    // stored 42 yields a name built from 42 and stores 43 for the next call.
                    long nextNameValue = prefs.getLong("next_file_name_v2", System.currentTimeMillis());
                    // commit writes synchronously and returns false if the write failed, so the
                    // counter is advanced before its value is used.
                    boolean success = prefs.edit()
                            .putLong("next_file_name_v2", nextNameValue + 1L)
                            .commit();

                    if (!success) {
                        Logger4.error(
                                "%s: Unable to update file name %s",
                                new Object[]{"SharedFileManager", downloadProtoInstance}
                        );
                        // A failed counter write resolves to FALSE rather than to a failed future.
                        return Futures.immediateFuture(Boolean.FALSE);
                    }

                    // The new file name joins the "datadownloadfile_" prefix with the counter
                    // value.
                    String newFileName = SharedHelpers.concatLongAfter(nextNameValue, "datadownloadfile_");

                    // Builds a fresh entry from the default instance: status SUBSCRIBED with bit
                    // 2, then fileName with bit 1.
                    GeneratedMessageLite.Builder builder = FileDetails.DEFAULT_INSTANCE.newBuilderForType();
                    DownloadFlag subscribedFlag = DownloadFlag.SUBSCRIBED;

                    BuilderAccess.copyOnWrite(builder);
                    FileDetails byteStr = (FileDetails) BuilderAccess.instance(builder);
                    byteStr.status = subscribedFlag.number;
                    byteStr.bits |= 2;

                    BuilderAccess.copyOnWrite(builder);
                    FileDetails builtInstance = (FileDetails) BuilderAccess.instance(builder);
                    builtInstance.bits |= 1;
                    builtInstance.fileName = newFileName;

                    FileDetails updatedFileDetails = (FileDetails) builder.build();

                    SharedFilesRepository repository = (SharedFilesRepository) handler.repository;
                    ListenableFuture<?> saveFuture =
                            repository.saveFile((DownloadProto) downloadProtoInstance, updatedFileDetails);

                    // After the save completes, FileContinuation(…, 12) continues with the same
                    // proto key.
                    return Preconditions.transformAsync(
                            saveFuture,
                            new FileContinuation(downloadProtoInstance, 12),
                            (Executor) handler.executor
                    );
                }

            case 7:
                {
                    FileDetails fileDetailsData = (FileDetails) input;
                    Object downloadProtoRef = this.primary;

                    // A missing entry resolves to FALSE with an error log, not to a failed future.
                    if (fileDetailsData == null) {
                        Logger4.error(
                                "%s: No file entry with key %s",
                                new Object[]{"SharedFileManager", downloadProtoRef}
                        );
                        return Futures.immediateFuture(Boolean.FALSE);
                    }

                    DownloadProto downloadVal = (DownloadProto) downloadProtoRef;
                    Object expHandlerRef = this.secondary;

                    int storageScope = downloadVal.storageType;
                    storageScope = EnumNumberHelpers.mapInt3(storageScope);
                    // A mapped value of 0 becomes 1, as in case 5.
                    storageScope = (storageScope == 0) ? 1 : storageScope;

                    ExpirationHandler expHandler = (ExpirationHandler) expHandlerRef;
                    Context ctx1 = (Context) expHandler.context;

                    String fileName = fileDetailsData.fileName;
                    String sourceUrl = downloadVal.sourceUrl;
                    ImageFactory2 factory = (ImageFactory2) expHandler.imageFactory;
                    Optional optionalContext = (Optional) expHandler.optional;

                    Uri fileUri = AdUtils.buildUri(
                            ctx1,
                            storageScope,
                            fileName,
                            sourceUrl,
                            factory,
                            optionalContext,
                            false
                    );

                    // The loader is told about the file only when a Uri could be built.
                    if (fileUri != null) {
                        PlaybackLoader loader = (PlaybackLoader) expHandler.loader;
                        String url = downloadVal.sourceUrl;
                        loader.observeFuture(fileUri);
                    }

                    SharedFilesRepository repository = (SharedFilesRepository) expHandler.repository;
                    // The repository update runs whether or not a Uri was built; its result feeds
                    // FileContinuation(…, 11).
                    ListenableFuture<?> updateFuture = repository.updateFile(downloadVal);

                    return Preconditions.transformAsync(
                            updateFuture,
                            new FileContinuation(downloadProtoRef, 11),
                            (Executor) expHandler.executor
                    );
                }

            case 8:
                {
                    FileMap fileMap = (FileMap) input;
                    // The expected size of 4 is only a capacity hint; the map grows as needed.
                    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(4);

                    Iterator iterator = ((FileCollection) this.secondary).iterator();
                    while (iterator.hasNext()) {
                        DownloadProto proto = (DownloadProto) iterator.next();

                        // Any key that is absent from the map fails the whole lookup, and the
                        // entries gathered so far are discarded.
                        if (!fileMap.containsKey(proto)) {
                            Logger4.error(
                                    "%s: getOnDeviceUris called on file that doesn't exist. Key = %s!",
                                    new Object[]{"SharedFileManager", proto}
                            );

                            return Futures.immediateFailedFuture(new SharedFilesMetadataException());
                        }

                        Object handlerContext = this.primary;
                        Object fileDetailsObj = fileMap.get(proto);

                        FileDetails fileDetails = (FileDetails) fileDetailsObj;
                        int source = proto.storageType;
                        source = EnumNumberHelpers.mapInt3(source);
                        // A mapped storage value of 0 becomes 1, as in cases 5 and 7.
                        source = (source == 0) ? 1 : source;

                        ExpirationHandler handler2 = (ExpirationHandler) handlerContext;
                        Context ctx2 = (Context) handler2.context;

                        String sharedURL = fileDetails.fileName;
                        String downloadUrl = fileDetails.downloadUrl;
                        Object iFactoryObj = handler2.imageFactory;
                        Object optionalObj = handler2.optional;
                        // Unlike cases 5 and 7, the in-assets flag comes from the stored file
                        // details.
                        boolean flag = fileDetails.inAssets;

                        Optional optionalContext = (Optional) optionalObj;
                        ImageFactory2 factory = (ImageFactory2) iFactoryObj;
                        Uri uri = AdUtils.buildUri(ctx2, source, sharedURL, downloadUrl, factory, optionalContext, flag);

                        // Keys whose Uri is null are left out, so the result can hold fewer
                        // entries than the collection.
                        if (uri != null) {
                            builder.put(proto, uri);
                        }
                    }

                    // buildKeepingLast keeps the last value for a repeated key instead of
                    // throwing, as build would.
                    ImmutableMap uris = builder.buildKeepingLast();
                    return Futures.immediateFuture(uris);
                }

            case 9:
                {
                    // Turns a missing-file metadata failure into a DownloadException.
                    SharedFilesMetadataException exception = (SharedFilesMetadataException) input;

                    Logger4.error(
                            "%s: Start download called on file that doesn't exist. Key = %s!",
                            new Object[]{"SharedFileManager", this.primary}
                    );

                    ContainerBuilder builder = DownloadException.newBuilder();

                    DownloadErrorType errorType = DownloadErrorType.SHARED_FILE_NOT_FOUND_ERROR;
                    builder.optionalValue = errorType;
                    // The original exception is kept as the cause, next to the error type
                    // SHARED_FILE_NOT_FOUND_ERROR.
                    builder.fallback = exception;

                    DownloadException downloadEx = (DownloadException) builder.buildResult();
                    return Futures.immediateFailedFuture(downloadEx);
                }

            case 10:
                {
                    Void ignored = (Void) input;
                    DownloadTask task = (DownloadTask) this.secondary;
                    DownloadInfo info = task.info;
                    String checksum = info.checksum;

                    FileSystem2 fileSystem = task.fileSystem;
                    Object finalFileUri = this.primary;

                    // The final file must match the expected checksum before it is marked
                    // complete; on a mismatch the error carries no cause.
                    if (!ChecksumVerifier.verify(fileSystem, (Uri) finalFileUri, checksum)) {
                        Logger4.error("%s: Final file checksum verification failed. %s.", "DeltaFileDownloaderCallbackImpl", finalFileUri);
                        ContainerBuilder build = DownloadException.newBuilder();
                        build.optionalValue = DownloadErrorType.FINAL_FILE_CHECKSUM_MISMATCH_ERROR;
                        return Futures.immediateFailedFuture((Throwable) build.buildResult());
                    }
                    int attempt = task.attempt;
                    SharedFilesRepository repository = task.repository;
                    Executor executor = task.executor;

                    // Marks the file DOWNLOAD_COMPLETE using the task's attempt count, repository
                    // and executor.
                    return PlainDownloadTask.create(DownloadFlag.DOWNLOAD_COMPLETE, info, attempt, repository, executor);
                }

            case 11:
                {
                    Optional result = (Optional) input;

                    // If an in-flight download is present, its future is cancelled with
                    // interruption, and the loader entry for the Uri is then removed.
                    if (result.isPresent()) {
                        Object primaryFuture = this.primary;
                        Object fileStore = this.secondary;
                        int logLevel = Logger4.LEVEL;

                        ListenableFuture future = (ListenableFuture) result.get();

                        boolean cancelled = future.cancel(true);

                        PlaybackLoader loader = (PlaybackLoader) fileStore;
                        return loader.removeFuture((Uri) primaryFuture);
                    }

                    Logger4.info("%s: stopDownloading on non-existent download", "MddFileDownloader");
                    // With nothing to stop, the step only logs and completes with null.
                    return CompletedFuture.NULL_RESULT;
                }

            case 12:
                {
                    Void ignored = (Void) input;
                    Object flow = this.primary;
                    Object recovery = this.secondary;

                    // The incoming Void only signals that the prior stage finished; the Uri is
                    // then cancelled through the captured recovery object.
                    return ((DownloadRecovery) recovery).cancelUri((Uri) flow);
                }

            case 13:
                {
                    Exception error = (Exception) input;

                    DownloadException downloadException;

                    // An existing DownloadException passes through unchanged; any other error is
                    // wrapped as UNKNOWN_ERROR with itself as the cause.
                    if (error instanceof DownloadException) {
                        downloadException = (DownloadException) error;
                    } else {
                        ContainerBuilder builder = DownloadException.newBuilder();
                        builder.fallback = error;
                        builder.optionalValue = DownloadErrorType.UNKNOWN_ERROR;
                        downloadException = (DownloadException) builder.buildResult();
                    }

                    Object primaryContinuation = this.primary;
                    Object recoveryContext = this.secondary;

                    // Recovery uses the normalised exception, while the next step
                    // FileContinuation(error, 19) captures the original error and runs on the
                    // loader's items executor.
                    ListenableFuture recoveredFuture = ((DownloadRecovery) primaryContinuation).recover(downloadException);
                    return Preconditions.transformAsync(recoveredFuture,
                            new FileContinuation(error, 19),
                            (Executor) ((PlaybackLoader) recoveryContext).items);
                }

            case 14:
                {
                    Void ignored = (Void) input;
                    AutoDownloadRequest request1 = (AutoDownloadRequest) this.primary;
                    Uri uri = request1.uri;

                    // Copies uri, target, checksum, flags, headers and retries from the captured
                    // request into a new DownloadRequest.
                    DownloadRequestBuilder builder = DownloadRequest.newBuilder();
                    builder.setUri(uri);
                    builder.setTarget(request1.target);
                    builder.setChecksum(request1.checksum);
                    builder.setFlags(request1.flags);
                    builder.setHeaders(request1.headers);
                    builder.setRetries(request1.retries);

                    DownloadRequest request = builder.build();

                    Object executorContext = this.secondary;
                    // The client lookup and the call sit inside the try, so a RuntimeException
                    // thrown synchronously becomes a failed future with UNKNOWN_ERROR instead of
                    // escaping apply.
                    try {
                        Supplier supplier = (Supplier) ((ExecutorPair) executorContext).futureChain;
                        ActionRouter serviceClient = (ActionRouter) supplier.get();
                        return serviceClient.downloadToFile(request);
                    } catch (RuntimeException e) {
                        ContainerBuilder errorBuilder = DownloadException.newBuilder();
                        errorBuilder.optionalValue = DownloadErrorType.UNKNOWN_ERROR;
                        errorBuilder.fallback = e;

                        DownloadException downloadException = (DownloadException) errorBuilder.buildResult();
                        return Futures.immediateFailedFuture((Throwable) downloadException);
                    }
                }

            case 15:
                {
                    Void ignored = (Void) input;

                    Task task = (Task) this.secondary;
                    // Runs the captured task synchronously in apply, then returns the captured
                    // future; an exception from run leaves apply before that future is returned.
                    task.run();

                    return (ListenableFuture) this.primary;
                }

            case 16:
                {
                    // Unboxing the input; a null input throws NullPointerException here.
                    boolean flag = (Boolean) input;
                    Object paramKey = this.secondary;
                    ExecutorPair stateObj = (ExecutorPair) this.primary;

                    // true selects the clock field and false selects backgroundExecutor; both are
                    // cast to ExecutorPair before the string task is submitted.
                    ExecutorPair choice = flag ? (ExecutorPair) stateObj.clock : (ExecutorPair) stateObj.backgroundExecutor;
                    return choice.submitStringTask((String) paramKey);
                }

            case 17:
                {
                    Void ignored = (Void) input;
                    int idx = FutureTransformer.FLAGS;

                    // The list holds two entries: the captured context, then the value from
                    // listDirectories, which is cast to Context in the loop.
                    ImmutableList.Builder builder = ImmutableList.builder();
                    Context ctx = ((ExecutorHolder) this.primary).context;
                    builder.add(ctx);

                    idx = UserDirectories.INDEX;
                    builder.add(UserDirectories.listDirectories(ctx));

                    List list = builder.build();

                    idx = 0;
                    int size = ((ImmutableList) list).size();
                    boolean success = true;

                    // Every entry is tried even after one fails, because failures are combined
                    // with &= rather than ending the loop.
                    for (; idx < size; idx++) {
                        Object rel = this.secondary;
                        Context contextItem = (Context) list.get(idx);

                        String path = "/phenotype/shared/";
                        // The path is the entry's files directory, then "/phenotype/shared/", then
                        // the captured name in secondary.
                        String combo = contextItem.getFilesDir() + path + (String) rel;

                        File file = new File(combo);
                        // A file that does not exist counts as success.
                        if (file.exists()) {
                            success &= FutureTransformer.deleteFile(file);
                        }
                    }

                    if (success) {
                        return CompletedFuture.NULL_RESULT;
                    }

                    // One or more deletions failed, so the whole step fails with an IOException.
                    IOException ex = new IOException("Unable to remove snapshots for removed user");
                    return Futures.immediateFailedFuture(ex);
                }

            case 18:
                {
                    Void ignored = (Void) input;

                    ActionHolder holder = (ActionHolder) this.primary;
                    // The service is fetched from the supplier each time the step runs, not when
                    // it is constructed.
                    Cancellable service = (Cancellable) holder.supplier.get();

                    Action2 action = (Action2) this.secondary;
                    // The action is wrapped together with its holder before being passed to the
                    // service.
                    ActionWrapper wrapper = new ActionWrapper(holder, action);

                    ListenableFuture result = service.execute(wrapper);
                    return result;
                }

            case 19:
                // Wraps the failure as a MediaEngineError whose segment context carries the
                // captured UUID and the value 1.
                Holder5 mediaEngineErrorBuilder = MediaEngineError.newBuilder();
                mediaEngineErrorBuilder.cause = (Exception) input;

                Object errorContext = this.secondary;
                mediaEngineErrorBuilder.context = new SegmentErrorContext((UUID) errorContext, 1);

                MediaEngineError error = (MediaEngineError) mediaEngineErrorBuilder.build();
                OptionalMapUtils ownerCtx = (OptionalMapUtils) this.primary;
                GraphHost graphHost = (GraphHost) ownerCtx.graph;

                // The error is reported to the graph host, and the original input is still
                // returned as a failure, so later stages fail as well.
                graphHost.reportError(error);
                return Futures.immediateFailedFuture((Throwable) input);
            default:
                // Matches case 19 except that the error context is a TransitionErrorContext.
                Holder5 builderHolder = MediaEngineError.newBuilder();
                builderHolder.cause = (Exception) input;

                UUID errorId = (UUID) this.secondary;
                builderHolder.context = new TransitionErrorContext(errorId, 1);
                MediaEngineError err = (MediaEngineError) builderHolder.build();

                OptionalMapUtils optionalMapUtils = (OptionalMapUtils) this.primary;
                GraphHost host = (GraphHost) optionalMapUtils.graph;
                host.reportError(err);

                return Futures.immediateFailedFuture((Throwable) input);
        }
    }

    /**
     * Takes secondary before primary, the reverse of the three-argument constructor; the marker
     * array is not stored.
     */
    public SharedFileContinuation(Object secondary, Object primary, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.primary = primary;
    }
}
