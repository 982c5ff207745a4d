/*
 * Discards every byte written and only adds up how many there were, so the total in byteCount
 * gives the size of output without storing it.
 */
package unnamed;

import java.io.OutputStream;

final class ByteCountingStream extends OutputStream {
    public long byteCount = 0L;

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // Rejects a negative offset or length, or a range past the array end; the i3 >= 0 test
        // catches int overflow, e.g. offset 10 plus length Integer.MAX_VALUE wraps negative.
        if (i >= 0 && i <= bArr.length && i2 >= 0) {
            int i3 = i + i2;
            if (i3 <= bArr.length && i3 >= 0) {
                this.byteCount += i2;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void write(byte[] bArr) {
        this.byteCount += bArr.length;
    }

    @Override
    public final void write(int i) {
        this.byteCount++;
    }

    public ByteCountingStream() {
    }
}
