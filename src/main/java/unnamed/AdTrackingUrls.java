/*
 * Turns one tracking type of a playback model into an immutable list of Android URIs for pinging.
 * getUrisForType selects the model's ping group by the type's ordinal and passes it to toUris.
 * toUris parses each qualifying ping URL and keeps the usable results. The group for ordinal 9 is
 * first narrowed by HAS_LOGGABLE_URI, and several ordinals map to no group and give an empty list.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.net.Uri;

import java.util.stream.Collectors;

import java.net.MalformedURLException;
import java.util.List;
import java.util.function.Predicate;

public final class AdTrackingUrls {
    /**
     * Predicate applied to the ordinal-9 group's pings before conversion, so pings it rejects
     * never reach the flag or URL checks.
     */
    public static final Predicate HAS_LOGGABLE_URI;

    static {
        HAS_LOGGABLE_URI = new SlotEntryFilter(13);
    }

    public static ItemList getUrisForType(AbstractPlaybackModel model, TrackingType trackingType) {
        ItemList uris;
        // Dispatch is by ordinal, so reordering the TrackingType constants changes which group
        // each type reads. Ordinals 7, 11, 12 and 13 give an empty list, and any ordinal past 20
        // throws.
        switch(trackingType.ordinal()) {
            case 0: {
                uris = AdTrackingUrls.toUris(model.getGroupV());
                break;
            }
            case 1: {
                uris = AdTrackingUrls.toUris(model.getGroupM());
                break;
            }
            case 2: {
                uris = AdTrackingUrls.toUris(model.getGroupT());
                break;
            }
            case 3: {
                uris = AdTrackingUrls.toUris(model.getGroupW());
                break;
            }
            case 4: {
                uris = AdTrackingUrls.toUris(model.getGroupJ());
                break;
            }
            case 5: {
                uris = AdTrackingUrls.toUris(model.getGroupS());
                break;
            }
            case 6: {
                uris = AdTrackingUrls.toUris(model.getGroupQ());
                break;
            }
            case 7: 
            case 11: 
            case 12: 
            case 13: {
                uris = ImmutableList.of();
                break;
            }
            case 8: {
                uris = AdTrackingUrls.toUris(model.getGroupB());
                break;
            }
            case 9: {
                uris = AdTrackingUrls.toUris((List) model.getGroupR().stream().filter(AdTrackingUrls.HAS_LOGGABLE_URI).collect(Collectors.toList()));
                break;
            }
            case 10: {
                uris = AdTrackingUrls.toUris(model.getGroupU());
                break;
            }
            case 14: {
                uris = AdTrackingUrls.toUris(model.getGroupE());
                break;
            }
            case 15: {
                uris = AdTrackingUrls.toUris(model.getGroupD());
                break;
            }
            // Cases 16 to 20 return at once instead of breaking, with the same effect as assigning
            // uris.
            case 16: {
                return AdTrackingUrls.toUris(model.getGroupC());
            }
            case 17: {
                return AdTrackingUrls.toUris(model.getGroupN());
            }
            case 18: {
                return AdTrackingUrls.toUris(model.getGroupK());
            }
            case 19: {
                return AdTrackingUrls.toUris(model.getGroupF());
            }
            case 20: {
                return AdTrackingUrls.toUris(model.getGroupG());
            }
            default: {
                throw new RuntimeException(null, null);
            }
        }

        return uris;
    }

    /**
     * Null or empty input gives an empty immutable list. A ping is kept only when it is non-null,
     * its lowest flag bit is set, its URL parses, and the parsed URI is neither null nor
     * Uri.EMPTY. Malformed URLs are skipped without logging. Example: pings with flags 1, 0 and 3,
     * where the third URL is malformed, give one URI.
     */
    public static ItemList toUris(List urls) {
        ItemList result;
        if(urls != null && !urls.isEmpty()) {
            ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
            for(Object object: urls) {
                TrackingPing ping = (TrackingPing)object;
                if(ping != null && (ping.flags & 1) != 0) {
                    Uri uri;
                    try {
                        uri = UriUtil.parseUri(ping.url);
                    }
                    catch(MalformedURLException e) {
                        // Malformed URLs are skipped
                        continue;
                    }

                    if(uri != null && !Uri.EMPTY.equals(uri)) {
                        builder.add(uri);
                    }
                }
            }

            result = builder.build();
        }
        else {
            result = ImmutableList.of();
        }

        return result;
    }
}
