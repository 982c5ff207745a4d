/*
 * Keeps one reel playback logging session at a time. startVideoEvent, or sendVideoEvent directly,
 * builds a ClientConfig2 proto with reel stage, latency and timing data, adds it to an
 * ActionLoggerInstance, and then makes that instance the current session. recordTag and
 * recordTiming mark the current session, and any tag in ALLOWED_TAGS also goes to the startup
 * tracer. Starting a new session first finishes an unfinished one, and endSession evicts the
 * instance from whichever session cache is configured. updateVideoId records alias ids in
 * tagValues so isSessionActive can match either form, and every write to the session fields
 * happens while holding lock.
 */
package unnamed;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.text.TextUtils;
import android.util.LruCache;

import java.util.Objects;
import java.util.Optional;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class ReelPlaybackTracker implements PlaybackListener3 {
    // Tags that are also forwarded to the startup tracer.
    private static final ImmutableSet ALLOWED_TAGS = ImmutableSet.of("r_vtsk", "r_tr", "r_ofs", "r_ofe", "r_as", "r_ac", new String[]{"r_fa", "r_fc", "r_fs", "r_fr", "r_fd", "r_fcp", "r_nav", "r_bind", "r_pfcv", "r_pfvc", "r_lns", "r_lnsc", "r_ts", "r_fips", "r_uil", "r_rips", "r_ripe", "r_wipbc", "r_rrwsr", "aa", "r_ipl", "r_sgs", "r_sge", "r_or", "r_sqs", "r_sqr", "r_sqe", "r_sqch"});
    /**
     * Current logging instance, or null when no session is open; sendVideoEvent assigns it and
     * endSession clears it.
     */
    public ActionLoggerInstance session;
    /**
     * Timestamp passed to the latest sendVideoEvent. reportSessionStart and the next
     * sendVideoEvent subtract it to get elapsed milliseconds.
     */
    public long sessionStartMillis;
    public final StartupMonitor loggingClient;
    public final Provider experiments;
    private final FlagBufferStore pipController;
    public final Provider sessionCacheHolder;
    public final Context context;
    private final StreamLoader visibilityTracker;
    private String videoId;
    public final Clock5 clock;
    public final Object lock = new Object();
    /**
     * Set once startSession has marked the open session finished, so the "aa" tag is not recorded
     * twice. A new sendVideoEvent clears it, and so does endSession when visibilityTracker is
     * enabled.
     */
    public boolean sessionEnded;
    /**
     * Reset to 1 whenever endSession clears a session.
     */
    public int lastSessionType = 1;
    /**
     * Stage passed to the most recent sendVideoEvent; starts at 1.
     */
    public int lastVideoStage = 1;
    public PipState pipState = PipState.NOT_IN_PIP;
    /**
     * Volatile because sendVideoEvent reads it without holding lock.
     */
    public volatile boolean inReelPip = false;
    /**
     * Start type string from startSession. reportSessionStart compares it with "cold", and
     * sendVideoEvent copies it into startType when non-null.
     */
    String playbackSource;
    /**
     * ReelLabels waiting for their title to match the current video; flushPendingTags drains the
     * ones that match.
     */
    private final Set pendingTags = new HashSet();
    /**
     * Maps alias ids to the session's videoId. isSessionActive looks an identifier up here, and
     * endSession removes entries through the inverse view.
     */
    private final TwoWayMap tagValues = new HashTwoWayMap(16);

    public ReelPlaybackTracker(Provider provider3, Clock5 clock5, Provider provider32, StartupMonitor reelLoggingClient, FlagBufferStore pipController, Context context, StreamLoader visibilityReporter) {
        this.sessionCacheHolder = provider3;
        this.clock = clock5;
        this.experiments = provider32;
        this.loggingClient = reelLoggingClient;
        this.pipController = pipController;
        this.context = context;
        this.visibilityTracker = visibilityReporter;
    }

    /**
     * Finishes any open session and returns the start time for the next one: j itself, or the
     * current epoch milliseconds when j is 0. For example, startSession(0, "cold") returns now and
     * sets playbackSource to "cold". startSession(1500, null) returns 1500 and clears
     * playbackSource.
     */
    public final long startSession(long j, String str) {
        if (this.session != null) {
            StartupMonitor startupMonitor = this.loggingClient;
            startupMonitor.logStartupEvent(88, 1);
            // Re-checks session under lock because another thread may have cleared it after the
            // unlocked check; sessionEnded keeps the "aa" mark from repeating.
            synchronized (this.lock) {
                if (this.session != null && !this.sessionEnded) {
                    SpeechNetworkUtil.traceOrInitializeAlt(this.context, TraceType.SHORTS_PLAYBACK, "");
                    FlagBufferStore f = this.pipController;
                    int i = FeatureFlags6.baseValue;
                    if (!f.getBoolean(1073829998)) {
                        recordTag("aa");
                    }
                    this.sessionEnded = true;
                }
            }
            // Called outside the synchronized block; endSession takes lock itself and reads the
            // experiments provider before doing so.
            endSession();
            SpeechNetworkUtil.traceOrInitializeAlt(this.context, TraceType.SHORTS_PLAYBACK, "");
        }
        SpeechNetworkUtil.traceOrInitialize(this.context, TraceType.SHORTS_PLAYBACK, "");
        this.playbackSource = str;
        if (j == 0) {
            return this.clock.getInstant().toEpochMilli();
        }
        return j;
    }

    /**
     * Returns the milliseconds since sessionStartMillis and attaches a start-kind and start-type
     * record to the session. This happens only when str passes isSessionActive and a session
     * exists; otherwise it returns 0. Because isSessionActive is true while videoId is null, any
     * str passes before an id is set.
     */
    public final long reportSessionStart(boolean z, String str) {
        long j;
        synchronized (this.lock) {
            if (isSessionActive(str)) {
                this.loggingClient.logMilestone(65);
                if (this.session != null) {
                    recordTag("r_wrr");
                    long epochMilli = this.clock.getInstant().toEpochMilli();
                    GeneratedMessageLite.Builder reelInfoBuilder = ReelPlaybackInfo.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(reelInfoBuilder);
                    ReelPlaybackInfo reelInfo = (ReelPlaybackInfo) BuilderAccess.instance(reelInfoBuilder);
                    // Start kind is (2 << 1) - 1 = 3 when z is true and (2 << 0) - 1 = 1 when
                    // false.
                    reelInfo.startKind = (2 << (z ? 1 : 0)) - 1;
                    reelInfo.bitField0 |= 2;
                    ReelPlaybackInfo builtReelInfo = (ReelPlaybackInfo) reelInfoBuilder.build();
                    // Start type is playbackSource, with "warm" when it is null, and becomes "hot"
                    // when z is true and the source is not "cold". For example: z true with "warm"
                    // gives "hot"; z true with "cold" keeps "cold"; z false with null gives
                    // "warm".
                    boolean equals = Objects.equals(this.playbackSource, "cold");
                    String str2 = this.playbackSource;
                    if (str2 == null) {
                        str2 = "warm";
                    }
                    GeneratedMessageLite.Builder createBuilder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                    if (z && !equals) {
                        str2 = "hot";
                    }
                    BuilderAccess.copyOnWrite(createBuilder);
                    ClientConfig2 clientConfig2 = (ClientConfig2) BuilderAccess.instance(createBuilder);
                    clientConfig2.bitField0 |= 128;
                    clientConfig2.startType = str2;
                    BuilderAccess.copyOnWrite(createBuilder);
                    ClientConfig2 clientConfig22 = (ClientConfig2) BuilderAccess.instance(createBuilder);
                    builtReelInfo.getClass();
                    clientConfig22.reelInfo = builtReelInfo;
                    clientConfig22.bitField1 |= 131072;
                    ClientConfig2 clientConfig23 = (ClientConfig2) createBuilder.build();
                    this.session.addClientInfo(clientConfig23);
                    return epochMilli - this.sessionStartMillis;
                }
            }
            j = 0;
        }
        return j;
    }

    /**
     * Empty while no session is open.
     */
    public final Optional getSession() {
        return Optional.ofNullable(this.session);
    }

    /**
     * Removes the current session instance from the session cache, then clears session, videoId
     * and lastSessionType. useSecondaryCache picks the secondary or the primary store, and
     * isLruCacheEnabled picks an LruCache or a plain map within it. Each store is locked while it
     * is changed.
     */
    public final void endSession() {
        boolean isSmartDownloadEnabled = ((AutoOfflineController) this.experiments.get()).isSmartDownloadEnabled();
        synchronized (this.lock) {
            if (this.session != null) {
                CacheStore sessionCacheManagerImpl = (CacheStore) this.sessionCacheHolder.get();
                ActionLoggerInstance loggingClientSessionImpl = this.session;
                if (loggingClientSessionImpl != null) {
                    if (((AutoOfflineController) sessionCacheManagerImpl.settings).useSecondaryCache()) {
                        if (sessionCacheManagerImpl.isLruCacheEnabled()) {
                            Object future = sessionCacheManagerImpl.secondaryLruCache;
                            synchronized (future) {
                                // Iterates a snapshot so that removing from the LruCache does not
                                // disturb the loop. Entries match by identity, and only the first
                                // matching key is removed.
                                Set<Map.Entry> entry = ((LruCache) future).snapshot().entrySet();
                                for (Map.Entry entry1 : entry) {
                                    if (entry1.getValue() == loggingClientSessionImpl) {
                                        Object key = entry1.getKey();
                                        ((LruCache) future).remove(key);
                                        break;
                                    }
                                }
                            }
                        } else {
                            Object future = sessionCacheManagerImpl.secondaryMap;
                            synchronized (future) {
                                Set<Map.Entry> entry = ((Map) future).entrySet();
                                // Entries are filtered with a PredicateAdapter built from the
                                // session instance while the map is locked.
                                entry.removeIf(new PredicateAdapter(loggingClientSessionImpl, 10));
                            }
                        }
                    } else {
                        if (sessionCacheManagerImpl.isLruCacheEnabled()) {
                            Object future = sessionCacheManagerImpl.primaryLruCache;
                            synchronized (future) {
                                Set<Map.Entry> entry = ((LruCache) future).snapshot().entrySet();
                                for (Map.Entry entry1 : entry) {
                                    if (entry1.getValue() == loggingClientSessionImpl) {
                                        WatchEndpointProto key = (WatchEndpointProto) entry1.getKey();
                                        ((LruCache) future).remove(key);
                                        break;
                                    }
                                }
                            }
                        } else {
                            Object future = sessionCacheManagerImpl.primaryMap;
                            synchronized (future) {
                                Set<Map.Entry> entry = ((Map) future).entrySet();
                                entry.removeIf(new PredicateAdapter(loggingClientSessionImpl, 11));
                            }
                        }
                    }
                }
                if (isSmartDownloadEnabled) {
                    // With smart download on, drops through the inverse view the alias mapping
                    // tied to the ending videoId, so later isSessionActive calls stop matching old
                    // aliases.
                    this.tagValues.inverse().remove(this.videoId);
                }
                this.session = null;
                this.videoId = null;
                this.lastSessionType = 1;
            }
            // When visibilityTracker is enabled, videoId and sessionEnded are reset even if no
            // session was open.
            if (this.visibilityTracker.isEnabled()) {
                this.videoId = null;
                this.sessionEnded = false;
            }
        }
    }

    /**
     * Records the description of each pending label whose title matches the current video, and
     * removes that label from the set. A matching label is removed even when no session exists to
     * record it. Labels that do not match stay pending. Re-entering lock inside the loop is
     * allowed because Java monitors are reentrant.
     */
    public final void flushPendingTags() {
        synchronized (this.lock) {
            Iterator it = this.pendingTags.iterator();
            while (it.hasNext()) {
                ReelLabels ReelLabelsImpl = (ReelLabels) it.next();
                if (isSessionActive(ReelLabelsImpl.getTitle())) {
                    synchronized (this.lock) {
                        if (this.session != null && isSessionActive(ReelLabelsImpl.getTitle())) {
                            recordTag(ReelLabelsImpl.getDescription());
                        }
                    }
                    it.remove();
                }
            }
        }
    }

    /**
     * The session mark happens under lock. The tracer mark happens outside it and does not depend
     * on a session existing.
     */
    public final void recordTag(String str) {
        synchronized (this.lock) {
            ActionLoggerInstance loggingClientSessionImpl = this.session;
            if (loggingClientSessionImpl != null) {
                loggingClientSessionImpl.mark(str);
            }
        }
        if (ALLOWED_TAGS.contains(str)) {
            this.loggingClient.tracer.mark(str);
        }
    }

    /**
     * j is an epoch-millisecond time; values of 0 or less are ignored entirely, including by the
     * tracer.
     */
    public final void recordTiming(String str, long j) {
        if (j > 0) {
            synchronized (this.lock) {
                ActionLoggerInstance loggingClientSessionImpl = this.session;
                if (loggingClientSessionImpl != null) {
                    loggingClientSessionImpl.markAt(str, j);
                }
            }
            if (ALLOWED_TAGS.contains(str)) {
                Clock5 clock5 = this.clock;
                // Moves j into the clock's getMillis time base by subtracting its age. For
                // example, getMillis 5,000, epoch now 1,000,000 and j 999,700 give 5,000 - 300 =
                // 4,700, used as both span start and end.
                long millis = clock5.getMillis() - (clock5.getInstant().toEpochMilli() - j);
                this.loggingClient.tracer.timeline.addSpan(str, millis, millis);
            }
        }
    }

    /**
     * The first non-null id wins; the call is ignored without a session or when videoId is already
     * set.
     */
    @Deprecated
    public final void setVideoId(String str) {
        synchronized (this.lock) {
            if (this.session != null && Strings.isNullOrEmpty(this.videoId) && str != null) {
                this.videoId = str;
            }
        }
    }

    /**
     * Adds the event's cpn, when non-empty, as client info on the current session. The span is
     * closed on every path, and if closing fails after an error, that failure is attached as
     * suppressed.
     */
    @EventSubscriber
    public void handleVideoStageEvent(VideoStageEvent videoStageEvent) {
        FutureListener o = ErrorCodes.beginSpan(videoStageEvent, "RPCAC");
        try {
            synchronized (this.lock) {
                if (this.session != null) {
                    String str = videoStageEvent.videoCpn;
                    if (!TextUtils.isEmpty(str)) {
                        GeneratedMessageLite.Builder createBuilder = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
                        BuilderAccess.copyOnWrite(createBuilder);
                        ClientConfig2 clientConfig2 = (ClientConfig2) BuilderAccess.instance(createBuilder);
                        str.getClass();
                        clientConfig2.bitField0 |= 32768;
                        clientConfig2.videoCpn = str;
                        ClientConfig2 clientConfig22 = (ClientConfig2) createBuilder.build();
                        this.session.addClientInfo(clientConfig22);
                    }
                }
            }
        } catch (Throwable th) {
            try {
                o.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        o.close();
    }

    /**
     * Adopts activeId as videoId when none is set, and maps newId to it in tagValues. With the
     * experiment flag on, the mapping is also added for an existing videoId, but only if activeId
     * is empty or equals it. For example, with videoId "x", activeId "a" and newId "b", nothing is
     * mapped. With the flag off, nothing happens once videoId is set.
     */
    public final void updateVideoId(String activeId, String newId) {
        synchronized (this.lock) {
            if (this.session != null) {
                boolean enableReelRemoveBuggyCacheLogic = ((ExperimentFlags) ((AutoOfflineController) this.experiments.get()).appContext).getBooleanFlagSafe(111, 45859217L, false);
                String str2 = this.videoId;
                if (enableReelRemoveBuggyCacheLogic) {
                    if (Strings.isNullOrEmpty(str2)) {
                        if (activeId != null) {
                            this.videoId = activeId;
                        } else {
                            activeId = null;
                        }
                    }
                    if (!Strings.isNullOrEmpty(newId) && !Strings.isNullOrEmpty(this.videoId) && (Strings.isNullOrEmpty(activeId) || activeId.equals(this.videoId))) {
                        ((HashTwoWayMap) this.tagValues).put(newId, this.videoId, true);
                    }
                } else if (Strings.isNullOrEmpty(str2) && activeId != null) {
                    this.videoId = activeId;
                    if (!Strings.isNullOrEmpty(newId)) {
                        ((HashTwoWayMap) this.tagValues).put(newId, activeId, true);
                    }
                }
            }
        }
    }

    // Active when no video id is set yet, or the identifier is the id or maps to it.
    public final boolean isSessionActive(String identifier) {
        final boolean z;
        synchronized (this.lock) {
            String cacheKey = this.videoId;
            // For example, with videoId "a" and tagValues holding b→a, "a" and "b" are active and
            // "c" is not; a null videoId makes every identifier active.
            if (cacheKey != null && !cacheKey.equals(identifier) && !cacheKey.equals(this.tagValues.get(identifier))) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    public final boolean isPipEnabled() {
        int i = FeatureFlags6.baseValue;
        return this.pipController.getBoolean(1073829102);
    }

    /**
     * startSession finishes any previous session and yields the timestamp. Without
     * existingSession, the instance is fetched from the session cache for watchEndpoint, cache
     * entries for it are evicted, and its start time is set unless PiP is enabled. The latency and
     * client-config builders are then filled and handed to sendVideoEvent.
     */
    public final void startVideoEvent(int type, int stage, WatchEndpointProto watchEndpoint, ActionLoggerInstance existingSession, long timestamp, String source, ReelWatchInfo videoMetadata) {
        Provider createDefault;
        ActionLoggerInstance loggingClientSessionImpl;
        long startSession = startSession(timestamp, source);
        if (existingSession == null) {
            createDefault = this.sessionCacheHolder;
            loggingClientSessionImpl = ((CacheStore) createDefault.get()).getCachedResult(watchEndpoint);
            CacheStore sessionCacheManagerImpl = (CacheStore) createDefault.get();
            sessionCacheManagerImpl.evictEntries(loggingClientSessionImpl);
            if (!isPipEnabled()) {
                loggingClientSessionImpl.setStartTimeMillis(startSession);
            }
        } else {
            loggingClientSessionImpl = existingSession;
        }
        GeneratedMessageLite.Builder createBuilder = ReelPlaybackUtils.buildLatencyOperation(type);
        GeneratedMessageLite.Builder createBuilder2 = ClientConfig2.DEFAULT_INSTANCE.newBuilderForType();
        if (((AutoOfflineController) this.experiments.get()).logEndpointParams() && watchEndpoint != null) {
            // Endpoint params are copied only when bit 262144 of bitField1 marks them present.
            if ((262144 & watchEndpoint.bitField1) != 0) {
                String str2 = watchEndpoint.params;
                BuilderAccess.copyOnWrite(createBuilder2);
                ClientConfig2 clientConfig2 = (ClientConfig2) BuilderAccess.instance(createBuilder2);
                str2.getClass();
                clientConfig2.bitField0 |= 32;
                clientConfig2.endpointParams = str2;
            }
        }
        ReelPlaybackUtils.applyReelMetadata(watchEndpoint, videoMetadata, createBuilder2);
        sendVideoEvent(type, stage, loggingClientSessionImpl, startSession, createBuilder, createBuilder2);
    }

    /**
     * Builds the final reel info on top of any reelInfo already in videoHost, attaches it and the
     * latency info to the client config, and adds the result to instance. Only after that does
     * instance become the current session with this timestamp and stage.
     */
    public final void sendVideoEvent(int type, int stage, ActionLoggerInstance instance, long timestamp, GeneratedMessageLite.Builder referrer, GeneratedMessageLite.Builder videoHost) {
        ProtoMessage existingReelInfo = ((ClientConfig2) BuilderAccess.instance(videoHost)).reelInfo;
        GeneratedMessageLite.Builder createBuilder = (existingReelInfo == null ? ReelPlaybackInfo.DEFAULT_INSTANCE : existingReelInfo).toBuilder();
        BuilderAccess.copyOnWrite(createBuilder);
        ReelPlaybackInfo reelInfo = (ReelPlaybackInfo) BuilderAccess.instance(createBuilder);
        int stageValue = stage - 1;
        // stage is 1-based and stored minus one: stage 3 is stored as 2. Stage 0 throws a
        // NullPointerException via throw null.
        if (stage == 0) {
            throw null;
        }
        reelInfo.stage = stageValue;
        reelInfo.bitField0 |= 1;
        BuilderAccess.copyOnWrite(createBuilder);
        ReelPlaybackInfo reelInfo2 = (ReelPlaybackInfo) BuilderAccess.instance(createBuilder);
        reelInfo2.startKind = 1;
        reelInfo2.bitField0 |= 2;
        BuilderAccess.copyOnWrite(createBuilder);
        ReelPlaybackInfo reelInfo3 = (ReelPlaybackInfo) BuilderAccess.instance(createBuilder);
        reelInfo3.sequenceIndex = 0;
        reelInfo3.bitField0 |= 4;

        // Player surface 2 is set only when the mapped stage value is 3.
        int mappedStage = EnumNumberHelpers.mapInt9(reelInfo3.stage);
        if (mappedStage != 0 && mappedStage == 3) {
            BuilderAccess.copyOnWrite(createBuilder);
            ReelPlaybackInfo reelInfo4 = (ReelPlaybackInfo) BuilderAccess.instance(createBuilder);
            reelInfo4.playerSurface = 2;
            reelInfo4.bitField0 |= 128;
        }
        if (this.pipState == PipState.IN_REEL_PIP && ((AutoOfflineController) this.experiments.get()).logInReelPip()) {
            BuilderAccess.copyOnWrite(createBuilder);
            ReelPlaybackInfo reelInfo4 = (ReelPlaybackInfo) BuilderAccess.instance(createBuilder);
            reelInfo4.bitField0 |= 1024;
            reelInfo4.inPip = true;
        }
        if (((AutoOfflineController) this.experiments.get()).logPipMode()) {
            boolean z = this.inReelPip;
            BuilderAccess.copyOnWrite(createBuilder);
            ReelPlaybackInfo reelInfo4 = (ReelPlaybackInfo) BuilderAccess.instance(createBuilder);
            reelInfo4.bitField0 |= 8192;
            reelInfo4.pipModeActive = z;
        }

        BuilderAccess.copyOnWrite(videoHost);
        ClientConfig2 clientConfig2 = (ClientConfig2) BuilderAccess.instance(videoHost);
        ReelPlaybackInfo builtReelInfo = (ReelPlaybackInfo) createBuilder.build();
        builtReelInfo.getClass();
        clientConfig2.reelInfo = builtReelInfo;
        clientConfig2.bitField1 |= 131072;
        BuilderAccess.copyOnWrite(videoHost);

        ClientConfig2 clientConfig22 = (ClientConfig2) BuilderAccess.instance(videoHost);
        LatencyInfo c = (LatencyInfo) referrer.build();
        c.getClass();
        clientConfig22.latencyInfo = c;
        clientConfig22.bitField1 |= 8;

        // For event types 1 to 4, records the time since the previous session's start, read before
        // it is overwritten below. This requires a positive start and a difference under
        // Integer.MAX_VALUE so the int cast cannot overflow. For example, start 1,000 and
        // timestamp 4,500 give 3,500.
        if (type == 1 || type == 2 || type == 3 || type == 4) {
            long j = this.sessionStartMillis;
            if (j > 0) {
                long j2 = timestamp - j;
                if (j2 < 2147483647L) {
                    BuilderAccess.copyOnWrite(videoHost);
                    ClientConfig2 clientConfig23 = (ClientConfig2) BuilderAccess.instance(videoHost);
                    clientConfig23.bitField0 |= 134217728;
                    clientConfig23.elapsedSinceSessionStartMs = (int) j2;
                }
            }
        }
        String str = this.playbackSource;
        if (str != null) {
            BuilderAccess.copyOnWrite(videoHost);
            ClientConfig2 clientConfig24 = (ClientConfig2) BuilderAccess.instance(videoHost);
            clientConfig24.bitField0 |= 128;
            clientConfig24.startType = str;
        }
        ClientConfig2 clientConfig25 = (ClientConfig2) videoHost.build();
        instance.addClientInfo(clientConfig25);
        // Session fields are replaced under lock, after the proto has been added to instance.
        synchronized (this.lock) {
            this.session = instance;
            this.sessionEnded = false;
            this.sessionStartMillis = timestamp;
            this.lastVideoStage = stage;
        }
    }
}
