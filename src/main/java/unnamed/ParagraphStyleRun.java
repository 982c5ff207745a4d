/*
 * Wraps a native message with one optional child that is read lazily. When bit 4 of the byte at
 * address + 8 is set, getSub builds a UpbMessageWrapper over ContainerChildTable at offset 20, or
 * 24 with long addresses. It caches the wrapper in the volatile cachedSub; otherwise it returns
 * DefaultContainerChild's shared instance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

import libcore.io.Memory;

public class ParagraphStyleRun extends UpbMessageWrapper implements MessageInterface2 {
    public volatile UpbMessageWrapper cachedSub;

    @Override
    public final void prepare() {
    }

    public ParagraphStyleRun() {
        super(ContainerMessageTable.table);
    }

    public ParagraphStyleRun(UpbMessage a) {
        super(a);
    }

    /**
     * The int argument is ignored, so this behaves like the one-argument form.
     */
    public ParagraphStyleRun(UpbMessage a, int i) {
        super(a);
    }

    // Present when already cached or when its presence bit is set in the native message.
    public final boolean hasSub() {
        if (this.cachedSub != null || (Memory.peekByte(this.address + 8) & 4) != 0) {
            return true;
        }
        return false;
    }

    public final UpbMessageWrapper getSub() {
        if (this.cachedSub == null && (Memory.peekByte(this.address + 8) & 4) != 0) {
            char c;
            if (true != USE_LONG_ADDRESSES) {
                c = 20;
            } else {
                c = 24;
            }
            this.cachedSub = new UpbMessageWrapper(getMessage(c, ContainerChildTable.table));
        }
        if (this.cachedSub == null) {
            return DefaultContainerChild.defaultMessage;
        }
        return this.cachedSub;
    }
}
