/*
 * Sends an attestation ping for a playback session, first deciding how the attestation payload is
 * obtained. requestAttestation reads the current account and visitor id and hands them to a task
 * on the executor, guarded by the volatile isInProgress flag. startAttestation picks one of three
 * routes from the challenge config: a service lookup keyed by session and video id, a challenge
 * request whose string result AttestationResultCallback wraps into an EntryMessage, or an
 * immediate ping with no payload. sendAttestationPing builds the ping URI from the container's
 * base URI and places the encoded payload in an "atr" header.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.net.Uri;

import java.util.Base64;
import java.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Sends watch page attestation ping.
 */
public final class AttestationClient {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/stats/attestation/AttestationClient");
    /**
     * Null when extractAttestation finds no settings or the player config's bit 32768 is clear.
     */
    public final AttestationConfig attestationConfig;
    public final ContainerState deviceInfo;
    /**
     * Only built when the dispatcher reports itself active at construction; otherwise null, so
     * readers must check for null.
     */
    public final DelayedEventBinding retryPolicy;
    public final DelayedEventHandle config;
    public final String sessionId;
    public final String encryptedVideoId;
    public final Executor executor;
    public final NetworkStateMonitor clientInfo;
    public final ChallengeConfig requestInfo;
    private final ResultSource3 sessionProvider;
    private final AttestationService attestationService;
    private final HttpPingService networkSender;
    private final ChallengeRequester requestQueue;
    private final UriQueryBuilder baseUri;
    public final int priority;
    private final VisitorIdSource tokenProvider;
    /**
     * Checked and set by requestAttestation so that a second call does nothing while the flag
     * stays true; volatile because it is read from the caller's thread and the executor may act on
     * the same client.
     */
    public volatile boolean isInProgress;
    /**
     * Becomes the ping's deferrable flag; true by default, and overridden only by the first
     * constructor.
     */
    private boolean isEnabled;

    /**
     * Uses empty session and video ids and priority 0, then enables deferral only if the
     * attestation config exists and has enabled set, so a missing config gives false.
     */
    public AttestationClient(HttpPingService connectionPool, Executor executor, ChallengeRequester challengeRequester, ResultSource3 accountSource, VisitorIdSource visitorIdSource, NetworkStateMonitor networkStateMonitor, DelayedEventHandle actionDispatcher, PlayerConfigSource configSource, AttestationService attestationService, EventBindingSource eventBindingSource, ChallengeConfig challengeConfig, ContainerState containerState) {
        this(connectionPool, executor, challengeRequester, accountSource, visitorIdSource, networkStateMonitor, actionDispatcher, configSource, attestationService, eventBindingSource, challengeConfig, containerState, "", "", 0);
        AttestationConfig extractAttestation = extractAttestation(configSource);
        this.isEnabled = extractAttestation != null && extractAttestation.enabled;
    }

    /**
     * Copies every value from the AdInfo, including its in-progress state, which replaces the
     * false set by the delegated constructor.
     */
    public AttestationClient(HttpPingService connectionPool, Executor executor, ChallengeRequester challengeRequester, ResultSource3 accountSource, VisitorIdSource visitorIdSource, NetworkStateMonitor networkStateMonitor, DelayedEventHandle actionDispatcher, PlayerConfigSource configSource, AttestationService attestationService, EventBindingSource eventBindingSource, AdInfo adInfo) {
        this(connectionPool, executor, challengeRequester, accountSource, visitorIdSource, networkStateMonitor, actionDispatcher, configSource, attestationService, eventBindingSource, adInfo.challengeConfig, adInfo.containerState, adInfo.sessionId, adInfo.encryptedVideoId, adInfo.priority);
        this.isInProgress = adInfo.inProgress;
    }

