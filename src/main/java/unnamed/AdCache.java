/*
 * Keeps a short, debounced record of ads that arrive from allowed endpoints. With the cache flag
 * off, cacheAd just keeps the latest ad in pendingAd. With it on, cacheAd stamps a CacheKey6 for
 * the ad in an access-ordered map, drops entries outside the debounce window and caps the map at
 * ten. In this class, pendingAd and the map are written only while holding lock.
 */
package unnamed;
import com.google.protobuf.Internal;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;

public final class AdCache {
    public Object pendingAd;
    public final Object lock = new Object();
    /**
     * Access-ordered: a put on an existing key moves it to the end, so iteration starts at the
     * least recently stamped entry.
     */
    public final LinkedHashMap cache = new LinkedHashMap(16, 0.75f, true);
    public final Clock5 clock;
    public final Provider sessionState;
    private final ExperimentFlags flags;
    public final boolean cacheEnabled;

    public AdCache(Provider sessionState, Clock5 clock, ExperimentFlags flags) {
        this.sessionState = sessionState;
        this.clock = clock;
        this.flags = flags;
        this.cacheEnabled = flags.getBooleanFlagFromProvider(90, 45884800L);
    }

    public static boolean identityEquals(Object obj, Object that) {
        return obj == that;
    }

    /**
     * The debounce endpoint always passes. Other endpoints are checked against endpoint numbers
     * read from the session style and memoized on the helper's extractor field; a missing or empty
     * list is rebuilt on every call.
     */
    private final boolean isEndpointAllowed(AdsEndpointType endpoint) {
        if (endpoint == AdsEndpointType.ANDROID_ADS_DEBOUNCE_ENDPOINT_TYPE_ADS_DEBOUNCE) {
            return true;
        }
        PanelLayoutHelper styleHelper = (PanelLayoutHelper) sessionState.get();
        if (styleHelper.extractor == null || ((ImmutableList) styleHelper.extractor).isEmpty()) {
            List endpointIds = new ArrayList();
            FeatureFlags2 style = styleHelper.getStyle();
            if (style != null) {
                Iterator it = new Internal.ListAdapter(style.endpointTypeValues, FeatureFlags2.internalValueMap).iterator();
                while (it.hasNext()) {
                    endpointIds.add(Integer.valueOf(((AdsEndpointType) it.next()).number));
                }
            }
            styleHelper.extractor = ImmutableList.copyOf(endpointIds);
        }
        return ((List) styleHelper.extractor).contains(endpoint.number);
    }

    /**
     * A zero or negative flag value falls back to 250 ms.
     */
    public final long getDebounceWindow() {
        long debounceTime = this.flags.getLongFlagFromProvider(5, 45884801L);
        if (debounceTime <= 0) {
            debounceTime = 250L;
        }
        return debounceTime;
    }

    public final void cacheAd(Object obj, AdsEndpointType endpoint) {
        if (!this.cacheEnabled) {
            if (obj != null && isEndpointAllowed(endpoint)) {
                synchronized (this.lock) {
                    this.pendingAd = obj;
                }
            }
        } else if (obj != null && ((PanelLayoutHelper) this.sessionState.get()).isFlagSet() && isEndpointAllowed(endpoint)) {
            long debounceTime = getDebounceWindow();
            CacheKey6 key = new CacheKey6(obj);
            synchronized (this.lock) {
                long timestamp = this.clock.getMillis();
                LinkedHashMap cache = this.cache;
                // A known ad only has its timestamp refreshed, with no pruning or eviction.
                if (cache.containsKey(key)) {
                    cache.put(key, timestamp);
                } else {
                    Iterator it = cache.entrySet().iterator();
                    while (it.hasNext()) {
                        long timeElapsed = timestamp - ((Long) ((Map.Entry) it.next()).getValue()).longValue();
                        // With a 250 ms window, an entry stamped at 1000 is kept at 1249 and
                        // removed at 1250. Negative gaps, from a clock that stepped back, are
                        // removed too.
                        if (timeElapsed < 0 || timeElapsed >= debounceTime) {
                            it.remove();
                        }
                    }
                    // Evicts the least recently stamped entry so that at most ten remain after the
                    // put.
                    if (cache.size() >= 10) {
                        Iterator it2 = cache.keySet().iterator();
                        if (it2.hasNext()) {
                            it2.next();
                            it2.remove();
                        }
                    }
                    cache.put(key, timestamp);
                }
            }
        }
    }
}
