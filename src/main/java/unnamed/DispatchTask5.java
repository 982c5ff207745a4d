/*
 * Runnable with two jobs chosen by mode, and it reuses its fields for each. Mode 0 polls an
 * ActivityWatcher for CpusetStateProbe: uid is the round limit, retries the current round, holder
 * the completer and rootId the executor. Other modes register a media browser client: holder is
 * the host whose service keeps connections and pending clients, target wraps the client binder,
 * uid is a pid, rootId a package name and retries a uid.
 */
package unnamed;
import androidx.collection.SimpleArrayMap;

import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.concurrent.Executor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DispatchTask5 implements Runnable {
    private final int mode;
    public final Object holder;
    public final Object target;
    public final int uid;
    public final Object rootId;
    public final int retries;

    public DispatchTask5(ActivityWatcher activityWatcher, int retries, int uid,
                         CallbackToFutureAdapter.Completer callback, Executor executor, int mode) {
        this.mode = mode;
        this.target = activityWatcher;
        this.retries = retries;
        this.uid = uid;

        this.holder = callback;

        this.rootId = executor;
    }

    public DispatchTask5(CloseConfirmationHost closeConfirmationHost, MediaComponentWrapper mediaComponentWrapper, int i, String str, int i2, int mode) {
        this.mode = mode;
        this.holder = closeConfirmationHost;
        this.target = mediaComponentWrapper;
        this.uid = i;
        this.rootId = str;
        this.retries = i2;
    }

    // Mode 0 waits for an activity to be created and retries on the executor;
    // any other mode records a client connection and watches its binder.
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Object obj = this.target;
        if (i == 0) {
            ActivityWatcher activityWatcher = (ActivityWatcher) obj;
            // An activity appeared, so polling stops and the future is left to the watcher.
            if (activityWatcher.created.get()) {
                activityWatcher.unregister();
                return;
            }

            Object obj2 = this.holder;
            int i2 = this.uid;
            int i3 = this.retries;
            // Limit reached: with uid 5 the rounds run with retries 0 to 4 and the fifth answers
            // TRUE; with uid 1 the very first round does.
            if (i3 >= i2 - 1) {
                ((CallbackToFutureAdapter.Completer) obj2).set(Boolean.TRUE);
                activityWatcher.unregister();
                return;
            }

            Object obj3 = this.rootId;
            CpusetStateProbe.dispatch((Executor) obj3, activityWatcher, i2, (CallbackToFutureAdapter.Completer) obj2, i3 + 1);

            return;
        }

        MediaComponentWrapper mediaComponentWrapper = (MediaComponentWrapper) obj;
        IBinder binder = mediaComponentWrapper.getBinder2();
        ServiceState2 serviceState2 = ((CloseConfirmationHost) this.holder).service;
        SimpleArrayMap arraymap2 = serviceState2.connections;
        // Drops any earlier entry for this binder before it is registered again below.
        arraymap2.remove(binder);

        ClientConnection savedConnection = null;
        Iterator i4 = serviceState2.clients.iterator();
        while (true) {
            if (!i4.hasNext()) {
                break;
            }

            ClientConnection clientConnection = (ClientConnection) i4.next();
            // Matches a pending client by pid; only the first match is consumed.
            if (clientConnection.pid != this.uid) {
                continue;
            }

            // The pending client's package and uid are kept only when no package name came with
            // this call or the given uid is not positive. In every case the pending entry is
            // removed, and a new connection is built below if none was kept.
            if (TextUtils.isEmpty((CharSequence) this.rootId) || this.retries <= 0) {
                int i8 = clientConnection.uid;
                int i9 = clientConnection.pid;
                savedConnection = new ClientConnection(serviceState2, clientConnection.packageName, i8, i9, mediaComponentWrapper);
            }

            i4.remove();
            break;
        }

        if (savedConnection == null) {
            Object obj4 = this.rootId;
            int i6 = this.retries;
            savedConnection = new ClientConnection(serviceState2, (String) obj4, i6, this.uid, mediaComponentWrapper);
        }

        ClientConnection clientConnection2 = savedConnection;
        // The entry is mapped before linkToDeath, so if the binder is already dead the entry stays
        // in place and only a warning is logged.
        arraymap2.put(binder, clientConnection2);
        try {
            binder.linkToDeath(clientConnection2, 0);
        } catch (RemoteException e) {
            Log.w("MBServiceCompat", "IBinder is already dead.");
        }
    }
}
