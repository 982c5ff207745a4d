/*
 * Fetches the shared Handler on first use of this class.
 */
package unnamed;

import android.os.Handler;

final class HandlerHolder {
   static final Handler handler = HandlerProvider.getInstance(ContextHelper.context).handler;
}
