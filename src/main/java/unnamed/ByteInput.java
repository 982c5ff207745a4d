package unnamed;

import java.io.EOFException;

/**
 * A source of bytes that VarintReader reads from.
 */
public interface ByteInput {
    /**
     * Reads length bytes into target from offset. False means the bytes are not available yet, and
     * the reader tries again on its next call; EOFException means the input has ended.
     */
    boolean readFully(byte[] target, int offset, int length) throws EOFException;
}
