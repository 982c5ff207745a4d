/*
 * Provider whose get() returns a new NonLinearMultiSelectViewModel on every call, with no
 * dependencies.
 */
package unnamed;

import com.google.android.libraries.youtube.creation.mediapicker.NonLinearMultiSelectViewModel;

final class MultiSelectViewModelProvider implements DependencyProvider {
    public MultiSelectViewModelProvider() {
   }

    @Override
    public final Object get() {
      return new NonLinearMultiSelectViewModel();
   }
}
