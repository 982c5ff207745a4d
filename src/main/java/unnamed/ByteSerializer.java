/*
 * Converts a value to bytes in one of three ways, picked by the case id given at construction.
 * Case 0 returns a byte array unchanged. Case 1 packs a set of strings into one buffer. Any other
 * id treats the input as a protobuf lite message and returns its encoded form.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Set;

public final class ByteSerializer implements Serializer {
    private final int caseId;

    public ByteSerializer(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final byte[] serialize(Object input) {
        // The input is cast without a check, so a value of the wrong type for the chosen case
        // throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return (byte[]) input;
            case 1:
                // Each string is written as a 4-byte length followed by its UTF-8 bytes.
                Set<String> set = (Set) input;
                byte[][] byteArrays = new byte[set.size()][];
                int totalSize = 0, index = 0;
                for (String str : set) {
                    byte[] utf8Bytes = str.getBytes(StandardCharsets.UTF_8);
                    byteArrays[index] = utf8Bytes;
                    // The first pass encodes each string only once and sums the sizes, so the
                    // buffer is allocated at its exact size. For example, "ab" and "é" take
                    // (2+4)+(2+4) = 12 bytes.
                    totalSize += utf8Bytes.length + 4;
                    index++;
                }
                ByteBuffer buffer = ByteBuffer.allocate(totalSize);
                for (byte[] bytes : byteArrays) {
                    bytes.getClass();
                    // ByteBuffer writes the length big-endian by default.
                    buffer.putInt(bytes.length);
                    buffer.put(bytes);
                }
                return buffer.array();
            default:
                MessageLite message = (MessageLite) input;
                return message.toByteArray();
        }
    }
}
