/*
 * Abstract NotificationSource whose isEnabled answer comes from a subclass hook; the constructor
 * requires a non-null executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

/** A base implementation for a {@link NotificationSource}. */
abstract class BaseNotificationSource implements NotificationSource {
  public BaseNotificationSource(Executor executor) {
    Collections.newSetFromMap(new WeakHashMap());
    // A null executor throws NullPointerException.
    if (executor == null) {
      throw null;
    }
  }

  @Override
  public ListenableFuture getFuture() {
    throw null;
  }

  protected abstract boolean computeEnabled();

  /**
   * Final, so subclasses supply the value through computeEnabled but cannot replace this method.
   */
  @Override
  public final boolean isEnabled() {
    return computeEnabled();
  }
}
