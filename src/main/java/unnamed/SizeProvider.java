/*
 * Every getSize call returns SizeValue.of, built from the stored size and the constant 4.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SizeProvider implements SizeSupplier {
  public final int size;

  public SizeProvider(int size) {
    this.size = size;
  }

  @Override
  public final SizeValue getSize() {
    ConcurrentHashMap instance = EventCache.cache;
    return SizeValue.of(size, 4);
  }
}
