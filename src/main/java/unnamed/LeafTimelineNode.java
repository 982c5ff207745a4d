/*
 * A leaf entry in a timeline that carries only a key and a replaceable reference to the timeline
 * holding it.
 */
package unnamed;

public final class LeafTimelineNode implements TimelineItem {
   public Timeline parent;
   public final String key;

   public LeafTimelineNode(Timeline parent, String key) {
      this.parent = parent;
      this.key = key;
   }

   @Override
   public final Timeline getParent() {
      return this.parent;
   }

   @Override
   public final String getKey() {
      return this.key;
   }

   @Override
   public final void setParent(Timeline parent) {
      this.parent = parent;
   }
}
