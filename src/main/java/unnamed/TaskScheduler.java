/*
 * Schedules tasks keyed by account and task type, either now or after delayMillis, and removes
 * them by that same account and type pair.
 */
package unnamed;

import android.os.Bundle;

public interface TaskScheduler {
    void scheduleTask(AccountEntity account, int taskType, TaskConfig config, Bundle extras);

    void scheduleTaskDelayed(AccountEntity account, int taskType, TaskConfig config, Bundle extras, long delayMillis);

    void removeTask(AccountEntity account, int taskType);
}
