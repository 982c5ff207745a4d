/*
 * Keeps one shared Widevine ExoMediaDrm and builds player DRM sessions on it. acquireSession picks
 * security level 1 or 3 from the key pair, the streaming config and a random sample. It recreates
 * the MediaDrm when that level differs from the cached one and attaches event, key-status and
 * expiration listeners. It then configures and queues a session made by createSession. The cached
 * level and surface state also feed the codec string, the capability tag and isSecureAllowed.
 * After construction they are only read or written under the instance lock.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;

import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.common.C;

public final class DrmSessionManager2 {
    /**
     * Filled lazily by getSecurityLevel. It is cleared to null whenever a new MediaDrm is created,
     * so the next read queries the new instance.
     */
    private AtomicInteger cachedSecurityLevel;
    /**
     * This one map is handed to every PlayerDrmSession; createSession may add an "aid" entry to it
     * once.
     */
    private final HashMap sessionParams;
    /**
     * Key-status listening is wired only if this is non-null when a MediaDrm is created;
     * DrmEventListener2 also posts events to it.
     */
    public volatile Handler handler;
    /**
     * Every session returned by acquireSession is appended here. The list is also handed to the
     * key-status handler.
     */
    public final List pendingSessions;
    private final PlayerFlags2 config;
    private final DrmLicenseClient playerContext;
    private final Context context;
    /**
     * Starts as NONE and is changed only by setSurfaceState.
     */
    private SurfaceType surfaceState;
    private final ListeningScheduledExecutorService executor;
    private final Random random;
    private final AbstractEventLogger timeSource;
    /**
     * Records whether the most recently created MediaDrm accepted the sessionSharing property.
     */
    private volatile boolean sessionSharingEnabled;
    public volatile ExoMediaDrm mediaDrm;

    public DrmSessionManager2(DrmLicenseClient playerContext, HashMap sessionParams, Context context, ListeningScheduledExecutorService executor, AbstractEventLogger timeSource, PlayerFlags2 playerConfig) {
        Random random = new Random();
        this.surfaceState = SurfaceType.NONE;
        this.playerContext = playerContext;
        this.sessionParams = sessionParams;
        this.random = random;
        this.config = playerConfig;
        this.timeSource = timeSource;
        this.context = context;
        this.executor = executor;
        this.pendingSessions = new ArrayList();
    }

    /**
     * Returns true when the capabilities carry the HDR mode bit that matches the requirement and
     * list a format whose codec matches and whose j flag is set. The requirement is one-based: 17
     * checks mask bit 2, 19 checks bit 1, and any other value returns false. Unknown codec numbers
     * map to UNKNOWN_CODEC, so they match neither VP9 nor AV1.
     */
    private static final boolean hasSupportedCodec(int requirement, MediaCapabilitiesOuterClass$MediaCapabilities capabilities, VideoCodec codec) {
        int type = requirement - 1;
        // Each requirement type needs its own capability bit before the formats are checked.
        if(type == 16 ? (capabilities.hdrModeMask & 2) != 0 : type == 18 && (capabilities.hdrModeMask & 1) != 0) {
            Iterator iterator = capabilities.videoCapabilities.iterator();
            while(iterator.hasNext()) {
                ConfigFlags2 format = (ConfigFlags2) iterator.next();
                VideoCodec formatCodec = VideoCodec.forNumber(format.c);
                if(formatCodec == null) {
                    formatCodec = VideoCodec.UNKNOWN_CODEC;
                }

                if(formatCodec == codec && format.j) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns -1 when no MediaDrm exists. Otherwise it asks DrmUtil once and caches the level
     * until the next MediaDrm is created.
     */
    final int getSecurityLevel() {
        int level;
        synchronized(this) {
            if(this.mediaDrm == null) {
                level = -1;
            }
            else {
                AtomicInteger cached = this.cachedSecurityLevel;
                if(cached != null) {
                    level = cached.get();
                }
                else {
                    level = DrmUtil.getSecurityLevel(this.mediaDrm);
                    this.cachedSecurityLevel = new AtomicInteger(level);
                }
            }
        }

        return level;
    }

    /**
     * Returns DRM_UNSUPPORTED when the request has DRM disabled. Otherwise it builds a session,
     * ensures a MediaDrm at the chosen level, configures the session and queues it. It throws
     * UnsupportedDrmException when L3 cannot be set on a new instance.
     */
    final synchronized DrmSessionManager acquireSession(LayoutResult2 pair, DrmEventListener drmEventListener, String requestId, AoyrWrapper streamingConfig, StreamRequest request, Clock clock, PlaybackListener10 playbackListener, EnumSet flags, EventListener3 eventListener, AnalyticsLogger logger) throws UnsupportedDrmException {
        if(!request.drmEnabled) {
            return DrmSessionManager.DRM_UNSUPPORTED;
        }

        PlayerDrmSession session = this.createSession(pair, drmEventListener, requestId, streamingConfig, request, clock, playbackListener, flags, eventListener, logger);
        // A non-null pair supplies a key id (second) and an explicit level (flags); a flags value
        // of -1 means no explicit level.
        Object keyId = pair != null ? pair.second : null;
        int requestedLevel = pair != null ? pair.flags : -1;
        int currentLevel = this.getSecurityLevel();
        Random random = this.random;
        // With a key id, an explicit level is kept, and -1 becomes 3 if the config requires L3 and
        // 1 otherwise. Without a key id, the level chosen below ignores the pair.
        if(keyId != null) {
            if(requestedLevel == -1) {
                if(!streamingConfig.requiresL3()) {
                    requestedLevel = 1;
                }
                else {
                    requestedLevel = 3;
                }
            }
        }
        else if(!streamingConfig.requiresL3()) {
            if(currentLevel == 3) {
                // Keep an existing L3 instance for a sampled share of sessions.
                double sample = random.nextDouble();
                PlayerDrmConfig drmConfig = streamingConfig.proto.f;
                // With aE 0.25, a sample of 0.6 keeps level 3 and a sample of 0.1 moves to level
                // 1, so about three in four sessions reuse L3. A missing config reads the default
                // instance.
                if(sample >= (drmConfig == null ? PlayerDrmConfig.defaultInstance : drmConfig).aE) {
                    requestedLevel = 3;
                }
                else {
                    requestedLevel = 1;
                }
            }
            else {
                requestedLevel = 1;
            }
        }
        else {
            requestedLevel = 3;
        }

        // With no instance, currentLevel is -1, so a new one is always created then. Example:
        // current 3 and requested 1 also creates a new instance.
        boolean createNew = this.mediaDrm == null || currentLevel != requestedLevel;
        logger.logTag("mediadrm", (createNew ? "new" : "reuse") + ".L" + requestedLevel);
        if(createNew) {
            ExoMediaDrm previous = this.mediaDrm;
            if(previous != null) {
                // The old instance is released first, possibly after a configured delay, before
                // the field is replaced.
                this.releaseMediaDrm(previous, logger);
            }

            this.mediaDrm = FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID);
            ExoMediaDrm mediaDrm = this.mediaDrm;
            Preconditions.checkNotNull(mediaDrm);
            if(requestedLevel == 3 && this.mediaDrm != null) {
                try {
                    this.mediaDrm.setPropertyString("securityLevel", "L3");
                }
                catch(IllegalStateException e) {
                    CreationLog.log(Severity.WARNING, LogCategory2.media, "Cannot set mediaDrm property securityLevel to L3: " + e.getLocalizedMessage());
                    DrmDiagnostics diagnostics = new DrmDiagnostics(this, 0);
                    MediaLog.logWarningFormat(LogCategory.DRM, "MediaDrm metrics while trying to set securityLevel to L3: %s", diagnostics);
                    // The field and the cached level are cleared and the instance released before
                    // throwing, so later calls start with no MediaDrm.
                    this.mediaDrm = null;
                    this.cachedSecurityLevel = null;
                    mediaDrm.release();
                    throw new UnsupportedDrmException(2, e);
                }
            }

            try {
                // A refused sessionSharing property is only logged and recorded as false; it does
                // not fail the acquisition.
                mediaDrm.setPropertyString("sessionSharing", "enable");
                this.sessionSharingEnabled = true;
            }
            catch(Exception e) {
                MediaLog.logWarning(LogCategory.DRM, "failed to set sessionSharing: %s" + e.toString());
                this.sessionSharingEnabled = false;
            }

            // Cleared again so getSecurityLevel re-reads the level of the new instance, which may
            // now be L3.
            this.cachedSecurityLevel = null;
            mediaDrm.setOnEventListener(new DrmEventListener2(this));
            // A handler set after this point does not attach key-status listening to this
            // instance.
            if(this.handler != null) {
                NavigationStack keyStatusHandler = new NavigationStack((Object) this.handler, (Object) this.pendingSessions, (byte[]) null);
                ((FrameworkMediaDrm) mediaDrm).a.setOnKeyStatusChangeListener(new caz(keyStatusHandler), null);
            }

            // The expiration listener is attached to every new instance, whether or not a handler
            // exists.
            CastSessionCallbacks expirationHandler = new CastSessionCallbacks(this);
            ((FrameworkMediaDrm) mediaDrm).a.setOnExpirationUpdateListener(new cax(expirationHandler), null);
        }

        if(this.mediaDrm != null) {
            session.mediaDrm = this.mediaDrm;
        }

        if(request.isDrmFlagged()) {
            boolean drmEnabled = request.drmEnabled;
        }

        session.drmOption = this.config.getDrmSettings().D;
        PlayerDrmConfig drmConfig = streamingConfig.proto.f;
        int attemptLimit = (drmConfig == null ? PlayerDrmConfig.defaultInstance : drmConfig).x;
        // An unset limit of 0 falls back to 3, and a negative value leaves the session's own
        // attempt limit untouched.
        if(attemptLimit == 0) {
            attemptLimit = 3;
        }

        if(attemptLimit > 0) {
            session.attemptLimit = attemptLimit;
        }

        session.experimentEnabled = this.config.flags.getBooleanFlagFromProvider(55, 45401257L);
        if(streamingConfig.isLicenseOptionEnabled()) {
            // The license option is taken from T only when bit 0x100 of b is set; otherwise it is
            // -1.
            session.licenseOption = (this.config.getDrmSettings().b & 0x100) != 0 ? this.config.getDrmSettings().T : -1;
        }

        // When Y is set, a session with a key id is queued at once carrying that id. When Y is
        // off, the key id is stored only if the session has no init data.
        if(this.config.getDrmSettings().Y) {
            if(keyId != null) {
                session.keyId = (byte[]) keyId;
                this.pendingSessions.add(session);
                return session;
            }

            keyId = null;
        }

        List initDataList = session.initDataList;
        if(initDataList.size() <= 0) {
            Preconditions.checkState(initDataList.isEmpty());
            session.keyId = (byte[]) keyId;
        }

        this.pendingSessions.add(session);
        return session;
    }

    /**
     * Builds a PlayerDrmSession whose DrmSessionConfig carries the request's ids, init data and
     * logger. The playback id comes from pair.first when a pair is given, and from the request
     * otherwise. This method does not set mediaDrm; acquireSession assigns it afterwards.
     */
    final synchronized PlayerDrmSession createSession(LayoutResult2 pair, DrmEventListener drmEventListener, String requestId, AoyrWrapper streamingConfig, StreamRequest request, Clock clock, PlaybackListener10 playbackListener, EnumSet flags, EventListener3 eventListener, AnalyticsLogger logger) {
        DrmSessionConfig drmSessionConfig = new DrmSessionConfig(this.playerContext, this.executor, this.timeSource, drmEventListener, flags);
        Object playbackId = pair != null ? pair.first : request.getPlaybackId();
        String contentId = request.contentId;
        String drmType = request.drmType;
        byte[] initData = request.initData;
        drmSessionConfig.contentId = contentId;
        drmSessionConfig.playbackId = (String) playbackId;
        drmSessionConfig.drmType = drmType;
        drmSessionConfig.requestId = requestId;
        drmSessionConfig.initData = initData;
        drmSessionConfig.logger = logger;
        drmSessionConfig.attemptCount.incrementAndGet();
        if(request.checkCodecCapabilities) {
            PlayerFlags2 playerFlags2 = this.config;
            // Secure decoders are counted unless the config limits them. In that case they count
            // only when isSecureAllowed holds (level 1 and no insecure surface).
            MediaCapabilitiesOuterClass$MediaCapabilities capabilities = MediaCapabilityBuilder.buildMediaCapabilities(streamingConfig, playerFlags2, GlUtil.createBlankSink(request), !playerFlags2.limitCapabilitiesToSecureDecoders() || this.isSecureAllowed(), CapabilityDefaults.tertiary, CapabilityDefaults.primary, CapabilityDefaults.secondary);
            // Either VP9 or AV1 passing marks the codec as supported; AV1 is checked only when VP9
            // fails.
            if(hasSupportedCodec(request.vp9Requirement, capabilities, VideoCodec.VP9) || hasSupportedCodec(request.av1Requirement, capabilities, VideoCodec.AV1)) {
                drmSessionConfig.codecSupported = true;
            }
        }

        if(this.config.isDeviceIdParamEnabled()) {
            // The device id is fetched once and then stays in the shared map for all later
            // sessions.
            if(!this.sessionParams.containsKey("aid")) {
                this.sessionParams.put("aid", AndroidUtils.getDeviceId(this.context));
            }
        }

        return new PlayerDrmSession(C.WIDEVINE_UUID, drmSessionConfig, this.sessionParams, logger, eventListener, playbackListener, drmType, clock, this, this.config.startupFlags.getBooleanFlagFromProvider(11, 45364155L));
    }

    /**
     * Produces IT.0;AF.<distinct mapped formats joined by dots>;L<level>;MV.<surface code>. For
     * example, two distinct format keys x and y at level 1 give IT.0;AF.x.y;L1;MV.<code>. An empty
     * list leaves AF. with nothing after it, and no MediaDrm gives L-1.
     */
    final synchronized String buildCodecString(ImmutableList formats) {
        int securityLevel = this.getSecurityLevel();
        SurfaceType surfaceType = this.surfaceState;
        return "IT.0;AF."
                + (String) formats.stream().map(new StreamFunctions(20)).distinct().collect(Collectors.joining("."))
                + ";L" + securityLevel + ";MV." + surfaceType.code;
    }

    /**
     * A positive G schedules the release on the executor after that delay. Otherwise the instance
     * is released at once on the calling thread.
     */
    final void releaseMediaDrm(ExoMediaDrm mediaDrm, AnalyticsLogger logger) {
        long delay = this.config.getDrmSettings().G;
        if(delay > 0L) {
            ErrorReporter2.scheduleWithErrorReporting(this.executor, new DispatchRunnable27(mediaDrm, 7), delay, logger, this.timeSource, "Failed to release MediaDrm.");
            return;
        }

        mediaDrm.release();
    }

    /**
     * Writes a comma-separated tag to sessionState.drmTag, and leaves it unchanged for an empty
     * format list. Example: flag true, HD formats, secure allowed, level 1 and a secure surface
     * give IT,HD,Allowed,L1,SS. With the flag false the tag starts with a comma, as in ,SD,L3.
     */
    final void appendCapabilityTag(PlaybackSessionState sessionState, ImmutableList formats, boolean isAndroidTVx_Chromecast) {
        synchronized(this) {
            if(formats.isEmpty()) {
                return;
            }

            int securityLevel = this.getSecurityLevel();
            boolean hasHighQualityFormat = DrmUtil.hasHighQualityFormat(formats);
            boolean secureAllowed = this.isSecureAllowed();
            SurfaceType surfaceType = this.surfaceState;
            String prefix = isAndroidTVx_Chromecast ? "IT" : "";
            StringBuilder tags = new StringBuilder(prefix);
            if(hasHighQualityFormat) {
                tags.append(",HD");
            }
            else {
                tags.append(",SD");
            }

            if(secureAllowed) {
                tags.append(",Allowed");
            }

            tags.append(",L");
            tags.append(securityLevel);
            if(surfaceType == SurfaceType.SECURE_SURFACE) {
                tags.append(",SS");
            }

            sessionState.drmTag = tags.toString();
        }
    }

    /**
     * True only at level 1 with either no surface or a secure surface. Any other surface type, or
     * any other level including -1 without MediaDrm, gives false.
     */
    final boolean isSecureAllowed() {
        boolean result;
        synchronized(this) {
            if(this.surfaceState != SurfaceType.NONE && this.surfaceState != SurfaceType.SECURE_SURFACE || this.getSecurityLevel() != 1) {
                result = false;
            }
            else {
                result = true;
            }
        }

        return result;
    }

    /**
     * Stores the new surface type. Returns true only when the type changed to something other than
     * NONE or SECURE_SURFACE while the formats include a high-quality one, which tells the caller
     * a refresh is needed. Setting the same type again returns false without any check.
     */
    public final boolean setSurfaceState(SurfaceType surfaceType, ImmutableList formats) {
        synchronized(this) {
            boolean refreshNeeded = false;
            if(this.surfaceState == surfaceType) {
                return refreshNeeded;
            }

            this.surfaceState = surfaceType;
            if(DrmUtil.hasHighQualityFormat(formats) && surfaceType != SurfaceType.SECURE_SURFACE && surfaceType != SurfaceType.NONE) {
                refreshNeeded = true;
            }

            return refreshNeeded;
        }
    }
}
