/*
 * Holds the current Android Context and calls each registered listener when a new context is set;
 * a listener added while a context is present is called with it at once.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextHolder3 {
  private final Set listeners = new CopyOnWriteArraySet();
  public volatile Context context;

  public final void addListener(ActivityInjectable listener) {
    // getClass() throws NullPointerException on a null listener before any state changes.
    listener.getClass();
    // The volatile field is read once into a local, so the null check and the callback see the
    // same value.
    Context context = this.context;
    if (context != null) {
      listener.onContext(context);
    }

    // Being a set, a listener added twice is still called only once per setContext.
    this.listeners.add(listener);
  }

  /**
   * Listeners are not notified when the context is cleared.
   */
  public final void clearContext() {
    this.context = null;
  }

  public final void setContext(Context context) {
    this.context = context;
    for (ActivityInjectable listener : (Set<ActivityInjectable>) this.listeners) {
      listener.onContext(context);
    }
  }

  public final void removeListener(ActivityInjectable listener) {
    listener.getClass();
    this.listeners.remove(listener);
  }
}
