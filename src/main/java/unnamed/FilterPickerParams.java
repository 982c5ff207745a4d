/*
 * Immutable pair of a filter picker dialog and the button view it belongs to, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class FilterPickerParams {
   public final FilterPickerDialog filterPickerController;
   public final View buttonView;

   /**
    * Both arguments are null-checked through getClass(), so neither field is ever null and
    * hashCode can dereference them directly.
    */
   public FilterPickerParams(FilterPickerDialog filterPickerController, View buttonView) {
      filterPickerController.getClass();
      buttonView.getClass();
      this.filterPickerController = filterPickerController;
      this.buttonView = buttonView;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FilterPickerParams) {
            FilterPickerParams params = (FilterPickerParams)other;
            if (Intrinsics.areEqual(this.filterPickerController, params.filterPickerController) && Intrinsics.areEqual(this.buttonView, params.buttonView)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the field hashes as the controller hash times 31 plus the view hash. Equal pairs
      // give equal hashes because equals compares the same two fields.
      return this.filterPickerController.hashCode() * 31 + this.buttonView.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FilterPickerParams(filterPickerController=");
      builder.append(this.filterPickerController);
      builder.append(", buttonView=");
      builder.append(this.buttonView);
      builder.append(")");
      return builder.toString();
   }
}
