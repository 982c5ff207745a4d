/*
 * Wraps a native message on SubElementTable and exposes header and footer sub-messages on demand.
 * Presence comes from bits 0x02 and 0x04 of the byte at address + 8. A getter builds and caches a
 * wrapper only when its cache is null and its bit is set. Otherwise it returns a shared empty
 * message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class SubElementBase
        extends UpbMessageWrapper
        implements MessageInterface2 {
    public volatile BaseMessage content;
    volatile UpbMessageWrapper header;
    volatile UpbMessageWrapper footer;

    public SubElementBase() {
        super(SubElementTable.miniTable);
    }

    public final boolean hasHeader() {
        return this.header != null || (2 & Memory.peekByte(this.address + 8L)) != 0;
    }

    public final boolean hasFooter() {
        return this.footer != null || (4 & Memory.peekByte(this.address + 8L)) != 0;
    }

    public final UpbMessageWrapper getHeader() {
        if (this.header == null && (2 & Memory.peekByte(this.address + 8L)) != 0) {
            // The header is at offset 64 with long addresses and 16 otherwise; the footer uses 72
            // and 20.
            this.header = new UpbMessageWrapper(this.getMessage(this.USE_LONG_ADDRESSES ? 64 : 16, SubMessageTable.miniTable), (byte[][]) null);
        }
        UpbMessageWrapper upbMessageWrapper = this.header;
        if (upbMessageWrapper == null) {
            // The empty fallback is not cached, so each later call tests the presence bit again.
            return EmptyUpbMessageHolder.emptyMessage;
        }
        return upbMessageWrapper;
    }

    public final UpbMessageWrapper getFooter() {
        if (this.footer == null && (4 & Memory.peekByte(this.address + 8L)) != 0) {
            this.footer = new UpbMessageWrapper(this.getMessage(this.USE_LONG_ADDRESSES ? 72 : 20, SubMessageTable.miniTable), (byte[][]) null);
        }
        UpbMessageWrapper upbMessageWrapper = this.footer;
        if (upbMessageWrapper == null) {
            return EmptyUpbMessageHolder.emptyMessage;
        }
        return upbMessageWrapper;
    }

    @Override
    public final void prepare() {
    }

    public SubElementBase(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
