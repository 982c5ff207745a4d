/*
 * Lookup key that carries a factory: equality needs an equal tag and the very same key object, and
 * hashing uses the key's identity hash to match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class KeyedFactory {
   private final Object key;
   private final String tag;
   public final Function0 factory;

   public KeyedFactory(Object key, String tag, Function0 factory) {
      this.key = key;
      this.tag = tag;
      this.factory = factory;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof KeyedFactory && Intrinsics.areEqual(((KeyedFactory)other).tag, this.tag)) {
         return ((KeyedFactory)other).key == this.key;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Two distinct key objects that are equal by equals still give different KeyedFactory hashes
      // and never compare equal.
      return System.identityHashCode(this.key) * 31 + this.tag.hashCode();
   }

   @Override
   public String toString() {
      // Identity hash 42 with tag a is shown as 42/a.
      return System.identityHashCode(this.key) + "/" + this.tag;
   }
}
