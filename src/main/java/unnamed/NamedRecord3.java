/*
 * Base record that holds a mutable name. setName rejects an empty name, while the constructor
 * accepts any value, including null.
 */
package unnamed;

public abstract class NamedRecord3 extends RecordBase {
   public String name;

   public NamedRecord3(String name) {
      this.name = name;
   }

   public final void setName(String name) {
      // Read for its class-initialization side effect
      int ignored = TextUtils2.ZERO;
      // A null argument throws NullPointerException here, and an empty one throws
      // IllegalArgumentException.
      if (name.isEmpty()) {
         throw new IllegalArgumentException();
      } else {
         this.name = name;
      }
   }

   @Override
   public final void reset() {
   }

   public NamedRecord3() {
   }

   public NamedRecord3(int marker) {
   }
}
