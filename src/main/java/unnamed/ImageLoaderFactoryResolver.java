/*
 * Builds an ImageLoaderFactory around the set handed to resolveSet, adding the event bus and flag
 * set from the owner's singleton component and five Dagger Lazy handles from its activity
 * component. The Lazy handles are passed without calling their get(), so their targets are not
 * built here. Each call constructs a new factory.
 */
package unnamed;

import java.util.Set;
import dagger.Lazy;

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
      Lazy tile2 = (Lazy)activityComponent.secondTileProvider.get();
      Lazy tile3 = (Lazy)activityComponent.thirdTileProvider.get();
      Lazy tile = (Lazy)activityComponent.tileProvider.get();
      Lazy results = (Lazy)activityComponent.resultsProvider.get();
      Lazy places = (Lazy)activityComponent.placesProvider.get();
      FlagSet flagSet = (FlagSet)singletonComponent.flagHolder.get();
      return new ImageLoaderFactory(eventBus, set, tile2, tile3, tile, results, places, flagSet);
   }
}
