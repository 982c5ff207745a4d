package unnamed;

import java.util.Set;

/**
 * Combines singleton-scoped EventBus and FlagSet with the activity component's tile, results and
 * places providers.
 */
final class ImageLoaderFactoryResolver extends SetResolver {
   final SwitchingProvider4 owner;

   public ImageLoaderFactoryResolver(SwitchingProvider4 owner) {
      this.owner = owner;
   }

   @Override
   public final ImageLoaderFactory resolveSet(Set set) {
      SwitchingProvider4 provider = this.owner;
      AppComponent singletonComponent = provider.singletonComponent;
      MediaComponent activityComponent = provider.activityComponent;
      EventBus eventBus = (EventBus)singletonComponent.eventBus.get();
      Provider2 tile2 = (Provider2)activityComponent.secondTileProvider.get();
      Provider2 tile3 = (Provider2)activityComponent.thirdTileProvider.get();
      Provider2 tile = (Provider2)activityComponent.tileProvider.get();
      Provider2 results = (Provider2)activityComponent.resultsProvider.get();
      Provider2 places = (Provider2)activityComponent.placesProvider.get();
      FlagSet flagSet = (FlagSet)singletonComponent.flagHolder.get();
      // Argument order matters because all five providers share one type. The set goes second, and
      // the tile providers follow as second, third, then plain tile.
      return new ImageLoaderFactory(eventBus, set, tile2, tile3, tile, results, places, flagSet);
   }
}
