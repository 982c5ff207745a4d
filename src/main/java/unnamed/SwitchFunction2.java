/*
 * One Function1 class in which caseId selects among unrelated actions on the stored value. These
 * include database helpers (storing an opened connection, running stored SQL or bind arguments,
 * counting rows), freeing native render-context objects, error logging, entity-editor updates,
 * migration milestone handling and a repository lookup. The two constructors that take no caller
 * value store a fixed workspec SQL string instead. Cases 0 to 7 set result and break, while later
 * cases return directly, and case 19 returns null.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import com.google.common.flogger.GoogleLogger;

import kotlin.jvm.functions.Function1;
import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.view.View;

import app.rive.v1.RiveLog;
import app.rive.v1.core.RenderContextGL;
import app.rive.v1.core.RenderContextVulkan;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class SwitchFunction2 implements Function1 {
    /**
     * Values 0 to 19 each have their own case; any other value, including a negative one, runs the
     * default pin repository lookup.
     */
    private final int caseId;
    public final Object value;

    public SwitchFunction2(Object value, int caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    public SwitchFunction2(int caseId) {
        this.caseId = caseId;
        this.value = "SELECT * FROM workspec WHERE state IN (0, 1) AND schedule_requested_at<>-1";
    }

    public SwitchFunction2(int caseId, byte[] marker) {
        this.caseId = caseId;
        this.value = "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)";
    }

    @Override
    public final Object invoke(Object input) {
        Object result;
        switch (this.caseId) {
            case 0: {
                ((Context)input).getClass();
                Object context = this.value;
                result = new MeasurementManagerAdapter(Objects.requireNonNull(MeasurementManager.get((Context)context)));
                break;
            }
            case 1: {
                Map.Entry entry = (Map.Entry)input;
                entry.getClass();
                View view = (View)entry.getValue();
                int loaded = AccessibilityUtils.LOADED;
                String transitionName = view.getTransitionName();
                // Returns true when the entry's view has a transition name found in value. For
                // example, names [a, b] and a view named b give true, while a view with no
                // transition name gives false unless value holds null.
                result = CollectionsKt.contains((Iterable)this.value, transitionName);
                break;
            }
            case 2: {
                SupportSQLiteDatabase connection = (SupportSQLiteDatabase)input;
                connection.getClass();
                ((DatabaseHolder)this.value).connection = connection;
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                ((SQLiteConnection)input).getClass();
                // The connection is only null-checked; the result is whatever the stored Function0
                // returns.
                result = ((Function0)this.value).invoke();
                break;
            }
            case 4: {
                SupportSQLiteDatabase connection = (SupportSQLiteDatabase)input;
                connection.getClass();
                // Runs value as one SQL statement on the given database and returns Unit.
                connection.execSQL((String)this.value);
                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                SupportSQLiteDatabase connection = (SupportSQLiteDatabase)input;
                connection.getClass();
                // Passes the stored array to the connection's bindArgs and returns Unit.
                connection.bindArgs((Object[])this.value);
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                SQLiteConnection database = (SQLiteConnection)input;
                // The result is whatever runQuery produces for the stored SQL on this connection.
                result = AnimationHolder.runQuery((String)this.value, database);
                break;
            }
            case 7: {
                SQLiteConnection database = (SQLiteConnection)input;
                database.getClass();
                SQLiteStatement statement = database.prepare((String)this.value);
                int count;
                try {
                    // Reads column 0 of the first row as the count, narrowed to int. A query that
                    // returns no row yields 0. The statement is closed in finally even if stepping
                    // throws.
                    count = statement.step() ? (int)statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                result = count;
                break;
            }
            case 8: {
                Long number = (Long)input;
                number.longValue();
                ((Function1)this.value).invoke(number);
                return Unit.INSTANCE;
            }
            case 9: {
                long pointer = (Long)input;
                RiveLog.INSTANCE.getLogger().e();
                ((RenderContextGL)this.value).cppDelete(pointer);
                return Unit.INSTANCE;
            }
            case 10: {
                long pointer = (Long)input;
                RiveLog.INSTANCE.getLogger().e();
                ((RenderContextVulkan)this.value).cppDelete(pointer);
                return Unit.INSTANCE;
            }
            case 11: {
                Throwable throwable = (Throwable)input;
                ((GoogleLogger.Api)((GoogleLogger.Api)PersistentEntityStoreWriter.LOGGER.atSevere()).withCause(throwable)
                        .withInjectedLogSite("com/google/android/apps/youtube/music/entities/data/MusicPersistentEntityStoreWriterImpl",
                        "removeTrackKeyFromDownloadsLibraryLists$<anonymous>", 305,
                        "MusicPersistentEntityStoreWriterImpl.kt"))
                        .log("Failed to remove associated track key for video id %s from downloads library lists",
                        this.value);
                return Unit.INSTANCE;
            }
            case 12: {
                EntityEditor editor = (EntityEditor)input;
                editor.getClass();
                Iterator iterator = ((Collection)this.value).iterator();
                while (iterator.hasNext()) {
                    // Deletes each key in the stored collection, in iteration order; an empty
                    // collection leaves the editor unchanged.
                    editor.delete((String)iterator.next());
                }
                return Unit.INSTANCE;
            }
            case 13: {
                EntityEditor editor = (EntityEditor)input;
                editor.getClass();
                // Adds the single stored builder to the editor.
                editor.addBuilder((EntityModelBuilder)this.value);
                return Unit.INSTANCE;
            }
            case 14: {
                Throwable throwable = (Throwable)input;
                ((GoogleLogger.Api)((GoogleLogger.Api)PersistentEntityStoreWriter.LOGGER.atSevere()).withCause(throwable)
                        .withInjectedLogSite("com/google/android/apps/youtube/music/entities/data/MusicPersistentEntityStoreWriterImpl",
                        "addOrReplaceEntity$<anonymous>", 52, "MusicPersistentEntityStoreWriterImpl.kt"))
                        .log("Failed to write entity %s", this.value.getClass());
                return Unit.INSTANCE;
            }
            case 15: {
                Throwable throwable = (Throwable)input;
                ((GoogleLogger.Api)((GoogleLogger.Api)PersistentEntityStoreWriter.LOGGER.atSevere()).withCause(throwable)
                        .withInjectedLogSite("com/google/android/apps/youtube/music/entities/data/MusicPersistentEntityStoreWriterImpl",
                        "deleteTrack$<anonymous>", 277, "MusicPersistentEntityStoreWriterImpl.kt"))
                        .log("Failed to delete track %s", this.value);
                return Unit.INSTANCE;
            }
            case 16: {
                EntityEditor editor = (EntityEditor)input;
                editor.getClass();
                Iterator iterator = ((Collection)this.value).iterator();
                while (iterator.hasNext()) {
                    // Adds every builder in the stored collection to the editor, in iteration
                    // order.
                    editor.addBuilder((EntityModelBuilder)iterator.next());
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Throwable throwable = (Throwable)input;
                ((GoogleLogger.Api)((GoogleLogger.Api)PersistentEntityStoreWriter.LOGGER.atSevere()).withCause(throwable)
                        .withInjectedLogSite("com/google/android/apps/youtube/music/entities/data/MusicPersistentEntityStoreWriterImpl",
                        "updateTrackLength$<anonymous>$<anonymous>", 345, "MusicPersistentEntityStoreWriterImpl.kt"))
                        .log("Failed to update track length for key %s", this.value);
                return Unit.INSTANCE;
            }
            case 18: {
                IOException exception = (IOException)input;
                exception.getClass();
                ((GoogleLogger.Api)((GoogleLogger.Api)EntityMigrationMilestoneController.LOG_TAG.atWarning()).withCause(exception)
                        .withInjectedLogSite("com/google/android/apps/youtube/music/entities/migration/MusicEntityMigrationMilestoneControllerImpl",
                        "initialized$<anonymous>$<anonymous>", 69, "MusicEntityMigrationMilestoneControllerImpl.kt"))
                        .log("Failed to read music entity migration milestone from prefs. Falling back to server milestone.");
                // After logging a warning, falls back to the server flag. A value that
                // isValidMilestone accepts is returned as an int; otherwise MILESTONE_0's value is
                // returned.
                long serverMilestone = ((EntityMigrationMilestoneController)this.value).settings.getFlagValue(7, 45858215L, 0L);
                return EntityMigrationMilestoneController.isValidMilestone(serverMilestone) ? (int)serverMilestone : MusicMilestone.MILESTONE_0.value;
            }
            case 19: {
                Integer storedValue = (Integer)input;
                storedValue.getClass();
                int milestoneValue = storedValue;
                EntryList entries = MusicMilestone.entries;
                // Linear search of MusicMilestone.entries for the entry whose value equals the
                // stored int. If no entry matches, an IllegalStateException is thrown with that
                // value in its message.
                Iterator iterator = new EntryListIterator((AbstractEntryList)entries);
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((MusicMilestone)candidate).value != milestoneValue);
                MusicMilestone milestone = (MusicMilestone)candidate;
                if (milestone == null) {
                    String message = SharedHelpers.concatIntAfter(milestoneValue, "Unknown on-device milestone value: ");
                    throw new IllegalStateException(message);
                }
                EntityMigrationMilestoneController controller = (EntityMigrationMilestoneController)this.value;
                long serverMilestone = controller.settings.getFlagValue(7, 45858215L, 0L);
                // A valid server value overrides the stored one for currentMilestone, but
                // milestone is always set to the stored entry. For example, a stored milestone X
                // and a valid server value S give currentMilestone S and milestone X.
                controller.currentMilestone = EntityMigrationMilestoneController.isValidMilestone(serverMilestone) ? (int)serverMilestone : milestone.value;
                controller.milestone = milestone;
                return null;
            }
            default: {
                AccountId accountId = (AccountId)input;
                accountId.getClass();
                // Looks up the PinRepositoryProvider entry point for the given account, using the
                // context from the stored browse args, and returns its repository.
                return ((PinRepositoryProvider)EntryPointLookup.get(((LibraryPinBrowseArgs)this.value).context, PinRepositoryProvider.class, accountId)).getPinRepository();
            }
        }
        return result;
    }
}
