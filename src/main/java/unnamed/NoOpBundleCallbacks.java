/*
 * Implements BundleStateListener with save and restore callbacks that leave the bundle untouched.
 */
package unnamed;

import android.os.Bundle;

public final class NoOpBundleCallbacks implements BundleStateListener {
    @Override
    public final void onSaveState(Bundle bundle) {
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
    }
}
