/*
 * Applies, on the session's looper, the results that DrmSessionHandler posts. A provisioning
 * result (what 0) goes to the engine and then resumes the sessions waiting for provisioning. A key
 * result (what 1) goes to provideKeyResponse, sets the session state to 4 and dispatches an event.
 * Exceptions go to the session's or the notifier's error handling, and any other what is ignored.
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

final class SessionMessageHandler extends Handler {
    final ManagedDrmSession session;

    public SessionMessageHandler(ManagedDrmSession session, Looper looper) {
        super(looper);
        this.session = session;
    }

    @Override
    public final void handleMessage(Message message) {
        Object obj = message.obj;
        Object request = null;
        Object response;
        // A Pair carries the request and its outcome; any other obj is taken as the outcome, and
        // request then stays null.
        if (obj instanceof Pair) {
            Pair pair = (Pair) message.obj;
            request = pair.first;
            response = pair.second;
        } else {
            response = message.obj;
        }
        int what = message.what;
        if (what != 0) {
            if (what == 1) {
                final ManagedDrmSession keySession = this.session;
                // Key results that arrive after the session stops being open are dropped.
                if (keySession.isOpen()) {
                    if (response instanceof Exception) {
                        keySession.onError((Exception) response, false);
                        return;
                    }
                    SessionEventListener listener = keySession.eventListener;
                    listener.onResponseReceived();
                    listener.onProcessingStarted();
                    try {
                        byte[] responseData = (byte[]) ((AnimationHolder) response).second;
                        byte[] keySetId = keySession.engine.provideKeyResponse(keySession.keyId, responseData);
                        // The key set id is replaced only when the session already has one and the
                        // engine returns a non-empty id; a session holding null keeps null.
                        if (keySession.keySetId != null && keySetId != null && keySetId.length != 0) {
                            keySession.keySetId = keySetId;
                        }
                        keySession.state = 4;
                        // Type 2 takes StepConsumer's default branch.
                        keySession.dispatchEvent(new StepConsumer(2));
                        listener.onProcessingFinished();
                        return;
                    } catch (Exception e) {
                        keySession.onError(e, true);
                        return;
                    }
                }
                return;
            }
            return;
        }
        final ManagedDrmSession provisionSession = this.session;
        // Only the result for the request still pending is applied, and only in state 2 or while
        // open. Clearing pendingRequest makes a second delivery of the same request fail this
        // check.
        if (request == provisionSession.pendingRequest && (provisionSession.state == 2 || provisionSession.isOpen())) {
            provisionSession.pendingRequest = null;
            if (response instanceof Exception) {
                provisionSession.notifier.onProvisionError((Exception) response, false);
                return;
            }
            try {
                provisionSession.engine.provideProvisionResponse((byte[]) ((AnimationHolder) response).second);
            } catch (Exception e) {
                provisionSession.notifier.onProvisionError(e, true);
                return;
            }
            // Provisioning succeeded: resume every session that was waiting for it.
            ProvisioningNotifier notifier = provisionSession.notifier;
            notifier.provisioningSession = null;
            Object pendingSessions = notifier.sessionsAwaitingProvisioning;
            // Copies the set before clearing it, so the loop runs over a snapshot.
            List sessions = ImmutableList.copyOf((Collection) pendingSessions);
            ((Set) pendingSessions).clear();
            int size = sessions.size();
            for (int i = 0; i < size; i++) {
                ManagedDrmSession pending = (ManagedDrmSession) sessions.get(i);
                // Each resumed session whose openInternal(false) returns true starts its license
                // request.
                if (pending.openInternal(false)) {
                    pending.doLicense(true);
                }
            }
        }
    }
}
