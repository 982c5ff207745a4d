package unnamed;

@Deprecated
public final class DeprecatedConfigAdapter extends SettingsSnapshot {
   private final Provider3 settingsProvider;
   private final Provider3 flagsProvider;

   public DeprecatedConfigAdapter(Provider3 settingsProvider, Provider3 flagsProvider) {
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
   public final ClickTrackingParams getPlaybackInfo() {
      return ((CachedEntityStore) this.flagsProvider.get()).getLatestEntity();
   }
}
