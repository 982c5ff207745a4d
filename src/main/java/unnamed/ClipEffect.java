/*
 * Ties a VideoMetadata2 source to a duration, speed and two flags on top of BaseEffect's layout
 * state. isEnabledFor combines the content flag with the node's attached effects.
 */
package unnamed;

import java.time.Duration;

public final class ClipEffect extends BaseEffect {
   public VideoMetadata2 source;
   public Duration duration;
   public boolean trackEnabled;
   public float speed;
   public boolean hasContent;

   public final void setDuration(Duration duration) {
      // Stores the value after MediaUtils2.truncateToMicros, the same step Effect2 applies to its
      // own times.
      this.duration = MediaUtils2.truncateToMicros(duration);
   }

   /**
    * True only when hasContent is set and, if requireEffects is true, at least one effect is
    * attached; for example, hasContent true, requireEffects true and no effects gives false.
    */
   public final boolean isEnabledFor(boolean requireEffects) {
      if (this.hasContent && (!requireEffects || !this.getEffects().isEmpty())) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * New instances start with zero duration, speed 1, the track enabled and no content, so
    * isEnabledFor returns false until hasContent is set.
    */
   public ClipEffect(VideoMetadata2 source) {
      this.duration = Duration.ZERO;
      this.trackEnabled = true;
      this.speed = 1.0F;
      this.hasContent = false;
      this.source = source;
   }

   @Override
   public final EffectNode copy() {
      return new ClipEffect(this);
   }

   @Override
   public final Object clone() {
      return new ClipEffect(this);
   }

   /**
    * source is shared with the original; the other fields are plain values.
    */
   public ClipEffect(ClipEffect effect) {
      super(effect);
      this.duration = Duration.ZERO;
      this.trackEnabled = true;
      this.speed = 1.0F;
      this.hasContent = false;
      this.source = effect.source;
      this.duration = effect.duration;
      this.speed = effect.speed;
      this.trackEnabled = effect.trackEnabled;
      this.hasContent = effect.hasContent;
   }
}
