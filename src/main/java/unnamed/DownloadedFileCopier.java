/*
 * Runs one of three asynchronous steps chosen by caseId, reading its inputs from six untyped slots
 * whose meaning depends on which constructor filled them. Case 0 builds a sideloaded browse
 * section from an already-finished body and item list. Case 1 assembles and sends a commentary
 * request from a finished request bundle and queue snapshot. Every other caseId copies a source
 * file into a leased shared blob and fails with a coded DownloadException on error. Cases 0 and 1
 * read futures with Futures.getDone, so they must run only after those futures complete, and every
 * throwable leaves call() through sneakyThrow.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;
import java.util.stream.Collector;
import java.util.stream.Stream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.protobuf.ByteString;

public final class DownloadedFileCopier implements AsyncCallable {
    /**
     * Selects the branch in call(); each constructor stores whatever caseId it is given, so the
     * caller must pass the caseId whose branch expects that constructor's slot layout.
     */
    private final int caseId;
    public final Object first;
    public final Object fourth;
    public final Object sixth;
    public final Object fifth;
    public final Object second;
    public final Object third;

    /**
     * Slot layout read by the default branch: first is the context, fourth the name passed to
     * leaseUri, sixth the storage, fifth the source Uri, second the file and third the group.
     */
    public DownloadedFileCopier(Context context, String name, FileStorage storage, Uri sourceUri, DownloadFile file, DownloadFileGroup group, int caseId) {
        this.caseId = caseId;
        this.first = context;
        this.fourth = name;
        this.sixth = storage;
        this.fifth = sourceUri;
        this.second = file;
        this.third = group;
    }

    @Override
    public final ListenableFuture call() {
        try {
            switch (this.caseId) {
                case 0: {
                    // Futures.getDone throws if the future is not finished yet, so this branch
                    // relies on second and third being complete before call() runs.
                    SectionBody sectionBody = (SectionBody) Futures.getDone((Future) this.second);
                    List list = (List) Futures.getDone((Future) this.third);
                    Object owner = this.first;
                    SideloadedBrowsePageHandler sideloadedBrowsePageHandler = (SideloadedBrowsePageHandler) owner;
                    SideloadedMigrationHelper migrationHelper = sideloadedBrowsePageHandler.cardFactory;
                    Object sectionClass = this.fourth;
                    // Debug-only side path: with the preference on, callbacks are attached to the
                    // pending migration future on the direct executor, and their outcome is not
                    // part of the future returned here.
                    if (migrationHelper.prefs.getBoolean("SideloadedMigrationDebugInfo", false)) {
                        FutureCallbacks.addCallback(migrationHelper.migrationStore.getPending(), MoreExecutors.directExecutor(), new CallbackDispatcher3(16), new CallbackDispatcher4(migrationHelper, sectionClass, list, 18), null);
                    }
                    Class cls = (Class) sectionClass;
                    // Unsupported section types skip the loading pipeline below and go straight to
                    // createSectionFuture with empty metadata.
                    if (!sideloadedBrowsePageHandler.supportsSectionType(cls)) {
                        MetadataMap emptyMetadata = EmptyMap.emptyMetadata;
                        return sideloadedBrowsePageHandler.createSectionFuture(cls, list, (MetadataMap) this.fifth, (ReloadContinuationToken) this.sixth, sectionBody, emptyMetadata);
                    }
                    // The mapped ImmutableList feeds only the loader; SectionCallable below still
                    // receives the original list.
                    ImmutableList items = (ImmutableList) list.stream().map(new MultiFunction(17)).collect(ImmutableList.toImmutableList());
                    ListenableFuture loaded = CommonUtils3.toFuture(AsyncSingle.fromCallable(new DispatchCallable(owner, 12)).map(new ItemListFunction(items, 20)));
                    Class<Exception> exceptionClass = Exception.class;
                    // Any Exception from the load is replaced by this fallback's result before
                    // SectionCallable builds the section, and both steps run on the handler's
                    // background executor.
                    MultiFunction2 fallback = new MultiFunction2(17);
                    Executor executor = sideloadedBrowsePageHandler.backgroundExecutor;
                    return Futures.transform(Futures.catching(loaded, exceptionClass, fallback, executor), new SectionCallable(sideloadedBrowsePageHandler, cls, list, (MetadataMap) this.fifth, (ReloadContinuationToken) this.sixth, sectionBody, 1), executor);
                }
                case 1: {
                    // Here fifth holds a future of Optional and second a future of RequestBundle;
                    // both must already be done.
                    Optional optional = (Optional) Futures.getDone((Future) this.fifth);
                    RequestBundle requestBundle = (RequestBundle) Futures.getDone((Future) this.second);
                    DownloadCoordinator downloadCoordinator = requestBundle.coordinator;
                    Object resultProvider = requestBundle.resultProvider;
                    MusicCommentaryRequest musicCommentaryRequest = new MusicCommentaryRequest(downloadCoordinator, ((GridCardData) resultProvider).getResult());
                    musicCommentaryRequest.setToken((ByteString) this.third);
                    musicCommentaryRequest.clientInfo = (ClientInfo) this.sixth;
                    QueueListSnapshot queueListSnapshot = (QueueListSnapshot) this.first;
                    ImmutableList queue = queueListSnapshot.queue;
                    // The current item's commentary id comes from queue position currentIndex;
                    // ImmutableList.get throws IndexOutOfBoundsException if that index is outside
                    // the queue.
                    musicCommentaryRequest.commentaryId = ((QueueItem) queue.get(queueListSnapshot.currentIndex)).commentaryId();
                    Stream stream = queue.stream().map(new MultiFunction(14));
                    Collector collector = ImmutableList.toImmutableList();
                    // The same collector instance is reused for the secondary list; each collect
                    // call starts from a fresh accumulator.
                    musicCommentaryRequest.primaryItems = (ImmutableList) stream.collect(collector);
                    musicCommentaryRequest.secondaryItems = (ImmutableList) ((Collection) this.fourth).stream().map(new MultiFunction(14)).collect(collector);
                    // Metadata is left unset when the Optional is empty.
                    if (optional.isPresent()) {
                        musicCommentaryRequest.metadata = ByteString.copyFrom(((EndpointImpl) optional.get()).serializedState());
                    }
                    Object protoRequest = requestBundle.protoRequest;
                    Object executor = requestBundle.executor;
                    // The request goes out on the bundle's own executor, and its future is
                    // returned directly as this step's result.
                    return ((ProtoRequest) protoRequest).sendAsyncOn(musicCommentaryRequest, (Executor) executor, null);
                }
                default: {
                    String message = "";
                    // Result code starts at 17, which only the MalformedUriException path leaves
                    // unchanged; success resets it to 0, and any non-zero code ends in a
                    // DownloadException.
                    int code = 17;
                    DownloadFile file = (DownloadFile) this.second;
                    DownloadFileGroup group = (DownloadFileGroup) this.third;
                    FileStorage storage = (FileStorage) this.sixth;
                    try {
                        Uri blobUri = SharedBlobs.leaseUri((Context) this.first, (String) this.fourth);
                        // Both streams come from the same storage and are closed by
                        // try-with-resources in reverse order, output first, even if the copy
                        // throws; an exception from closing falls into the catch clauses below.
                        try (InputStream inputStream = (InputStream) storage.open((Uri) this.fifth, new ReadStreamOpener());
                                OutputStream outputStream = (OutputStream) storage.open(blobUri, new WriteStreamOpener())) {
                            StreamCopier.copy(inputStream, outputStream);
                        }
                        // Reached only when leasing, opening, copying and closing all succeed.
                        code = 0;
                    } catch (UnsupportedFileStorageOperation e) {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            message = e.getMessage();
                        }
                        String fileId = file.fileId;
                        String groupName = group.groupName;
                        int logLevel = DownloadLog.level;
                        // With an empty or null exception message the text ends right after the
                        // colon, giving "UnsupportedFileStorageOperation was thrown: ".
                        message = "UnsupportedFileStorageOperation was thrown: ".concat(String.valueOf(message));
                        code = 24;
                    } catch (LimitExceededException e) {
                        DownloadLog.e("%s: Failed to share after download for file %s, file group %s due to LimitExceededException",
                                "AndroidSharingUtil", file.fileId, group.groupName);
                        message = String.format("System limit exceeded for file %s, group %s", file.fileId, group.groupName);
                        code = 25;
                    } catch (MalformedUriException e) {
                        DownloadLog.e("%s: Malformed lease uri file %s, file group %s", "AndroidSharingUtil", file.fileId,
                                group.groupName);
                        message = String.format("Malformed blob Uri for file %s, group %s", file.fileId, group.groupName);
                    } catch (IOException e) {
                        DownloadLog.e("%s: Failed to copy to the blobstore after download for file %s, file group %s",
                                "AndroidSharingUtil", file.fileId, group.groupName);
                        message = String.format("Error while copying file %s, group %s, to the shared blob storage",
                                file.fileId, group.groupName);
                        code = 22;
                    }
                    // Failures are thrown rather than returned as a failed future; on success an
                    // already-completed void future is returned.
                    if (code != 0) {
                        throw new DownloadException(code, message);
                    }
                    return Futures.immediateVoidFuture();
                }
            }
        } catch (Throwable undeclared) {
            // call() declares no checked exceptions, so anything thrown, checked or not, including
            // the DownloadException above, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Slot layout read by case 1.
     */
    public DownloadedFileCopier(ListenableFuture tokenFuture, ListenableFuture bundleFuture, ByteString token, ClientInfo clientInfo, QueueListSnapshot queueListSnapshot, List items, int caseId) {
        this.caseId = caseId;
        this.fifth = tokenFuture;
        this.second = bundleFuture;
        this.third = token;
        this.sixth = clientInfo;
        this.first = queueListSnapshot;
        this.fourth = items;
    }

    /**
     * Slot layout read by case 0.
     */
    public DownloadedFileCopier(SideloadedBrowsePageHandler sideloadedBrowsePageHandler, ListenableFuture bodyFuture, ListenableFuture listFuture, Class sectionType, MetadataMap metadataMap, ReloadContinuationToken reloadContinuationToken, int caseId) {
        this.caseId = caseId;
        this.first = sideloadedBrowsePageHandler;
        this.second = bodyFuture;
        this.third = listFuture;
        this.fourth = sectionType;
        this.fifth = metadataMap;
        this.sixth = reloadContinuationToken;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
