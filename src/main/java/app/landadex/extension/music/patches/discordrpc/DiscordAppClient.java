/*
 * Sends Rich Presence to the installed Discord app over its exported binder service instead of the
 * network. connect() binds the service; onServiceConnected opens an RPC connection through
 * DiscordAppIpc; the app's READY event sets ready and calls the listener, after which send()
 * passes SET_ACTIVITY frames. Service and binder callbacks are all reposted to the executor, so
 * binding, ready, refused and the scheduled futures change only there, provided the public methods
 * are called on it too. A lost connection unbinds and schedules a reconnect with exponential
 * backoff; an ERROR answer marks the client refused until disconnect().
 */
package app.landadex.extension.music.patches.discordrpc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import static app.landadex.extension.music.patches.discordrpc.DiscordApi.APPLICATION_ID;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends Rich Presence activity to the official Discord app through its exported RPC binder service.
 */
final class DiscordAppClient {

    /**
     * Both methods are called on the executor from onMessage; onReady fires once per binding,
     * onRefused after the binding is already torn down.
     */
    public interface Listener {
        /**
         * The app has opened an RPC connection and the first activity may be sent.
         */
        void onReady();

        /**
         * The app answered {@code ERROR} and refused the RPC connection.
         */
        void onRefused();
    }

    private static final String DISCORD_PACKAGE = "com.discord";

    /**
     * Used both to resolve the service and as the bind intent; the text matches
     * DiscordAppIpc.SERVICE_DESCRIPTOR.
     */
    private static final String RPC_ACTION = "com.discord.socialsdk.rpc.IDiscordRpcService";

    /**
     * Bounds the wait for the app's {@code READY} event.
     */
    private static final long READY_TIMEOUT_MS = 20_000;
    /**
     * Retry delay is min(1 s << min(n, 6), 60 s) for n earlier failures, giving 1, 2, 4, 8, 16,
     * 32, then 60 s, since 64 s is capped.
     */
    private static final long RECONNECT_MIN_DELAY_MS = 1_000;
    private static final long RECONNECT_MAX_DELAY_MS = 60_000;
    private static final int RECONNECT_MAX_DOUBLINGS = 6;

    /**
     * The Discord app's exported RPC service, or null when it is not found. Looked up once and cached.
     */
    @Nullable
    private static volatile ServiceInfo rpcService;
    /**
     * Written after rpcService, so a thread that reads true also sees the stored result; threads
     * racing before then may each do the lookup.
     */
    private static volatile boolean rpcServiceLookedUp;

    /**
     * Only an exported service inside the Discord package counts. A miss or an exception is cached
     * as null, so the answer never changes after the first call.
     */
    @Nullable
    private static ServiceInfo getRpcService() {
        if (!rpcServiceLookedUp) {
            ServiceInfo service = null;
            try {
                ResolveInfo resolved = Utils.getContext().getPackageManager().resolveService(
                        new Intent(RPC_ACTION).setPackage(DISCORD_PACKAGE), 0);
                if (resolved != null && resolved.serviceInfo != null && resolved.serviceInfo.exported) {
                    service = resolved.serviceInfo;
                }
            } catch (Exception ex) {
                Logger.printException(() -> "Could not look up the Discord app", ex);
            }
            rpcService = service;
            rpcServiceLookedUp = true;
            boolean installed = service != null;
            Logger.printDebug(() -> "Discord app RPC service found: " + installed);
        }
        return rpcService;
    }

    public static boolean isDiscordAppInstalled() {
        return getRpcService() != null;
    }

    private final ScheduledExecutorService executor;
    private final Listener listener;

    /**
     * Only touched on {@link #executor}: service callbacks are handed there rather than acted on in place.
     */
    @Nullable
    private Binding binding;

    private boolean ready;
    private boolean refused;
    /**
     * Counts connection losses since the last READY or disconnect(), and picks the backoff step.
     */
    private int failedConnects;

    @Nullable
    private ScheduledFuture<?> readyTimeout;
    /**
     * Non-null while a reconnect is pending; connect() returns early then, so a direct call cannot
     * start a second binding beside the scheduled one.
     */
    @Nullable
    private ScheduledFuture<?> reconnect;

