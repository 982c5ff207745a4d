/*
 * Base for a group member that holds readiness and release flags and asks its group to check for
 * completion through notifyGroup.
 */
package unnamed;

public abstract class ArbitrationParticipant {
   public ArbitrationGroup group;
   public volatile boolean released = false;
   public volatile boolean ready = false;

   public abstract void onReady();

   public final void notifyGroup() {
      ArbitrationGroup group = this.group;
      if (group != null) {
         group.tryFinish();
      }
   }
}
