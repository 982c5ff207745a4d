/*
 * Size provider that returns the constructor's value whatever the current usage is, and ignores
 * any supplier it is given.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class FixedSizeProvider implements CacheSizeProvider {
    private final long size;

    public FixedSizeProvider(long size) {
        this.size = size;
    }

    @Override
    public final long getSize(long currentTotalBytes) {
        return this.size;
    }

    @Override
    public final void setCacheListener(Supplier cacheListenerSupplier) {
    }
}
