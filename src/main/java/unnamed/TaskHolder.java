/*
 * Holds two message wrappers, a config and a replaceable Scheduler runner that can be cleared or
 * stopped. clear posts a null action and drops the runner, while finish only stops it and keeps
 * the reference.
 */
package unnamed;

import java.util.Objects;

public final class TaskHolder {
   public Scheduler runner;
   public final UpbMessageWrapper primary;
   public final UpbMessageWrapper secondary;
   public final EventDispatcher4 config;

   public TaskHolder(UpbMessageWrapper primary, UpbMessageWrapper secondary, EventDispatcher4 config) {
      this.primary = primary;
      this.secondary = secondary;
      this.config = config;
   }

   public final void clear() {
      Scheduler scheduler = this.runner;
      if (scheduler != null) {
         scheduler.postAction((Runnable)null);
      }

      this.runner = null;
   }

   public final void finish() {
      Scheduler scheduler = this.runner;
      if (scheduler != null) {
         scheduler.stop();
      }

   }

   /**
    * Equality and the hash ignore config, and both change when runner is set or cleared, so a
    * holder kept in a hashed collection must not have its runner changed.
    */
   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof TaskHolder) {
         TaskHolder holder = (TaskHolder)other;
         equal = Objects.equals(holder.runner, this.runner) && Objects.equals(holder.secondary, this.secondary) && Objects.equals(holder.primary, this.primary);
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new Object[]{this.runner, this.secondary, this.primary});
   }
}
