/*
 * Records one connected browser client: its package, uid and pid, a RemoteUserInfo built from
 * them, its binder wrapper, its root info and its subscriptions per media id. As the binder's
 * death recipient, binderDied is called on a binder thread and posts a ConnectionTask to the
 * server's handler, so the follow-up work runs on that handler's thread.
 */
package unnamed;

import androidx.media.MediaSessionManager.RemoteUserInfo;
import android.os.IBinder;

import java.util.HashMap;

public final class ClientConnection implements IBinder.DeathRecipient {
    public RootInfo rootInfo;
    public final ServiceState2 server;
    /**
     * Keyed by media id; each value is a list of pairs whose second element is the subscription's
     * option Bundle, as read in ActionRunnable's reload branch.
     */
    public final HashMap subscriptions;
    public final String packageName;
    public final int uid;
    public final int pid;
    public final RemoteUserInfo clientInfo;
    public final MediaComponentWrapper binderWrapper;

    public ClientConnection(ServiceState2 server, String packageName, int uid, int pid, MediaComponentWrapper binderWrapper) {
        this.server = server;
        this.subscriptions = new HashMap();
        this.packageName = packageName;
        this.uid = uid;
        this.pid = pid;
        this.clientInfo = new RemoteUserInfo(packageName, uid, pid);
        this.binderWrapper = binderWrapper;
    }

    @Override
    public final void binderDied() {
        ConnectionTask task = new ConnectionTask(this, 2);
        this.server.handler.post(task);
    }
}
