package unnamed;

import java.util.Map;

public final class ViewModelKeyMap implements ViewModelKeySource, auwv {
    final auxg viewModelProvider = new MultiSelectViewModelProvider();

    @Override
    public final Map getViewModelMap() {
        // The key is a literal class-name string, so renaming that class does not update it.
        return agrn.j("com.google.android.libraries.youtube.creation.mediapicker.NonLinearMultiSelectViewModel", this.viewModelProvider);
    }
}
