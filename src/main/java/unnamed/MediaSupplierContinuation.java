/*
 * Implements Function1 as one of five behaviours chosen by caseIndex, with source, input and
 * attempt holding that behaviour's operands. Case 0 handles a failed root request of a
 * MediaClientSupplier by resending it or failing. Cases 1 and 2 run SQL on an SQLiteConnection,
 * one as a single update and one as a query turned into ExperimentRecord objects. Case 3 fills a
 * NavigationInfoBuilder from a PlaybackSessionController, and any other value runs a batch
 * continuation on a DefaultBatchContinuationController; the four constructors differ only in which
 * argument lands in which field.
 */
package unnamed;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;

import kotlin.Unit;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.functions.Function1;
import java.time.Instant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;

public final class MediaSupplierContinuation implements Function1 {
    /**
     * Selects the branch in invoke(); it must match the field layout from the constructor used,
     * since each branch casts source and input to its own types.
     */
    private final int caseIndex;
    public final int attempt;
    public final Object input;
    public final Object source;

    /**
     * Fixes source to an update that sets next_schedule_time_override to Long.MAX_VALUE for the
     * row with the given id and override generation; with caseIndex 1, invoke binds str as the id
     * and i as the generation.
     */
    public MediaSupplierContinuation(String str, int i, int i2) {
        this.caseIndex = i2;
        this.source = "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
        this.input = str;
        this.attempt = i;
    }

    public MediaSupplierContinuation(Object obj, int i, Object obj2, int i2) {
        this.caseIndex = i2;
        this.source = obj;
        this.attempt = i;
        this.input = obj2;
    }

    /**
     * MediaClientSupplier uses this with caseIndex 0 for the root request retry.
     */
    public MediaSupplierContinuation(int i, MediaClientSupplier mediaClientSupplier, LoadChildrenResult loadChildrenResult, int i2) {
        this.caseIndex = i2;
        this.attempt = i;
        this.source = mediaClientSupplier;
        this.input = loadChildrenResult;
    }

