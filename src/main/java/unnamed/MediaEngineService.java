/*
 * Android Service that builds a JobEngine in onCreate and hands out its binder from onBind; start
 * requests are ignored and not restarted.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;

@Deprecated
public abstract class MediaEngineService extends Service {
  public static final HashMap REGISTRY = new HashMap<>();
  public static final Object LOCK = new Object();
  WorkDispatchTask handler;
  JobEngine binder;

  @Override
  public void onCreate() {
    super.onCreate();
    binder = new JobEngine(this);
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // START_NOT_STICKY: the system won't recreate the service with a null intent after killing it.
    return START_NOT_STICKY;
  }

  @Override
  public final IBinder onBind(Intent intent) {
    JobEngine binder = this.binder;
    return binder != null ? MediaEngineService$$ExternalSyntheticApiModelOutline0.binderOf(binder) : null;
  }

  protected abstract void initialize();
}
