package app.landadex.extension.music.patches.discordrpc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.shared.Logger;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A session on the Discord Gateway.
 *
 * <p>The connection is kept alive with heartbeats and resumed or reestablished when it is lost.
 * While it is held, Discord pushes <code>USER_SETTINGS_UPDATE</code> events, which is how a change
 * of the user's status reaches this app. The <code>intents</code> field is sent as
 * <code>0</code>.</p>
 *
 * <p>Everything here runs on the executor given to the constructor and is not thread safe on its
 * own. Callers must invoke it from that single thread.</p>
 */
final class DiscordGateway {

    private static final String GATEWAY_URL = "wss://gateway.discord.gg";
    /**
     * This is appended to both the default host and the resume host.
     */
    private static final String GATEWAY_QUERY = "/?v=10&encoding=json";

    /**
     * The status used until the gateway reports another one.
     */
    private static final String DEFAULT_STATUS = "online";

    /**
     * The delay before the first reconnection after a lost connection.
     */
    private static final long RECONNECT_MIN_DELAY_MS = 1_000;

    /**
     * The delay doubles on every consecutive failure, at most this many times.
     */
    private static final int RECONNECT_MAX_DOUBLINGS = 6;

    /**
     * The wait before reconnecting after Discord invalidated the session.
     */
    private static final long INVALID_SESSION_DELAY_MS = 2_000;

    // The Gateway opcodes.
    private static final int OPCODE_DISPATCH = 0;
    private static final int OPCODE_HEARTBEAT = 1;
    private static final int OPCODE_IDENTIFY = 2;
    private static final int OPCODE_RESUME = 6;
    private static final int OPCODE_RECONNECT = 7;
    private static final int OPCODE_INVALID_SESSION = 9;
    private static final int OPCODE_HELLO = 10;
    private static final int OPCODE_HEARTBEAT_ACK = 11;

    /**
     * The close code used here to close a socket while keeping the session.
     */
    private static final int CLOSE_KEEP_SESSION = 4000;

    // The close codes after which Discord refuses the connection for good.
    private static final int CLOSE_AUTHENTICATION_FAILED = 4004;
    private static final int CLOSE_FATAL_FIRST = 4010;
    private static final int CLOSE_FATAL_LAST = 4014;

    // The close codes after which the session cannot be resumed.
    private static final int CLOSE_INVALID_SEQUENCE = 4007;
    private static final int CLOSE_SESSION_TIMED_OUT = 4009;

    /**
     * Receives the state changes of the gateway.
     */
    public interface Listener {

        /**
         * An identified or resumed session has just become active.
         */
        void onReady();

        /**
         * A new presence status was received. Only called when it actually changed.
         */
        void onStatusChanged();

        /**
         * Discord no longer accepts the access token.
         */
        void onAuthenticationFailed();
    }

    /**
     * This executor owns all mutable state below, including the socket callbacks, heartbeats and
     * reconnects.
     */
    private final ScheduledExecutorService executor;
    private final Listener listener;

    /**
     * The access token to identify with, or <code>null</code> after {@link #disconnect()}.
     */
    private String token;

    @Nullable
    private DiscordWebSocket socket;

    /**
     * The pending heartbeat timer.
     */
    @Nullable
    private ScheduledFuture<?> heartbeat;

    /**
     * The pending reconnection timer.
     */
    @Nullable
    private ScheduledFuture<?> reconnect;

    /**
     * Whether Discord acknowledged the last heartbeat. A zombie connection shows up here.
     */
    private boolean heartbeatAcknowledged;

    /**
     * Whether the current session has been identified or resumed.
     */
    private boolean ready;

    /**
     * The number of connection attempts since the last session became ready. This is what
     * lengthens the wait between reconnections.
     */
    private int failedConnects;

    /**
     * Whether Discord refused the connection with one of the fatal close codes. No reconnection
     * follows until {@link #disconnect()} or a new token.
     */
    private boolean refused;

    /**
     * The issued session id, which is what {@code RESUME} is for.
     */
    @Nullable
    private String sessionId;

    /**
     * The gateway host to resume on, which Discord tells us about in the <code>READY</code> event.
     */
    @Nullable
    private String resumeUrl;

