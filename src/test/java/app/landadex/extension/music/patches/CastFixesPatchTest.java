/*
 * Checks how CastFixesPatch filters route-provider services and media routes, dropping those of
 * Play services, and when it skips queue restoration. The service and route helpers build entries
 * with a chosen package or id. The last test adds a local and a remote user route to the platform
 * MediaRouter and selects each in turn.
 */
package app.landadex.extension.music.patches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.media.MediaRoute2Info;
import android.media.MediaRouter;
import app.landadex.extension.shared.Utils;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cast through the app's own routes only: Play services' route providers and routes are dropped. */
@RunWith(RobolectricTestRunner.class)
public class CastFixesPatchTest {
    private static ResolveInfo service(String packageName) {
        ResolveInfo info = new ResolveInfo();
        // A null package leaves serviceInfo null, for an entry that has no service info.
        if (packageName != null) {
            info.serviceInfo = new ServiceInfo();
            info.serviceInfo.packageName = packageName;
        }
        return info;
    }

    private static MediaRoute2Info route(String id) {
        // The route id starts with the provider package and a slash, which is what filterRoutes
        // checks.
        return new MediaRoute2Info.Builder(id, "Speaker").addFeature("feature").build();
    }

    @Test
    public void playServicesRouteProvidersAreDropped() {
        ResolveInfo playServices = service("com.google.android.gms");
        ResolveInfo other = service("com.example.cast");
        ResolveInfo noServiceInfo = service(null);

        List<ResolveInfo> filtered = CastFixesPatch.filterRouteProviderServices(
                Arrays.asList(playServices, other, noServiceInfo));

        // Only the Play services entry is dropped; the entry with no service info stays, and the
        // order is kept.
        assertEquals(Arrays.asList(other, noServiceInfo), filtered);
    }

    @Test
    public void aBrokenServiceListIsReturnedUnchanged() {
        List<ResolveInfo> services = Arrays.asList(service("com.google.android.gms"), null);

        // A null element makes the method return the same list object, Play services entry
        // included.
        assertSame(services, CastFixesPatch.filterRouteProviderServices(services));
    }

    @Test
    public void playServicesRoutesAreDropped() {
        MediaRoute2Info playServices = route("com.google.android.gms/cast-1");
        // Only the package followed by a slash marks a Play services route.
        MediaRoute2Info lookalike = route("com.google.android.gmsx/cast-2");
        MediaRoute2Info other = route("com.example.cast/speaker");

        List<MediaRoute2Info> filtered = CastFixesPatch.filterRoutes(
                Arrays.asList(playServices, lookalike, null, other));

        // The null route stays in its place; only the exact package and slash prefix is dropped.
        assertEquals(Arrays.asList(lookalike, null, other), filtered);
    }

    @Test
    public void queueRestorationIsSkippedOnlyWhileARemoteRouteIsSelected() {
        // The platform MediaRouter from the app context that Utils hands out.
        MediaRouter router = (MediaRouter) Utils.getContext()
                .getSystemService(Context.MEDIA_ROUTER_SERVICE);
        MediaRouter.RouteCategory category = router.createRouteCategory("Cast", false);
        MediaRouter.UserRouteInfo local = router.createUserRoute(category);
        local.setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_LOCAL);
        MediaRouter.UserRouteInfo remote = router.createUserRoute(category);
        remote.setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE);
        router.addUserRoute(local);
        router.addUserRoute(remote);

        router.selectRoute(MediaRouter.ROUTE_TYPE_USER, local);
        // With the local route selected, queue restoration still runs.
        assertFalse(CastFixesPatch.skipQueueRestoration());

        router.selectRoute(MediaRouter.ROUTE_TYPE_USER, remote);
        // Selecting the remote route makes queue restoration be skipped.
        assertTrue(CastFixesPatch.skipQueueRestoration());
    }
}
