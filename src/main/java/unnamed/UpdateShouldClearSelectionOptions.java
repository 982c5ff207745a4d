/*
 * Value object wrapping a single Optional; two instances are equal exactly when their Optionals
 * are equal.
 */
package unnamed;

import java.util.Optional;

public final class UpdateShouldClearSelectionOptions {
   public final Optional value;

   public UpdateShouldClearSelectionOptions(Optional value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object object) {
      boolean equals;
      if (object == this) {
         equals = true;
      } else if (object instanceof UpdateShouldClearSelectionOptions) {
         UpdateShouldClearSelectionOptions update = (UpdateShouldClearSelectionOptions)object;
         equals = this.value.equals(update.value);
      } else {
         equals = false;
      }

      return equals;
   }

   @Override
   public final int hashCode() {
      // Mixes a fixed constant into the Optional's hash, so equal values still hash alike.
      return this.value.hashCode() ^ 0xf4243;
   }

   @Override
   public final String toString() {
      return "UpdateShouldClearSelectionOptions{value=" + String.valueOf(this.value) + "}";
   }

   /**
    * throw null raises NullPointerException, so this constructor never yields an instance; only
    * the Optional constructor does.
    */
   public UpdateShouldClearSelectionOptions() {
      throw null;
   }
}
