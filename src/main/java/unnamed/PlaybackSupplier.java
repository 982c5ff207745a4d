/*
 * Lazily builds a player controller for a single track when get is called. It asks the factory
 * held by the owning timeline's owner reference to create a controller from the stored track id,
 * track, flags and start parameters.
 */
package unnamed;

public final class PlaybackSupplier implements Provider5 {
   public final Timeline owner;
   public final String trackId;
   public final PlayerResponse track;
   public final int flags;
   public final PlaybackStartParameters source;

   public PlaybackSupplier(Timeline owner, String trackId, PlayerResponse track, int flags, PlaybackStartParameters source) {
      this.owner = owner;
      this.trackId = trackId;
      this.track = track;
      this.flags = flags;
      this.source = source;
   }

   @Override
   public final Object get() {
      // The factory is looked up again on each call instead of being cached.
      PlayerControllerFactory factory = (PlayerControllerFactory)this.owner.owner.get();
      PlayerController controller;
      if (factory != null) {
         PlaybackStartParameters source = this.source;
         int flags = this.flags;
         PlayerResponse track = this.track;
         controller = factory.createCueRange(this.trackId, track, flags, source);
      } else {
         // get returns null when the owner reference no longer yields a factory.
         controller = null;
      }

      return controller;
   }
}