    public MediaSupplierContinuation(String str, int i, PlaybackSessionController playbackSessionController, int i2) {
        this.caseIndex = i2;
        this.input = str;
        this.attempt = i;
        this.source = playbackSessionController;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Object singleResult;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        ((Integer) obj).getClass();
                        DefaultBatchContinuationController controller = (DefaultBatchContinuationController) this.source;
                        BatchContinuation continuation = new BatchContinuation(controller, this.attempt, (Function1) this.input, null, 0);
                        return CoroutineBuilders.runBlocking(controller.scope, continuation);
                    }
                    NavigationInfoBuilder navigationInfoBuilder = (NavigationInfoBuilder) obj;
                    navigationInfoBuilder.getClass();
                    // pageId and pageVeType always come from this continuation; parent csn and
                    // parent VE type are copied only when the listener and the individual value
                    // are non-null, so earlier builder values survive otherwise.
                    navigationInfoBuilder.pageId = (String) this.input;
                    navigationInfoBuilder.pageVeType = this.attempt;
                    ParentInfo parentInfo = ((PlaybackSessionController) this.source).listener;
                    if (parentInfo != null) {
                        String parentCsn = parentInfo.parentCsn;
                        if (parentCsn != null) {
                            navigationInfoBuilder.parentCsn = parentCsn;
                        }
                        VisualElement parentVisualElement = parentInfo.parentVisualElement;
                        if (parentVisualElement != null) {
                            navigationInfoBuilder.parentVeType = parentVisualElement.veType;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Placeholder 1 gets toZeroBased(attempt) and placeholders 2, 3 and so on get each
                // ExperimentType's number in list order, so the SQL in source needs one
                // placeholder plus one per list element.
                SQLiteStatement compileStatement = ((SQLiteConnection) obj).prepare((String) this.source);
                Object input = this.input;
                int attempt = this.attempt;
                List list;
                try {
                    compileStatement.bindLong(1, AndroidUtils.toZeroBased(attempt));
                    Iterator it = ((List) input).iterator();
                    int index = 2;
                    while (it.hasNext()) {
                        compileStatement.bindLong(index, AndroidUtils.toExperimentTypeNumber((ExperimentType) it.next()));
                        index++;
                    }
                    // Columns are looked up by name rather than by position, so the query's column
                    // order does not matter.
                    int idColumn = SQLiteStatementUtil.getColumnIndex(compileStatement, "id");
                    int accountNameColumn = SQLiteStatementUtil.getColumnIndex(compileStatement, "account_name");
                    int experimentIdColumn = SQLiteStatementUtil.getColumnIndex(compileStatement, "experiment_id");
                    int experimentTypeColumn = SQLiteStatementUtil.getColumnIndex(compileStatement, "experiment_type");
                    int insertionTimeColumn = SQLiteStatementUtil.getColumnIndex(compileStatement, "insertion_time");
                    int experimentSourceColumn = SQLiteStatementUtil.getColumnIndex(compileStatement, "experiment_source");
                    list = new ArrayList<>();
                    while (compileStatement.step()) {
                        int id = (int) compileStatement.getLong(idColumn);
                        String accountName = compileStatement.getText(accountNameColumn);
                        int experimentId = (int) compileStatement.getLong(experimentIdColumn);
                        int typeNumber = (int) compileStatement.getLong(experimentTypeColumn);
                        // Linear search for the constant whose number equals the stored value; an
                        // unknown number becomes EXPERIMENT_TYPE_UNSPECIFIED instead of failing
                        // the row.
                        ExperimentType[] values = ExperimentType.values();
                        int length = values.length;
                        int typeIndex = 0;
                        ExperimentType experimentType;
                        while (true) {
                            if (typeIndex >= length) {
                                experimentType = null;
                                break;
                            }
                            experimentType = values[typeIndex];
                            if (experimentType.number == typeNumber) {
                                break;
                            }
                            typeIndex++;
                        }
                        if (experimentType == null) {
                            experimentType = ExperimentType.EXPERIMENT_TYPE_UNSPECIFIED;
                        }
                        Instant ofEpochMilli = Instant.ofEpochMilli(compileStatement.getLong(insertionTimeColumn));
                        ofEpochMilli.getClass();
                        int sourceValue = (int) compileStatement.getLong(experimentSourceColumn);
                        // The stored source is compared against each candidate minus one, so 0, 1
                        // and 2 map to 1, 2 and 3; any other stored value leaves 0, which is then
                        // replaced by 1. For example a stored 2 gives 3, and a stored 9 gives 1.
                        int[] sources = {1, 2, 3};
                        int sourceIndex = 0;
                        int experimentSource;
                        while (true) {
                            if (sourceIndex >= 3) {
                                experimentSource = 0;
                                break;
                            }
                            experimentSource = sources[sourceIndex];
                            int sourceOrdinal = experimentSource - 1;
                            if (experimentSource == 0) {
                                throw null;
                            }
                            if (sourceOrdinal == sourceValue) {
                                break;
                            }
                            sourceIndex++;
                        }
                        if (experimentSource == 0) {
                            experimentSource = 1;
                        }
                        list.add(new ExperimentRecord(id, accountName, experimentId, experimentType, ofEpochMilli, experimentSource));
                    }
                } finally {
                    // Closing in finally releases the statement even when binding or reading
                    // throws, in which case the partial list is dropped with the exception.
                    compileStatement.close();
                }
                return list;
            }
            SQLiteConnection sqliteDatabase = (SQLiteConnection) obj;
            sqliteDatabase.getClass();
            // Binds input as text to placeholder 1 and attempt to placeholder 2, steps once and
            // ignores any rows; the statement is closed in finally.
            SQLiteStatement compileStatement = sqliteDatabase.prepare((String) this.source);
            int attempt = this.attempt;
            Object input = this.input;
            try {
                compileStatement.bindText(1, (String) input);
                compileStatement.bindLong(2, attempt);
                compileStatement.step();
            } finally {
                compileStatement.close();
            }
            singleResult = Unit.INSTANCE;
        } else {
            // Case 0: the throwable must be non-null, or getClass() throws.
            Throwable th3 = (Throwable) obj;
            th3.getClass();
            int attempt = this.attempt;
            Object input = this.input;
            Object source = this.source;
            // Retry the root request up to three times before reporting the failure
            if (attempt < 3) {
                // The resend happens under the supplier's lock with the incremented attempt; e.g.
                // attempt 2 resends with 3, and a failure at 3 then takes the logging branch.
                Lock reentrantLock = ((MediaClientSupplier) source).lock;
                reentrantLock.lock();
                attempt++;
                try {
                    singleResult = ((MediaClientSupplier) source).requestRootMediaItems((LoadChildrenResult) input, attempt);
                } finally {
                    reentrantLock.unlock();
                }
            } else {
                ((LoadChildrenResult) input).logEvent(PerformanceEvent.MEDIA_BROWSER_GET_ROOT_REQUEST_FAILED);
                ((GoogleLogger.Api) ((GoogleLogger.Api) MediaClientSupplier.logger.atSevere()).withCause(th3)
                        .withInjectedLogSite("com/google/android/apps/youtube/music/mediabrowser/content/MediaClientContentSupplier",
                        "executeGetRootMediaItemsRequest$<anonymous>", 413, "MediaClientContentSupplier.kt"))
                        .log("GetRootMediaItemsRequest failed for client %s", ((MediaClientSupplier) source).client);
                // The original Throwable, logged at severe level with the client, becomes the
                // failed future, so callers see the real cause.
                singleResult = FutureHelpers.immediateFailedFuture(th3);
            }
        }
        return singleResult;
    }
}
