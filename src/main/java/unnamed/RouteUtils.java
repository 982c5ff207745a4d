/*
 * Classifies media routes and derives device ids from them. Most checks read a route's control
 * filters and extras bundle: the Cast device stored in the extras, the session type read through
 * SessionDescriptor, and the filter categories. getRouteKind combines the type checks into an int
 * code, and getDeviceId with normalizeDeviceId produces the id that isSameDevice compares. The
 * static helpers share no state; only getRouteKind reads instance state, the category key.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastMediaControlIntent;

import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.concurrent.Executor;

public final class RouteUtils {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/mdx/mediaroute/MediaRoutes");
    public final Executor dispatcher;
    public final MediaPlayerBridge analytics;
    public final Executor executor;
    // Cast receiver application id used to build the route control category.
    private final String categoryKey;

    public RouteUtils(Executor executor, Executor dispatcher, MediaPlayerBridge analytics) {
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.analytics = analytics;
        this.categoryKey = "CAST_APP_ID_PLACEHOLDER";
    }

    /**
     * Checks in a fixed order and returns the first match: 4 when a control filter has the Cast
     * category built from categoryKey, 2 for a session-type-4 route, 3 for session type 3, 5 for a
     * live-audio route, otherwise 1. A route that is both Cast-matched and type 3 yields 4.
     */
    public int getRouteKind(DeviceId route) {
        // The Cast category check runs only with a non-empty key; with an empty key the other
        // checks run in the same order.
        if (!TextUtils.isEmpty(this.categoryKey)) {
            for (Object filter : route.controlFilters) {
                if (((IntentFilter) filter).hasCategory(CastMediaControlIntent.categoryForCast(this.categoryKey))) {
                    return 4;
                }
            }
            if (isType4Route(route)) {
                return 2;
            }
            return isType3Route(route) ? 3 : isLiveAudioRoute(route) ? 5 : 1;
        } else if (isType4Route(route)) {
            return 2;
        } else {
            return isType3Route(route) ? 3 : isLiveAudioRoute(route) ? 5 : 1;
        }
    }

    /**
     * Prefers the Cast device id with dashes removed; without one, uses a screen id from the
     * extras for session types 3 and 6, and falls back to the route id.
     */
    public static String getDeviceId(DeviceId route) {
        CastDevice castDevice = CastDevice.getFromBundle(route.extras);
        if (castDevice == null || getCleanDeviceId(castDevice) == null) {
            if (isType3Route(route)) {
                String screenFromBundle = SessionDescriptor.getScreenFromBundle(route.extras);
                if (!TextUtils.isEmpty(screenFromBundle)) {
                    // Only the type-3 screen id is normalized; the type-6 value is returned as
                    // read.
                    return normalizeDeviceId(screenFromBundle);
                }
            } else if (isType6Route(route)) {
                String screenFromBundle2 = SessionDescriptor.getScreenFromBundle(route.extras);
                if (screenFromBundle2 != null) {
                    return screenFromBundle2;
                }
            }
            return route.routeId;
        }
        return getCleanDeviceId(castDevice);
    }

    public static String getCleanDeviceId(CastDevice castDevice) {
        return castDevice.getDeviceId().replace("-", "");
    }

    /**
     * Keeps the part after the last colon and strips its dashes, so "abc:12-34" gives "1234". An
     * empty input, or an empty last part as in "abc:", is returned unchanged.
     */
    public static String normalizeDeviceId(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            try {
                String str = (String) Iterables.getLast(Splitter.on(':').splitToList(deviceId));
                if (!TextUtils.isEmpty(str)) {
                    deviceId = str.replace("-", "");
                }
            } catch (IndexOutOfBoundsException e) {
                MetadataKey logTag2 = LogTags.TAG;
            }
        }
        return deviceId;
    }

    /**
     * Two routes match only when the first id is non-null and equals the second, so two null ids
     * do not match.
     */
    public static boolean isSameDevice(DeviceId left, DeviceId right) {
        String leftId = getDeviceId(left);
        String rightId = getDeviceId(right);
        return leftId != null && TextUtils.equals(leftId, rightId);
    }

    /**
     * True only for a non-null device that has capability 4 and lacks capability 1.
     */
    public static boolean isAudioCapable(CastDevice device) {
        return (device == null || device.hasCapability(1) || !device.hasCapability(4)) ? false : true;
    }

    /**
     * System routes and device type 3 always count; other routes count only when their provider
     * package is "android" and they declare live audio but not live video.
     */
    public static boolean isLiveAudioRoute(DeviceId route) {
        if (route.isSystemRoute() || route.deviceType == 3) {
            return true;
        }
        if (TextUtils.equals(route.provider.getInstance().metadata.getPackageName(), "android")) {
            return hasControlCategory(route, "android.media.intent.category.LIVE_AUDIO") && !hasControlCategory(route, "android.media.intent.category.LIVE_VIDEO");
        }
        return false;
    }

    /**
     * Returns false without reading the session type when the extras are null or no filter has the
     * MDX marker; the type-3 and type-6 checks follow the same rule.
     */
    public static boolean isType4Route(DeviceId route) {
        Bundle bundle = route.extras;
        return bundle != null && hasMdxCategory(route) && SessionDescriptor.getSessionTypeFromBundle(bundle) == 4;
    }

    public static boolean isType3Route(DeviceId route) {
        Bundle bundle = route.extras;
        if (bundle == null || !hasMdxCategory(route) || SessionDescriptor.getSessionTypeFromBundle(bundle) != 3) {
            return false;
        }
        return true;
    }

    /**
     * Matches by substring, so a category passes whatever follows the marker. found is reset for
     * each filter, and the scan stops at the first hit.
     */
    static boolean hasMdxCategory(DeviceId route) {
        Iterator it = route.controlFilters.iterator();
        while (true) {
            boolean found = false;
            if (!it.hasNext()) {
                return false;
            }
            IntentFilter intentFilter = (IntentFilter) it.next();
            Iterator<String> categoriesIterator = intentFilter.categoriesIterator();
            while (true) {
                if (categoriesIterator.hasNext()) {
                    if (categoriesIterator.next().contains("MDX_MEDIA_ROUTE_CONTROL_CATEGORY_")) {
                        found = true;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (found) {
                return true;
            }
        }
    }

    public static boolean isType6Route(DeviceId route) {
        Bundle bundle = route.extras;
        return bundle != null && hasMdxCategory(route) && SessionDescriptor.getSessionTypeFromBundle(bundle) == 6;
    }

    /**
     * A null route or null extras gives null, so the capability checks that call this report no
     * device instead of failing.
     */
    public static CastDevice getCastDevice(DeviceId route) {
        if (route == null || route.extras == null) {
            return null;
        }
        return CastDevice.getFromBundle(route.extras);
    }

    public static boolean isAudioCapableRoute(DeviceId route) {
        return isAudioCapable(getCastDevice(route));
    }

    /**
     * A Cast multizone group, such as a speaker group.
     */
    public static boolean isGroupRoute(DeviceId route) {
        CastDevice device = getCastDevice(route);
        return device != null && device.hasCapability(CastDevice.CAPABILITY_MULTIZONE_GROUP);
    }

    public static boolean hasCastDevice(DeviceId route) {
        return getCastDevice(route) != null;
    }

    private static boolean hasControlCategory(DeviceId route, String category) {
        Iterator it = route.controlFilters.iterator();
        while (it.hasNext()) {
            if (((IntentFilter) it.next()).hasCategory(category)) {
                return true;
            }
        }
        return false;
    }

}
