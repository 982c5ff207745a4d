/*
 * Open-addressed set of long keys. Its control words hold one byte per slot, eight slots per word,
 * and the keys sit in slotKeys at the same index. A control byte with its top bit clear marks a
 * full slot. Members are found by inverting the control word, masking the top bits and clearing
 * one set bit per step.
 */
package unnamed;

public final class LongHashSet {
    public long[] controlWords;
    public int growthLeft;
    public long[] slotKeys;
    public int size;

    public LongHashSet() {
        this.controlWords = EmptyControlGroup.WORDS;
        this.slotKeys = EmptyLongs.EMPTY_LONGS;
    }

    // Only the first control group is scanned.
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LongHashSet) {
            LongHashSet other = (LongHashSet) obj;
            int otherGrowthLeft = other.growthLeft;
            long[] slotKeys = this.slotKeys;
            long[] controlWords = this.controlWords;
            int length = controlWords.length;
            // Example: if byte 0 of controlWords[0] is 0x05 (full) and byte 1 is 0x80 (empty),
            // inverting gives bit 7 set and bit 15 clear, so only slot 7 >>> 3 = 0 is visited.
            long fullSlots = ~controlWords[0] & 0x8080808080808080L;
            outer:
            while (fullSlots != 0L) {
                long key = slotKeys[Long.numberOfTrailingZeros(fullSlots) >>> 3];
                int hash = SharedHelpers.hashLong(key);
                int otherSize = other.size;
                long group;
                do {
                    int spread = hash >>> 16 ^ hash;
                    long[] otherControlWords = other.controlWords;
                    group = otherControlWords[0];
                    long nextGroup = otherControlWords[1];
                    int scrambled = spread * -862048943;
                    // Multiplying the 7-bit fingerprint by 0x0101010101010101 copies it into all
                    // eight bytes; the XOR with the group turns each byte that equals the
                    // fingerprint into zero.
                    long matchBits = ((scrambled ^ scrambled >>> 16) & 0x7f) * 72340172838076673L ^ group;
                    // Zero-byte test: subtracting 0x01 from each byte and masking with ~matchBits
                    // and the top bits leaves a top bit set for each zero byte, and matches &=
                    // matches - 1 moves on to the next candidate.
                    for (long matches = matchBits + -72340172838076673L & ~matchBits & 0x8080808080808080L; matches != 0L; matches &= matches + -1L) {
                        if (other.slotKeys[Long.numberOfTrailingZeros(matches) >>> 3] == key) {
                            // Key found in the other set: clear the lowest full-slot bit and go on
                            // to the next key of this set.
                            fullSlots &= fullSlots + -1L;
                            continue outer;
                        }
                    }
                } while ((group & ~group << 6 & 0x8080808080808080L) == 0L);
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long[] slotKeys = this.slotKeys;
        long[] controlWords = this.controlWords;
        int length = controlWords.length;
        int hash = 0;
        // Summing the per-key hashes makes the result independent of the order of the slots.
        for (long fullSlots = ~controlWords[0] & 0x8080808080808080L; fullSlots != 0L; fullSlots &= -1L + fullSlots) {
            hash += SharedHelpers.hashLong(slotKeys[Long.numberOfTrailingZeros(fullSlots) >>> 3]);
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        long[] slotKeys = this.slotKeys;
        long[] controlWords = this.controlWords;
        int length = controlWords.length;
        int count = 0;
        for (long fullSlots = ~controlWords[0] & 0x8080808080808080L; fullSlots != 0L; fullSlots &= -1L + fullSlots) {
            long value = slotKeys[Long.numberOfTrailingZeros(fullSlots) >>> 3];
            if (count != 0) {
                sb.append((CharSequence) ", ");
            }
            if (count == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            sb.append(value);
            count++;
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }

    public LongHashSet(byte[] bytes) {
        long[] emptyGroup = EmptyControlGroup.WORDS;
        this.controlWords = emptyGroup;
        this.slotKeys = EmptyLongs.EMPTY_LONGS;
        this.size = 0;
        this.controlWords = emptyGroup;
        // Setting the low byte to 0xff gives slot 0 a set top bit, so slot 0 reads as empty and
        // the set starts with no members.
        emptyGroup[0] = emptyGroup[0] & ~0xffL | 0xffL;
        this.slotKeys = new long[0];
    }
}
