/*
 * Container box whose children are read lazily through the inherited BoxIterator state. parse
 * records where the header starts, sets the child window from the current channel position to that
 * position plus the body length, and skips the channel past it, so children are read only when
 * getBoxes or iteration asks for them. getSize sums the children's sizes and adds the header.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BaseContainerBox extends BoxIterator implements MediaBox
{
    private long startOffset;
    protected String type;
    protected boolean largeSize;
    
    public BaseContainerBox(final String type) {
        this.type = type;
    }
    
    @Override
    public final long getOffset() {
        return this.startOffset;
    }
    
    @Override
    public final long getSize() {
        long n = 0L;
        // getBoxes may return a LazyList whose size() reads every remaining child before the loop
        // sums them.
        for (int i = 0; i < this.getBoxes().size(); ++i) {
            n += ((MediaBox) this.boxes.get(i)).getSize();
        }
        int n2;
        // Example: children totalling 1000 bytes give 1008; the 16-byte header is used when the
        // parsed header was large or when the 8-byte total would reach 4294967296.
        if (!this.largeSize && 8L + n < 4294967296L) {
            n2 = 8;
        }
        else {
            n2 = 16;
        }
        return n + n2;
    }
    
    @Override
    public final String getType() {
        return this.type;
    }
    
    @Override
    public final void parse(final ByteBufferChannel channel, final ByteBuffer byteBuffer, final long n, final BoxReader parser) {
        this.startOffset = channel.getPosition() - byteBuffer.remaining();
        // A 16-byte header means the box uses a 64-bit size.
        this.largeSize = byteBuffer.remaining() == 16;
        this.channel = channel;
        this.position = channel.getPosition();
        channel.setPosition(channel.getPosition() + n);
        // endOffset lands just past the body, closing the window that next() reads within.
        this.endOffset = channel.getPosition();
        this.parser = parser;
    }
    
    public BaseContainerBox() {
        // Always fails; only the typed constructor is usable.
        throw null;
    }
}
