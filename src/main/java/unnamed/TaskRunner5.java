/*
 * Runs a task from its Bundle arguments and returns an int status, which BackgroundTaskController
 * reports as the run's outcome code.
 */
package unnamed;

import android.os.Bundle;

public interface TaskRunner5 {
    int execute(Bundle bundle);
}
