/*
 * Holds the current migration milestone of the entity store and answers whether entities count as
 * migrated. The volatile milestone field must be set before isMigrated is called, or that method
 * throws IllegalStateException. currentMilestone starts at MILESTONE_0's value, and milestoneFlow
 * is computed lazily on first access by a DispatchFunction bound to this controller.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.Lazy;
import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;

public final class EntityMigrationMilestoneController {

    public final Executor executor;
    public volatile MigrationMilestone milestone;
    public final Lazy milestoneFlow;
    public final ExperimentFlags settings;
    public final DownloadsPrefsStore store;
    public int currentMilestone;
    public static final GoogleLogger LOG_TAG = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/entities/migration/MusicEntityMigrationMilestoneControllerImpl");



    public EntityMigrationMilestoneController(DownloadsPrefsStore store, ExperimentFlags settings, Executor executor) {
        // getClass() serves as a null check, so a null settings or executor fails at construction.
        settings.getClass();
        executor.getClass();
        this.store = store;
        this.settings = settings;
        this.executor = executor;
        this.currentMilestone = MigrationMilestone.MILESTONE_0.value;
        DispatchFunction function = new DispatchFunction(this, 5);
        this.milestoneFlow = LazyKt.lazy(function);
    }

    /**
     * Inclusive range check: true only when value lies between MILESTONE_0's value and
     * MILESTONE_4's value, both ends included.
     */
    public static final boolean isValidMilestone(long value) {
        int min = MigrationMilestone.MILESTONE_0.value;
        return value <= (long)MigrationMilestone.MILESTONE_4.value && (long)min <= value;
    }

    public final boolean isMigrated() {
        EntityMigrationMilestoneController self = this;

        // The volatile field is read once into a local, so the checks below see one consistent
        // milestone.
        MigrationMilestone milestone = this.milestone;
        if (milestone == null) {
            throw new IllegalStateException("Controller has not been initialized");
        } else {
            boolean rollback;
            int newValue;
            boolean migrated;
            if (self.milestone != null) {
                // Rolling back to 0 always reports not migrated.
                if (milestone.equals(MigrationMilestone.ROLLING_BACK_TO_0)) {
                    migrated = false;
                } else {
                    newValue = milestone.value;
                    label: {

                        int oldValue = MigrationMilestone.MILESTONE_2.value;
                        rollback = true;
                        // Any milestone whose value is at least MILESTONE_2's counts as migrated.
                        if (newValue >= oldValue) {
                            break label;
                        }

                        // Below MILESTONE_2, the answer is still true when rolling back to 2 or
                        // when currentMilestone has reached MILESTONE_1's value; only when neither
                        // holds does it become false.
                        if (milestone != MigrationMilestone.ROLLING_BACK_TO_2 && self.currentMilestone < MigrationMilestone.MILESTONE_1.value) {
                            rollback = false;
                        }
                    }

                    migrated = rollback;
                }

                return migrated;
            } else {
                throw new IllegalStateException("Controller has not been initialized");
            }
        }
    }
}
