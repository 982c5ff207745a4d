/*
 * Base for a settings view that exposes a filter message, limits and playback info. It adds two
 * helpers that fall back to proto default instances when nested fields are missing.
 */
package unnamed;

import io.reactivex.Observable;

public abstract class SettingsSnapshot {
   /**
    * A shared snapshot whose values are all default instances.
    */
   public static final SettingsSnapshot empty = new EmptySettingsSnapshot();

   public SettingsSnapshot() {
   }

   public abstract FilterMessage getSettings();

   public abstract EntityBundleProto getLimits();

   public abstract Observable getPlaybackInfo();

   public final PrimaryConfig getPrimaryConfig() {
      PrimaryConfig config = this.getSettings().primaryConfig;
      if (config == null) {
         config = PrimaryConfig.DEFAULT_INSTANCE;
      }

      return config;
   }

   /**
    * Falls back twice: to the default ContainerConfig's endpointCommand when no container is set,
    * then to the default ContainerSettings when that command is null.
    */
   public final ContainerSettings getSecondaryConfig() {
      ContainerConfig container = this.getSettings().containerConfig;
      ContainerSettings settings;
      if (container == null) {
         settings = ContainerConfig.defaultInstance.endpointCommand;
      } else {
         settings = container.endpointCommand;
      }

      if (settings == null) {
         settings = ContainerSettings.DEFAULT_INSTANCE;
      }

      return settings;
   }

   public SettingsSnapshot(int marker) {
   }
}
