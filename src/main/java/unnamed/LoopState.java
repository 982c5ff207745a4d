/*
 * Common view of a loop state: its native session and driving job, both nullable.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface LoopState {
    RiveNativeSession getNativeSession();

    Job getLoopJob();
}
