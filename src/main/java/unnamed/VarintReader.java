package unnamed;

import java.io.EOFException;

// Reads variable-length integers of up to 8 bytes
final class VarintReader {
    /**
     * Masks run from the most significant bit down, so the position of the first set bit (1 to 8)
     * is the total byte count of the value.
     */
    private static final long[] bitMasks = new long[]{128, 64, 32, 16, 8, 4, 2, 1};
    public int length;
    private int state;
    private final byte[] buffer = new byte[8];

    public VarintReader() {
    }

    // Finds the length of the variable integer by looking for the first set bit of the first byte, starting from the most significant bit
    public static int lengthOf(int firstByte) {
        int i = 0;
        while (i < 8) {
            i++;
            if ((bitMasks[i - 1] & firstByte) != 0) {
                return i;
            }
        }
        return -1;
    }

    // Decodes the variable length integer
    public static long decodeValue(byte[] byteArray, int length, boolean levelZero) {
        long result = byteArray[0] & 0xFF;
        if (levelZero) {
            result &= bitMasks[length - 1] ^ -1;
        }
        for (int i = 1; i < length; i++) {
            result = (result << 8) | (byteArray[i] & 0xFF);
        }
        return result;
    }

    // Reads a variable integer from the input
    public final long readValue(ByteInput input, boolean isReading, boolean levelZero, int limit) throws EOFException {
        // State 0 means the first byte is still to be read. State 1 means the length is known. A
        // -6 return leaves the state unchanged, so the next call resumes where this one stopped.
        int state = this.state;
        if (state == 0) {
            try {
                if (!input.readFully(this.buffer, 0, 1)) {
                    return -6L;
                }
            } catch (EOFException e) {
                if (isReading) {
                    return -1L;
                }
                throw e;
            }
            this.length = lengthOf(this.buffer[0] & 0xFF);
            if (this.length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        int state2 = this.length;
        // The first byte is already consumed when -2 is returned, and the state is reset for the
        // next value.
        if (state2 > limit) {
            this.state = 0;
            return -2L;
        }
        if (state2 != 1 && !input.readFully(this.buffer, 1, state2 - 1)) {
            return -6L;
        }
        this.state = 0;
        return decodeValue(this.buffer, this.length, levelZero);
    }

    public final void reset() {
        this.state = 0;
        this.length = 0;
    }
}
