/*
 * Handles messages that pair a request with its result, on the given looper, for one KeySession.
 * Code 1 applies the result and reopens waiting sessions, code 2 hands the pair to onKeyResponse,
 * and other codes are ignored.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import java.util.Collection;
import java.util.List;
import java.util.Set;

final class ResultHandler extends Handler {

    final KeySession owner;

    public ResultHandler(KeySession owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        Pair pair = (Pair) message.obj;
        Object request = pair.first;
        Object obj = pair.second;
        int i = message.what;
        if (i == 1) {
            KeySession session = this.owner;
            // The result is dropped when its request is no longer current, or when the session is
            // neither in state 2 nor opened.
            if (request == session.currentRequest && (session.state == 2 || session.isOpened())) {
                // Clearing the current request first makes a repeated message for the same request
                // fail the check above.
                session.currentRequest = null;
                if (obj instanceof Exception) {
                    // A result that is already an Exception is reported with false; a failure
                    // inside applyResponse is reported with true.
                    session.provisioner.notifyFailure((Exception) obj, false);
                    return;
                }
                try {
                    session.drm.applyResponse((byte[]) ((AnimationHolder) obj).payload);
                } catch (Exception e) {
                    session.provisioner.notifyFailure(e, true);
                    return;
                }
                SessionProvisioner provisioner = session.provisioner;
                provisioner.activeSession = null;
                Object listeners = provisioner.listeners;
                // The set is copied and cleared before the loop, so the loop walks a fixed copy
                // even if requestLicense adds sessions back to the set.
                List list = ImmutableList.copyOf((Collection) listeners);
                ((Set) listeners).clear();
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    KeySession pending = (KeySession) list.get(index);
                    if (pending.tryOpen()) {
                        pending.requestLicense(true);
                    }
                }
            }
            return;
        } else if (i == 2) {
            this.owner.onKeyResponse(request, obj);
            return;
        } else {
            return;
        }
    }
}
