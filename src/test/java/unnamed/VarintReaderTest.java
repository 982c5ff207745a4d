package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.EOFException;
import org.junit.Test;

public class VarintReaderTest {

    /** Hands out bytes from an array; stops giving bytes past {@code available}, then ends. */
    private static final class Bytes implements ByteInput {
        final byte[] data;
        int pos;
        int available;

        Bytes(int available, int... values) {
            data = new byte[values.length];
            for (int i = 0; i < values.length; i++) {
                data[i] = (byte) values[i];
            }
            this.available = available;
        }

        @Override
        public boolean readFully(byte[] target, int offset, int length) throws EOFException {
            if (pos >= data.length) {
                throw new EOFException();
            }
            if (pos + length > available) {
                return false;
            }
            System.arraycopy(data, pos, target, offset, length);
            pos += length;
            return true;
        }
    }

    @Test
    public void lengthIsThePositionOfTheFirstSetBit() {
        assertEquals(1, VarintReader.lengthOf(0x81));
        assertEquals(2, VarintReader.lengthOf(0x40));
        assertEquals(8, VarintReader.lengthOf(0x01));
        assertEquals(-1, VarintReader.lengthOf(0x00));
    }

    @Test
    public void decodesWithAndWithoutTheLengthMarker() {
        byte[] bytes = {0x41, 0x23};
        assertEquals(0x0123, VarintReader.decodeValue(bytes, 2, true));
        assertEquals(0x4123, VarintReader.decodeValue(bytes, 2, false));
        assertEquals(0x7F, VarintReader.decodeValue(new byte[] {(byte) 0xFF}, 1, true));
    }

    @Test
    public void readResumesAfterBytesArriveLate() throws Exception {
        VarintReader reader = new VarintReader();
        Bytes input = new Bytes(1, 0x20, 0x01, 0x02);
        assertEquals(-6L, reader.readValue(input, false, true, 8));
        input.available = 3;
        assertEquals(0x0102L, reader.readValue(input, false, true, 8));
        assertEquals(3, reader.length);
    }

    @Test
    public void valueLongerThanTheLimitIsSkippedAndTheNextReadStartsAfresh() throws Exception {
        VarintReader reader = new VarintReader();
        Bytes input = new Bytes(3, 0x40, 0x81, 0x00);
        assertEquals(-2L, reader.readValue(input, false, false, 1));
        // The state was reset, so the next byte is read as the first byte of a new value.
        assertEquals(0x81L, reader.readValue(input, false, false, 1));
    }

    @Test
    public void endOfInputAtAValueBoundary() throws Exception {
        VarintReader reader = new VarintReader();
        Bytes input = new Bytes(0);
        assertEquals(-1L, reader.readValue(input, true, true, 8));
        try {
            reader.readValue(input, false, true, 8);
            throw new AssertionError("expected EOFException");
        } catch (EOFException expected) {
        }
    }

    @Test(expected = IllegalStateException.class)
    public void firstByteWithoutLengthMarkerIsRejected() throws Exception {
        new VarintReader().readValue(new Bytes(1, 0x00), false, true, 8);
    }
}
