package unnamed;

import com.google.android.libraries.elements.interfaces.ByteStore;

/**
 * Exposes the underlying ByteStore of the current entity store.
 */
public interface ByteStoreProvider extends AccountWriter, ResultListener7 {
  /**
   * Reads whichever store is current at call time, so successive calls may return different
   * stores.
   */
  ByteStore getByteStore();
}
