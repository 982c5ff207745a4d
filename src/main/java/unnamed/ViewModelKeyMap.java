/*
 * Maps one fully qualified view-model class name to a single MultiSelectViewModelProvider, created
 * once per instance. Each call returns a new one-entry immutable map sharing that provider.
 */
package unnamed;

import java.util.Map;
import com.google.common.collect.ImmutableMap;
import dagger.internal.Provider;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelKeyMap implements AccountViewModelMap, GeneratedComponent {
    final Provider viewModelProvider = new MultiSelectViewModelProvider();

    @Override
    public final Map getViewModelMap() {
        return ImmutableMap.of("com.google.android.libraries.youtube.creation.mediapicker.NonLinearMultiSelectViewModel", this.viewModelProvider);
    }
}
