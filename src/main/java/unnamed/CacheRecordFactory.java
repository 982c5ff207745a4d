/*
 * Factory for cache records. It reports the type id from CacheRecordExtensionKey and
 * CacheRecordTable's mini table, and wraps each native message as a DefaultCacheMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CacheRecordFactory extends MessageFactory4 {

    public CacheRecordFactory() {
        super(168774585);
    }

    @Override
    public final long getTypeId() {
        return CacheRecordExtensionKey.KEY;
    }

    @Override
    public final MessageInterface2 wrap(UpbMessage message) {
        // A null message gets the shared DefaultCacheMessageHolder instance rather than null.
        if (message == null) {
            return DefaultCacheMessageHolder.DEFAULT_INSTANCE;
        }
        return new DefaultCacheMessage(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return CacheRecordTable.MINI_TABLE;
    }
}
