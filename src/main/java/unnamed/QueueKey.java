/*
 * Hash-map key that pairs a command queue, compared by identity, with a name compared by equals,
 * so the same name on two queues gives two keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.rive.v1.core.CommandQueue;

public final class QueueKey {
   private final CommandQueue queue;
   private final String name;

   public QueueKey(CommandQueue queue, String name) {
      this.queue = queue;
      this.name = name;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof QueueKey && this.queue == ((QueueKey)other).queue && Intrinsics.areEqual(this.name, ((QueueKey)other).name);
   }

   @Override
   public int hashCode() {
      // Queue identity hash 7 with name hash 5 gives 7*31+5 = 222.
      return System.identityHashCode(this.queue) * 31 + this.name.hashCode();
   }
}
