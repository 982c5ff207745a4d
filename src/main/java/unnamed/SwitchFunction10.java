/*
 * Bundles twenty numbered callbacks and a default into one Kotlin Function1. The constructors fix
 * two captured objects and a case number, and invoke switches on that number to decide how to cast
 * them and the single argument. Several cases take an SQLite connection as the argument and read
 * or write thread-state, account and experiment tables, either with their own statements, which
 * they close on every path, or through DAO adapters. Other cases update playback and UI state,
 * test cache entries, or handle errors from asynchronous work. The return is a unit, a Boolean,
 * row ids, a list of rows, a rebuilt message or a future, depending on the case.
 */
package unnamed;
import kotlin.jdk7.AutoCloseableKt;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import com.google.common.collect.ImmutableList;

import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import android.util.Log;

import com.google.android.libraries.elements.interfaces.DirectUpdateDataRelay;
import com.google.common.util.concurrent.MoreExecutors;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SwitchFunction10 implements Function1 {
    /**
     * Chooses the branch of invoke; any value outside 0 to 19 runs the default error handler.
     */
    private final int caseId;
    /**
     * The first captured operand; its type depends on caseId. For example, in case 4 it is the row
     * to insert, and in case 8 it is the DAO.
     */
    public final Object first;
    /**
     * The second captured operand; its type depends on caseId. In case 4 it is the DAO, and in
     * case 8 it is the list of rows.
     */
    public final Object second;

    /**
     * Takes first, then second, then the case number.
     */
    public SwitchFunction10(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.caseId) {
            case 0:
                DirectUpdateDataRelay relay = (DirectUpdateDataRelay) input;
                // Sends the captured key together with the job holder's current value, converted
                // to float and then to cached bytes.
                relay.send((String) this.first, MusicVideoUtils.getCachedFloatBytes(((Number) ((JobHolder) this.second).value).floatValue()));
                return KotlinUnit.INSTANCE;
            case 1:
                CacheEntry entry = (CacheEntry) input;
                // The getClass() calls here act as null checks, throwing NullPointerException on a
                // null entry or a null timeout.
                entry.getClass();
                Duration timeout = ((RestoredQueueLoggerHolder) this.first).settingsStore.getTimeout();
                timeout.getClass();
                // Returns true when the entry is not stale relative to the captured instant and
                // the configured timeout.
                return Boolean.valueOf(!AudioDeviceUtils.isStale(entry, (Instant) this.second, timeout));
            case 2:
                JamSelectionChecker checker = (JamSelectionChecker) input;
                checker.getClass();
                PlaybackSession2 session = (PlaybackSession2) this.first;
                DevicePickerSession pickerSession = ((DelegatingItemPresenter) this.second).config;
                // The flag passed to isSelected is true exactly when the picker config holds a
                // session object.
                return Boolean.valueOf(checker.isSelected(session, pickerSession.session != null ? true : (boolean) false));
            case 3:
                // The payload is forwarded only on success; a failed status is dropped, and unit
                // is still returned.
                if (((ResultStatus) input).isSuccess()) {
                    ResultHandler.onResult((ResultHandler) this.first, (ResultPayload) this.second);
                }
                return KotlinUnit.INSTANCE;
            case 4:
                SQLiteConnection insertDatabase = (SQLiteConnection) input;
                insertDatabase.getClass();
                // INSERT OR IGNORE skips a conflicting row instead of failing. nullif(?, 0) turns
                // an id of 0 into NULL, so SQLite assigns the row id.
                SQLiteStatement insertStatement = insertDatabase.prepare("INSERT OR IGNORE INTO `chime_thread_states` (`id`,`thread_id`,`last_updated_version`,`read_state`,`deletion_status`,`count_behavior`,`system_tray_behavior`,`modified_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)");
                try {
                    ((ThreadStateDao) this.second).insertAdapter.bind(insertStatement, this.first);
                    insertStatement.step();
                } catch (Throwable e) {
                    // On failure, the statement is closed with the original error attached before
                    // that error is rethrown. On success, it is closed below with no cause.
                    try {
                        throw e;
                    } finally {
                        AutoCloseableKt.closeFinally(insertStatement, e);
                    }
                }
                AutoCloseableKt.closeFinally(insertStatement, (Throwable) null);
                // The row id is read from the connection after the statement has been closed.
                return Long.valueOf(SQLiteConnectionUtil.getLastInsertedRowId(insertDatabase));
            case 5:
                // SQLite parameters are 1-based, so binding starts at index 1 and follows the list
                // order. The query needs one placeholder per list item.
                int bindIndex = 1;
                SQLiteStatement queryStatement = ((SQLiteConnection) input).prepare((String) this.first);
                try {
                    Iterator argumentIterator = ((List) this.second).iterator();
                    while (argumentIterator.hasNext()) {
                        String argument = (String) argumentIterator.next();
                        queryStatement.bindText(bindIndex, argument);
                        bindIndex++;
                    }
                    // Column indexes are looked up by name once, before stepping, and then reused
                    // for every row.
                    int idColumn = SQLiteStatementUtil.getColumnIndex(queryStatement, "id");
                    int threadIdColumn = SQLiteStatementUtil.getColumnIndex(queryStatement, "thread_id");
                    int versionColumn = SQLiteStatementUtil.getColumnIndex(queryStatement, "last_updated_version");
                    int readStateColumn = SQLiteStatementUtil.getColumnIndex(queryStatement, "read_state");
                    int deletionStatusColumn = SQLiteStatementUtil.getColumnIndex(queryStatement, "deletion_status");
                    int countBehaviorColumn = SQLiteStatementUtil.getColumnIndex(queryStatement, "count_behavior");
                    int systemTrayBehaviorColumn = SQLiteStatementUtil.getColumnIndex(queryStatement, "system_tray_behavior");
                    int timestampColumn = SQLiteStatementUtil.getColumnIndex(queryStatement, "modified_timestamp");
                    ArrayList threadStates = new ArrayList();
                    while (queryStatement.step()) {
                        long rowId = queryStatement.getLong(idColumn);
                        String threadId = queryStatement.getText(threadIdColumn);
                        long version = queryStatement.getLong(versionColumn);
                        // Each enum column is decoded, and a 0 or null result counts as missing.
                        // Any missing value aborts the whole read with IllegalStateException
                        // rather than returning partial rows.
                        int readState = ReadState.fromCode((int) queryStatement.getLong(readStateColumn));
                        if (readState != 0) {
                            DeletionStatus deletionStatus = DeletionStatus.fromCode((int) queryStatement.getLong(deletionStatusColumn));
                            if (deletionStatus != null) {
                                int countBehavior = EnumNumberHelpers.mapInt3((int) queryStatement.getLong(countBehaviorColumn));
                                if (countBehavior != 0) {
                                    int systemTrayBehavior = EnumNumberHelpers.mapInt3((int) queryStatement.getLong(systemTrayBehaviorColumn));
                                    if (systemTrayBehavior != 0) {
                                        threadStates.add(new AccountInfo6(rowId, threadId, version, readState, deletionStatus, countBehavior, systemTrayBehavior, queryStatement.getLong(timestampColumn)));
                                    } else {
                                        throw new IllegalStateException("Expected NON-NULL 'com.google.notifications.frontend.data.common.SystemTrayBehavior', but it was NULL.");
                                    }
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'com.google.notifications.frontend.data.common.CountBehavior', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'com.google.notifications.frontend.data.common.DeletionStatus', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'com.google.notifications.frontend.data.common.ReadState', but it was NULL.");
                        }
                    }
                    // Rows are returned in query order. The finally block closes the statement
                    // both on return and when an exception is thrown.
                    return threadStates;
                } finally {
                    queryStatement.close();
                }
            case 6:
                ((ThreadStateDao) this.second).upsertAdapter.insert((SQLiteConnection) input, this.first);
                return KotlinUnit.INSTANCE;
            case 7:
                SQLiteConnection stateDatabase = (SQLiteConnection) input;
                ((ThreadStateRepository) this.first).dao.insertAndReturnIds(stateDatabase, (Iterable) this.second);
                return KotlinUnit.INSTANCE;
            case 8:
                SQLiteConnection accountDatabase = (SQLiteConnection) input;
                accountDatabase.getClass();
                // INSERT OR ABORT makes a constraint conflict fail the statement. The error leaves
                // the loop and the statement is closed with that cause.
                SQLiteStatement accountStatement = accountDatabase.prepare("INSERT OR ABORT INTO `gnp_accounts` (`id`,`account_specific_id`,`account_type`,`obfuscated_gaia_id`,`actual_account_name`,`actual_account_oid`,`registration_status`,`registration_id`,`sync_sources`,`representative_target_id`,`sync_version`,`last_registration_time_ms`,`last_registration_request_hash`,`first_registration_version`,`internal_target_id`,`fitbit_decoded_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                Long[] insertedIds;
                try {
                    // The result array has one slot per list entry, in the same order.
                    int accountCount = ((ImmutableList) this.second).size();
                    insertedIds = new Long[accountCount];
                    for (int index = 0; index < accountCount; index++) {
                        Object account = ((List) this.second).get(index);
                        long insertedId;
                        // A null entry is not inserted and records -1 in its slot. For example,
                        // [a, null, b] gives [idA, -1, idB].
                        if (account != null) {
                            ((AccountDaoImpl) this.first).insertAdapter.bind(accountStatement, account);
                            accountStatement.step();
                            // reset lets the same prepared statement be bound again for the next
                            // entry without preparing it anew.
                            accountStatement.reset();
                            insertedId = SQLiteConnectionUtil.getLastInsertedRowId(accountDatabase);
                        } else {
                            insertedId = -1L;
                        }
                        insertedIds[index] = insertedId;
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        AutoCloseableKt.closeFinally(accountStatement, e);
                    }
                }
                AutoCloseableKt.closeFinally(accountStatement, (Throwable) null);
                return insertedIds;
            case 9:
                SQLiteConnection updateDatabase = (SQLiteConnection) input;
                // Cases 9 and 10 delegate the whole batch to the DAO's update or insert adapter
                // and return whatever that adapter returns.
                return ((AccountDaoImpl) this.first).updateAdapter.insertAll(updateDatabase, (Iterable) this.second);
            case 10:
                SQLiteConnection accountsDatabase = (SQLiteConnection) input;
                return ((AccountDaoImpl) this.first).insertAdapter.insertAndReturnIds(accountsDatabase, (Collection) this.second);
            case 11:
                // Deletes experiments of one source and one type that were inserted at or before
                // the cutoff.
                SQLiteStatement deleteStatement = ((SQLiteConnection) input).prepare("DELETE FROM gnp_experiments WHERE experiment_source = ? AND experiment_type = ? AND insertion_time <= ? ");
                try {
                    deleteStatement.bindLong(1, AndroidUtils.toZeroBased(3));
                    deleteStatement.bindLong(2, AndroidUtils.getPngDepth((PngInfo) this.first));
                    // The cutoff is the captured Instant in epoch milliseconds; it is inclusive
                    // because of the <= comparison.
                    deleteStatement.bindLong(3, ((Instant) this.second).toEpochMilli());
                    deleteStatement.step();
                    return KotlinUnit.INSTANCE;
                } finally {
                    deleteStatement.close();
                }
            case 12:
                SQLiteConnection experimentDatabase = (SQLiteConnection) input;
                // Inserts the captured experiments through the DAO's prepared insert and returns
                // its ids.
                return ((GnpExperimentDao) this.first).insertStatement.insertAndReturnIds(experimentDatabase, (Collection) this.second);
            case 13:
                ((ResultHolder) input).getClass();
                return FutureWrapper.wrap(((IdentityRepository) ((SharedStateHolder) this.first).source).getToken((AccountIdentity2) this.second)).transform(new DispatchingFunction6(new KotlinCaseFunction(19), 4), MoreExecutors.directExecutor());
            case 14:
                Tracker taskRunner = (Tracker) this.first;
                TaskPriority priority = (TaskPriority) this.second;
                // Launches a coroutine in the tracker's scope and dispatcher and returns at once,
                // without waiting for that work.
                BuildersKt.launch(taskRunner.scope, taskRunner.dispatcher, CoroutineStart.DEFAULT, new ProjectedServiceContinuation(taskRunner, priority, null, 2));
                return KotlinUnit.INSTANCE;
            case 15:
                Optional optionalTask = (Optional) input;
                optionalTask.getClass();
                // An empty optional gives a null task, so the view model gets no task id and a
                // false flag; a present task supplies its id and true.
                PendingTask pendingTask = (PendingTask) Optional2.unwrap(optionalTask);
                String pendingTaskId;
                if (pendingTask == null) {
                    pendingTaskId = null;
                } else {
                    pendingTaskId = pendingTask.taskId;
                }
                FilterPickerViewModel pickerModel = new FilterPickerViewModel(pendingTaskId, pendingTask != null, 65);
                boolean panelVisible = false;
                // A null visibility controller counts as the panel not being visible.
                if (((ViewVisibilityController2) this.first) != null) {
                    panelVisible = ((ViewVisibilityController2) this.first).isVisibleOrHiding();
                }
                ((LifecycleAwareViewModel) this.second).viewModel = FilterPickerViewModel.withEngagementPanelVisible(pickerModel, panelVisible);
                return KotlinUnit.INSTANCE;
            case 16:
                MediaSampleList sampleList = (MediaSampleList) input;
                sampleList.getClass();
                // The sample list is rebuilt in order, swapping in the captured replacement
                // wherever a timestamp matches. For example, timestamps [10, 20, 30] with a target
                // of 20 change only the middle entry.
                StitchedSegmentsBuilder segmentsBuilder = (StitchedSegmentsBuilder) sampleList.toBuilder();
                segmentsBuilder.getClass();
                Iterable samples = SampleListHelper.readOnlyItemsAuog(segmentsBuilder);
                // The new list is presized to the source's size when that size is known, or 10
                // otherwise.
                Collection updatedSamples = new ArrayList(CollectionsKt.collectionSizeOrDefault(samples, 10));
                Iterator sampleIterator = samples.iterator();
                while (sampleIterator.hasNext()) {
                    Object replacement = this.first;
                    MediaSample sample = (MediaSample) sampleIterator.next();
                    // Only the sample matching the given timestamp is replaced.
                    if (sample.timestamp != ((InsetsAnimationState) this.second).timestamp) {
                        replacement = sample;
                    }
                    updatedSamples.add(replacement);
                }
                SampleListHelper.readOnlyItemsAuog(segmentsBuilder);
                // The old items are cleared before the rebuilt list is added, so the result has
                // the same length as the input rather than twice it.
                SampleListHelper.clearAuogItems(segmentsBuilder);
                SampleListHelper.readOnlyItemsAuog(segmentsBuilder);
                segmentsBuilder.addAllSegments((Iterable) updatedSamples);
                return SampleListHelper.buildAuog(segmentsBuilder);
            case 17:
                PlaybackControllerState controllerState = (PlaybackControllerState) input;
                controllerState.getClass();
                PlaybackFacade facade = (PlaybackFacade) ((ViewHolderBinding) this.first).view;
                // Position and duration are read from the player at call time and converted to
                // Duration. They are copied into the given state together with the captured flag,
                // which must not be null.
                Duration position = DurationConversions.toDuration(facade.asPlaybackController().getPosition());
                Duration totalDuration = DurationConversions.toDuration(facade.asPlaybackController().getDuration());
                Boolean flag = (Boolean) this.second;
                flag.getClass();
                return PlaybackControllerState.copyWith(controllerState, position, totalDuration, flag, 0, 8);
            case 18:
                Throwable refreshError = (Throwable) input;
                // The error is logged only when present. In either case the task's id is then
                // passed to the context's config reader, so that step runs after both success and
                // failure.
                if (refreshError != null) {
                    LogUtil2.logWithLevel("AddedSoundCmpListener", Log.ERROR, "Failed to refresh GSSV metadata", refreshError);
                }
                CacheLoaderContext refreshContext = (CacheLoaderContext) this.second;
                String refreshTaskId = ((PendingTask) this.first).taskId;
                refreshContext.configReader.apply(refreshTaskId);
                return KotlinUnit.INSTANCE;
            case 19:
                Throwable updateError = (Throwable) input;
                // Same steps as case 18, with a different log message.
                if (updateError != null) {
                    LogUtil2.logWithLevel("AddedSoundCmpListener", Log.ERROR, "Failed to update music controller with resolved source", updateError);
                }
                CacheLoaderContext updateContext = (CacheLoaderContext) this.second;
                String updateTaskId = ((PendingTask) this.first).taskId;
                updateContext.configReader.apply(updateTaskId);
                return KotlinUnit.INSTANCE;
            default:
                // If the request asks to fall back, the incoming error is replaced by a
                // cancellation error from the request before being reported; otherwise the
                // original error is reported unchanged.
                Throwable error = (Throwable) input;
                error.getClass();
                OnesieRequest2 request = (OnesieRequest2) this.second;
                if (request.shouldFallBack()) {
                    error = request.createCancellationError();
                }
                ((ResponseListener4) this.first).onFailed(error);
                return KotlinUnit.INSTANCE;
        }
    }

    /**
     * Takes second before first, the reverse of the other constructor, so swapping them at a call
     * site changes which cast each case applies.
     */
    public SwitchFunction10(Object second, Object first, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.second = second;
        this.first = first;
    }
}
