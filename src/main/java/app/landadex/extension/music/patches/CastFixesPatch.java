/*
 * Removes the Google Play services package from cast route discovery: both its route provider
 * services and the MediaRoute2 routes it publishes are filtered out. It also tells the caller to
 * skip queue restoration while the selected user route plays remotely. Each method catches any
 * exception and logs it. The filters then return their input unchanged, and the restoration check
 * returns false.
 */
package app.landadex.extension.music.patches;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.media.MediaRoute2Info;
import android.media.MediaRouter;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public final class CastFixesPatch {
    /**
     * Evaluates to com.google.android.gms, the Google Play services package name, which is
     * compared against each service's package.
     */
    private static final String PLAY_SERVICES_PACKAGE = String.join(".", "com", "google",
            "android", "gms");
    /**
     * Route ids published by that package begin with its name followed by a slash.
     */
    private static final String PLAY_SERVICES_ROUTE_ID_PREFIX =
            PLAY_SERVICES_PACKAGE + '/';

    public static List<ResolveInfo> filterRouteProviderServices(List<ResolveInfo> services) {
        try {
            List<ResolveInfo> filtered = new ArrayList<>(services.size());
            for (ResolveInfo service : services) {
                ServiceInfo info = service.serviceInfo;
                // Entries without serviceInfo are kept, since their package cannot be checked.
                if (info == null || !PLAY_SERVICES_PACKAGE.equals(info.packageName)) {
                    filtered.add(service);
                }
            }
            return filtered;
        } catch (Exception ex) {
            Logger.printException(() -> "filterRouteProviderServices failure", ex);
            return services;
        }
    }

    public static List<MediaRoute2Info> filterRoutes(List<MediaRoute2Info> routes) {
        try {
            List<MediaRoute2Info> filtered = new ArrayList<>(routes.size());
            for (MediaRoute2Info route : routes) {
                // Null entries are kept rather than dropped.
                if (route == null || !route.getId().startsWith(PLAY_SERVICES_ROUTE_ID_PREFIX)) {
                    filtered.add(route);
                }
            }
            return filtered;
        } catch (Exception ex) {
            Logger.printException(() -> "filterRoutes failure", ex);
            return routes;
        }
    }

    public static boolean skipQueueRestoration() {
        try {
            if (isCasting()) {
                Logger.printDebug(() -> "Skipping queue restoration while casting");
                return true;
            }
        } catch (Exception ex) {
            Logger.printException(() -> "skipQueueRestoration failure", ex);
        }
        return false;
    }

    private static boolean isCasting() {
        MediaRouter router = (MediaRouter) Utils.getContext().getSystemService(Context.MEDIA_ROUTER_SERVICE);
        // A remote playback type on the selected user route is treated as casting.
        MediaRouter.RouteInfo route = router.getSelectedRoute(MediaRouter.ROUTE_TYPE_USER);
        return route != null && route.getPlaybackType() == MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE;
    }
}
