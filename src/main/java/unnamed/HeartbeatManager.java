/*
 * Schedules and sends the periodic heartbeat of a playback session, counts failed heartbeats with
 * backoff, and reports a halted player once retries run out. The field expiryTime holds the next
 * due time in clock milliseconds. onStateUpdated hands retryTask to the executor once a ready
 * state arrives at or after that time, and heartbeatPending keeps it from being handed over twice.
 * Results come back through resetDeadline, which schedules the next regular heartbeat, or
 * onHeartbeatFailed, which backs off, resets or calls sendPlayerHalted. The synchronized methods
 * share this state with unsynchronized ones, which rely on volatile fields and an atomic counter.
 */
package unnamed;

import android.os.Handler;

import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class HeartbeatManager {

    /**
     * Read only by snapshot; nothing in this class changes it.
     */
    public int sequence;
    public volatile long expiryTime; // Time of the next heartbeat; 0 when none is scheduled.
    public volatile ByteString liveStatus;
    /**
     * Replaced on every onStateUpdated call; this class does not read it back.
     */
    public PlayerState latestState;

    // Set when the heartbeat task is handed to the executor; cleared on reset.
    private volatile boolean heartbeatPending;
    /**
     * Counts failures since the last reset. It is atomic because it is changed outside any lock.
     */
    private final AtomicInteger failureCount;

    public final PlaybackConfig retryConfig;

    private final SecureRandom random;
    private final Clock5 clock;
    public final Handler handler;
    private final Executor executor;
    public final AbstractEventLogger requestSender;
    public final EventLogger loggingContext;
    public final PlaybackEventListener eventHandler;
    public final ServiceFetcher eventSink;
    public final String playerId;
    public final byte[] sessionKey;
    public final String sessionId;
    public final PlayerExperiments experiments;
    public final String clientVersion;

    // Runnables
    private final Runnable retryTask;

    public HeartbeatManager(
            final Clock5 clock,
            final Executor executor,
            final Handler handler,
            final SecureRandom random,
            final ServiceFetcher eventSink,
            final String playerId,
            final PlaybackEventListener eventHandler,
            final PlaybackConfig retryConfig,
            final byte[] sessionKey,
            final String sessionId,
            final AbstractEventLogger requestSender,
            final EventLogger loggingContext,
            final PlayerExperiments experiments,
            final String clientVersion) {
        this.clock = clock;
        this.executor = executor;
        this.handler = handler;
        this.random = random;
        this.eventSink = eventSink;
        this.playerId = playerId;
        this.eventHandler = eventHandler;
        this.retryConfig = retryConfig;
        this.sessionKey = sessionKey;
        this.sessionId = sessionId;
        this.requestSender = requestSender;
        this.loggingContext = loggingContext;
        this.experiments = experiments;
        this.clientVersion = clientVersion;

        // liveStatus is seeded from the config only when the experiment is on and bit 0x40 of
        // flags is set; otherwise it starts null.
        if (experiments.isStreamLinkEnabled() && (retryConfig.flags & 0x40) != 0) {
            this.liveStatus = retryConfig.data;
        }

        this.failureCount = new AtomicInteger();

        // One runnable, bound to this manager, is reused for every dispatch.
        this.retryTask = new HeartbeatRunnable(this);
    }

    /**
     * Synchronized so that the copied fields are read together, not between the steps of another
     * synchronized update.
     */
    public synchronized HeartbeatSnapshot snapshot() {
        return new HeartbeatSnapshot(retryConfig,
                sessionKey,
                sessionId,
                expiryTime,
                sequence,
                clientVersion,
                liveStatus);
    }

    /**
     * Only fills an empty deadline, so repeated calls never push an existing one later. For
     * example, clock 10000 with no deadline gives 12000.
     */
    public synchronized void scheduleDeadline() {
        if (expiryTime == 0L) {
            expiryTime = clock.getMillis() + 2000L;
        }
    }

    /**
     * Same rule as scheduleDeadline: it sets a deadline 2000 ms ahead only when none exists.
     */
    public synchronized void ensureDeadline() {
        if (expiryTime == 0L) {
            expiryTime = clock.getMillis() + 2000L;
        }
    }

    public synchronized void onStateUpdated(PlayerState newState) {
        this.latestState = newState;
        // All four conditions are needed. For example, with expiry 12000 an update at 12500
        // dispatches, but one at 11900 does nothing. The deadline is only checked when a state
        // update arrives.
        if (newState.ready && !heartbeatPending && expiryTime != 0L && expiryTime <= clock.getMillis()) {
            heartbeatPending = true;
            executor.execute(retryTask);
        }
    }

    public void sendPlayerHalted(HeartbeatError trigger, HeartbeatResponse response, boolean allowDebug) {
        // Reset the failure count and clear any scheduled heartbeat.
        failureCount.set(0);
        heartbeatPending = false;
        // A zero deadline stops onStateUpdated from dispatching until resetDeadline or
        // scheduleDeadline sets a new one.
        expiryTime = 0L;

        // Build payload.
        GeneratedMessageLite.Builder builder = PlayerHaltedPayload.DEFAULT_INSTANCE.newBuilderForType();
        // With a response, its endConfig goes into config and presence bit 1 is set. Without one,
        // only the halted field and bit 2 are set.
        if (response != null) {
            ByteString endConfig = response.endConfig;
            BuilderAccess.copyOnWrite(builder);
            PlayerHaltedPayload event = (PlayerHaltedPayload) BuilderAccess.instance(builder);
            // getClass() throws NullPointerException if endConfig is null, before the builder is
            // changed.
            endConfig.getClass();
            event.bitField0 |= 1;
            event.config = endConfig;
        }
        // copyOnWrite runs again before this mutation, just as it does before the earlier one.
        BuilderAccess.copyOnWrite(builder);
        PlayerHaltedPayload event = (PlayerHaltedPayload) BuilderAccess.instance(builder);
        event.bitField0 |= 2;
        event.halted = allowDebug;

        // Send.
        AbstractEventLogger requestSender = this.requestSender;
        // The legacy path creates a pending action, takes its start time from the dispatcher and
        // registers it as a listener there. The other path wraps the built payload in a
        // ClientErrorEvent and logs it directly.
        if (requestSender.legacyEnabled) {
            final PendingAction sendable = requestSender.createEvent(builder, EventKind.HEARTBEAT_ACTION_PLAYER_HALTED);
            DelayedEventHandle dispatcher = sendable.policy.dispatcher;
            sendable.startTime = dispatcher.getCreatedTime();
            dispatcher.addListener(sendable);
        } else {
            ClientErrorEventBuilder event2 = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();

            BuilderAccess.copyOnWrite(event2);
            ClientErrorEvent protoEvent = (ClientErrorEvent) BuilderAccess.instance(event2);
            PlayerHaltedPayload proto2 = (PlayerHaltedPayload) builder.build();
            proto2.getClass();
            protoEvent.d = proto2;
            protoEvent.b = 332;

            requestSender.logEvent((ClientErrorEvent) event2.build());
        }

        if (eventHandler != null) {
            // Posting runs the listener callback on the handler's thread, not on the caller's.
            handler.post(new CallbackRunnable(eventHandler, trigger, 14, null));
        }
    }

    // Resets the failure count and schedules the next heartbeat.
    public void resetDeadline() {
        // Reset the failure count.
        failureCount.set(0);

        // Set the next heartbeat time.
        heartbeatPending = false;
        // For example, clock 50000 and startTime 30000 give a next heartbeat at 80000.
        expiryTime = clock.getMillis() + retryConfig.startTime;
    }

    // Counts a failed heartbeat and either schedules a retry or gives up.
    public void onHeartbeatFailed(final Exception exception, final int responseCode) {
        long failureTimes = failureCount.incrementAndGet();

        // Check if retry limit has been exceeded.
        if (failureTimes > retryConfig.endTime) {
            // When muted, giving up only restarts the regular schedule with the count back at
            // zero. No halted event is sent.
            if (retryConfig.muted) {
                resetDeadline();
            } else {
                HeartbeatError info = new HeartbeatError(responseCode,  true, 1, null, exception, null, null, null, null);
                sendPlayerHalted(info, null, true);
            }
        } else {
            // Schedule a retry. Start by resetting the heartbeatPending flag.
            heartbeatPending = false;

            // Back off by two seconds per failure, with up to half a second of jitter.
            long delay = (failureCount.get() * 2000) + (random.nextInt(999) - 499);
            expiryTime = clock.getMillis() + delay;
        }
    }
}
