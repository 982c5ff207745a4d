/*
 * Holds an HTTP body that may start as an InputStream, a list of ByteBuffer chunks, a single
 * ByteBuffer or a byte array, and converts it into one in-memory form on first access. buffer() is
 * the hub: it drains any stream through readFully, then collapses chunks into a single buffer or
 * array, and the string, array and stream accessors all build on it. The accessors synchronize on
 * the instance, so conversions do not interleave. The content length and content type given at
 * construction are used to pre-size reads, to report a length before reading, and to choose the
 * charset.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public final class HttpBody {
    /**
     * Shared zero-length body, built in the static block below.
     */
    public static final HttpBody EMPTY;
    /**
     * Unread source; readFully consumes and closes it, then sets it to null.
     */
    public InputStream stream;
    /**
     * Pending body pieces; buffer() merges them and clears the list.
     */
    public ArrayList chunks;

    /**
     * Materialized forms; wherever both are checked, bytes takes priority over buffer.
     */
    private ByteBuffer buffer;
    private byte[] bytes;

    private final String contentType;
    private final String contentLength;

    static {
        HttpBody empty = new HttpBody(null, "0");
        // Content length "0" plus an empty array lets length() report 0 and buffer() return an
        // empty buffer without any reading.
        empty.bytes = new byte[0];
        EMPTY = empty;
    }

    public HttpBody(String contentType, String contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    /**
     * Sums remaining() of each ByteBuffer without moving positions; for example, buffers with 3
     * and 5 bytes left give 8, and an empty list gives 0.
     */
    public static long totalRemaining(ArrayList paramList) {
        long l = 0L;
        for (int i = 0;; i++) {
            if (i >= paramList.size())
                return l;
            l += ((ByteBuffer)paramList.get(i)).remaining();
        }
    }

    /**
     * Drains the stream into one ByteBuffer; once stream is null, this returns immediately, so
     * repeated calls cost nothing.
     */
    private final void readFully() throws IOException {
        ByteBufferOutputStream local = null;
        synchronized (this) {
            if (this.stream == null)
                return;
            String contentLength = this.contentLength;
            long size = -1L;
            if (!TextUtils.isEmpty(contentLength))
                try {
                    // An unparsable header leaves size at -1, which takes the unsized branch.
                    long l2 = Long.parseLong(contentLength);
                    size = l2;
                }
                catch (NumberFormatException localNumberFormatException) {
                }

            // Pre-size the output for a known length, capped at 1 MiB.
            if (size >= 0L)
                local = new ByteBufferOutputStream((int)Math.min(size, 1048576L));
            else
                local = new ByteBufferOutputStream(null);
            // Copies the stream in 2 KiB reads until read returns -1.
            byte[] arrayOfByte = new byte[2048];
            try {
                while (true) {
                    int i = this.stream.read(arrayOfByte);
                    if (i == -1)
                        break;

                    local.write(arrayOfByte, 0, i);
                }
            }
            finally {
                // The stream is closed whether or not the reads succeed.
                this.stream.close();
            }
            // Clearing stream only after a complete read marks the body as materialized for later
            // calls.
            this.stream = null;
            this.buffer = local.toByteBuffer();
        }
    }

    /**
     * Reports the size without reading the stream: the first available form wins, in the order
     * bytes, buffer, chunks, then the content length header. A result of -1 means unknown, which
     * includes a header such as "abc".
     */
    public final long length() {
       synchronized (this) {
           byte[] arrayOfByte = this.bytes;
           if (arrayOfByte != null)
               return arrayOfByte.length;

           if (this.buffer != null)
               return this.buffer.remaining();

           ArrayList localArrayList = this.chunks;
           if (localArrayList != null)
               return totalRemaining(localArrayList);

           String str = this.contentLength;
           if (str != null)
               try {
                   return Long.parseLong(str);
               }
               catch (NumberFormatException localNumberFormatException) {
                   return -1L;
               }
       }
       return -1L;
    }

    /**
     * An unread stream is handed to the caller itself, not copied; otherwise a fresh view of the
     * materialized buffer is wrapped, giving each call its own read position.
     */
    public final synchronized InputStream byteStream() throws IOException {
        if (this.stream == null)
            return new ByteBufferInputStream(Collections.singletonList(buffer()));

        return this.stream;
    }

    public final synchronized String string() throws IOException {
        return decodeString();
    }

    /**
     * Guarantees a heap-backed buffer so that decodeString can call array(); a buffer without an
     * array is copied through toByteArray.
     */
    public final ByteBuffer asArrayBuffer() throws IOException {
        synchronized (this) {
            ByteBuffer localByteBuffer = buffer();
            if (!localByteBuffer.hasArray())
                localByteBuffer = ByteBuffer.wrap(toByteArray());

            return localByteBuffer;
        }
    }

    /**
     * Returns a new view whose position and limit the caller can change without touching stored
     * state. readFully runs first so that a pending stream becomes buffer before the checks below.
     */
    public final ByteBuffer buffer() throws IOException {
        synchronized (this) {
            readFully();
            ByteBuffer localByteBuffer;
            if (this.bytes != null) {
                localByteBuffer = ByteBuffer.wrap(this.bytes);
                return localByteBuffer;
            }
            if (this.buffer != null) {
                localByteBuffer = this.buffer.duplicate();
                return localByteBuffer;
            }
            // No stream, bytes, buffer or chunks means the body was released or never filled.
            if (this.chunks == null)
                throw new IllegalStateException();

            if (this.chunks.isEmpty()) {
                this.bytes = new byte[0];
                this.chunks = null;
                localByteBuffer = ByteBuffer.wrap(this.bytes);
                return localByteBuffer;
            }
            if (this.chunks.size() == 1) {
                // A single chunk is adopted as is, without copying.
                this.buffer = ((ByteBuffer)this.chunks.get(0));
                this.chunks = null;
                localByteBuffer = this.buffer.duplicate();
                return localByteBuffer;
            }
            long l = totalRemaining(this.chunks);
            // A total above Integer.MAX_VALUE cannot fit in one ByteBuffer allocation.
            if (l > 2147483647L)
                throw new IOException("Body too big");

            ByteBuffer combined = ByteBuffer.allocate((int)l);
            for (int i = 0;; i++) {
                if (i >= this.chunks.size()) {
                    this.chunks = null;
                    this.bytes = combined.array();
                    localByteBuffer = ByteBuffer.wrap(this.bytes);
                    return localByteBuffer;
                }
                // put() advances each chunk to its limit, so the chunks are consumed; for example,
                // chunks of 3 and 5 bytes fill an 8-byte array.
                combined.put((ByteBuffer)this.chunks.get(i));
            }
        }
    }

    /**
     * Closes any unread stream and drops every form, after which buffer() throws
     * IllegalStateException; if close throws, the fields are left unchanged and the exception
     * propagates unchecked.
     */
    public final synchronized void release() {
        try {
            if (this.stream != null)
                this.stream.close();

            this.stream = null;
            this.chunks = null;
            this.buffer = null;
            this.bytes = null;
            return;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the cached array directly, so callers share it.
     */
    public final synchronized byte[] toByteArray() throws IOException {
        byte[] arrayOfByte;
        if (this.bytes != null) {
            arrayOfByte = this.bytes;
            return arrayOfByte;
        }

        ByteBuffer localByteBuffer = buffer();
        // The buffer's backing array is reused only when the buffer covers it exactly; for
        // example, position 2 over a 10-byte array instead takes the copy branch, giving 8 bytes.
        if (localByteBuffer.hasArray() && localByteBuffer.arrayOffset() == 0 && localByteBuffer.position() == 0 && localByteBuffer.limit() == localByteBuffer.array().length) {
            arrayOfByte = localByteBuffer.array();
            this.bytes = arrayOfByte;
        }
        else {
            ByteBuffer localByteBuffer1 = ByteBuffer.allocate(localByteBuffer.remaining());
            localByteBuffer1.put(localByteBuffer);
            this.bytes = localByteBuffer1.array();
            // After a copy, bytes becomes the single stored form.
            this.buffer = null;
        }
        return this.bytes;
    }

    /**
     * Decodes the remaining bytes, starting at arrayOffset plus position, with the charset named
     * by the Content-Type charset parameter, or else CharsetHolder.DEFAULT_CHARSET.
     */
    public final synchronized String decodeString() throws IOException {
        String str = null;
        ByteBuffer localByteBuffer = asArrayBuffer();
        byte[] arrayOfByte = localByteBuffer.array();
        int i = localByteBuffer.arrayOffset() + localByteBuffer.position();
        int j = localByteBuffer.remaining();
        String contentType = this.contentType;
        if (!TextUtils.isEmpty(contentType))
            str = (String) new ContentType(contentType).parameters.get("charset".toLowerCase(Locale.ENGLISH));

        // An empty charset parameter is treated as absent.
        if (true == TextUtils.isEmpty(str))
            str = null;

        Charset charset;
        if (TextUtils.isEmpty(str))
            charset = CharsetHolder.DEFAULT_CHARSET;
        else {
            try {
                // An unknown or illegal name becomes an IOException with the original exception as
                // its cause; for example, "text/plain; charset=utf-8" decodes as UTF-8.
                charset = Charset.forName(str);
            }
            catch (IllegalArgumentException localIllegalArgumentException) {
                String str2 = String.format("Invalid charset: %s", new Object[] { str });
                IOException localIOException = new IOException(str2);
                localIOException.initCause(localIllegalArgumentException);
                throw localIOException;
            }
        }
        return new String(arrayOfByte, i, j, charset);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
