/*
 * Immutable pair of a name and an index with value equality and a matching hash, so it works as a
 * map key.
 */
package unnamed;

import java.util.Objects;

public final class IndexedName {
   public final String name;
   public final int index;

   public IndexedName(String name, int index) {
      // A null name throws NullPointerException here, so equals and hashCode can read name without
      // a null check.
      Objects.requireNonNull(name);
      this.name = name;
      this.index = index;
   }

   @Override
   public final boolean equals(Object o) {
      boolean equal = true;
      if (this != o) {
         if (o != null && o instanceof IndexedName) {
            IndexedName other = (IndexedName)o;
            if (this.index == other.index && this.name.equals(other.name)) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.name, this.index);
   }

   @Override
   public final String toString() {
      // An index of -1 prints only the name. For example, ("cpu", 2) gives "cpu[2]" and ("cpu",
      // -1) gives "cpu".
      return this.index != -1 ? this.name + "[" + this.index + "]" : this.name;
   }
}
