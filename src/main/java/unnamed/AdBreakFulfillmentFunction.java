/*
 * Turns an ad break request slot into a layout by fetching an ad break and shaping the result.
 * apply reads the player response, content cpn and cue source from the incoming slot, then follows
 * one of two request paths. The first path runs when the slot carries an AdBreak. The second path
 * runs when the slot carries a cue point plus a break index. Both paths call back into the owning
 * AdBreakRequestSlot for the requester, tracker, clock, timeout, filtering, failure reporting and
 * layout building. apply returns null whenever there is nothing to show.
 */
package unnamed;

import java.util.Optional;

import java.util.Iterator;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

/**
 * Fulfills an ad break request slot by requesting an ad break response and building its layout.
 */
public final class AdBreakFulfillmentFunction implements Function {
    /**
     * Owning slot; every collaborator apply uses is reached through it, so apply shares that
     * slot's executors, config and reporters.
     */
    public final AdBreakRequestSlot slot;
    /**
     * Start offset sent with each request; startFulfillment sets it from the cue source's minimum
     * millis.
     */
    public final long startTimeMs;

    public AdBreakFulfillmentFunction(AdBreakRequestSlot slot, long startTimeMs) {
        this.slot = slot;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public final Object apply(Object obj) {
        AdSlot adSlot = (AdSlot) obj;
        PlayerResponse playerResponse = (PlayerResponse) adSlot.get(PlayerResponseKey.class);
        String str = (String) adSlot.get(ContentCpnKey.class);
        CueSource cueSource = (CueSource) adSlot.get(CueSourceKey.class);
        // Offline playback is a hard error rather than an empty result, so the scheduler sees an
        // exception instead of null.
        if (playerResponse.isOffline()) {
            throw new IllegalStateException("Received fulfillment request for offline playback");
        }
        long j = this.startTimeMs;
        AdBreakRequestSlot requestSlot = this.slot;
        if (adSlot.hasComponent(AdBreakKey.class)) {
            AdBreak adBreak = (AdBreak) adSlot.get(AdBreakKey.class);
            // An AdBreak that already has prefetched ads is logged and skipped without any request
            // being made.
            if (!adBreak.getPrefetchedAds().isEmpty()) {
                AdFeatureFlags.logError(adSlot, "Prefetched ads exist");
                return null;
            }
            AdBreakRequester requester = requestSlot.adRequester;
            byte[] bArr = adBreak.trackingBytes;
            String breakId = adBreak.getBreakId();
            long duration = adBreak.getDurationMs();
            int i = adBreak.breakIndex;
            // The tracker runs once before each request, in both paths, so every request goes
            // through it.
            requestSlot.adTracker.run();
            Clock5 clock = requestSlot.requestContext;
            long j2 = requestSlot.durationMs;
            // This path has no language or end position, so it passes an empty string and -1L. It
            // passes false where the cue point path passes true. The media id is sent only if a
            // cue point is also attached.
            AdPlaybackParcel response = requester.requestAdBreak(str, bArr, breakId, "", -1L, duration, i, j, new FetchOptions2(clock, j2), false, adSlot.hasComponent(CuePointKey.class) ?
                    Optional.of(((MediaTrackInfo) adSlot.get(CuePointKey.class)).mediaId)
                    : Optional.empty(), null);
            // A response is usable when it has ad items, legacy ads, or reports enabled. The same
            // test is repeated after filtering, because filtering can empty the item list.
            if (response != null && (!response.getAdItems().isEmpty() || !response.getLegacyAdList().isEmpty() || response.isEnabled())) {
                AdPlaybackParcel filtered = requestSlot.filterAdBreakResponse(response, str, cueSource);
                if (!filtered.getAdItems().isEmpty() || !filtered.getLegacyAdList().isEmpty() || filtered.isEnabled()) {
                    // A response that reports enabled gets the throttled layout type; otherwise
                    // the plain ad break response type is used.
                    LayoutType layoutType = filtered.isEnabled() ?
                            LayoutType.LAYOUT_TYPE_THROTTLED_AD_BREAK_RESPONSE
                            : LayoutType.LAYOUT_TYPE_AD_BREAK_RESPONSE;
                    return requestSlot.layoutFactory.buildAdBreakLayout(adSlot, layoutType, playerResponse, filtered, str);
                }
            }
            // In this path, null and empty responses return null without calling reportFailure.
            return null;
        } else if (!adSlot.hasComponent(CuePointKey.class) || !adSlot.hasComponent(AdBreakIndexKey.class)) {
            throw new IllegalStateException("Neither InstreamAdBreak or (CuePoint + AdBreakIndex) is provided for the ABR slot.");
        } else {
            MediaTrackInfo localMediaTrackInfo = (MediaTrackInfo) adSlot.get(CuePointKey.class);
            AdBreakRequester requester = requestSlot.adRequester;
            byte[] bArr2 = playerResponse.getSerializedBytes();
            Iterator it = playerResponse.getTrackingEntries().iterator();
            String str2 = "";
            // Takes the value of the first tracking entry whose mapped type is 7, leaving an empty
            // string if none matches. A mapped 0 is turned into 1, so it can never match. For
            // example, mapped types [0, 3, 7, 7] pick the third entry's value.
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                TrackingEntry entry = (TrackingEntry) it.next();
                int i2 = EnumNumberHelpers.mapInt16(entry.type);
                if (i2 == 0) {
                    i2 = 1;
                }
                if (i2 == 7) {
                    str2 = entry.value;
                    break;
                }
            }
            String str3 = localMediaTrackInfo.language;
            // A null language is sent as an empty string, never as null.
            if (str3 == null) {
                str3 = "";
            }
            long j3 = localMediaTrackInfo.endMillis;
            long duration = localMediaTrackInfo.getDuration();
            int breakIndex = (Integer) adSlot.get(AdBreakIndexKey.class);
            requestSlot.adTracker.run();
            Clock5 clock = requestSlot.requestContext;
            long j4 = requestSlot.durationMs;
            AdPlaybackParcel response =
                    requester.requestAdBreak(
                            str,
                            bArr2,
                            str2,
                            str3,
                            j3,
                            duration,
                            breakIndex,
                            j,
                            new FetchOptions2(clock, j4),
                            true,
                            Optional.of(((MediaTrackInfo) adSlot.get(CuePointKey.class)).mediaId),
                            null);
            // A null response reports code 3 and a response that reports enabled reports code 13.
            // Both return null, so throttling yields no layout in this path.
            if (response == null) {
                requestSlot.reportFailure(playerResponse, adSlot, localMediaTrackInfo, 3);
                return null;
            } else if (response.isEnabled()) {
                requestSlot.reportFailure(playerResponse, adSlot, localMediaTrackInfo, 13);
                return null;
            } else {
                // With skipEmptyBreaks on, an empty itemsA list with no player bytes items reports
                // code 13. Fulfillment still continues, so a layout may still be built.
                if (CommonUtils.getConfigOrDefault(requestSlot.experimentFlags).skipEmptyBreaks
                        && response.response.itemsA.size() <= 0
                        && response.getAdItemsMatching(ImmutableList.of(SlotType.SLOT_TYPE_PLAYER_BYTES)).isEmpty()) {
                    requestSlot.reportFailure(playerResponse, adSlot, localMediaTrackInfo, 13);
                }
                // Records whether the unfiltered response had any ads. Null is returned only when
                // filtering removed all of them. A response that was empty from the start still
                // gets a layout.
                boolean z = (response.getAdItems().isEmpty() && response.getLegacyAdList().isEmpty()) ? false : true;
                AdPlaybackParcel filtered = requestSlot.filterAdBreakResponse(response, str, cueSource);
                if (z && filtered.getAdItems().isEmpty()) {
                    if (filtered.getLegacyAdList().isEmpty()) {
                        return null;
                    }
                }
                return requestSlot.layoutFactory.buildAdBreakLayout(adSlot, LayoutType.LAYOUT_TYPE_AD_BREAK_RESPONSE, playerResponse, filtered, str);
            }
        }
    }
}
