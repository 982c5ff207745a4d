/*
 * Broadcast receiver that turns connectivity-change broadcasts into signals on the shared state
 * processor. The constructor attaches two adapters to NetworkStateMonitor2 and registers the
 * receiver on the application context. Each matching broadcast then pushes TRUE into the processor
 * that NetworkStateMonitor subscribes to; any other action is only logged as a warning.
 */
package unnamed;
import io.reactivex.processors.FlowableProcessor;
import com.google.common.flogger.GoogleLogger;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import javax.inject.Provider;

public final class ConnectivityReceiver extends BroadcastReceiver
{
    private static final GoogleLogger logger;
    private final Application application;
    private final Provider stateSupplier;
    private final ScreenClientListener networkListener;
    private final ScreenEventListener callbackListener;
    private final NetworkStateMonitor2 connectivityEventSource;
    
    public ConnectivityReceiver(final Context context, final Provider stateSupplier, final NetworkStateMonitor2 networkStateMonitor2) {
        // getClass() serves as a null check: a null context, or later a null monitor, throws
        // NullPointerException before anything is registered.
        context.getClass();
        // The application context outlives any activity context passed in, so the registration is
        // not tied to a shorter-lived context.
        this.application = (Application)context.getApplicationContext();
        this.stateSupplier = stateSupplier;
        this.networkListener = new ScreenClientAdapter(stateSupplier, 1);
        this.callbackListener = new ScreenEventAdapter(stateSupplier, 1);
        networkStateMonitor2.getClass();
        this.connectivityEventSource = networkStateMonitor2;
        networkStateMonitor2.addListener(this.networkListener);
        networkStateMonitor2.addListener(this.callbackListener);
        PermissionChecker.registerReceiver(this.application, this, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), null, 4);
    }
    
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // The pushed value carries no state of its own, only the fact that a change was broadcast;
        // subscribers read the actual state from ConnectivityManager.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            final Object connectivityChanges = ((MainIntentHandler)this.stateSupplier.get()).stateSupplier;
            ((FlowableProcessor)connectivityChanges).onNext(Boolean.TRUE);
            return;
        }
        final GoogleLogger.Api logRecord2 = (GoogleLogger.Api)((GoogleLogger.Api)ConnectivityReceiver.logger.atWarning()).withInjectedLogSite("com/google/android/libraries/youtube/common/network/DefaultConnectivityReceiver", "onReceive", 88, "DefaultConnectivityReceiver.java");
        final Object arg1 = intent;
        logRecord2.log("Unexpected intent. Received action does not match CONNECTIVITY_ACTION: %s", arg1);
    }
    
    static {
        logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/network/DefaultConnectivityReceiver");
    }
}
