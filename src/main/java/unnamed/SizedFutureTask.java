/*
 * FutureTask with no constructor arguments that, when run, executes a CallbackTask created with
 * case 16.
 */
package unnamed;

import java.util.concurrent.FutureTask;

public final class SizedFutureTask extends FutureTask {
    public SizedFutureTask() {
        super(new CallbackTask(16));
    }
}
