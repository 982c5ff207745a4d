/*
 * Callback pair for restoring and saving state through an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleStateListener {
    void onRestoreState(Bundle bundle);

    void onSaveState(Bundle bundle);
}
