/*
 * Returns the fragment on top of the back stack in an Optional only when it is a
 * ReelWatchFragment2; any other fragment, or null, gives an empty Optional.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import java.util.Optional;

public final class WatchFragmentOptionalSupplier implements StateListenerProvider {
    private final BackStackNavigator watchFragmentSource;

    public WatchFragmentOptionalSupplier(BackStackNavigator backStackNavigator) {
        this.watchFragmentSource = backStackNavigator;
    }

    @Override
    public final Optional findListener() {
        Fragment fragment = this.watchFragmentSource.getTopFragment();
        return (fragment instanceof ReelWatchFragment2) ? Optional.of((ReelWatchFragment2) fragment) : Optional.empty();
    }
}
