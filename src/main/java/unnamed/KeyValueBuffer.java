/*
 * Collects key/value entries into fixed-capacity parallel arrays, with size as the next free slot,
 * then hands the whole buffer to its FlagBufferStore owner through flush. Each add method turns
 * its input into a long and appends it the same way. The arrays never grow, so writing past the
 * capacity given at construction throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

public class KeyValueBuffer
{
    final FlagBufferStore owner;
    public final int[] keys;
    public final long[] values;
    final boolean[] flags;
    public int size;

    public KeyValueBuffer(final int n, final FlagBufferStore owner) {
        this.owner = owner;
        this.keys = new int[n];
        this.values = new long[n];
        this.flags = new boolean[n];
    }

    public final void flush() {
        this.owner.commit(this);
    }

    public void addEntry(final int n, final long n2) {
        this.keys[this.size] = n;
        this.size++;
        this.values[this.size - 1] = n2;
    }

    // Packs the bytes little-endian into 64-bit words, one entry per word.
    public void addBytes(int i, final byte[] array) {
        final int defaultFlags = BootstrapConfig.DEFAULT_FLAGS;
        final int length = array.length;
        // Bits 16-29 of i give a bit count, capped at the array's bits plus 63 and rounded down to
        // a multiple of 64, so no word lies wholly past the data: 9 bytes with a count of 200 give
        // min(200, 135) = 135, rounded to 128, two words.
        final int n = 0xFFFFC0 & Math.min((i >>> 16 & 0x3FFF), (length << 3) + 63);
        final int start = (char)i;
        int byteIndex = 0;
        for (int key = start; key < n + start; key += 64) {
            int n3 = 0;
            long n4 = 0L;
            while (n3 < 64 && byteIndex < length) {
                n4 |= (long)(array[byteIndex]&0xFF) << n3;
                ++byteIndex;
                n3 += 8;
            }
            // The key keeps the top two bits of i, sets bit 22 and adds the running offset, which
            // starts at the low 16 bits of i.
            this.keys[this.size] = (i & 0xC0000000) | 0x400000 | key;
            this.size++;
            this.values[this.size - 1] = n4;
        }
    }

    public final void addClampedLong(final long n) {
        final int defaultFlags = BootstrapConfig.DEFAULT_FLAGS;
        // Clamps to -2048..2047 and keeps 12 bits, so -1 is stored as 0xFFF and 5000 as 2047.
        this.addEntry(1074551979, 0xFFFL & Math.max(-2048L, Math.min(n, 2047L)));
    }

    public final void addFlagged(int size) {
        // The flag is set at the index addEntry is about to fill, so flag and entry share a slot.
        this.flags[this.size] = true;
        this.addEntry(size, 1L);
    }

    public void addBoolean(final int n, final boolean b) {
        long n2;
        if (b) {
            n2 = 1L;
        }
        else {
            n2 = 0L;
        }
        this.addEntry(n, n2);
    }

    public void addScaledValue(final long n) {
        final int defaultFlags = BootstrapConfig.DEFAULT_FLAGS;
        // Clamps to 0..25500 and divides by 100, so 12345 becomes 123 and every result lies in
        // 0..255.
        this.addEntry(1074269699, Math.max(0L, Math.min(n, 25500L)) / 100L);
    }
}