    /**
     * Fails with NullPointerException on a null challenge config or container state; the base URI
     * builder is made once here and only copied afterwards.
     */
    public AttestationClient(HttpPingService connectionPool, Executor executor, ChallengeRequester challengeRequester, ResultSource3 accountSource, VisitorIdSource visitorIdSource, NetworkStateMonitor networkStateMonitor, DelayedEventHandle actionDispatcher, PlayerConfigSource configSource, AttestationService attestationService, EventBindingSource eventBindingSource, ChallengeConfig challengeConfig, ContainerState containerState, String str, String str2, int i) {
        this.networkSender = connectionPool;
        this.executor = executor;
        this.requestQueue = challengeRequester;
        this.sessionProvider = accountSource;
        this.tokenProvider = visitorIdSource;
        Objects.requireNonNull(challengeConfig);
        this.requestInfo = challengeConfig;
        Objects.requireNonNull(containerState);
        this.deviceInfo = containerState;
        this.baseUri = new UriQueryBuilder(containerState.getBaseUri());
        this.clientInfo = networkStateMonitor;
        this.config = actionDispatcher;
        this.attestationConfig = extractAttestation(configSource);
        this.sessionId = str;
        this.encryptedVideoId = str2;
        this.priority = i;
        this.isInProgress = false;
        this.isEnabled = true;
        this.attestationService = attestationService;
        this.retryPolicy = actionDispatcher.isActive() ? new DelayedEventBinding(actionDispatcher, eventBindingSource) : null;
    }

    /**
     * Returns the attestation config only when settings exist and bit 32768 (0x8000) of the player
     * config's sizeValue is set; for example, sizeValue 0x8001 passes and 0x0001 returns null. A
     * missing player config or attestation config falls back to its DEFAULT_INSTANCE rather than
     * null.
     */
    public final static AttestationConfig extractAttestation(PlayerConfigSource configSource) {
        PlayerSettings settings = configSource.getSettings();
        if (settings != null) {
            PlayerConfig playerConfig = settings.playerConfig;
            if (((playerConfig == null ? PlayerConfig.DEFAULT_INSTANCE : playerConfig).sizeValue & 32768) != 0) {
                PlayerConfig playerConfig2 = settings.playerConfig;
                AttestationConfig attestation = (playerConfig2 == null ? PlayerConfig.DEFAULT_INSTANCE : playerConfig2).attestationConfig;
                if (attestation == null) {
                    attestation = AttestationConfig.DEFAULT_INSTANCE;
                }
                return attestation;
            }
        }
        return null;
    }

    /**
     * Treats the challenge string as a query string by prefixing "?", so a challenge of
     * "c5b=k&x=1" yields "k"; returns null when that key is absent.
     */
    private final String readChallengeKey() {
        return new UriQueryBuilder(Uri.parse("?" + String.valueOf(this.requestInfo.challenge))).getValue("c5b");
    }

    /**
     * Account and visitor id are captured on the calling thread before the task is queued, so the
     * task uses the identity current at request time.
     */
    public final void requestAttestation() {
        if (!this.isInProgress) {
            this.isInProgress = true;
            AccountIdentity account = this.sessionProvider.getEmpty();
            VisitorIdSource visitorIdSource = this.tokenProvider;
            String visitorId = visitorIdSource.getVisitorId(account);
            boolean isSignedIn = account.isSignedIn();
            this.executor.execute(new CaseRunnable(this, account, visitorId, isSignedIn, 9));
        }
    }

