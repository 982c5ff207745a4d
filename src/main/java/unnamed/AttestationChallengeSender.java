/*
 * Sends a challenge log request. It reads the current identity and a key, builds an AttLogRequest
 * that carries the challenge bytes, and sends it through the internal engagement service's log
 * client on the shared scheduler. The error handler and the consumer both receive this sender, so
 * they can reach its fields. AttestationHandler reads this object's first engagement service,
 * scheduler, token store and key source to submit its own requests.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ScheduledExecutorService;
import com.google.common.flogger.GoogleLogger;

public final class AttestationChallengeSender {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/attestation/DelayedAttestationChallengeController");
    public final KeyProvider2 deviceInfo;
    public final ResultSource3 tokenStore;
    public final EngagementService attestationClient;
    private final EngagementService attestationClientInternal;
    public final ScheduledExecutorService scheduler;
    public final MediaPlayerBridge executor;
    public final Clock5 clock;

    public AttestationChallengeSender(ScheduledExecutorService scheduledExecutorService, MediaPlayerBridge mediaPlayerBridge, ResultSource3 resultSource3, KeyProvider2 keyProvider2, EngagementService engagementService, EngagementService engagementService2, Clock5 timeSource) {
        this.scheduler = scheduledExecutorService;
        this.executor = mediaPlayerBridge;
        this.tokenStore = resultSource3;
        this.deviceInfo = keyProvider2;
        this.attestationClient = engagementService;
        this.attestationClientInternal = engagementService2;
        this.clock = timeSource;
    }

    /**
     * eventPayload may be null; the request's payload field is then left as the AttLogRequest
     * constructor set it.
     */
    public final void sendChallenge(String eventName, String eventPayload, byte[] challenge) {
        Identity identity = this.tokenStore.getEmpty();
        String key = this.deviceInfo.getKey();
        boolean incognito = identity.isIncognito();
        // Log requests go through attestationClientInternal, while engagement submissions in
        // AttestationHandler use attestationClient.
        EngagementService client = this.attestationClientInternal;
        AttLogRequest request = new AttLogRequest(client.coordinator, identity, key, incognito, challenge);
        request.eventName = eventName;
        if (eventPayload != null) {
            request.eventPayload = eventPayload;
        }
        ScheduledExecutorService scheduler = this.scheduler;
        // With the direct executor, the callbacks run on whichever thread completes the send
        // future.
        FutureCallbacks.addCallback(client.logClient.send(request, scheduler, null), MoreExecutors.directExecutor(),
                new ErrorHandler3(this, 20), new CallbackConsumer2(this, 14), null);
    }
}
