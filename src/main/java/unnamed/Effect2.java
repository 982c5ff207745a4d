/*
 * Base of the timed effects: each has a UUID, a start time and duration, a timeline holder and an
 * enabled flag. Subclasses supply copy and getTypeName and may override applyControls, matches,
 * getUuid and toString. The base clone routes to copy. The base matches compares type name, timing
 * and the enabled flag, never the UUID.
 */
package unnamed;

import java.time.Duration;

import java.util.Locale;
import java.util.UUID;

public abstract class Effect2 implements Cloneable {
   public final UUID uuid;
   public Duration startTime;
   public Duration duration;
   public ServiceHolder3 timeline;
   public boolean enabled;

   public final void setDuration(Duration duration) {
      this.duration = MediaUtils2.truncateToMicros(duration);
   }

   public final void setStartTime(Duration startTime) {
      this.startTime = MediaUtils2.truncateToMicros(startTime);
   }

   public final String uniqueName(String prefix) {
      // Adding 2^31 to the int hash moves it into 0..4294967295, so the suffix has no minus sign;
      // for example, hash -5 gives prefix_2147483643.
      long suffix = (long)this.uuid.hashCode() + 2147483648L;
      return prefix + "_" + suffix;
   }

   protected Effect2() {
      this.startTime = Duration.ZERO;
      this.duration = Duration.ZERO;
      this.enabled = true;
      this.uuid = UUID.randomUUID();
   }

   /**
    * Keeps the source's UUID, so a copy and its original share identity; timeline is shared by
    * reference.
    */
   protected Effect2(Effect2 effect) {
      this.startTime = Duration.ZERO;
      this.duration = Duration.ZERO;
      this.enabled = true;
      this.uuid = effect.uuid;
      this.startTime = effect.startTime;
      this.duration = effect.duration;
      this.timeline = effect.timeline;
      this.enabled = effect.enabled;
   }

   /**
    * Lets subclasses rebuild an effect under a known UUID instead of a random one.
    */
   protected Effect2(UUID uuid) {
      this.startTime = Duration.ZERO;
      this.duration = Duration.ZERO;
      this.enabled = true;
      this.uuid = uuid;
   }

   public abstract Effect2 copy();

   @Override
   public Object clone() {
      return this.copy();
   }

   public abstract String getTypeName();

   /**
    * Does nothing by default; subclasses override it to push their values into the XenoEffect
    * controls.
    */
   public void applyControls(XenoEffect effect) {
   }

   /**
    * The UUID and timeline are not compared, so two unrelated effects with the same type, timing
    * and flag match.
    */
   public boolean matches(Object data) {
      if (!(data instanceof Effect2)) {
         return false;
      } else {
         Effect2 data2 = (Effect2)data;
         if (this.getTypeName().equals(data2.getTypeName())
            && this.startTime.equals(data2.startTime)
            && this.duration.equals(data2.duration)
            && this.enabled == data2.enabled) {
            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Subclasses replace this with a key built from their settings, so separate effects can share a
    * key.
    */
   public Object getUuid() {
      return this.uuid;
   }

   @Override
   public String toString() {
      Locale locale = Locale.US;
      Object[] args = new Object[]{this.startTime, this.duration, this.enabled};
      // %s prints each Duration in ISO-8601 form, for example PT1.5S for 1.5 seconds.
      return String.format(locale, "Effect{startTime=%s, duration=%s, enabled=%b}", args);
   }

   static {
      ClassLogger.forClass(Effect2.class);
   }
}