    /**
     * Service-based configs never look at the challenge string; otherwise the presence of a c5a
     * key decides between a challenge request and an immediate empty ping.
     */
    public final void startAttestation(AccountIdentity account) {
        ChallengeConfig challengeConfig = this.requestInfo;
        if (!challengeConfig.serviceBased) {
            if (new UriQueryBuilder(Uri.parse("?" + String.valueOf(challengeConfig.challenge))).getValue("c5a") != null) {
                String str = challengeConfig.challenge;
                HashMap hashMap = new HashMap();
                hashMap.put("challenge", str);
                AttestationResultCallback resultCallback = new AttestationResultCallback(this, str, account, 0);
                // The request name is the c5b value when non-empty, else "yt_player"; the callback
                // later turns the returned string into the ping payload.
                this.requestQueue.request(!StringUtil.isNullOrEmpty(readChallengeKey()) ? readChallengeKey() : "yt_player", hashMap, resultCallback);
            } else {
                sendAttestationPing(Optional.empty(), account);
            }
        } else {
            // Both callbacks are registered to run on the client's executor once the service
            // lookup finishes.
            CaseResultCallback successCallback = new CaseResultCallback(this, account, 8, null);
            CaseDispatchConsumer caseDispatchConsumer = new CaseDispatchConsumer(this, account, 10);
            FutureCallbacks.addCallback(this.attestationService.loadItem(SmallMaps.of("cpn", this.sessionId, "encryptedVideoId", this.encryptedVideoId)), this.executor, successCallback, caseDispatchConsumer, null);
        }
    }

    /**
     * Works on a copy of the base URI builder so that adding cpn here never alters the shared
     * baseUri between pings.
     */
    public final void sendAttestationPing(Optional optional, AccountIdentity pingProvider) {
        UriQueryBuilder uriQueryBuilder = new UriQueryBuilder(this.baseUri);
        // An empty session id, as set by the first constructor, leaves cpn off the URI.
        if (!this.sessionId.isEmpty()) {
            uriQueryBuilder.addIfAbsent("cpn", this.sessionId);
        }
        Uri uri = uriQueryBuilder.build();
        PingRequestSpec pingRequestSpec = new PingRequestSpec(2, "atr");
        pingRequestSpec.setUri(uri);
        UriQueryBuilder uriQueryBuilder2;
        // The payload's label is parsed as a query string and extended: r5a holds the string
        // result when case c is 3, and r9a/r9b hold unpadded Base64 of the detail's metadata and
        // of each entry when bit 2 of b is set.
        if (optional.isPresent()) {
            EntryMessage entryMessage = (EntryMessage) optional.get();
            uriQueryBuilder2 = new UriQueryBuilder(Uri.parse("?" + String.valueOf(entryMessage.label)));
            if (entryMessage.c == 3) {
                uriQueryBuilder2.addIfAbsent("r5a", entryMessage.c == 3 ? (String) entryMessage.d : "");
            }
            if ((entryMessage.b & 2) != 0) {
                EntryDetail detail = entryMessage.detail;
                if (detail == null) {
                    detail = EntryDetail.DEFAULT_INSTANCE;
                }
                Base64.Encoder encoder = Base64.getEncoder().withoutPadding();
                String encodedMetadata = encoder.encodeToString(detail.metadata.toByteArray());
                uriQueryBuilder2.addIfAbsent("r9a", encodedMetadata);
                Iterator it = detail.entries.iterator();
                while (it.hasNext()) {
                    String str2 = encoder.encodeToString(((ProtoMessage) it.next()).toByteArray());
                    // Appended rather than added once, so each entry yields its own r9b value; two
                    // entries give two r9b parameters.
                    uriQueryBuilder2.appendValue("r9b", str2, "");
                }
            }
        } else {
            // With no payload the header carries an empty query; nullToEmpty below keeps the
            // header value non-null either way.
            uriQueryBuilder2 = new UriQueryBuilder(Uri.parse("?"));
        }
        HashMap hashMap = new HashMap();
        hashMap.put("atr", StringUtil.nullToEmpty(uriQueryBuilder2.build().getEncodedQuery()));
        pingRequestSpec.headers = hashMap;
        pingRequestSpec.deferrable = this.isEnabled;
        pingRequestSpec.config = new ContainerStateBinding(this.deviceInfo, 0);
        // The account passed in is attached to the request spec.
        pingRequestSpec.retryPolicy = pingProvider;
        pingRequestSpec.setReason(NetworkRequestType.HTTP_PING_ATTESTATION_CLIENT);
        // The sender decides whether to send now or schedule, which is where the deferrable flag
        // set above applies.
        this.networkSender.sendOrSchedule(null, pingRequestSpec, DispatchMode.DEFAULT);
    }
}