    public DiscordAppClient(ScheduledExecutorService executor, Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Whether this session should bother to connect at all.
     */
    public boolean isUsable() {
        return !refused && isDiscordAppInstalled();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Does nothing when refused, when the app has no usable service, when a binding already exists
     * or when a reconnect is waiting.
     */
    public void connect() {
        if (!isUsable() || binding != null || reconnect != null) {
            return;
        }
        ServiceInfo service = getRpcService();
        if (service == null) {
            return;
        }

        // The app's uid lets the callback reject binder calls from any other process.
        final var current = new Binding(service.applicationInfo.uid);
        // Set before binding, so callbacks posted during bind() pass the binding == this checks.
        binding = current;
        boolean bound = current.bind(new ComponentName(service.packageName, service.name));
        // A refused bind goes through the same loss path, so it is retried with backoff rather
        // than dropped.
        if (!bound) {
            onConnectionLost(current, "binding failed");
            return;
        }
        // A binding that does not become ready within this time is treated as lost.
        readyTimeout = executor.schedule(() -> onConnectionLost(current, "not ready in time"),
                READY_TIMEOUT_MS, TimeUnit.MILLISECONDS);
    }

    /**
     * Cancels the pending reconnect first so it cannot rebind afterwards, and clears refused and
     * the failure count so the next connect() starts fresh.
     */
    public void disconnect() {
        cancelReconnect();
        failedConnects = 0;
        refused = false;
        // Clear the activity first. Best-effort — the connection can already be gone.
        Binding current = binding;
        // The clearing frame is only sent after READY, since the app is not taking activity before
        // that.
        if (ready && current != null && current.connection != null) {
            try {
                DiscordAppIpc.send(current.connection, setActivityFrame(null));
            } catch (RemoteException | JSONException ex) {
                Logger.printInfo(() -> "Could not remove the activity from the Discord app", ex);
            }
        }
        unbind();
    }

    /**
     * @param activity the activity object, or null to remove it.
     * @return whether it was handed to the app.
     */
    public boolean send(@Nullable JSONObject activity) {
        Binding current = binding;
        IBinder connection = current == null ? null : current.connection;
        // Returns false, without queueing, until READY has arrived.
        if (!ready || connection == null) {
            return false;
        }

        try {
            DiscordAppIpc.send(connection, setActivityFrame(activity));
            return true;
        } catch (RemoteException | JSONException ex) {
            Logger.printInfo(() -> "Could not send the activity to the Discord app", ex);
            // A failed send is treated as a lost connection: it unbinds, schedules a reconnect,
            // and onReady fires again once the new binding is ready.
            onConnectionLost(current, "send failed");
            return false;
        }
    }

    /**
     * The {@code Send} payload: {@code {cmd: SET_ACTIVITY, args: {pid, activity}, nonce}}.
     */
    private static String setActivityFrame(@Nullable JSONObject activity) throws JSONException {
        // Tags the frame with this process's pid; a null activity is written as JSON null, which
        // removes the presence. Each frame gets a fresh random nonce.
        final JSONObject args = new JSONObject()
                .put("pid", android.os.Process.myPid())
                .put("activity", activity == null ? JSONObject.NULL : activity);
        return new JSONObject()
                .put("cmd", "SET_ACTIVITY")
                .put("args", args)
                .put("nonce", UUID.randomUUID().toString())
                .toString();
    }

    /**
     * Handles an RPC message from the app.
     */
    private void onMessage(Binding source, String message) {
        // Callbacks from a replaced or torn-down binding are dropped here.
        if (binding != source) {
            return; // a torn-down binding's late callback
        }
        try {
            JSONObject frame = new JSONObject(message);
            // A frame without "evt" reads as "" and falls through to the ignored case.
            switch (frame.optString("evt")) {
                case "READY" -> {
                    if (ready) {
                        return; // ignore a repeated READY
                    }
                    Logger.printDebug(() -> "Discord app RPC ready");
                    ready = true;
                    failedConnects = 0; // reset the reconnect backoff
                    cancelReadyTimeout();
                    listener.onReady();
                }
                case "ERROR" -> {
                    Logger.printInfo(() -> "Discord app refused the RPC connection: " + frame.opt("data"));
                    // The reconnect is cancelled and the binding dropped before refused is set,
                    // and connect() then refuses until disconnect() clears it.
                    cancelReconnect();
                    unbind();
                    refused = true;
                    listener.onRefused();
                }
                default -> {
                    // Other events are ignored.
                }
            }
        } catch (JSONException ex) {
            // An unreadable frame is only logged; the binding stays up.
            Logger.printException(() -> "Could not read the Discord app RPC message", ex);
        }
    }

    private void onConnectionLost(Binding source, String reason) {
        if (binding != source) {
            return; // a torn-down binding's late callback
        }
        Logger.printDebug(() -> "Discord app RPC connection lost: " + reason);
        unbind();

        // Back off exponentially while connecting keeps failing.
        long delay = Math.min(
                RECONNECT_MIN_DELAY_MS << Math.min(failedConnects++, RECONNECT_MAX_DOUBLINGS),
                RECONNECT_MAX_DELAY_MS);
        scheduleReconnect(delay);
    }

    /**
     * Any earlier pending reconnect is cancelled, so at most one is scheduled. The task clears
     * reconnect before calling connect(), which would otherwise return at once.
     */
    private void scheduleReconnect(long delayMs) {
        cancelReconnect();
        reconnect = executor.schedule(() -> {
            reconnect = null;
            connect();
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    /**
     * @see #connect()
     */
    private void unbind() {
        // binding is cleared before the old Binding is torn down, so its late callbacks fail the
        // identity checks.
        ready = false;
        cancelReadyTimeout();
        Binding current = binding;
        binding = null;
        if (current != null) {
            current.unbind();
        }
    }

    private void cancelReadyTimeout() {
        Future<?> timeout = readyTimeout;
        if (timeout != null) {
            // false leaves a task that has already started running alone rather than interrupting
            // it.
            timeout.cancel(false);
            readyTimeout = null;
        }
    }

    private void cancelReconnect() {
        Future<?> handle = reconnect;
        if (handle != null) {
            handle.cancel(false);
            reconnect = null;
        }
    }

    /**
     * One binding to Discord's {@code IDiscordRpcService}: a service connection, the connection it opened,
     * and the callback it answers on.
     */
    public final class Binding implements ServiceConnection {

        @Nullable
        IBinder connection;

        private final Context context = Utils.getContext();
        private final DiscordAppIpc.Callback callback;
        /**
         * Records whether bindService accepted the intent, so unbindService is called only for an
         * accepted bind and only once.
         */
        private boolean bound;

        public Binding(int discordUid) {
            this.callback = new DiscordAppIpc.Callback(discordUid) {
                @Override
                public void onMessage(@Nullable String message) {
                    // A null message carries nothing to parse and is dropped before reaching the
                    // executor.
                    if (message == null) {
                        return;
                    }
                    executor.execute(() -> DiscordAppClient.this.onMessage(Binding.this, message));
                }

                @Override
                public void onClosed(int errorCode, String reason) {
                    executor.execute(() -> DiscordAppClient.this.onConnectionLost(
                            Binding.this, "closed with code " + errorCode + ": " + reason));
                }
            };
        }

        /**
         * @return whether the service was accepted — it is not connected until onServiceConnected says so.
         */
        public boolean bind(ComponentName component) {
            // A SecurityException leaves bound false, which connect() treats as a failed bind.
            try {
                Intent intent = new Intent(RPC_ACTION).setComponent(component);
                bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
            } catch (SecurityException ex) {
                Logger.printInfo(() -> "Not allowed to bind the Discord app RPC service", ex);
            }
            return bound;
        }

        public void unbind() {
            // The RPC connection is closed before the service is unbound; a close failure is
            // logged and the unbind still happens.
            IBinder conn = connection;
            connection = null;
            if (conn != null) {
                try {
                    DiscordAppIpc.close(conn);
                } catch (RemoteException ex) {
                    Logger.printInfo(() -> "Could not close the Discord app RPC connection", ex);
                }
            }
            if (bound) {
                bound = false;
                context.unbindService(this);
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            executor.execute(() -> {
                // The service may connect after this binding was replaced, in which case no RPC
                // connection is opened for it.
                if (binding != this) {
                    return;
                }
                try {
                    connection = DiscordAppIpc.openConnection(
                            service, Long.parseLong(APPLICATION_ID), callback);
                } catch (RemoteException ex) {
                    Logger.printInfo(() -> "Could not open the Discord app RPC connection", ex);
                }
                // Covers both a thrown RemoteException and a reply holding no binder.
                if (connection == null) {
                    // No connection: nothing will ever arrive on this callback.
                    onConnectionLost(this, "no connection");
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Each service-level failure below is funnelled into onConnectionLost on the executor,
            // where the identity check and backoff apply.
            executor.execute(() -> onConnectionLost(this, "service disconnected"));
        }

        @Override
        public void onBindingDied(ComponentName name) {
            executor.execute(() -> onConnectionLost(this, "binding died"));
        }

        @Override
        public void onNullBinding(ComponentName name) {
            executor.execute(() -> onConnectionLost(this, "no service binder"));
        }
    }
}
