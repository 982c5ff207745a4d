/*
 * Holds the main thread found through the main Looper, a shared ExtensionReader, and the mutable
 * current priority state.
 */
package unnamed;

import android.os.Looper;

public final class Threads {
  public static final Thread mainThread;
  public static PriorityState currentState;
  public static final ExtensionReader factory;

  static {
    factory = new ExtensionReader();
    Thread thread = Looper.getMainLooper().getThread();
    if (thread == null) {
      throw null;
    }
    mainThread = thread;
  }
}
