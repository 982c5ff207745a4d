/*
 * Immutable name and uid pair; the name must be non-null, and toString gives "name, uid: 7" for
 * uid 7.
 */
package unnamed;

public final class NamedUid {
   public final String name;
   public final int uid;

   public NamedUid(String name, int uid) {
      name.getClass();
      this.name = name;
      this.uid = uid;
   }

   @Override
   public final String toString() {
      return this.name + ", uid: " + this.uid;
   }
}
