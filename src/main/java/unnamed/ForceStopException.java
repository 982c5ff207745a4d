/*
 * A CancellationException carrying an int stop reason, thrown by ForegroundStopCoroutine when
 * cancelled work has a recorded reason.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ForceStopException extends CancellationException {
    public final int reason;

    public ForceStopException(int i) {
        this.reason = i;
    }
}
