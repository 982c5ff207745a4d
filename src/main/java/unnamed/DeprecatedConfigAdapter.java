/*
 * Settings snapshot that forwards each call to a provider. Settings come from the current
 * ConfigSource4, and limits and playback info come from the current CachedEntityStore. The
 * providers are queried on every call, so each result comes from whichever instance they return at
 * that moment.
 */
package unnamed;
import io.reactivex.Observable;

import javax.inject.Provider;

@Deprecated
public final class DeprecatedConfigAdapter extends SettingsSnapshot {
   private final Provider settingsProvider;
   private final Provider flagsProvider;

   public DeprecatedConfigAdapter(Provider settingsProvider, Provider flagsProvider) {
      this.settingsProvider = settingsProvider;
      this.flagsProvider = flagsProvider;
   }

   @Override
   public final FilterMessage getSettings() {
      return ((ConfigSource4) this.settingsProvider.get()).getSettings();
   }

   @Override
   public final EntityBundleProto getLimits() {
      return ((CachedEntityStore) this.flagsProvider.get()).getEntity();
   }

   @Override
   public final Observable getPlaybackInfo() {
      return ((CachedEntityStore) this.flagsProvider.get()).getLatestEntity();
   }
}
