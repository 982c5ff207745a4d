/*
 * Hosts one CarAppBinder per SessionInfo for an Android bound service. onBind reads the session
 * from the intent, or uses the default session if it has none, creates that session's binder on
 * first bind and returns the same instance on later binds. onDestroy destroys every binder and
 * forgets it. All access to the binder map synchronizes on the map itself. Unbinding and the
 * AUTO_DRIVE dump argument do not act inline: each posts a task to the main thread.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.car.app.AppInfo;
import androidx.car.app.CarAppBinder;
import androidx.car.app.SessionInfo;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class BaseCarAppService extends Service {
    /**
     * Maps SessionInfo keys to CarAppBinder values; every read or write holds this map's own
     * monitor, as onBind and onDestroy do.
     */
    public final Map binders = new HashMap();
    private AppInfo appInfo;
    public ServiceTarget target;

    public abstract AppHost getAppHost();

    /**
     * Builds the AppInfo from this service on the first call and caches it, so later calls return
     * the same object.
     */
    public final AppInfo getAppInfo() {
        AppInfo appInfo = this.appInfo;
        if (appInfo == null) {
            AppInfo appInfo2 = AppInfo.create(this);
            this.appInfo = appInfo2;
            return appInfo2;
        }
        return appInfo;
    }

    public CarAppLifecycleOwner getCarSession() {
        throw null;
    }

    @Override
    public final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(fd, writer, args);
        // args is null when dump is called without arguments; each AUTO_DRIVE occurrence posts one
        // more task, so passing it twice posts two.
        if (args != null) {
            for (int arg = 0; arg < args.length; arg++) {
                if ("AUTO_DRIVE".equals(args[arg])) {
                    // The work is posted to the main thread instead of being run inside dump.
                    Runnable task = new DispatchRunnable13(this, 16, null);
                    MainThreadExecutor.execute(task);
                }
            }
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        SessionInfo sessionInfo;
        // Intents without session info all map to DEFAULT_SESSION_INFO, so they share a single
        // binder.
        if (SessionIntents.hasSessionInfo(intent)) {
            sessionInfo = SessionIntents.getSessionInfo(intent);
        } else {
            sessionInfo = SessionInfo.DEFAULT_SESSION_INFO;
        }
        Object localBinder = this.binders;
        synchronized (localBinder) {
            // Check-then-put under the lock keeps exactly one binder per session; two binds with
            // the default session return the same object.
            if (!binders.containsKey(sessionInfo)) {
                binders.put(sessionInfo, new CarAppBinder(this, sessionInfo));
            }
            CarAppBinder carAppBinder = (CarAppBinder) binders.get(sessionInfo);
            // getClass acts as a null check on the fetched binder.
            carAppBinder.getClass();
            return carAppBinder;
        }
    }

    @Override
    public final void onDestroy() {
        synchronized (this.binders) {
            // Destroying and clearing happen under one lock, so a concurrent onBind waits and then
            // creates a fresh binder instead of fetching one being torn down.
            Iterator binderIterator = binders.values().iterator();
            while (binderIterator.hasNext()) {
                CarAppBinder binder = (CarAppBinder) binderIterator.next();
                binder.destroy();
            }
            this.binders.clear();
        }
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        SessionInfo sessionInfo;
        // Session resolution mirrors onBind, so the posted task targets the same map key.
        if (SessionIntents.hasSessionInfo(intent)) {
            sessionInfo = SessionIntents.getSessionInfo(intent);
        } else {
            sessionInfo = SessionInfo.DEFAULT_SESSION_INFO;
        }
        // Cleanup for the session is posted to the main thread; returning true asks Android to
        // call onRebind on later binds.
        Runnable callableTask = new CallableTask((Object) this, (Object) sessionInfo, 13, (byte[]) null);
        MainThreadExecutor.execute(callableTask);
        return true;
    }
}
