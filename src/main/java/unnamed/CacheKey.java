/*
 * Hash-map key that pairs a command queue, matched by identity, with a font source, matched by
 * equals, so each queue keeps its own entries.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.rive.v1.core.CommandQueue;

public final class CacheKey {
   public final CommandQueue queue;
   private final FontSource part;

   public CacheKey(CommandQueue queue, FontSource part) {
      this.queue = queue;
      this.part = part;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof CacheKey && this.queue == ((CacheKey)other).queue && Intrinsics.areEqual(this.part, ((CacheKey)other).part);
   }

   @Override
   public int hashCode() {
      // The queue's identity hash goes with the identity comparison in equals: identity hash 7 and
      // part hash 5 give 7*31+5 = 222.
      return System.identityHashCode(this.queue) * 31 + this.part.hashCode();
   }
}
