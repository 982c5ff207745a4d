/*
 * Marker type with a shared UNINITIALIZED instance. Every Uninitialized equals every other and all
 * share one constant hash, so separately constructed ones compare equal.
 */
package unnamed;

public final class Uninitialized {
   public static final Uninitialized UNINITIALIZED = new Uninitialized(0);

   private Uninitialized() {
   }

   public Uninitialized(int marker) {
   }

   public String toString() {
      return "Uninitialized";
   }

   public int hashCode() {
      return -525902720;
   }

   public boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (!(other instanceof Uninitialized)) {
            equal = false;
         } else {
            Uninitialized state = (Uninitialized)other;
         }
      }

      return equal;
   }
}
