/*
 * Creates and caches QoE statistics clients, one per video id, in a concurrent map shared by all
 * callers. createSession resolves the tracking container, the audio permission and the clock from
 * the current playback parameters, then builds the stats URI and the client. It registers the
 * client's listeners and posts kind 0 of DispatchRunnable29 to gather device details.
 * getOrCreateSession reuses a cached client or creates one without a tracking container,
 * startSession creates, stores and begins one, and startFromPlayer feeds a player request into
 * getOrCreateSession. Playback parameters are read afresh on each use, so a later flag change
 * affects only later calls.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.Executor;

public final class QoeStatsFactory {
    private final Clock5 fallbackClient;
    private final QoeLogger logger;
    private final PlaybackConfig playerConfig;
    private final SettingsObserver eventSink;
    /**
     * ConcurrentHashMap from video id to QoeStatsClient. As a ConcurrentHashMap it rejects null
     * keys and values.
     */
    public final Map sessions;

    private final BatteryLevelProvider workQueue;
    private final Pair displaySize;
    private final CachedEntityStore flags;
    private final Clock5 primaryClient;
    private final int density;
    private final AutoOfflineController sessionContext;
    private final AbstractEventLogger timer;

    public QoeStatsFactory(
            Clock5 primaryClient,
            Clock5 fallbackClient,
            Context context,
            PlaybackConfig playerConfig,
            CachedEntityStore flags,
            AutoOfflineController sessionContext,
            SettingsObserver eventSink,
            QoeLogger logger,
            AbstractEventLogger timer) {
        // throw null raises NullPointerException, so these three arguments are required. The rest
        // are stored unchecked, though sessionContext is dereferenced just below.
        if (primaryClient == null) {
            throw null;
        }
        this.primaryClient = primaryClient;
        if (fallbackClient == null) {
            throw null;
        }
        this.fallbackClient = fallbackClient;
        if (playerConfig == null) {
            throw null;
        }
        this.playerConfig = playerConfig;
        this.flags = flags;
        // Display size and density are read once here and reused for every session.
        this.displaySize = DisplayUtils.getDisplaySize(context);
        this.density = DeviceChecks.getDensity(context);
        this.sessionContext = sessionContext;
        this.workQueue = (BatteryLevelProvider) sessionContext.playbackSettings;
        this.eventSink = eventSink;
        this.logger = logger;
        this.timer = timer;
        this.sessions = new ConcurrentHashMap();
    }

    private final QoeStatsClient createSession(
                                    ContainerState containerState,
                                    String videoId,
                                    StreamInfo streamInfo,
                                    String clientId,
                                    String referrer,
                                    boolean isLive,
                                    AoyrWrapper mediaRequest,
                                    boolean isActive,
                                    boolean justStarted,
                                    DriftToken driftToken) {
        ContainerState container;
        // Without a tracking container, a session is made only when bit 4 of bitField0 is set,
        // using the configured tracking endpoint or its default. Otherwise null is returned, after
        // an error report unless suppressNullUrlError is set.
        if (containerState == null) {
            if ((this.getPlaybackParams().bitField0 & 4) == 0) {
                if (!this.getPlaybackParams().suppressNullUrlError) {
                    ErrorReportConfig.report(Severity.ERROR, LogCategory2.media, "QoeStatsClient:Null tracking url");
                    return null;
                }
                return null;
            }
            Object defaultContainer = ContainerState.defaultInstance;
            TrackingEndpoint trackingInfo = this.getPlaybackParams().trackingEndpoint;
            if (trackingInfo == null) {
                trackingInfo = TrackingEndpoint.defaultInstance;
            }
            container = new ContainerState(trackingInfo);
        } else {
            container = containerState;
        }

        // A non-empty clientId requires audio to be enabled, or no session is made. Past this
        // check, audioAllowed simply means clientId is non-empty.
        if (!TextUtils.isEmpty(clientId)) {
            AudioConfig audioConfig = this.getPlaybackParams().audioConfig;
            if (!(audioConfig == null ? AudioConfig.defaultInstance : audioConfig).enabled) {
                return null;
            }
        }
        boolean audioAllowed =
                !TextUtils.isEmpty(clientId)
                        && (this.getPlaybackParams().audioConfig == null
                                        ? AudioConfig.defaultInstance
                                        : this.getPlaybackParams().audioConfig)
                                .enabled;
        // Mode numbers 0 and 1 resolve to 2. Any other number is used as is, e.g. 3 stays 3, and a
        // re-read that yields 0 becomes 1.
        int mode = Util.toModeNumber(this.getPlaybackParams().qoeMode);
        int resolvedMode;
        if (mode != 0 && mode != 1) {
            resolvedMode = Util.toModeNumber(this.getPlaybackParams().qoeMode);
            if (resolvedMode == 0) {
                resolvedMode = 1;
            }
        } else {
            resolvedMode = 2;
        }

        AutoOfflineController sessionContext = this.sessionContext;
        // Only resolved mode 3 selects fallbackClient. E.g. a mode number of 0 resolves to 2 and
        // uses primaryClient.
        Clock5 clock = resolvedMode - 1 != 2 ? this.primaryClient : this.fallbackClient;
        Uri baseUri = container.getUri();
        StringChecks.checkStringBlankOrNull(videoId);
        // The stats URI is built from the container's URI, the video id, clientId and referrer,
        // the player config, the stream info and the media request.
        UriQueryBuilder parsedQoeParams =
                QoeUriFactory.buildStreamingStatsUri(
                        baseUri,
                        videoId,
                        clientId,
                        referrer,
                        this.playerConfig,
                        streamInfo,
                        mediaRequest);
        ConfigMessage8 qoePlaybackParams = getPlaybackParams();
        int density = this.density;
        BatteryLevelProvider workQueue = this.workQueue;
        SettingsObserver eventSink = this.eventSink;
        QoeLogger logger = this.logger;
        AbstractEventLogger timer = this.timer;
        QoeStatsClient session =
                new QoeStatsClient(
                        sessionContext,
                        clock,
                        container,
                        parsedQoeParams,
                        isLive,
                        videoId,
                        referrer,
                        streamInfo,
                        qoePlaybackParams,
                        mediaRequest,
                        density,
                        audioAllowed,
                        workQueue,
                        eventSink,
                        this,
                        isActive,
                        justStarted,
                        logger,
                        timer,
                        driftToken);
        Pair displayInfo = this.displaySize;

        AutoOfflineController sessionController = session.sessionContext;
        BandwidthTracker bandwidthTracker = session.bandwidthTracker;
        ListenerBroadcaster appListenerBroadcaster =
                (ListenerBroadcaster) sessionController.appContext;
        // The bandwidth tracker is registered even for a disabled session. The remaining setup
        // runs only when the session is enabled.
        appListenerBroadcaster.addListener(bandwidthTracker);

        if (!session.disabled) {
            ((Executor) sessionController.mainExecutor).execute(ResultRunner2.wrap(new DispatchRunnable29(session, 0)));
            appListenerBroadcaster.addListener(session.playbackListener);
            ConfigMessage8 config = session.config;
            // Display width and height go in as ddw and ddh only when the config enables it, and
            // the device name as cdevice likewise.
            if (config.reportDisplaySize) {
                session.setParam("ddw", ((Integer) displayInfo.first).toString(), 2);
                session.setParam("ddh", ((Integer) displayInfo.second).toString(), 2);
            }
            if (config.reportDeviceName) {
                session.setParam("cdevice", Build.DEVICE, 2);
            }
        }
        return session;
    }

    private final ConfigMessage8 getPlaybackParams() {
        // Each missing level falls back to its default instance, so this never returns null.
        if (this.flags == null || this.flags.getEntity() == null) {
            return ConfigMessage8.defaultInstance;
        }

        QoeSettings qoeSettings = this.flags.getEntity().qoeSettings;
        if (qoeSettings == null) {
            qoeSettings = QoeSettings.defaultInstance;
        }
        ConfigMessage8 playbackParams = qoeSettings.playbackParams;
        return playbackParams == null ? ConfigMessage8.defaultInstance : playbackParams;
    }

    public final QoeStatsClient getOrCreateSession(
            String videoId, String clientId, StreamInfo streamInfo, boolean isLive, boolean isPrefetched) {
        Map sessions = this.sessions;
        // A null videoId never reaches the map, so each such call builds a new, uncached session.
        QoeStatsClient session = videoId == null ? null : (QoeStatsClient) sessions.get(videoId);
        if (session == null) {
            // Arguments passed here: no tracking container, an empty clientId, the caller's
            // clientId in the referrer slot and false for isLive. isLive and isPrefetched fill
            // isActive and justStarted.
            QoeStatsClient created = createSession(
                    null,
                    videoId,
                    streamInfo,
                    "",
                    clientId,
                    false,
                    AoyrWrapper.none,
                    isLive,
                    isPrefetched,
                    null);

            if (videoId != null && created != null) {
                // putIfAbsent settles a race between two callers creating the same id: the first
                // stored client wins and is returned, and this one is not cached.
                QoeStatsClient previousSession = (QoeStatsClient) sessions.putIfAbsent(videoId, created);
                if (previousSession != null) {
                    return previousSession;
                }
            }
            session = created;
        }
        return session;
    }

    public final QoeStatsClient startSession(
            ContainerState playbackTracking,
            String videoId,
            StreamInfo streamInfo,
            String clientId,
            Integer startupFormat,
            String acceptLanguages,
            StreamRequest trackingRequest,
            boolean isLive,
            AoyrWrapper mediaRequest,
            DriftToken driftToken,
                                  boolean isJustStarted) {
        QoeStatsClient session =
                createSession(
                        playbackTracking,
                        videoId,
                        streamInfo,
                        clientId,
                        acceptLanguages,
                        isLive,
                        mediaRequest,
                        isJustStarted,
                        false,
                        driftToken);
        if (session == null) {
            return null;
        }
        // put replaces any client already cached for this video id, and a null videoId would throw
        // because the map rejects null keys.
        this.sessions.put(videoId, session);
        // begin runs only after the client is stored, so getSession can already find it while it
        // starts.
        session.begin(
                playbackTracking,
                videoId,
                clientId,
                startupFormat,
                acceptLanguages,
                trackingRequest,
                mediaRequest,
                driftToken,
                        isJustStarted);
        return session;
    }

    public final QoeStatsClient getSession(String videoId) {
        return (QoeStatsClient) this.sessions.get(videoId);
    }

    public final void startFromPlayer(OnesieRequest onesieRequest) {
        boolean enabled = onesieRequest.enabled;
        String clientId = onesieRequest.clientId;
        boolean isReady = onesieRequest.isReady();
        // True only for an enabled, ready request with a positive primary or secondary offset.
        // E.g. enabled and ready with offsets 0 and 1500 gives true.
        boolean isJustStarted =
                enabled
                        && onesieRequest.isReady()
                        && (onesieRequest.primaryOffset > 0 || onesieRequest.secondaryOffset > 0);
        StreamInfo streamInfo = onesieRequest.streamInfo;
        // isReady fills the isLive parameter of getOrCreateSession, and the created or reused
        // client is not returned to the caller.
        this.getOrCreateSession(
                onesieRequest.videoId,
                clientId,
                streamInfo,
                isReady,
                        isJustStarted);
    }
}
