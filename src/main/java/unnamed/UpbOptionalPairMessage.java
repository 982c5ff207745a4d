/*
 * Wraps a native message with two optional sub-messages, first and second. Presence comes from a
 * non-null cache field or from bit 0x01 (first) or 0x02 (second) of the byte at address+8. Nothing
 * in this class sets first or second, so its has-checks depend on the flag bits unless those
 * fields are assigned elsewhere.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public final class UpbOptionalPairMessage extends UpbMessageWrapper implements MessageInterface2 {
    public volatile UpbMessageWrapper first;
    public volatile UpbMessageWrapper second;

    public final boolean hasSecond() {
        return this.second != null || (Memory.peekByte(this.address + 8L) & 2) != 0;
    }

    public final boolean hasFirst() {
        return this.first != null || (Memory.peekByte(this.address + 8L) & 1) != 0;
    }

    @Override
    public final void prepare() {
    }

    public UpbOptionalPairMessage(UpbMessage upbMessage) {
        super(upbMessage);
    }
}
