/*
 * Wraps an existing native message, keeps the result of d(1) on CounterMessageTable's table as a
 * shared descriptor, and declares a volatile cachedName slot that this class never fills.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class CounterMessage5 extends UpbMessageWrapper implements HeaderMessageType {
    public static final MemoryWriter nameDescriptor = CounterMessageTable.TABLE.d(1);
    public volatile String cachedName;

    public CounterMessage5(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
