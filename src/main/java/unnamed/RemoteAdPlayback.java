/*
 * Ad trigger for an ad described by an AdPlaybackMessage; it reports events through an
 * ActivityViewTracker keyed by a random session id created per instance. When the ads config is
 * present and enabled, the constructor registers a new SessionTracker under that id, or, if a
 * session already exists, points its listener at this trigger. Each playback hook maps to one
 * AdEventType and stores the tracker's result in the inherited callback. getEventUrls resolves
 * tracking URLs from the first descriptor whose payload has an entry with bit 32 set, and returns
 * an empty set when there is none.
 */
package unnamed;

import java.util.stream.Collectors;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public final class RemoteAdPlayback extends AbstractAdTrigger {
    /**
     * Supplies the duration and the descriptors that getEventUrls searches.
     */
    private final AdPlaybackMessage adPlaybackData;
    private final ActivityViewTracker adRegistry;
    /**
     * Every trackEvent call in this class passes this id as its key.
     */
    private final String sessionId;

    public RemoteAdPlayback(AdOpportunity adOpportunity, AdPlaybackMessage adPlaybackMessage, AdServices adServices, boolean muteMedia, ActivityViewTracker adRegistry, TrackingFlags trackingFlags) {
        // A missing media format falls back to the default instance. Duration seconds times 1000L
        // are passed as a long, and the trigger-once argument is false.
        super(adOpportunity, 1000L * (adPlaybackMessage.mediaFormat == null ? MediaFormatMessage.DEFAULT_INSTANCE : adPlaybackMessage.mediaFormat).durationSeconds, muteMedia, false, adServices);

        this.adPlaybackData = adPlaybackMessage;
        this.sessionId = UUID.randomUUID().toString();
        this.adRegistry = adRegistry;
        // The registry's panel controller source is cast to AdsConfigSource. A null style skips
        // session registration entirely.
        PlaceInAdsFeature panelController = ((AdsConfigSource) adRegistry.panelController.source).getStyle();
        if (panelController != null) {
            AdConfig adConfig = panelController.adConfig;
            // A missing adConfig falls back to the default instance, whose enabled value then
            // decides.
            if ((adConfig == null ? AdConfig.DEFAULT_INSTANCE : adConfig).enabled) {
                SessionTracker existingSession = (SessionTracker) adRegistry.sessions.get(this.sessionId);
                // A new tracker is created when the id is absent or its tracker has a null
                // session; otherwise the existing tracker is reused.
                if (existingSession == null || existingSession.getSession() == null) {
                    SectionRenderer adWrapperRenderer = adRegistry.timer;
                    // The SessionListener holds this trigger, and trackingFlags pass straight
                    // through.
                    SessionTracker adSession = new SessionTracker(new SessionListener(this), trackingFlags);
                    // The context is copied from the inherited timing info before the tracker is
                    // stored.
                    adSession.context = getTimingInfo().context;
                    adSession.setCallback(null);
                    // Registered under sessionId; the return skips the reuse branch below.
                    adRegistry.sessions.put(this.sessionId, adSession);
                    return;
                }
                // Reuse path: the callback is cleared and the listener's trigger is replaced by
                // this instance, so the existing session reports to this trigger from now on.
                existingSession.setCallback(null);
                existingSession.listener.trigger = this;
            }
        }
    }

    @Override
    public final Set getEventUrls(AdEventType event) {
        Set set;
        // The label lets the inner loop move on to the next descriptor when a payload has no entry
        // with bit 32 set.
        descriptorLoop:
        for (MediaDescriptor mediaDescriptor : (Iterable<MediaDescriptor>) this.adPlaybackData.descriptors) {
            // Only descriptors whose selectedCase matches this constant are read as an AdPayload;
            // all others are treated as the default payload.
            AdPayload adData = mediaDescriptor.selectedCase == 84813246 ? (AdPayload) mediaDescriptor.payload : AdPayload.DEFAULT_INSTANCE;
            Iterator it = adData.entries.iterator();
            AdEntry adEntry;
            // Use the first entry that carries a renderer.
            do {
                if (!it.hasNext()) {
                    continue descriptorLoop;
                }
                adEntry = (AdEntry) it.next();
            } while ((adEntry.bits & 32) == 0);
            // A null renderer and a null close command each fall back to their default instance,
            // so the switch always reads from a non-null source.
            CloseCommandRenderer closeCommandRenderer = (adEntry.renderer == null ? AdRenderer.DEFAULT_INSTANCE : adEntry.renderer).closeCommand;
            if (closeCommandRenderer == null) {
                closeCommandRenderer = CloseCommandRenderer.DEFAULT_INSTANCE;
            }
            ImmutableList immutableList;
            // Cases are keyed by AdEventType ordinal, so reordering that enum would change which
            // URL list each event reads. Ordinal 7 yields no URLs, and any ordinal above 20
            // throws.
            switch (event.ordinal()) {
                case 0:
                    immutableList = AdTrackingUrls.toUris(closeCommandRenderer.impressionUrls);
                    break;
                case 1:
                    immutableList = AdTrackingUrls.toUris(closeCommandRenderer.startUrls);
                    break;
                case 2:
                    immutableList = AdTrackingUrls.toUris(closeCommandRenderer.firstQuartileUrls);
                    break;
                case 3:
                    immutableList = AdTrackingUrls.toUris(closeCommandRenderer.midpointUrls);
                    break;
                case 4:
                    immutableList = AdTrackingUrls.toUris(closeCommandRenderer.thirdQuartileUrls);
                    break;
                case 5:
                    immutableList = AdTrackingUrls.toUris(closeCommandRenderer.completeUrls);
                    break;
                case 6:
                    immutableList = AdTrackingUrls.toUris(closeCommandRenderer.abandonUrls);
                    break;
                case 7:
                    immutableList = ImmutableList.of();
                    break;
                case 8:
                    immutableList = AdTrackingUrls.toUris(closeCommandRenderer.pauseUrls);
                    break;
                case 9:
                    // Skip URLs are filtered by AdTrackingUrls.HAS_LOGGABLE_URI before conversion;
                    // no other list is filtered.
                    immutableList = AdTrackingUrls.toUris((List) closeCommandRenderer.skipUrls.stream().filter(AdTrackingUrls.HAS_LOGGABLE_URI).collect(Collectors.toList()));
                    break;
                case 10:
                    immutableList = AdTrackingUrls.toUris(closeCommandRenderer.resumeUrls);
                    break;
                case 11:
                    immutableList = AdTrackingUrls.toUris(closeCommandRenderer.swipeUrls);
                    break;
                case 12:
                    immutableList = AdTrackingUrls.toUris(closeCommandRenderer.fullscreenUrls);
                    break;
                case 13:
                    immutableList = AdTrackingUrls.toUris(closeCommandRenderer.exitFullscreenUrls);
                    break;
                case 14:
                    immutableList = AdTrackingUrls.toUris(closeCommandRenderer.muteUrls);
                    break;
                case 15:
                    immutableList = AdTrackingUrls.toUris(closeCommandRenderer.unmuteUrls);
                    break;
                case 16:
                    immutableList = AdTrackingUrls.toUris(closeCommandRenderer.clickUrls);
                    break;
                case 17:
                    immutableList = AdTrackingUrls.toUris(closeCommandRenderer.skipShownUrls);
                    break;
                case 18:
                    immutableList = AdTrackingUrls.toUris(closeCommandRenderer.errorUrls);
                    break;
                case 19: {
                    CacheStats cacheStats = closeCommandRenderer.cacheStats;
                    // Ordinals 19 and 20 read the first and last URL lists of cacheStats, using
                    // the default instance when cacheStats is null.
                    immutableList = AdTrackingUrls.toUris((cacheStats == null ? CacheStats.DEFAULT_INSTANCE : cacheStats).firstUrls);
                    break;
                }
                case 20: {
                    CacheStats cacheStats2 = closeCommandRenderer.cacheStats;
                    immutableList = AdTrackingUrls.toUris((cacheStats2 == null ? CacheStats.DEFAULT_INSTANCE : cacheStats2).lastUrls);
                    break;
                }
                default:
                    throw new RuntimeException(null, null);
            }
            // Returns for the first qualifying descriptor; later descriptors are never examined.
            set = AdUrlUtils.toEventSet(immutableList, this.DEFAULT_CALLBACK);
            return set;
        }
        // Reached when no descriptor has a qualifying entry, including when there are no
        // descriptors at all.
        set = ImmutableSet.of();
        return set;
    }

    @Override
    public final StringPair2 getCallbackForState(int state) {
        // States 1 to 3 map to the quartile events; for example, state 2 tracks MIDPOINT. Any
        // other state returns null and leaves callback unchanged.
        switch (state) {
            case 1:
                this.callback = this.adRegistry.trackEvent(this.sessionId, AdEventType.FIRST_QUARTILE);
                break;
            case 2:
                this.callback = this.adRegistry.trackEvent(this.sessionId, AdEventType.MIDPOINT);
                break;
            case 3:
                this.callback = this.adRegistry.trackEvent(this.sessionId, AdEventType.THIRD_QUARTILE);
                break;
            default:
                return null;
        }
        return this.callback;
    }

    @Override
    public final void start() {
        this.callback = this.adRegistry.trackEvent(this.sessionId, AdEventType.ABANDON);
    }

    @Override
    public final void stop() {
        this.callback = this.adRegistry.trackEvent(this.sessionId, AdEventType.COMPLETE);
    }

    @Override
    protected final void onStart() {
        this.callback = this.adRegistry.trackEvent(this.sessionId, AdEventType.START);
    }

    @Override
    protected final void onEnd() {
        this.callback = this.adRegistry.trackEvent(this.sessionId, AdEventType.PAUSE);
    }

    @Override
    protected final void onUpdate() {
        this.callback = this.adRegistry.trackEvent(this.sessionId, AdEventType.RESUME);
    }

    @Override
    public final void onTimeUpdate() {
        this.callback = this.adRegistry.trackEvent(this.sessionId, AdEventType.SWIPE);
    }

    @Override
    public final void onComplete() {
        this.callback = this.adRegistry.trackEvent(this.sessionId, AdEventType.ABANDON);
    }

    @Override
    public final void onPause() {
        ActivityViewTracker adRegistry = this.adRegistry;
        String str = this.sessionId;
        // SUSPEND is tracked first and its result discarded; only the ABANDON result is kept in
        // callback.
        adRegistry.trackEvent(str, AdEventType.SUSPEND);
        this.callback = adRegistry.trackEvent(str, AdEventType.ABANDON);
    }

    @Override
    public final void onRendererUpdate(PlayerMode playerMode) {
    }

    @Override
    public final void onSeek(boolean fromLoadPlayVideo, long playbackPosition) {
        this.duration = playbackPosition;
        // initialized makes START fire only once, and only on a seek with fromLoadPlayVideo set;
        // later seeks just update duration.
        if (fromLoadPlayVideo && !this.initialized) {
            onStart();
            this.initialized = true;
        }
    }

    @Override
    public final void onPlaybackEvent(int event) {
        // Base handling runs first, then event 7 also tracks COMPLETE through stop().
        super.onPlaybackEvent(event);
        if (event == 7) {
            stop();
        }
    }
}
