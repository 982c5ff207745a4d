/*
 * Opens one named SQLite database for offline data when it is first needed, then keeps reusing it.
 * On first use getDatabase builds an OfflineDbOpenHelper from four instances taken out of the
 * DownloadCoordinator's holders, then asks it for a writable database. Each open attempt is
 * reported to the OfflinePlaybackListener: a success reports the no-exception type, and a failure
 * reports the mapped exception type and then rethrows. close discards the helper, so the next
 * getDatabase call builds a new one. Every public method synchronizes on the instance, so opening
 * and closing never overlap.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.Objects;

public final class OfflineDatabaseProvider {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/offline/database/OfflineDatabaseProvider");
    public ControllerHolder helper;
    private OfflineDbOpenHelper openHelper;
    private final String databaseName;
    private final DownloadCoordinator dependencies;
    private final OfflinePlaybackListener errorReporter;
    private final ControllerHolder helperListener;

    public OfflineDatabaseProvider(DownloadCoordinator dependencies, String databaseName, OfflinePlaybackListener errorReporter) {
        this.databaseName = databaseName;
        this.dependencies = dependencies;
        this.errorReporter = errorReporter;
        // The listener is created once, bound to this provider, and handed to each open helper
        // this provider builds.
        this.helperListener = new ControllerHolder(this);
    }

    private final void reportError(SQLiteException e) {
        // A null exception means success and maps to DB_EXCEPTION_TYPE_NO_EXCEPTION.
        DbExceptionType type = e != null ? DbExceptionMapper.toDbExceptionType(e) : DbExceptionType.DB_EXCEPTION_TYPE_NO_EXCEPTION;
        errorReporter.recordDbException(type);
    }

    public final synchronized SQLiteDatabase getDatabase() {
        if (openHelper == null) {
            // requireNonNull makes a missing dependency fail with NullPointerException before the
            // helper is built, so openHelper stays null and the next call tries again.
            openHelper = new OfflineDbOpenHelper(
                    Objects.requireNonNull((Clock5) ((InstanceProvider) dependencies.tertiaryHolder).get()),
                    Objects.requireNonNull((Context) ((InstanceProvider) dependencies.secondaryHolder).get()),
                    Objects.requireNonNull((DatabaseEnvironment) ((InstanceProvider) dependencies.quaternaryHolder).get()),
                    Objects.requireNonNull((OfflineConfig) ((InstanceProvider) dependencies.primaryHolder).get()),
                    databaseName,
                    Objects.requireNonNull(helperListener));
        }
        try {
            SQLiteDatabase db = openHelper.getWritableDatabase();
            // Successes are reported as well as failures, so the reporter sees the outcome of
            // every attempt.
            reportError(null);
            return db;
        } catch (SQLiteException e) {
            reportError(e);
            throw e;
        }
    }

    public final synchronized void close() {
        if (openHelper != null) {
            openHelper.close();
            // Setting the field to null lets a later getDatabase reopen the database instead of
            // using a closed helper.
            openHelper = null;
        }
    }

    /**
     * Both the readable and the writable accessor return the same writable database from
     * getDatabase.
     */
    public final synchronized SQLiteDatabase getReadableDatabase() {
        return getDatabase();
    }

    public final synchronized SQLiteDatabase getWritableDatabase() {
        return getDatabase();
    }
}
