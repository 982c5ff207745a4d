/*
 * Drives one sync pass as an AsyncFunction with two modes chosen by caseId. Mode 0, run on a
 * SyncController, calls config.ensureCreated, sends 1031 through the store, loads downloaded files
 * from the session's file manager, and hands them to a new mode-1 SyncFunction on that session.
 * Any other caseId treats target as a FileGroupManager, starts an upload chain for each uncached
 * item, and joins them.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.AsyncFunction;

public final class SyncFunction implements AsyncFunction {
    private final int caseId;
    /**
     * target is a SyncController in mode 0 and a FileGroupManager otherwise; retry and next pass
     * unchanged from mode 0 to mode 1.
     */
    public final Object target;
    public final boolean retry;
    public final AsyncFunction next;

    public SyncFunction(Object target, boolean retry, AsyncFunction next, int i) {
        this.caseId = i;
        this.target = target;
        this.retry = retry;
        this.next = next;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        if (this.caseId != 0) {
            List list = (List) obj;
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (true) {
                Object owner = this.target;
                if (!it.hasNext()) {
                    // When the iterator is exhausted, the collected futures are copied into an
                    // ImmutableList and joined through a MediaPlayerBridge running ResultFunction
                    // case 3 on the owner's executor. An empty input joins an empty list.
                    return new MediaPlayerBridge(new AdapterFactory(false, ImmutableList.copyOf(arrayList))).submitCallable(new ResultFunction(3), (Executor) ((FileGroupManager) owner).executor);
                }
                DestinationInfo destinationInfo = (DestinationInfo) it.next();
                // Cached items are skipped. Each other item fetches its metadata and then runs
                // UploadFunction case 1, with futures collected in input order.
                if (!destinationInfo.cached) {
                    AsyncFunction nextFunction = this.next;
                    boolean retry = this.retry;
                    FileGroupManager fileGroupManager = (FileGroupManager) owner;
                    arrayList.add(fileGroupManager.transformWith(((SharedFileManager) fileGroupManager.fileManager).getFileMetadata(destinationInfo), new UploadFunction(owner, retry, destinationInfo, nextFunction, 1)));
                }
            }
        } else {
            Void unused = (Void) obj;
            SyncController syncController = (SyncController) this.target;
            syncController.config.ensureCreated();
            syncController.store.sendSimple(1031);
            FileGroupManager session = syncController.session;
            AsyncFunction nextFunction = this.next;
            boolean retry = this.retry;
            ListenableFuture downloadedFiles = ((SharedFileManager) session.fileManager).getDownloadedFiles();
            SyncFunction syncFunction = new SyncFunction(session, retry, nextFunction, 1);
            long delay = RunnableWrapper.DELAY;
            Clock2 create = ClockFactory.create(false);
            // ClockedFunction wraps mode 1, so the list branch runs only after getDownloadedFiles
            // completes.
            return session.transformWith(downloadedFiles, new ClockedFunction(create, syncFunction, 1));
        }
    }
}
