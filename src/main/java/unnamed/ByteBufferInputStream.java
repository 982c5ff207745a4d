/*
 * Presents a sequence of ByteBuffers as one InputStream and reads them in order without moving
 * their own positions. The constructor keeps only the buffers that have bytes remaining and totals
 * those bytes. currentIndex and currentPosition form a cursor that both read methods and skip move
 * through advance, while remainingBytes counts down for available. Bulk reads copy straight from
 * the backing array when there is one and otherwise go through a duplicate.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ByteBufferInputStream extends InputStream {
    private final List buffers;
    private int currentIndex;
    /**
     * Absolute index into the current buffer. It stays strictly below that buffer's limit while a
     * buffer remains, because empty buffers are dropped and advance moves on as soon as the limit
     * is reached.
     */
    private int currentPosition;
    /**
     * Bytes not yet read or skipped. It starts as the sum of remaining() over the kept buffers,
     * e.g. 3 + 5 = 8.
     */
    private int remainingBytes;

    public ByteBufferInputStream(Iterable iterable) {
        ArrayList list = new ArrayList();

        for (Object obj : iterable) {
            ByteBuffer bb = (ByteBuffer) obj;
            // Dropping exhausted buffers keeps the cursor off any buffer with nothing left, so
            // each read or skip step moves at least one byte and the loops always finish.
            if (bb.hasRemaining()) {
                list.add(obj);
            }
        }

        this.buffers = list;

        ByteBuffer first = (ByteBuffer) CollectionsKt.firstOrNull(buffers);
        // Reading starts at the first buffer's own position, not at index 0.
        this.currentPosition = first != null ? first.position() : 0;

        int total = 0;
        Iterator i = buffers.iterator();
        while (i.hasNext()) {
            ByteBuffer bb = (ByteBuffer) i.next();
            total += bb.remaining();
        }
        this.remainingBytes = total;
    }

    /**
     * Returns null once the cursor has passed the last buffer, which every read path treats as end
     * of data.
     */
    private final ByteBuffer currentBuffer() {
        return currentIndex < buffers.size()
                ? (ByteBuffer) buffers.get(currentIndex)
                : null;
    }

    /**
     * Reaching the limit exactly moves to the next buffer's position: at position 2 with n 1 and
     * limit 3, the index advances. Past the last buffer the position is set to 0 and currentBuffer
     * then returns null.
     */
    private final void advance(ByteBuffer bb, int n) {
        int newPos = currentPosition + n;
        if (newPos < bb.limit()) {
            currentPosition = newPos;
        } else {
            currentIndex++;
            currentPosition = currentIndex < buffers.size()
                    ? ((ByteBuffer) buffers.get(currentIndex)).position()
                    : 0;
        }
    }

    @Override
    public int available() {
        return remainingBytes;
    }

    @Override
    public int read(byte[] buffer, int offset, int len) {
        // A null target throws NullPointerException before the bounds check runs.
        buffer.getClass();
        if (offset < 0 || len < 0 || len > buffer.length - offset) {
            throw new IndexOutOfBoundsException(
                    "off=" + offset + ", len=" + len + ", size=" + buffer.length);
        }

        // A zero-length request returns 0 even at end of stream, as InputStream requires.
        if (len == 0) {
            return 0;
        }

        int totalRead = 0;
        while (totalRead < len) {
            ByteBuffer buf = currentBuffer();
            if (buf == null) break;

            int writePos = offset + totalRead;
            int bufReadPos = currentPosition;
            // Each step copies at most to the end of the current buffer. With buffers of 3 and 5
            // bytes and len 6, it copies 3, then 3 from the second buffer, and returns 6 with 2
            // bytes left.
            int n = Math.min(len - totalRead, buf.limit() - bufReadPos);

            if (buf.hasArray()) {
                System.arraycopy(
                        buf.array(),
                        buf.arrayOffset() + bufReadPos,
                        buffer,
                        writePos,
                        n);
            } else {
                // The duplicate shares content but has its own position, so the relative bulk get
                // leaves buf's position alone.
                ByteBuffer dup = buf.duplicate();
                dup.getClass();
                ((Buffer) dup).position(bufReadPos);
                dup.get(buffer, writePos, n).getClass();
            }

            advance(buf, n);
            totalRead += n;
        }

        remainingBytes -= totalRead;
        // Returns -1 only when nothing could be read because every buffer was already consumed.
        return totalRead == 0 ? -1 : totalRead;
    }

    @Override
    public long skip(long n) {
        long totalSkipped = 0L;

        while (totalSkipped < n) {
            ByteBuffer buf = currentBuffer();
            if (buf == null) break;

            int bufReadPos = currentPosition;
            int bufLimit = buf.limit();
            // The step is capped at the bytes left in the current buffer. A zero or negative n
            // skips nothing and returns 0.
            int step = (int) Math.min(n - totalSkipped, (long) (bufLimit - bufReadPos));
            advance(buf, step);
            totalSkipped += step;
        }

        remainingBytes -= (int) totalSkipped;
        return totalSkipped;
    }

    @Override
    public long transferTo(OutputStream out) throws IOException {
        // InputStream's default implementation loops over read(byte[], int, int), so the cursor
        // and remainingBytes stay in step.
        return super.transferTo(out);
    }

    @Override
    public int read() {
        ByteBuffer buf = currentBuffer();
        int value = -1;
        if (buf != null) {
            int bufReadPos = currentPosition;
            // The array path adds arrayOffset so that a buffer over part of a larger array indexes
            // correctly. The absolute get on the other path does not move the position.
            int byteVal = buf.hasArray()
                    ? buf.array()[buf.arrayOffset() + bufReadPos]
                    : buf.get(bufReadPos);
            // Masking turns the signed byte into 0..255, so a byte 0xFF returns 255 rather than
            // -1.
            value = byteVal & 0xFF;
            advance(buf, 1);
            remainingBytes--;
        }
        return value;
    }
}
