/*
 * Decides availability by a chain of checks that stops at the first true one: API level below 37,
 * a disabled experiment flag, a network monitor not reporting type 1, then a granted
 * ACCESS_LOCAL_NETWORK permission. The permission is consulted only when the first three checks
 * all fail.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import javax.inject.Provider;
import android.content.Context;
import android.os.Build;

public final class LocalNetworkPermissionManager implements LocalNetworkGate {
   private final Context context;
   private final ExperimentFlags featureFlags;
   private final Provider settingsProvider;

   public LocalNetworkPermissionManager(Context context, ExperimentFlags featureFlags, Provider settingsProvider) {
      // The getClass calls throw NullPointerException for a null argument at construction rather
      // than later.
      context.getClass();
      featureFlags.getClass();
      settingsProvider.getClass();
      this.context = context;
      this.featureFlags = featureFlags;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public boolean isAvailable() {
      return Build.VERSION.SDK_INT < 37
            || !this.featureFlags.getBooleanFlagSafe(201, 45738960L, false)
            || !((NetworkStateMonitor)this.settingsProvider.get()).isNetworkType(1)
            || ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_LOCAL_NETWORK") == 0;
   }

   static {
      LogUtil2.prefixTag("MdxLocalNetworkPermissionManager");
   }
}
