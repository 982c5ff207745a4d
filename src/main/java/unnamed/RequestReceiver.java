/*
 * An abstract broadcast receiver base with a static SparseArray and an id counter that starts at
 * 1.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

@Deprecated
public abstract class RequestReceiver extends BroadcastReceiver {
  public static final SparseArray receivers = new SparseArray<>();
  public static int nextId = 1;
}
