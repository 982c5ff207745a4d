/*
 * Holds six untyped fields whose contents depend on the constructor used, and each method casts
 * them to one constructor's types: createAdSlot and createForecastingAd need the Provider layout,
 * logAdPing the PendingCounter layout and requestAdLoad the FragmentActivity layout, so any other
 * layout throws ClassCastException. createAdSlot turns an ad playback parcel into slots, deferring
 * to createForecastingAd when the first placement entry has presence bit 2. logAdPing picks a
 * tracking URI, may log a masked impression event, then submits the ping to the background
 * executor. requestAdLoad shows an optional dialog and submits an asynchronous commerce request.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableList;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class AdBreakManager {
    public final Object progressDialog;
    public final Object forecastingAdProvider;
    public final Object adRequestBuilderProvider;
    public final Object backgroundExecutor;
    public final Object executor;
    public final Object controller;

    /**
     * Builds memoized suppliers and binds to the streamz client for the given name; if that client
     * already holds a logger, it is reused and only its listener is replaced, so the most recently
     * passed listener wins, otherwise a new logger is created over the scheduler and application.
     */
    public AdBreakManager(ScheduledExecutorService scheduledExecutorService, ClientLoggerListener clientLoggerListener, Application app) {
        this.progressDialog = CoreHelpers.memoize(new ServiceSupplier2(this, 19));
        this.executor = CoreHelpers.memoize(new ServiceSupplier2(this, 20));
        this.adRequestBuilderProvider = CoreHelpers.memoize(new ClickOrSupplierTask(this, 1));
        this.forecastingAdProvider = CoreHelpers.memoize(new ClickOrSupplierTask(this, 0));
        this.backgroundExecutor = StreamzClient.getInstance("youtube_parent_tools_android");
        StreamzClient streamz = (StreamzClient) this.backgroundExecutor;
        ClientLogger existingLogger = ((StreamzClient) this.backgroundExecutor).clientLogger;
        if (existingLogger == null) {
            StreamzClient streamz2 = (StreamzClient) this.backgroundExecutor;
            this.controller = ClientLoggerImpl.create(clientLoggerListener, scheduledExecutorService, (StreamzClient) this.backgroundExecutor, app);
        } else {
            this.controller = existingLogger;
            ((ClientLoggerImpl) existingLogger).listener = clientLoggerListener;
        }
    }

    /**
     * Produces at most one forecasting slot: the list is empty when the first placement entry
     * lacks presence bit 2, when the renderer is null, when the mapped break type is neither 3 nor
     * 4, or when a type-3 break has no matching time range. The forecasting flag in the
     * coordinator's container chooses between a slot built with an ad and one built from
     * forecasting data.
     */
    private final ImmutableList createForecastingAd(AdPlaybackParcel parcel, String slotId, PlayerResponse playerResponse, CueSource cueSource, AdBreak adBreak) {
        if (!hasAdBreakRenderer(parcel)) {
            return ImmutableList.of();
        } else {
            // Index 0 exists here because hasAdBreakRenderer already required a non-empty list.
            ForecastingData forecastData = ((AdPlacementEntry) parcel.getPlacementEntries().get(0)).forecastData;
            if (forecastData == null) {
                forecastData = ForecastingData.DEFAULT_INSTANCE;
            }

            AdSlotCoordinator coordinator = (AdSlotCoordinator) ((Provider) this.forecastingAdProvider).get();
            AdBreakRenderer renderer = parcel.getAdBreakRenderer();
            Optional forcastingAd;
            if (renderer == null) {
                AdFeatureFlags.logError(null, "Attempted to create a forecasting ad from a null ad break renderer.");
                forcastingAd = Optional.empty();
            } else {
                int type = renderer.type;
                int n = EnumNumberHelpers.mapInt16(type);
                // Because n == 0 already implies n != 4, this test reduces to n != 4; with the
                // inner test, only types 4 and 3 continue. In the log message an unmapped type 0
                // is reported as 1.
                if (n == 0 || n != 4) {
                    n = EnumNumberHelpers.mapInt16(type);
                    if (n == 0 || n != 3) {
                        n = EnumNumberHelpers.mapInt16(type);
                        String typeName = AssetDetailTypes.typeToString(n == 0 ? 1 : n);
                        AdFeatureFlags.logError(null, "Attempted to create a forecasting ad from neither a midroll nor a postroll ad break request slot. Ad break type: ".concat(typeName));
                        forcastingAd = Optional.empty();
                        return (ImmutableList) (true == forcastingAd.isPresent() ? Optional.ofNullable(ImmutableList.of(forcastingAd.get())) : forcastingAd).orElse(ImmutableList.of());
                    }
                }

                // Type 4 keeps this zero-length range from 0 to 0 ms; only type 3 replaces it.
                TimeRange2 range = new TimeRange2(0L, 0L);
                n = EnumNumberHelpers.mapInt16(type);
                if (n != 0 && n == 3) {
                    // The lookup bound is the video length in milliseconds, so a 300-second
                    // response gives 300000.
                    range = (TimeRange2) AdSlotCoordinator.findTimeRange(renderer.timeRanges, playerResponse, Duration.ofSeconds(playerResponse.getDurationSeconds()).toMillis()).orElse(null);

                    if (range == null) {
                        forcastingAd = Optional.empty();
                        return (ImmutableList) (true == forcastingAd.isPresent() ? Optional.ofNullable(ImmutableList.of(forcastingAd.get())) : forcastingAd).orElse(ImmutableList.of());
                    }
                }

                if (AdFeatureFlags.isForecastingEnabled((CachedEntityStore) coordinator.container)) {
                    forcastingAd = Optional.of(coordinator.createForecastingSlotWithAd(slotId, cueSource, adBreak, Optional.of(new ResponseHolder(renderer)), range));
                    return (ImmutableList) (true == forcastingAd.isPresent() ? Optional.ofNullable(ImmutableList.of(forcastingAd.get())) : forcastingAd).orElse(ImmutableList.of());
                }

                forcastingAd = Optional.of(coordinator.createForecastingSlot(forecastData, slotId, cueSource, playerResponse, adBreak, Optional.of(new ResponseHolder(renderer)), range, null));
            }

            // A present slot becomes a one-element list and an empty Optional an empty list; every
            // early return repeats this conversion.
            return (ImmutableList) (true == forcastingAd.isPresent() ? Optional.ofNullable(ImmutableList.of(forcastingAd.get())) : forcastingAd).orElse(ImmutableList.of());
        }
    }

    /**
     * Tests only the placement entries: true when at least one exists and the first has presence
     * bit 2 set, while an empty list returns false before get(0) is reached.
     */
    private static final boolean hasAdBreakRenderer(AdPlaybackParcel parcel) {
        return !parcel.getPlacementEntries().isEmpty() && (((AdPlacementEntry) parcel.getPlacementEntries().get(0)).bitField0 & 2) != 0;
    }

    private static boolean isAdViewUri(Uri uri) {
        boolean isAdView = false;
        if (uri != null) {
            String host = uri.getHost();
            String path = uri.getPath();
            if (host != null && path != null) {
                if (host.equals("www.youtube.com")) {
                    isAdView = true;
                }

                return isAdView & (path.equals("/pagead/adview") || path.equals("/pagead/paralleladview"));
            }
        }

        return false;
    }

    /**
     * Expects the FragmentActivity layout: controller hosts the dialog, adRequestBuilderProvider
     * is the request factory, and executor runs both the request and its callbacks.
     */
    public final void requestAdLoad(ByteString entity, StatusInfo statusInfo, DetailsMessage details, ResultCallback20 callback) {
        String actionId = statusInfo.actionId;
        String actionToken = statusInfo.actionToken;
        boolean showDialog = statusInfo.showDialog;
        StatusOptions options = statusInfo.options;
        if (options == null) {
            options = StatusOptions.DEFAULT_INSTANCE;
        }

        boolean enabled = options.enabled;
        // The non-cancelable progress dialog is shown only when showDialog is true.
        if (showDialog) {
            DialogFragment dialog = (DialogFragment) this.progressDialog;
            dialog.setCancelable(false);
            dialog.show(((FragmentActivity) this.controller).getSupportFragmentManager(), DismissibleDialogFragment.TAG);
        }

        // onSuccess fires as soon as submission begins, before the request is built or sent; the
        // eventual outcome reaches the callback only through the two wrappers registered below.
        callback.onSuccess();
        AdBreakRequestFactory requestFactory = (AdBreakRequestFactory) this.adRequestBuilderProvider;
        CommerceActionRequest request = requestFactory.newRequest(enabled);
        request.actionId = actionId;
        request.setEntity(entity);
        request.actionToken = actionToken;
        if (details != null) {
            request.actionEntity = Optional.of(details);
        }

        Object callbackExecutor = this.executor;
        // The same executor runs the request future's callbacks, which hand the outcome to
        // ErrorHandler2 and PlaybackCallbackDispatcher, each wrapping this manager and the
        // caller's callback.
        FutureCallbacks.addCallback(requestFactory.execute(request, (Executor) callbackExecutor), (Executor) callbackExecutor, new ErrorHandler2(this, callback, 17, null), new PlaybackCallbackDispatcher(this, callback, 11, null), null);
    }

    /**
     * When the parcel is enabled, a mid-roll break registers a tracked slot as a side effect and
     * only the forecasting result is returned; adBreak must then be non-null because its position
     * is read first. Otherwise forecasting takes priority, then player-bytes or below-player
     * items, then a single player-bytes ad built from the parcel.
     */
    public final ImmutableList createAdSlot(AdPlaybackParcel parcel, AdBreak adBreak, String slotId, PlayerResponse playerResponse, CueSource cueSource, AdSlot adSlot) {
        boolean enabled = parcel.isEnabled();
        if (enabled) {
            AdBreakSlotTracker tracker = (AdBreakSlotTracker) ((Provider) this.executor).get();
            if (adBreak.getPosition().equals(AdBreakPosition.MID_ROLL)) {
                TimeRange2 range = null;
                List<TriggerInfo> triggers = adSlot.triggers;

                // Only the first MediaTimeRangeTrigger counts; any later ones are ignored.
                for (TriggerInfo trigger : triggers) {
                    if (trigger instanceof MediaTimeRangeTrigger) {
                        range = ((MediaTimeRangeTrigger) trigger).range;
                        break;
                    }
                }

                // Without such a trigger the error is logged against the slot and nothing is
                // tracked, but the forecasting result is still returned.
                if (range == null) {
                    AdFeatureFlags trackerFlags = tracker.adFeatureFlags;
                    AdFeatureFlags.logError(adSlot, "An ad break slot was created without a fulfillment MediaTimeRangeTrigger.");
                } else {
                    SlotType slotType = adSlot.getSlotType();
                    SlotType requestType = SlotType.SLOT_TYPE_AD_BREAK_REQUEST;
                    if (slotType == requestType) {
                        List trackedSlots = tracker.slots;
                        AdSlotCoordinator coordinator = (AdSlotCoordinator) tracker.slotCoordinatorProvider.get();
                        String requestId = tracker.requestId;
                        SlotMetadata metadata = adSlot.metadata;
                        // The replacement slot takes the current session id and fresh triggers
                        // derived from it, the tracker's request id and the trigger range, while
                        // keeping the original metadata and extras.
                        String sessionId = ((AdIdGenerator) coordinator.slotSource).getCurrentSessionId();
                        SlotTriggers slotTriggers = coordinator.createSlotTriggers(sessionId, requestId, range);
                        AdSlot slot = AdSlot.create(sessionId, requestType, slotTriggers.triggerOne,
                                slotTriggers.triggerTwo, slotTriggers.triggerThree,
                                metadata, adSlot.extras);
                        // The tracked range starts at the break's own start but ends where the
                        // trigger range ends: a break starting at 60000 ms with a trigger range
                        // ending at 90000 ms is tracked as 60000 to 90000.
                        long startMillis = adBreak.getStartMillis();
                        long endMillis = range.end;
                        TimeRange2 slotRange = new TimeRange2(startMillis, endMillis);
                        trackedSlots.add(new ChoreographerFrameTracker(slot, slotRange));
                    }
                }
            }

            if (hasAdBreakRenderer(parcel)) {
                return createForecastingAd(parcel, slotId, playerResponse, cueSource, adBreak);
            }
            return ImmutableList.of();
        }

        // A disabled parcel with neither a renderer nor ad items yields an empty list before any
        // cuepoint lookup.
        if (parcel.getAdBreakRenderer() == null && parcel.getAdItems().isEmpty()) {
            return ImmutableList.of();
        }

        MediaTrackInfo cuepoint = adSlot != null && adSlot.hasComponent(CuepointMetadataKey.class) ? (MediaTrackInfo) adSlot.get(CuepointMetadataKey.class) : null;
        if (hasAdBreakRenderer(parcel)) {
            return createForecastingAd(parcel, slotId, playerResponse, cueSource, adBreak);
        }

        Optional<MediaTrackInfo> cuepointOpt = Optional.ofNullable(cuepoint);
        ImmutableList adItems = parcel.getAdItemsMatching(ImmutableList.of(SlotType.SLOT_TYPE_PLAYER_BYTES, SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE));
        ImmutableList result;
        if (!adItems.isEmpty()) {
            // The items are dropped when the cuepoint check is on and any item matches
            // SlotEntryFilter(3) while there is no cuepoint or the stream is not DAI; a diagnostic
            // event is forwarded instead, such as
            // is_live.true;is_dai.false;is_lifa.false;cpid.no_cuepoint; for a live non-DAI stream
            // without a cuepoint.
            if (AdFeatureFlags.isCuepointCheckEnabled((CachedEntityStore) this.controller) && adItems.stream().anyMatch(new SlotEntryFilter(3)) && (cuepointOpt.isEmpty() || !playerResponse.isDai())) {
                RpcSink sink = (RpcSink) ((Provider) this.backgroundExecutor).get();
                sink.forwardEvent("cuepoint_not_present_for_lsbs", String.format(Locale.US, "is_live.%s;is_dai.%s;is_lifa.%s;cpid.%s;",
                        Boolean.valueOf(playerResponse.isLive()), Boolean.valueOf(playerResponse.isDai()), Boolean.valueOf(playerResponse.isLifa()),
                        cuepointOpt.isPresent() ? cuepointOpt.get().mediaId : "no_cuepoint"));
                result = ImmutableList.of();
            } else {
                // Each matched item maps to one slot, so the result has as many entries as
                // adItems.
                result = (ImmutableList) adItems.stream().map(new TriggerSlotFunction(this, slotId, playerResponse, cueSource, parcel, cuepointOpt)).collect(ImmutableList.toImmutableList());
            }
        } else {
            Optional forecastingAdOpt;
            AdSlotCoordinator bs;
            // Without a cuepoint the player-bytes ad is built even when adBreak is null; only the
            // cuepoint path rejects a null break.
            if (cuepointOpt.isEmpty()) {
                bs = (AdSlotCoordinator) ((Provider) this.forecastingAdProvider).get();
                forecastingAdOpt = bs.createPlayerBytesAd(parcel, slotId, playerResponse, cueSource, adBreak,
                        Optional.empty());
            } else {
                bs = (AdSlotCoordinator) ((Provider) this.forecastingAdProvider).get();
                final MediaTrackInfo mediaInfo = cuepointOpt.get();
                if (adBreak == null) {
                    AdFeatureFlags.logError(
                            null, "Attempted to create a live stream player bytes slot from a null ad break.");
                    forecastingAdOpt = Optional.empty();
                } else {
                    forecastingAdOpt = bs.createPlayerBytesAd(
                            parcel, slotId, playerResponse, cueSource, adBreak, Optional.of(mediaInfo));
                }
            }
            result = (ImmutableList) (true == forecastingAdOpt.isPresent() ? Optional.ofNullable(ImmutableList
                    .of(forecastingAdOpt.get())) : forecastingAdOpt).orElse(
                    ImmutableList.of());
        }
        return result;
    }

    /**
     * Expects the PendingCounter layout: forecastingAdProvider supplies the identity, executor
     * tracks URIs, controller logs events, backgroundExecutor runs the ping,
     * adRequestBuilderProvider supplies config and progressDialog supplies metrics. Each config
     * read calls the provider again, so each check sees whatever store it currently returns.
     */
    public final void logAdPing(Scheduler2 scheduler, Uri uri, JobOptions jobOptions, boolean force, long timeMillis, int pingMode, AdSlot adSlot, AdOpportunity opportunity, int probeMode) throws AdPlaybackException {
        if (uri == null || uri.equals(Uri.EMPTY)) {
            // Null or Uri.EMPTY fails with error code 81 before any config is read.
            throw new AdPlaybackException("Null or empty uri when trying to log", 81);
        }

        boolean forced;
        resolveForced:
        {
            // The ping is forced when the caller asks, when the requireForceFlag config is set, or
            // when requireAdViewUri is set and this URI is an ad-view URI; in every other case it
            // is not forced.
            if (!force) {
                if (!CommonUtils.getConfigOrDefault((CachedEntityStore) ((Provider) this.adRequestBuilderProvider).get()).requireForceFlag) {
                    if (!CommonUtils.getConfigOrDefault((CachedEntityStore) ((Provider) this.adRequestBuilderProvider).get()).requireAdViewUri || !isAdViewUri(uri)) {
                        forced = false;
                        break resolveForced;
                    }
                }
            }

            forced = true;
        }

        // The incoming mode is one-based: after the decrement, modes 4 and 6 become 3 and 5 and
        // send the URI returned by track, mode 7 becomes 6 and only tracks without sending, and
        // every other mode sends the URI unchanged.
        pingMode += -1;
        Uri trackingUri;
        if (pingMode != 3 && pingMode != 5) {
            if (pingMode == 6) {
                ((PendingCounter) this.executor).track(uri);
                return;
            }

            trackingUri = uri;
        } else {
            trackingUri = ((PendingCounter) this.executor).track(uri);
        }

        ResultSource3 identitySource = (ResultSource3) this.forecastingAdProvider;
        AccountIdentity identity = identitySource.getEmpty();
        PingRequestSpec spec = scheduler.createSpec(trackingUri, identity);
        trackingUri.toString();
        // An impression event is logged only for player-bytes slots with both slot and opportunity
        // present, when impression logging is configured and the URI being sent is an ad-view URI.
        if (CommonUtils.getConfigOrDefault((CachedEntityStore) ((Provider) this.adRequestBuilderProvider).get()).logImpressionEvents && adSlot != null && opportunity != null && adSlot.getSlotType() == SlotType.SLOT_TYPE_PLAYER_BYTES && isAdViewUri(trackingUri)) {
            AdsClientEventLogger eventLogger = (AdsClientEventLogger) this.controller;
            GeneratedMessageLite.Builder envelopeBuilder = EventEnvelope.DEFAULT_INSTANCE.newBuilderForType();
            RenderingEventType eventType = RenderingEventType.RENDERING_EVENT_TYPE_AD_IMPRESSION_PING_SENT;
            BuilderAccess.copyOnWrite(envelopeBuilder);
            EventEnvelope envelope = (EventEnvelope) BuilderAccess.instance(envelopeBuilder);
            envelope.eventType = eventType.number;
            envelope.b |= 1;
            GeneratedMessageLite.Builder pingBuilder = AdPingInfo.defaultInstance.newBuilderForType();
            String maskedUrl;
            if (trackingUri == null) {
                maskedUrl = "";
            } else {
                // Without a query the whole URI string is recorded; with one, the cid values are
                // masked and the query is rebuilt.
                maskedUrl = trackingUri.getEncodedQuery();
                if (maskedUrl == null || maskedUrl.isEmpty()) {
                    maskedUrl = trackingUri.toString();
                } else {
                    // Replace the values of all "cid" query parameters with asterisks.
                    StringBuilder query = new StringBuilder(maskedUrl);
                    // A match counts only at the query start or right after '&', so xcid=5 is
                    // skipped by stepping past it, while a=1&cid=abc&x=2 becomes a=1&cid=***&x=2.
                    // Overwriting in place keeps the length, so the saved index stays valid for
                    // the next search.
                    int index = query.indexOf("cid=");

                    for (; index != -1; index = query.indexOf("cid=", index)) {
                        if (index == 0 || query.charAt(index - 1) == '&') {
                            int valueStart = index + 4;
                            index = query.indexOf("&", valueStart);
                            if (index == -1) {
                                index = query.length();
                            }

                            while (valueStart < index) {
                                query.setCharAt(valueStart, '*');
                                ++valueStart;
                            }
                        } else {
                            index += 4;
                        }
                    }

                    // The masked text is set back as the encoded query, leaving scheme, host and
                    // path unchanged.
                    maskedUrl = trackingUri.buildUpon().encodedQuery(query.toString()).build().toString();
                }
            }

            BuilderAccess.copyOnWrite(pingBuilder);
            AdPingInfo pingInfo = (AdPingInfo) BuilderAccess.instance(pingBuilder);
            maskedUrl.getClass();
            pingInfo.id |= 1;
            pingInfo.name = maskedUrl;
            pingInfo = (AdPingInfo) pingBuilder.build();
            BuilderAccess.copyOnWrite(envelopeBuilder);
            envelope = (EventEnvelope) BuilderAccess.instance(envelopeBuilder);
            pingInfo.getClass();
            envelope.d = pingInfo;
            envelope.c = 13;
            EventEnvelope builtEnvelope = (EventEnvelope) envelopeBuilder.build();
            eventLogger.throttleRenderingEvent(builtEnvelope, null, adSlot, opportunity);
        }

        ((Executor) this.backgroundExecutor).execute(RunnableWrapper.wrap(new DeferredAction(spec, jobOptions, forced, timeMillis, scheduler, 1)));
        // After the ping is submitted, probe 22 is scheduled for a sent URI that is not an ad-view
        // URI, when that is configured.
        if (CommonUtils.getConfigOrDefault((CachedEntityStore) ((Provider) this.adRequestBuilderProvider).get()).probeNonAdViewUris && !isAdViewUri(trackingUri)) {
            ((AdMetrics) ((Provider) this.progressDialog).get()).scheduleProbe(22);
        }

        if (probeMode == 1) {
            if (CommonUtils.getConfigOrDefault((CachedEntityStore) ((Provider) this.adRequestBuilderProvider).get()).probeRandomly) {
                float sampleRate = CommonUtils.getConfigOrDefault((CachedEntityStore) ((Provider) this.adRequestBuilderProvider).get()).probeSampleRate;
                // A rate of 0 or below never probes and 1 or above always does; in between, a
                // fresh uniform float decides, so 0.25 probes about one call in four.
                if (sampleRate > 0.0F && (sampleRate >= 1.0F || ThreadLocalRandom.current().nextFloat() < sampleRate)) {
                    ((AdMetrics) ((Provider) this.progressDialog).get()).scheduleProbe(26);
                }
            }
        }

    }

    /**
     * Provider-based layout used by createAdSlot and createForecastingAd.
     */
    public AdBreakManager(Provider forecastingAdProvider, Provider adRequestBuilderProvider, Provider executor, Provider progressDialog, CachedEntityStore controller, Provider backgroundExecutor) {
        this.forecastingAdProvider = forecastingAdProvider;
        this.adRequestBuilderProvider = adRequestBuilderProvider;
        this.executor = executor;
        this.progressDialog = progressDialog;
        this.controller = controller;
        this.backgroundExecutor = backgroundExecutor;
    }

    /**
     * Layout used by logAdPing.
     */
    public AdBreakManager(ResultSource3 forecastingAdProvider, Executor backgroundExecutor, PendingCounter executor, AdsClientEventLogger controller, Provider progressDialog, Provider adRequestBuilderProvider) {
        this.forecastingAdProvider = forecastingAdProvider;
        this.backgroundExecutor = backgroundExecutor;
        this.executor = executor;
        this.controller = controller;
        this.progressDialog = progressDialog;
        this.adRequestBuilderProvider = adRequestBuilderProvider;
    }

    /**
     * Layout used by requestAdLoad, which creates its own progress dialog.
     */
    public AdBreakManager(FragmentActivity controller, CommandRouter2 backgroundExecutor, AdBreakRequestFactory adRequestBuilderProvider, LayersInteractionLoggerProvider forecastingAdProvider, Executor executor) {
        this.controller = controller;
        this.adRequestBuilderProvider = adRequestBuilderProvider;
        this.backgroundExecutor = backgroundExecutor;
        this.forecastingAdProvider = forecastingAdProvider;
        this.executor = executor;
        this.progressDialog = new DismissibleDialogFragment();
    }

    public AdBreakManager(Context executor, AuthTokenFetcher forecastingAdProvider, InnerTubeManager adRequestBuilderProvider, RequestQueue backgroundExecutor, ExperimentFlags progressDialog, Clock5 controller) {
        this.executor = executor;
        this.forecastingAdProvider = forecastingAdProvider;
        this.adRequestBuilderProvider = adRequestBuilderProvider;
        this.backgroundExecutor = backgroundExecutor;
        this.progressDialog = progressDialog;
        this.controller = controller;
    }
}
