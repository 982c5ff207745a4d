/*
 * Android Service whose lifecycle is handed to a remote IReconnectionService proxy built in
 * onCreate. The proxy is created only when both the last session and the current session are
 * obtained. onStartCommand, onBind and onDestroy then forward to it, returning a fallback or doing
 * nothing when it is null. Every RemoteException is logged and swallowed.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ReconnectionService extends Service {
  /**
   * Stays null if either session lookup or the factory call failed; each later callback checks it.
   */
  private IReconnectionService proxy;
  private static final MediaKeys logger = new MediaKeys("ReconnectionService", null);

  @Override
  public final void onCreate() {
    PlayerSession playerSession = PlayerSession.get(this);
    SessionHolder holder = playerSession.getHolder();
    IReconnectionService proxy2 = null;
    IObjectWrapper lastSession;
    try {
      // A RemoteException here becomes null, which later blocks proxy creation instead of aborting
      // onCreate.
      lastSession = holder.manager.getLastSession();
    } catch (RemoteException e) {
      MediaKeys.logError();
      lastSession = null;
    }
    RequestManager.checkMainThread("Must be called from the main thread.");
    SessionSource source = playerSession.source;
    IObjectWrapper currentSession;
    try {
      currentSession = source.manager.getCurrentSession();
    } catch (RemoteException e1) {
      MediaKeys.logError();
      currentSession = null;
    }
    int sdkVersion = ReconnectionFactory.version;
    // Needs both wrapped sessions; with either one null the factory is skipped and the proxy stays
    // null.
    if (lastSession != null && currentSession != null) {
      try {
        proxy2 = ReconnectionFactory.get(getApplicationContext()).create(ObjectWrapper.wrap(this), lastSession, currentSession);
      } catch (RemoteException | WrappedException e) {
        MediaKeys.logError();
      }
    }
    this.proxy = proxy2;
    IReconnectionService proxy3 = this.proxy;
    if (proxy3 != null) {
      try {
        proxy3.onCreate();
      } catch (RemoteException e2) {
        MediaKeys.logError();
      }
      super.onCreate();
    }
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    IReconnectionService proxy2 = this.proxy;
    if (proxy2 == null) {
      // 2 is Service.START_NOT_STICKY, returned both without a proxy and when the remote call
      // fails, so the system does not recreate the service for this start.
      return 2;
    }
    try {
      return proxy2.onStartCommand(intent, flags, startId);
    } catch (RemoteException e) {
      MediaKeys.logError();
      return 2;
    }
  }

  @Override
  public final void onDestroy() {
    IReconnectionService proxy2 = this.proxy;
    if (proxy2 != null) {
      try {
        proxy2.onDestroy();
      } catch (RemoteException e) {
        MediaKeys.logError();
      }
      super.onDestroy();
    }
  }

  @Override
  public final IBinder onBind(Intent intent) {
    IReconnectionService proxy2 = this.proxy;
    if (proxy2 == null) {
      // Null tells Android that no binding interface is offered.
      return null;
    }
    try {
      return proxy2.onBind(intent);
    } catch (RemoteException e) {
      MediaKeys.logError();
      return null;
    }
  }
}
