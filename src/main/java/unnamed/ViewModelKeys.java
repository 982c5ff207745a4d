/*
 * Four distinct CreationExtras keys; as separate MarkerKey instances, each one matches only
 * itself.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelKeys {
    public static final CreationExtras.Key CreationKey = new MarkerKey();
    public static final CreationExtras.Key SavedStateKey = new MarkerKey();
    public static final CreationExtras.Key ScopeKey = new MarkerKey();
    /**
     * Read by AccountViewModelFactory, which falls back to a static default when it is absent.
     */
    public static final CreationExtras.Key ConfigKey = new MarkerKey();
}
