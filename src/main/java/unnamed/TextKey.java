/*
 * Wraps a non-null string so keys compare and hash by its contents; passing null to the
 * constructor fails its precondition check.
 */
package unnamed;
import androidx.core.util.Preconditions;

public final class TextKey {

   public final String key;

   public TextKey(String key) {
      Preconditions.checkNotNull(key);

      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TextKey)) return false;
      TextKey another = (TextKey) other;

      return this.key.equals(another.key);
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }

}