    /**
     * The sequence number of the last dispatch, which both heartbeats and the resume want.
     */
    private int sequence;

    /**
     * The status last reported by the <code>READY</code> or <code>USER_SETTINGS_UPDATE</code>
     * events.
     */
    private String status = DEFAULT_STATUS;

    public DiscordGateway(@NonNull ScheduledExecutorService executor, @NonNull Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    @NonNull
    public String getStatus() {
        return status;
    }

    public boolean isConnected() {
        // A pending reconnection counts as connected, so connect() does not open a second socket
        // alongside it.
        return socket != null || reconnect != null;
    }

    /**
     * Connects with the given token, unless a connection or a pending reconnection already exists
     * or the connection was refused. A new token ends the old session first.
     */
    public void connect(@NonNull String token) {
        // After disconnect() the token is null, so any token counts as new.
        if (!token.equals(this.token)) {
            // A new authorization. The old session ends with the old one.
            disconnect();
            this.token = token;
        }
        if (refused || socket != null || reconnect != null) {
            return;
        }

        // Resuming is only possible toward the host of the old session.
        final boolean resume = sessionId != null && resumeUrl != null;
        // A resume always uses the host from READY. A new identify uses the default host.
        final String url = (resume ? resumeUrl : GATEWAY_URL) + GATEWAY_QUERY;

        socket = new DiscordWebSocket(url, "Landadex", new DiscordWebSocket.Listener() {
            @Override
            public void onOpen(@NonNull DiscordWebSocket self) {
                Logger.printDebug(() -> "Discord gateway connected");
            }

            @Override
            public void onMessage(@NonNull DiscordWebSocket self, @NonNull String message) {
                // Socket callbacks are handed to the executor, so the state is touched from its
                // thread only.
                executor.execute(() -> {
                    // A connection replaced in the meantime must not get a word in.
                    if (self != socket) return;
                    handleMessage(message);
                });
            }

            @Override
            public void onClose(@NonNull DiscordWebSocket self, int code) {
                executor.execute(() -> {
                    // closeSocket() detaches the socket first, so its own close callback is
                    // ignored here and cannot schedule a second reconnection.
                    if (self != socket) return;
                    handleConnectionLost(code);
                });
            }
        });
        socket.start();
    }

    /**
     * Stops the connection and forgets the session, so the next connection identifies anew
     * instead of resuming.
     */
    public void disconnect() {
        cancelReconnect();
        token = null;
        sessionId = null;
        resumeUrl = null;
        // With 0, heartbeats send null until a dispatch carries a sequence number.
        sequence = 0;
        status = DEFAULT_STATUS;
        failedConnects = 0;
        refused = false;

        closeSocket(1000);
    }

    /**
     * @return Whether the payload was handed to the socket of a ready session.
     */
    public boolean send(@NonNull String payload) {
        final DiscordWebSocket socket = this.socket;
        // A socket that is open but not yet identified or resumed refuses the payload.
        return ready && socket != null && socket.send(payload);
    }

    private void handleMessage(@NonNull String message) {
        try {
            JSONObject payload = new JSONObject(message);

            // Resuming and heartbeating both expect the last sequence number that has been seen.
            if (!payload.isNull("s")) {
                // The sequence is taken before the opcode is handled, so a resume or heartbeat
                // triggered by this message already uses it.
                sequence = payload.getInt("s");
            }

            switch (payload.getInt("op")) {
                case OPCODE_DISPATCH:
                    onDispatch(payload.optString("t"), payload.optJSONObject("d"));
                    break;
                case OPCODE_HEARTBEAT:
                    // The server asks for an immediate heartbeat.
                    sendHeartbeat();
                    break;
                case OPCODE_HELLO:
                    // The first thing the server says. The handshake cannot start before that.
                    startHeartbeat(payload.getJSONObject("d")
                            .getLong("heartbeat_interval"));
                    // Only the session id decides between resume and identify. The URL was already
                    // chosen in connect().
                    if (sessionId != null) {
                        sendResume();
                    } else {
                        sendIdentify();
                    }
                    break;
                case OPCODE_HEARTBEAT_ACK:
                    heartbeatAcknowledged = true;
                    break;
                case OPCODE_RECONNECT:
                    // Close and reconnect, resuming the session.
                    Logger.printDebug(() -> "Discord gateway asked to reconnect");
                    reconnectNow();
                    break;
                case OPCODE_INVALID_SESSION:
                    Logger.printDebug(() -> "Discord gateway session is invalid");

                    // A missing or non-boolean d reads as false, so the session is dropped.
                    final boolean resumable = payload.optBoolean("d");
                    if (!resumable) {
                        // The session cannot be resumed.
                        sessionId = null;
                        resumeUrl = null;
                    }
                    // Both heartbeat and handshake have to start over.
                    closeSocket(CLOSE_KEEP_SESSION);

                    scheduleReconnect(INVALID_SESSION_DELAY_MS);
                    break;
            }
        } catch (JSONException ex) {
            // One garbled payload cannot forfeit an entire session.
            Logger.printException(() -> "Could not handle Discord gateway message", ex);
        }
    }

    private void onDispatch(String event, @Nullable JSONObject data) {
        switch (event) {
            case "READY":
                if (data == null) {
                    // READY without data does not mark the session ready.
                    break;
                }
                sessionId = optStringOrNull(data, "session_id");
                resumeUrl = optStringOrNull(data, "resume_gateway_url");

                // The initial status comes with the user settings.
                final JSONObject settings = data.optJSONObject("user_settings");
                if (settings != null) {
                    // No onStatusChanged here. onReady below tells the listener instead.
                    updateStatus(settings);
                }
                // Fall through.
            case "RESUMED":
                // RESUMED keeps the session id, resume host and status it already had.
                onSessionEstablished(event);
                break;
            case "USER_SETTINGS_UPDATE":
                // Pushed whenever the user changes a setting of their account. Only the status is
                // of interest here.
                if (data != null && updateStatus(data)) {
                    Logger.printDebug(() -> "Discord status changed to " + status);
                    listener.onStatusChanged();
                }
                break;
        }
    }

    private void onSessionEstablished(@NonNull String event) {
        Logger.printDebug(() -> "Discord gateway session " + event + " with status " + status);

        ready = true;
        // Backoff starts over after each session that becomes ready.
        failedConnects = 0;
        listener.onReady();
    }

    /**
     * Called when the socket closed. Some close codes make the connection permanently
     * unavailable, all others end only the current one, and the next one is established later.
     */
    private void handleConnectionLost(int closeCode) {
        Logger.printDebug(() -> "Discord gateway closed with code " + closeCode);

        // The socket is cleared first, so a later connect() is not blocked by the dead one.
        socket = null;
        ready = false;
        cancelHeartbeat();

        // 4004, and 4010 through 4014 inclusive, are fatal. Every other code leads to a
        // reconnection.
        final boolean fatal = closeCode == CLOSE_AUTHENTICATION_FAILED
                || (closeCode >= CLOSE_FATAL_FIRST && closeCode <= CLOSE_FATAL_LAST);
        if (fatal) {
            Logger.printInfo(() -> "Discord gateway refused the connection with code " + closeCode);
            sessionId = null;
            resumeUrl = null;
            // Never reconnect by itself.
            refused = true;

            // Only 4004 means the token was rejected. The other fatal codes just stop reconnecting
            // silently.
            if (closeCode == CLOSE_AUTHENTICATION_FAILED) {
                listener.onAuthenticationFailed();
            }
            return;
        }

        // These codes mean the session cannot be resumed, so the next connection identifies anew.
        // The delay grows with every consecutive failure, up to a minute.
        if (closeCode == CLOSE_INVALID_SEQUENCE || closeCode == CLOSE_SESSION_TIMED_OUT) {
            sessionId = null;
            resumeUrl = null;
        }
        // failedConnects 0 through 5 give 1, 2, 4, 8, 16 and 32 s. From 6 on, the shift gives 64
        // s, which is capped to 60 s. The inner min keeps the shift from growing.
        scheduleReconnect(Math.min(RECONNECT_MIN_DELAY_MS << Math.min(
                failedConnects++, RECONNECT_MAX_DOUBLINGS), 60_000));
    }

    private void reconnectNow() {
        closeSocket(CLOSE_KEEP_SESSION);

        // No backoff applies here. The scheduled task runs after the current one, and connect()
        // calls in between return early because reconnect is set.
        scheduleReconnect(0);
    }

    private void scheduleReconnect(long delayMs) {
        cancelReconnect();
        reconnect = executor.schedule(() -> {
            // This is cleared before connect() so its pending-reconnection guard lets the call
            // through.
            reconnect = null;

            // disconnect() clears the token, which stops the reconnection.
            final String token = this.token;
            if (token != null) {
                connect(token);
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    private void startHeartbeat(long intervalMs) {
        cancelHeartbeat();
        // Otherwise the very first scheduled heartbeat would consider itself unacknowledged.
        heartbeatAcknowledged = true;

        // The first heartbeat is delayed by a random part of the interval, the rest follow
        // regularly.
        final long initialDelay = (long) (intervalMs * ThreadLocalRandom.current().nextDouble());
        heartbeat = executor.scheduleWithFixedDelay(() -> {
            // A missed acknowledgement closes with 4000, which keeps the session so the next
            // connection resumes.
            if (!heartbeatAcknowledged) {
                // The connection is considered dead.
                Logger.printDebug(() -> "Discord gateway heartbeat was not acknowledged");
                reconnectNow();
                return;
            }
            heartbeatAcknowledged = false;
            sendHeartbeat();
        }, initialDelay, intervalMs, TimeUnit.MILLISECONDS);
    }

    private void sendHeartbeat() {
        // null before any sequence number has been received.
        sendOpcode(OPCODE_HEARTBEAT, sequence > 0 ? sequence : JSONObject.NULL);
    }

    private void sendIdentify() throws JSONException {
        sendOpcode(OPCODE_IDENTIFY, new JSONObject()
                .put("token", token)
                .put("intents", 0)
                .put("properties", DiscordApi.identifyProperties())
                .put("compress", false));
    }

    private void sendResume() throws JSONException {
        sendOpcode(OPCODE_RESUME, new JSONObject()
                .put("token", token)
                .put("session_id", sessionId)
                .put("seq", sequence));
    }

    private void sendOpcode(int op, @NonNull Object data) {
        final DiscordWebSocket socket = this.socket;
        // Without a socket the payload is dropped silently.
        if (socket == null) return;

        try {
            socket.send(new JSONObject().put("op", op).put("d", data).toString());
        } catch (JSONException ex) {
            Logger.printException(() -> "Could not create Discord gateway payload", ex);
        }
    }

    private void closeSocket(int closeCode) {
        ready = false;
        cancelHeartbeat();

        final DiscordWebSocket socket = this.socket;
        // The field is cleared before close(), so callbacks from this socket fail the identity
        // check.
        this.socket = null;
        // Messages it may still deliver are dropped by the identity check in the listener.
        if (socket != null) {
            socket.close(closeCode);
        }
    }

    private void cancelHeartbeat() {
        Future<?> heartbeat = this.heartbeat;
        if (heartbeat != null) {
            // cancel(false) lets a tick that is already running finish.
            heartbeat.cancel(false);
            this.heartbeat = null;
        }
    }

    private void cancelReconnect() {
        Future<?> reconnect = this.reconnect;
        if (reconnect != null) {
            reconnect.cancel(false);
            this.reconnect = null;
        }
    }

    private boolean updateStatus(@NonNull JSONObject data) {
        final String newStatus = optStringOrNull(data, "status");
        // A repeated status returns false, so the listener only hears real changes.
        if (newStatus == null || newStatus.equals(status)) {
            return false;
        }
        if (!isPresenceStatus(newStatus)) {
            Logger.printDebug(() -> "Ignoring unknown Discord status: " + newStatus);
            return false;
        }

        status = newStatus;
        return true;
    }

    private static boolean isPresenceStatus(@NonNull String status) {
        return switch (status) {
            case "online", "idle", "dnd", "invisible" -> true;
            default -> false;
        };
    }

    @Nullable
    private static String optStringOrNull(@NonNull JSONObject data, @NonNull String name) {
        if (data.isNull(name)) return null;
        String value = data.optString(name);
        // An empty string is treated as absent.
        return value.isEmpty() ? null : value;
    }
}
