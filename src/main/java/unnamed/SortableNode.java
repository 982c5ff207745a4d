/*
 * Holds one node's sortable state and a growable set of NodeListener callbacks. Nodes order by
 * priority through compareTo. addListener ignores a listener already held by identity.
 * finalizeValue and updateListeners notify each registered listener and then empty the set, so
 * listeners must be added again for every round. reset returns the fields to defaults so the node
 * can be reused.
 */
package unnamed;

import java.util.Arrays;

public final class SortableNode implements Comparable {
   int index;
   public int priority;

   public float value;
   int rowId;
   public int mode;
   public boolean active;

   final float[] weights;

   final float[] goalWeights;

   NodeListener[] listeners;
   int listenerCount;
   public int usageCount;
   boolean locked;
   public boolean dirty;

   public static int instanceCounter = 1;

   public SortableNode(int index) {
      this.priority = -1;
      this.rowId = -1;
      this.mode = 0;
      this.active = false;
      this.weights = new float[9];
      this.goalWeights = new float[9];
      this.listeners = new NodeListener[16];
      this.listenerCount = 0;
      this.usageCount = 0;
      this.locked = false;
      this.index = index;
   }

   public final void addListener(NodeListener mouseLiseten) {
      for(int i = 0; i < this.listenerCount; ++i) {
         if (this.listeners[i] == mouseLiseten) {
            return;
         }
      }

      // Capacity doubles when a distinct listener arrives with the array full, for example from 16
      // to 32 for the 17th; it never shrinks.
      if (this.listenerCount >= this.listeners.length) {
         this.listeners = Arrays.copyOf(this.listeners, this.listeners.length << 1);
      }

      this.listeners[this.listenerCount] = mouseLiseten;
      ++this.listenerCount;
   }

   public final void removeListener(NodeListener mouseLiseten) {
      for(int i = 0; i < this.listenerCount; ++i) {
         if (this.listeners[i] == mouseLiseten) {
            // Shifting later entries left keeps registration order with no gap, and the leftover
            // last slot lies past listenerCount.
            for(int j = i; j < this.listenerCount - 1; ++j) {
               this.listeners[j] = this.listeners[j + 1];
            }

            --this.listenerCount;
            return;
         }
      }

   }

   public final void reset() {
      this.index = 5;
      this.mode = 0;
      this.priority = -1;
      this.rowId = -1;
      this.value = 0.0F;
      this.active = false;
      this.locked = false;

      // Only live slots are nulled, which releases listener references; goalWeights is cleared but
      // weights is kept.
      for(int i = 0; i < this.listenerCount; ++i) {
         this.listeners[i] = null;
      }

      this.listenerCount = 0;
      this.usageCount = 0;
      this.dirty = false;
      Arrays.fill(this.goalWeights, 0.0F);
   }

   @Override
   public final int compareTo(Object obj) {
      SortableNode other = (SortableNode)obj;
      // With priorities 3 and 7 this gives -4, so lower priority sorts first.
      return this.priority - other.priority;
   }

   public final void finalizeValue(NodeContext mouseState, float mouseStateX) {
      this.value = mouseStateX;
      this.active = true;
      this.locked = false;
      // The count is captured first, so listeners added during callbacks are not notified this
      // round and are dropped when the count resets to 0.
      int count = this.listenerCount;
      this.rowId = -1;

      for(int i = 0; i < count; ++i) {
         this.listeners[i].nodeFinalized(mouseState, this, false);
      }

      this.listenerCount = 0;
   }

   public final void updateListeners(NodeContext mouseState, NodeListener mouseEventsListener) {
      int count = this.listenerCount;

      for(int i = 0; i < count; ++i) {
         this.listeners[i].listenerUpdated(mouseState, mouseEventsListener, false);
      }

      this.listenerCount = 0;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.priority);
   }
}
