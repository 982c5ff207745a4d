/*
 * Holds Closeable objects and closes them together once. close marks the registry closed and
 * empties the list under the object's lock, then closes each entry of a snapshot outside the lock.
 * IOExceptions from the entries are combined into one, which is rethrown unchecked.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CloseableRegistry implements Closeable {

  /**
   * Set once by close and never cleared; after that, unregister does nothing.
   */
  public boolean closed = false;
  public final List closeables = new ArrayList();

  /** Unregisters the object from being closed when the registry is closed. */
  public final synchronized void unregister(Closeable result) {
    if (closed) {
      return;
    }

    closeables.remove(result);
  }

  /** Returns true if the registry contains no objects. */
  public final synchronized boolean isEmpty() {
    return closeables.isEmpty();
  }

  @Override
  public final void close() {
    List toClose;
    synchronized (this) {
      if (closed) {
        return;
      }

      closed = true;
      // Copying under the lock lets the close calls run without holding this monitor, so other
      // threads calling unregister or isEmpty do not wait on slow entries.
      toClose = new ArrayList(closeables);
      closeables.clear();
    }
    IOException ex = null;
    int size = toClose.size();
    for (int i = 0; i < size; i++) {
      Closeable closeable = (Closeable) toClose.get(i);
      try {
        closeable.close();
      } catch (IOException e) {
        if (ex == null) {
          ex = e;
        } else {
          ex.addSuppressed(e);
        }
      }
    }
    if (ex != null) {
      throw sneakyThrow(ex);
    }
  }

  /** Rethrows the given exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked exception leave a method that does not declare it; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
