/*
 * Builds detail-page routes from a command, a tag map and browse parameters, using the first
 * context route held by the navigation store as the context key. It also exposes two fixed sets of
 * browse ids.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BrowseRouteFactory2 {
  public final NavigationStore routeProvider;
  public final ExperimentFlags experiments;
  public final OnboardingHelper fragmentRouter;

  public BrowseRouteFactory2(
      NavigationStore routeProvider,
      ExperimentFlags experiments,
      OnboardingHelper fragmentRouter) {
    // getClass() throws NullPointerException on null, so the store and flags are required while
    // the third argument may be null.
    routeProvider.getClass();
    experiments.getClass();
    this.routeProvider = routeProvider;
    this.experiments = experiments;
    this.fragmentRouter = fragmentRouter;
  }

  public InnertubeDetailPageRoute createDetailRoute(
            CommandProto endpoint,
            Map tags,
            BrowseParameters params) {

        NavigationStore store = this.routeProvider;

        List ctxRoutes = ContextHandleUtil.getContextRoutes(store);
        // An empty context list yields null here, and that null is passed on as the context key.
        NavigationKey contextKey = (NavigationKey)CollectionsKt.firstOrNull(ctxRoutes);

        BrowseModel endp = MusicUtils.createBrowseEndpoint(
                endpoint,
                tags,
                params,
                contextKey
        );

        // The built model becomes the route's only state, so it decides the route's equality.
        return new InnertubeDetailPageRoute(endp);
   }

   public static final Set homeBrowseIds = SetsKt.setOf("FEmusic_home", "FEmusic_trending");
   public static final Set unlimitedBrowseIds = SetsKt.setOf("SPunlimited", "SPmanage_red");
}
