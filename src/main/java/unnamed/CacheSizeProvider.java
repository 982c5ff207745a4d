/*
 * Contract for turning current cache usage into a size limit, plus a settable supplier.
 */
package unnamed;
import com.google.common.base.Supplier;

public interface CacheSizeProvider {
    long getSize(long currentTotalBytes);

    void setCacheListener(Supplier cacheProvider);
}
