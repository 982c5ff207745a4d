/*
 * Builds the continuation steps that a migration manager chains onto its store futures, one
 * instance per step, with caseId choosing the step. Cases 0–2, 5, 8 and 11 end a chain on a
 * MigrationFileManager, and cases 12, 13, 17 and 19 on a FileGroupMigrationManager, by handing an
 * earlier Either and the incoming Either to resolveAndCompare. The other cases start a
 * primary-store call wrapped in fallbackOnError, then run the next step on the manager's executor.
 * Whether the manager sits in source or in target depends on the case, so each instance must be
 * built with values matching its caseId.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

public final class AsyncCallbackFunction implements AsyncFunction {
    /**
     * Chooses the branch of apply; any value outside 0–19, negatives included, runs the default
     * branch.
     */
    private final int caseId;
    /**
     * Holds the manager in cases 3, 4, 9, 10, 14 and 18, and otherwise the earlier Either, a
     * Comparator, a List, a Boolean or an ImmutableSet, so its type depends on caseId.
     */
    public final Object target;

    /**
     * Holds the manager in most cases, and the store argument (a DestinationInfo, FileGroup or
     * FileKey) in cases 3, 4, 9, 10, 14 and 18.
     */
    public final Object source;

    public AsyncCallbackFunction(Object source, Object target, int operation) {
        this.caseId = operation;
        this.source = source;
        this.target = target;
    }

    /**
     * Takes target first and a protobuf message as source, the reverse of the other constructor's
     * order; the arguments land in fields by parameter name, not by position.
     */
    public AsyncCallbackFunction(Object target, GeneratedMessageLite source, int operation) {
        this.caseId = operation;
        this.target = target;
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        switch (this.caseId) {
            case 0:
                // Cases 0, 1, 2, 5, 8 and 11 differ only in the constant passed; the first Either
                // is the one fixed when this step was built, the second is the result that just
                // arrived.
                Either either = (Either) o;
                return ((MigrationFileManager) this.source).resolveAndCompare((Either) this.target, either, 1088);
            case 1:
                Either either2 = (Either) o;
                return ((MigrationFileManager) this.source).resolveAndCompare((Either) this.target, either2, 1095);
            case 2:
                Either either3 = (Either) o;
                return ((MigrationFileManager) this.source).resolveAndCompare((Either) this.target, either3, 1097);
            case 3:
                MigrationFileManager migrationFileManager = (MigrationFileManager) this.target;
                Either either4 = (Either) o;
                // Keeps the incoming Either so case 8 can compare it with the result of adding
                // source. Example: with input e1 and an add result e2, the follow-up step calls
                // resolveAndCompare(e1, e2, 1089).
                ListenableFuture addFile = migrationFileManager.fallbackOnError(migrationFileManager.primaryStore.addFile((DestinationInfo) this.source));
                AsyncCallbackFunction callback = new AsyncCallbackFunction(migrationFileManager, either4, 8);
                return Futures.transformAsync(addFile, callback, migrationFileManager.executor);
            case 4:
                MigrationFileManager migrationFileManager2 = (MigrationFileManager) this.target;
                Either either5 = (Either) o;
                // Mirrors case 3 for removal, with case 11 as the follow-up step.
                ListenableFuture removeFile = migrationFileManager2.fallbackOnError(migrationFileManager2.primaryStore.removeFile((DestinationInfo) this.source));
                AsyncCallbackFunction callback2 = new AsyncCallbackFunction(migrationFileManager2, either5, 11);
                return Futures.transformAsync(removeFile, callback2, migrationFileManager2.executor);
            case 5:
                Either either6 = (Either) o;
                return ((MigrationFileManager) this.source).resolveAndCompare((Either) this.target, either6, 1099);
            case 6:
                MigrationFileManager migrationFileManager3 = (MigrationFileManager) this.source;
                Either either7 = (Either) o;
                // Hands the downloaded-file list, the incoming Either and the comparator in target
                // to FlowStepFunction kind 2.
                ListenableFuture downloadedFiles = migrationFileManager3.fallbackOnError(migrationFileManager3.primaryStore.getDownloadedFiles());
                FlowStepFunction flowStep = new FlowStepFunction(migrationFileManager3, either7, (Comparator) this.target, 2);
                return Futures.transformAsync(downloadedFiles, flowStep, migrationFileManager3.executor);
            case 7:
                MigrationFileManager migrationFileManager4 = (MigrationFileManager) this.source;
                Either either8 = (Either) o;
                // Adds the whole list in target in one call; the incoming Either travels on to
                // AsyncChainFunction step 17.
                ListenableFuture addFiles = migrationFileManager4.fallbackOnError(migrationFileManager4.primaryStore.addFiles((List) this.target));
                AsyncChainFunction chainStep = new AsyncChainFunction(migrationFileManager4, either8, 17, null);
                return Futures.transformAsync(addFiles, chainStep, migrationFileManager4.executor);
            case 8:
                Either either9 = (Either) o;
                return ((MigrationFileManager) this.source).resolveAndCompare((Either) this.target, either9, 1089);
            case 9:
                MigrationFileManager migrationFileManager5 = (MigrationFileManager) this.target;
                Either either10 = (Either) o;
                // Case 9 reads metadata for a DestinationInfo and case 10 the status of a
                // FileGroup; each forwards the incoming Either to its AsyncChainFunction step.
                ListenableFuture fileMetadata = migrationFileManager5.fallbackOnError(migrationFileManager5.primaryStore.getFileMetadata((DestinationInfo) this.source));
                AsyncChainFunction chainStep2 = new AsyncChainFunction(migrationFileManager5, either10, 15, null);
                return Futures.transformAsync(fileMetadata, chainStep2, migrationFileManager5.executor);
            case 10:
                MigrationFileManager migrationFileManager6 = (MigrationFileManager) this.target;
                Either either11 = (Either) o;
                ListenableFuture fileStatus = migrationFileManager6.fallbackOnError(migrationFileManager6.primaryStore.getFileStatus((FileGroup) this.source));
                AsyncChainFunction chainStep3 = new AsyncChainFunction(migrationFileManager6, either11, 19, null);
                return Futures.transformAsync(fileStatus, chainStep3, migrationFileManager6.executor);
            case 11:
                Either either12 = (Either) o;
                return ((MigrationFileManager) this.source).resolveAndCompare((Either) this.target, either12, 1090);
            case 12:
                Either either13 = (Either) o;
                return ((FileGroupMigrationManager) this.source).resolveAndCompare((Either) this.target, either13, 1101);
            case 13:
                Either either14 = (Either) o;
                return ((FileGroupMigrationManager) this.source).resolveAndCompare((Either) this.target, either14, 1102);
            case 14:
                FileGroupMigrationManager migrationManager = (FileGroupMigrationManager) this.target;
                Either either15 = (Either) o;
                // Case 14 reads one FileKey from the primary store and chains case 19 to compare.
                ListenableFuture storeFuture = migrationManager.fallbackOnError(migrationManager.primaryStore.read((FileKey) this.source));
                AsyncCallbackFunction callback3 = new AsyncCallbackFunction(migrationManager, either15, 19);
                return Futures.transformAsync(storeFuture, callback3, migrationManager.executor);
            case 15:
                // Case 15 receives a list of FileKeys rather than an Either, and starts one
                // secondary-store read per key before waiting on any of them.
                List list = (List) o;
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((FileGroupMigrationManager) this.source).secondaryStore.read((FileKey) it.next()));
                }
                Boolean bool = (Boolean) this.target;
                // Index i of the read list matches key i, since both follow the same iteration
                // order; AsyncOperation kind 7 gets keys, reads and the Boolean from target.
                return AndroidUtils.toFutureCombined(arrayList).transformAsync(new AsyncOperation((FileGroupMigrationManager) this.source, list, arrayList, bool, 7), ((FileGroupMigrationManager) this.source).executor);
            case 16:
                FileGroupMigrationManager migrationManager2 = (FileGroupMigrationManager) this.source;
                Either either16 = (Either) o;
                // Removes every key in the set in target, then SharedFileContinuation kind 1 gets
                // the result along with the incoming Either.
                ListenableFuture storeFuture2 = migrationManager2.fallbackOnError(migrationManager2.primaryStore.removeAll((ImmutableSet) this.target));
                SharedFileContinuation continuation = new SharedFileContinuation(migrationManager2, either16, 1);
                return Futures.transformAsync(storeFuture2, continuation, migrationManager2.executor);
            case 17:
                Either either17 = (Either) o;
                return ((FileGroupMigrationManager) this.source).resolveAndCompare((Either) this.target, either17, 1104);
            case 18:
                FileGroupMigrationManager migrationManager3 = (FileGroupMigrationManager) this.target;
                Either either18 = (Either) o;
                // Case 18 removes one FileKey and chains case 13 to compare.
                ListenableFuture storeFuture3 = migrationManager3.fallbackOnError(migrationManager3.primaryStore.remove((FileKey) this.source));
                AsyncCallbackFunction callback4 = new AsyncCallbackFunction(migrationManager3, either18, 13);
                return Futures.transformAsync(storeFuture3, callback4, migrationManager3.executor);
            case 19:
                Either either19 = (Either) o;
                return ((FileGroupMigrationManager) this.source).resolveAndCompare((Either) this.target, either19, 1100);
            default:
                // Reads all entries from the primary store and hands them, with the comparator in
                // target, to FlowStepFunction kind 4.
                FileGroupMigrationManager migrationManager4 = (FileGroupMigrationManager) this.source;
                Either either20 = (Either) o;
                ListenableFuture storeFuture4 = migrationManager4.fallbackOnError(migrationManager4.primaryStore.readAll());
                FlowStepFunction flowStep2 = new FlowStepFunction(migrationManager4, either20, (Comparator) this.target, 4);
                return Futures.transformAsync(storeFuture4, flowStep2, migrationManager4.executor);
        }
    }
}
