/*
 * Keeps up to maxPool reusable objects as an array-backed stack, with count as the next free slot:
 * acquire pops the most recently released object or returns null, and release pushes one unless
 * full.
 */
package unnamed;

import androidx.core.util.Pools;

public class ObjectPool implements Pools.Pool {
   private final Object[] pool;
   private int count;

   public ObjectPool(int maxPool) {
      if (maxPool <= 0) {
         throw new IllegalArgumentException("The max pool size must be > 0");
      } else {
         this.pool = new Object[maxPool];
      }
   }

   @Override
   public Object acquire() {
      if (this.count > 0) {
         --this.count;
         Object instance = this.pool[this.count];
         instance.getClass();
         Object result = instance;
         this.pool[this.count] = null;
         return result;
      } else {
         return null;
      }
   }

   @Override
   public boolean release(Object instance) {
      // Dereferencing the instance throws NullPointerException on null before anything is scanned
      // or stored.
      instance.getClass();
      int index = 0;

      for(int cont = this.count; index < cont; ++index) {
         if (this.pool[index] == instance) {
            throw new IllegalStateException("Already in the pool!");
         }
      }

      // When full, the object is not kept: with maxPool 2 and count 2, release returns false.
      if (this.count < this.pool.length) {
         this.pool[this.count] = instance;
         ++this.count;
         return true;
      } else {
         return false;
      }
   }
}
