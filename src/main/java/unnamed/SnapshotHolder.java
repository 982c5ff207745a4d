/*
 * Holds the latest byte-store snapshot in a volatile field, so a replacement written on one thread
 * is seen by reads on other threads.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;
import com.google.android.libraries.elements.interfaces.Snapshot;
import com.google.common.base.Supplier;

public final class SnapshotHolder implements Supplier {
  public volatile Snapshot snapshot;

  public SnapshotHolder(ByteStore store) {
    snapshot = store.snapshot();
  }

  @Override
  public final Object get() {
    return snapshot;
  }
}
