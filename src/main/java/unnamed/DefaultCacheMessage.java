/*
 * Concrete CacheRecord2 with a shared FACTORY. The no-arg and int constructors both fall through
 * to CacheRecord2's no-arg constructor, and the int is ignored.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class DefaultCacheMessage extends CacheRecord2 {
    public static final MessageFactory4 FACTORY = new CacheRecordFactory();

    public DefaultCacheMessage() {
    }

    public DefaultCacheMessage(int i) {
    }

    public DefaultCacheMessage(UpbMessage message) {
        super(message);
    }
}
