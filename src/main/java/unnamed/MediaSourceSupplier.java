/*
 * Supplies the offline media cache for a transfer unless its preferences set
 * is_external_media_source, in which case get() returns null. The flag defaults to false, so
 * transfers without it get the cache from the components' mediaSource supplier.
 */
package unnamed;
import com.google.common.base.Supplier;

public final class MediaSourceSupplier implements Supplier {
    final OfflineTransfer transfer;
    final TransferTaskSelectorComponents selectorSource;

    public MediaSourceSupplier(TransferTaskSelectorComponents selectorSource, OfflineTransfer transfer) {
        this.transfer = transfer;
        this.selectorSource = selectorSource;
    }

    @Override
    public final Object get() {
        long j = CacheKeys.DEFAULT_VERSION;
        return this.transfer.preferences.getBoolean("is_external_media_source", false) ? null : (OfflineMediaCache) this.selectorSource.mediaSource.get();
    }
}
