/*
 * Immutable UI state for a filter picker: scrim state, active task id, loading flag and
 * engagement-panel visibility, plus progress, determinate and cancellable values that are always 0
 * and false. Every instance is built by the four-argument constructor, either directly, through
 * the bit-mask constructor, or through withEngagementPanelVisible, which copies a model and
 * changes only the panel flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FilterPickerViewModel {
   private final ScrimState scrimState;
   private final String activeTaskId;
   private final int progress;
   private final boolean isLoading;
   private final boolean isDeterminate;
   private final boolean isCancellable;
   private final boolean isEngagementPanelVisible;

   // Bits in defaults select which arguments take their default values.
   public FilterPickerViewModel(String activeTaskId, boolean isLoading, int defaults) {
      // With mask 127, as used by the no-argument constructor, bit 1 gives ScrimState.HIDDEN, bit
      // 2 sets the task id to null and bit 8 forces isLoading false. Without bit 1 the scrim state
      // is null and the delegate's null check throws.
      this(
         (defaults & 1) != 0 ? ScrimState.HIDDEN : null,
         (defaults & 2) != 0 ? null : activeTaskId,
         (defaults & 8) == 0 & isLoading,
         false
      );
   }

   /**
    * Progress, determinate and cancellable are read, but the target constructor resets them to 0
    * and false, which are their only possible values.
    */
   public static FilterPickerViewModel withEngagementPanelVisible(FilterPickerViewModel model, boolean isEngagementPanelVisible) {
      ScrimState scrimState = model.scrimState;
      String activeTaskId = model.activeTaskId;
      int progress = model.progress;
      boolean isLoading = model.isLoading;
      boolean isDeterminate = model.isDeterminate;
      boolean isCancellable = model.isCancellable;
      return new FilterPickerViewModel(scrimState, activeTaskId, isLoading, isEngagementPanelVisible);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FilterPickerViewModel) {
            FilterPickerViewModel model = (FilterPickerViewModel)other;
            if (this.scrimState == model.scrimState
               && Intrinsics.areEqual(this.activeTaskId, model.activeTaskId)
               && this.progress == model.progress
               && this.isLoading == model.isLoading
               && this.isDeterminate == model.isDeterminate
               && this.isCancellable == model.isCancellable
               && this.isEngagementPanelVisible == model.isEngagementPanelVisible) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // scrimState is non-null by construction, so it is hashed without a check, while a null task
      // id contributes 0.
      int scrimHash = this.scrimState.hashCode() * 31;
      String activeTaskId = this.activeTaskId;
      int taskHash;
      if (activeTaskId == null) {
         taskHash = 0;
      } else {
         taskHash = activeTaskId.hashCode();
      }

      boolean isLoading = this.isLoading;
      boolean isEngagementPanelVisible = this.isEngagementPanelVisible;
      // Folds all seven fields with the multiplier 31 in the order equals uses. The two false
      // constants stand in for isDeterminate and isCancellable, which are always false, so equal
      // models hash alike.
      return (((((scrimHash + taskHash) * 31 + this.progress) * 31 + SharedHelpers.hashBoolean(isLoading)) * 31
               + SharedHelpers.hashBoolean(false))
            * 31
            + SharedHelpers.hashBoolean(false))
         * 31
         + SharedHelpers.hashBoolean(isEngagementPanelVisible);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ViewModel(scrimState=");
      builder.append(this.scrimState);
      builder.append(", activeTaskId=");
      builder.append(this.activeTaskId);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(", isLoading=");
      builder.append(this.isLoading);
      builder.append(", isDeterminate=");
      builder.append(this.isDeterminate);
      builder.append(", isCancellable=");
      builder.append(this.isCancellable);
      builder.append(", isEngagementPanelVisible=");
      builder.append(this.isEngagementPanelVisible);
      builder.append(")");
      return builder.toString();
   }

   public FilterPickerViewModel(ScrimState scrimState, String activeTaskId, boolean isLoading, boolean isEngagementPanelVisible) {
      scrimState.getClass();
      this.scrimState = scrimState;
      this.activeTaskId = activeTaskId;
      this.progress = 0;
      this.isLoading = isLoading;
      this.isDeterminate = false;
      this.isCancellable = false;
      this.isEngagementPanelVisible = isEngagementPanelVisible;
   }

   /**
    * Same as mask 127: hidden scrim, no task id, not loading and panel not visible.
    */
   public FilterPickerViewModel() {
      this(null, false, 127);
   }
}
