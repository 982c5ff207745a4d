/*
 * Result callback that just calls complete() on the Task it receives.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class ConfigListener implements ResultCallback15 {
    @Override
    public final void onResult(Task result) {
        result.complete();
    }
}
