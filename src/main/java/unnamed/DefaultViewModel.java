package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model that DefaultFactory hands out for every requested class. The flag is the one the
 * factory passes to its constructor.
 */
final class DefaultViewModel extends ViewModel {
    final boolean flag;

    DefaultViewModel(boolean flag) {
        this.flag = flag;
    }
}
