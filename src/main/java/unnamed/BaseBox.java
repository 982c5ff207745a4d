/*
 * Leaf media box whose body is read from a ByteBufferChannel through a zero-copy slice of the
 * channel's backing buffer. parse records where the header and body start, moves the shared
 * channel past the body, and at once calls parseDetails, which maps the slice and hands it to the
 * subclass's parseContent. Bytes that parseContent leaves unread are kept as trailingBytes, so
 * getSize still counts them. The mapped and parsed flags gate both steps, so each happens at most
 * once per parse.
 */
package unnamed;
import com.google.common.primitives.Ints;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class BaseBox implements MediaBox
{
    private static final DebugLogger LOG;
    protected final String type;
    /**
     * Channel position of the first body byte, just after the header.
     */
    long contentOffset;
    /**
     * Channel position of the header's first byte.
     */
    long offset;
    ByteBufferChannel source;
    /**
     * Body length in bytes, not counting the header; -1 until parse sets it.
     */
    long declaredSize;
    /**
     * Slice over the body; mapBuffer sets it, and it is set back to null once parseContent has
     * consumed it.
     */
    private ByteBuffer contents;
    /**
     * Body bytes that parseContent did not consume; null when the subclass read everything.
     */
    private ByteBuffer trailingBytes;
    boolean mapped;
    boolean parsed;
    
    protected BaseBox(final String type) {
        this.declaredSize = -1L;
        this.trailingBytes = null;
        this.type = type;
        // A box built directly rather than parsed from a channel counts as already mapped and
        // parsed, so mapBuffer and parseDetails do nothing and getSize asks getContentSize.
        this.mapped = true;
        this.parsed = true;
    }
    
    private final void mapBuffer() {
        synchronized (this) {
            if (this.mapped) {
                return;
            }
            BaseBox.LOG.debug("mem mapping ".concat(this.type));
            final ByteBufferChannel source = this.source;
            final long contentOffset = this.contentOffset;
            final long declaredSize = this.declaredSize;
            final ByteBuffer buffer = source.buffer;
            // The source buffer is shared with the channel and other boxes, so its position is
            // saved here and restored after slicing; the slice then covers exactly declaredSize
            // bytes from contentOffset.
            final int position = buffer.position();
            ((Buffer) buffer).position(Ints.checkedCast(contentOffset));
            final ByteBuffer slice = buffer.slice();
            ((Buffer) slice).limit(Ints.checkedCast(declaredSize));
            ((Buffer) buffer).position(position);
            this.contents = slice;
            this.mapped = true;
        }
    }
    
    @Override
    public final long getOffset() {
        return this.offset;
    }
    
    @Override
    public final long getSize() {
        long declaredSize;
        // A parsed box reports the subclass's computed size, a mapped but unparsed box uses its
        // slice length, and an unmapped box uses its declared length.
        if (this.mapped) {
            if (this.parsed) {
                declaredSize = this.getContentSize();
            }
            else {
                final ByteBuffer contents = this.contents;
                int limit;
                if (contents != null) {
                    limit = contents.limit();
                }
                else {
                    limit = 0;
                }
                declaredSize = limit;
            }
        }
        else {
            declaredSize = this.declaredSize;
        }
        // Header takes 8 bytes, 16 with a 64-bit size; uuid boxes carry 16 more.
        final int n = (declaredSize >= 4294967288L) ? 16 : 8;
        // Example: a 100-byte body of a type other than uuid with no trailing bytes gives 100 + 8
        // + 0 + 0 = 108; a body of 4294967288 bytes or more switches to the 16-byte header,
        // because that size plus 8 no longer fits in 32 bits.
        int n2;
        if ("uuid".equals(this.type)) {
            n2 = 16;
        }
        else {
            n2 = 0;
        }
        final ByteBuffer trailingBytes = this.trailingBytes;
        int limit2 = 0;
        if (trailingBytes != null) {
            limit2 = trailingBytes.limit();
        }
        return declaredSize + (n + n2) + limit2;
    }
    
    @Override
    public final String getType() {
        return this.type;
    }
    
    @Override
    public final void parse(final ByteBufferChannel source, final ByteBuffer byteBuffer, final long n, final BoxReader reader) {
        final long position = source.getPosition();
        this.contentOffset = position;
        // byteBuffer still holds the header already read, so subtracting its remaining bytes from
        // the body start gives the header start; for example, a body at 24 with an 8-byte header
        // gives an offset of 16.
        this.offset = position - byteBuffer.remaining();
        final long declaredSize = n;
        this.declaredSize = declaredSize;
        this.source = source;
        // Skipping the body leaves the channel at the next sibling box, which is what the caller
        // reads next.
        source.setPosition(source.getPosition() + declaredSize);
        // Clearing both flags makes the following parseDetails call map and parse this body.
        this.mapped = false;
        this.parsed = false;
        this.parseDetails();
    }
    
    public final synchronized void parseDetails() {
        this.mapBuffer();
        BaseBox.LOG.debug("parsing details of ".concat(this.type));
        // contents is null once the body has been parsed, so repeated calls do nothing.
        final ByteBuffer contents = this.contents;
        if (contents != null) {
            this.parsed = true;
            ((Buffer) contents).rewind();
            this.parseContent(contents);
            if (contents.remaining() > 0) {
                // Whatever parseContent left between its position and the limit becomes
                // trailingBytes.
                this.trailingBytes = contents.slice();
            }
            // Dropping the slice makes later getSize calls rely on getContentSize.
            this.contents = null;
        }
    }
    
    protected abstract void parseContent(final ByteBuffer p0);
    
    /**
     * Body length the subclass would write now, not counting the header or trailing bytes.
     */
    protected abstract long getContentSize();
    
    static {
        LOG = DebugLogger.getLogger(BaseBox.class);
    }
}
