/*
 * Result callback that runs the wrapped action only when the Play services result status is not
 * successful; a successful result does nothing.
 */
package unnamed;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

final class DisconnectedRunner implements ResultCallback {
    private final Runnable action;

    public DisconnectedRunner(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onResult(Result result) {
        if (!result.getStatus().isSuccess()) {
            this.action.run();
        }
    }
}
