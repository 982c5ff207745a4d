/*
 * Forwards MediaDrm events to the session manager's handler, so they are handled on that handler's
 * thread. Events without a session id and events of type 3 are dropped.
 */
package unnamed;
import com.google.android.gms.common.internal.Preconditions;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

public final class DrmEventListener2 implements ExoMediaDrm.OnEventListener {
    public DrmEventListener2(DrmSessionManager2 drmSessionManager) {
        this.manager = drmSessionManager;
    }

    @Override
    public final void onEvent(ExoMediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        if (sessionId == null || event == 3) {
            return;
        }
        DrmSessionManager2 manager = this.manager;
        // The manager's handler must be set by the time an event arrives, or checkNotNull throws.
        // acquireSession attaches this listener even when the handler is still null.
        Preconditions.checkNotNull(manager.handler);
        manager.handler.post(new DispatchTask3(this, sessionId, event, 17, null));
    }

    public final DrmSessionManager2 manager;
}
