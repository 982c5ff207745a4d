/*
 * Abstract hook that restores state from a saved Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleRestorer {
	public abstract void restoreState(Bundle savedInstanceState);
}
