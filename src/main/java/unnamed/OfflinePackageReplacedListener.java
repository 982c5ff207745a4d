/*
 * Single-method callback that receives the OfflineStorePackageReplacedReceiver through
 * onPackageReplaced.
 */
package unnamed;

import com.google.android.apps.youtube.music.offline.OfflineStorePackageReplacedReceiver;

public interface OfflinePackageReplacedListener {
    void onPackageReplaced(OfflineStorePackageReplacedReceiver offlineStorePackageReplacedReceiver);
}
