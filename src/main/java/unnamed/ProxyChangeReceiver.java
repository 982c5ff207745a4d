/*
 * Finds the HTTP proxy to use and pushes its host and port to a listener, once at construction and
 * again on each proxy-change broadcast. The static resolver either asks the default ProxySelector
 * about a fixed video host or reads the system default proxy. A PAC-configured default is replaced
 * by the proxy carried in the broadcast. Any exception during resolution is reported through the
 * error reporter and does not stop the receiver. Delivery is direct when the caller holds the
 * BufferedRangeUtil class monitor, otherwise it is scheduled on the executor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.libraries.youtube.media.interfaces.Executor;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

import java.util.Objects;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import com.google.protobuf.BuilderAccess;

public final class ProxyChangeReceiver extends BroadcastReceiver {

    private final Executor executor;
    private final CastSessionCallbacks listener;
    private final ConnectivityManager connectivityManager;
    private final boolean useVideoHostProxy;
    private final ClientErrorReporter errorReporter;

    private static void applyProxySettings(Intent intent,
            CastSessionCallbacks listener, Executor executor,
            ConnectivityManager connectivityManager, boolean useVideoHostProxy) throws URISyntaxException {
        ProxyInfo bestProxy = null;
        // Selector mode takes the first HTTP proxy in the list; DIRECT and SOCKS entries are
        // skipped, and an HTTP entry whose address is not an InetSocketAddress means no proxy.
        if (useVideoHostProxy) {
            URI videoUri = new URI("https://foo.googlevideo.com");
            List<Proxy> proxies = ProxySelector.getDefault().select(videoUri);
            for (Proxy proxy : proxies) {
                if (proxy.type() == Proxy.Type.HTTP) {
                    SocketAddress socketAddress = proxy.address();
                    if (!(socketAddress instanceof InetSocketAddress)) {
                        bestProxy = null;
                        break;
                    }
                    bestProxy = ProxyInfo.buildDirectProxy(
                            ((InetSocketAddress) socketAddress).getHostString(),
                            ((InetSocketAddress) socketAddress).getPort());
                    break;
                }
            }
        } else {
            ProxyInfo rootProxy =
                    connectivityManager != null ? connectivityManager.getDefaultProxy() : null;
            // A default proxy with a PAC URL does not give a host directly, so the proxy in the
            // broadcast's PROXY_INFO extra is used. At construction the intent is null, so the
            // result is no proxy.
            if (rootProxy != null && !rootProxy.getPacFileUrl().equals(Uri.EMPTY)) {
                if (intent == null) {
                    bestProxy = null;
                } else {
                    Bundle extra = intent.getExtras();
                    bestProxy = extra == null ? null : (ProxyInfo) extra.get("android.intent.extra.PROXY_INFO");
                }
            } else {
                // With no PAC file the system default is used as is, including null when none is
                // set.
                bestProxy = rootProxy;
            }
        }
        String host = bestProxy == null ? null : bestProxy.getHost();
        int port = 0;
        // No proxy or an empty host collapses to host "" and port 0; otherwise a proxy with host h
        // and port 8080 yields (h, 8080).
        if (bestProxy == null || host == null || host.isEmpty()) {
            host = "";
        } else {
            port = bestProxy.getPort();
        }
        // The direct call happens only when this thread already holds the BufferedRangeUtil class
        // monitor that DispatchingConsumer9 also takes; otherwise the update goes to the executor.
        if (Thread.holdsLock(BufferedRangeUtil.class)) {
            listener.forwardProxySettingsChange(host, port);
        } else {
            executor.schedule(new DispatchTask3(listener, host, port, 18, null));
        }
    }

    public ProxyChangeReceiver(Context context, CastSessionCallbacks listener, Executor executor,
            ClientErrorReporter errorReporter, boolean useVideoHostProxy) {
        this.listener = listener;
        this.executor = executor;
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        this.errorReporter = errorReporter;
        this.useVideoHostProxy = useVideoHostProxy;
        try {
            // Fields are assigned before this call so the initial values reach the listener before
            // the receiver is registered. Any exception is caught and construction continues.
            applyProxySettings(null, listener, executor, this.connectivityManager, useVideoHostProxy);
        } catch (Exception e) {
            ClientErrorBuilder cloggerError = ClientErrors.buildClientError(e, 16, ErrorLevel.ERROR_LEVEL_ERROR,
                    "Platypus Proxy Setting Resolution error");
            // The legacy path stamps a pending event with its dispatcher's creation time and
            // queues it; the other path builds and logs a ClientErrorEvent directly.
            if (errorReporter.legacyEnabled) {
                PendingAction pendingLoggableEvent = errorReporter.createEvent(cloggerError, EventKind.CLIENT_ERROR);
                DelayedEventHandle actionDispatcher = pendingLoggableEvent.policy.dispatcher;
                pendingLoggableEvent.startTime = actionDispatcher.getCreatedTime();
                actionDispatcher.addListener(pendingLoggableEvent);
            } else {
                ClientErrorEventBuilder builder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(builder);
                ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) cloggerError.build();
                // getClass() throws NullPointerException if build returned null, before the error
                // is attached.
                clientError.getClass();
                clientErrorEvent.d = clientError;
                clientErrorEvent.b = 163;
                errorReporter.logEvent((ClientErrorEvent) builder.build());
            }
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PROXY_CHANGE");
        // Registered last, so no broadcast can arrive before the initial resolution above has
        // finished.
        ReceiverCompat.registerReceiver(context, this, intentFilter, null, 2);
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Objects.equals also tolerates a null action, and any other action is ignored.
        if (Objects.equals(intent.getAction(), "android.intent.action.PROXY_CHANGE")) {
            try {
                applyProxySettings(
                        intent, listener, executor, connectivityManager, useVideoHostProxy);
            } catch (Exception e) {
                // Failures here are reported the same way as in the constructor but with their own
                // message, and the receiver stays registered.
                ClientErrorBuilder cloggerError = ClientErrors.buildClientError(e, 16, ErrorLevel.ERROR_LEVEL_ERROR,
                        "Platypus Proxy Setting OnReceive error");
                if (errorReporter.legacyEnabled) {
                    PendingAction pendingLoggableEvent = errorReporter.createEvent(cloggerError, EventKind.CLIENT_ERROR);
                    DelayedEventHandle actionDispatcher = pendingLoggableEvent.policy.dispatcher;
                    pendingLoggableEvent.startTime = actionDispatcher.getCreatedTime();
                    actionDispatcher.addListener(pendingLoggableEvent);
                } else {
                    ClientErrorEventBuilder builder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(builder);
                    ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) cloggerError.build();
                    clientError.getClass();
                    clientErrorEvent.d = clientError;
                    clientErrorEvent.b = 163;
                    errorReporter.logEvent((ClientErrorEvent) builder.build());
                }
            }
        }
    }
}
