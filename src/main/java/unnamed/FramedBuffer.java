/*
 * Reads a whole file into memory and walks it as a run of length-prefixed protobuf messages,
 * optionally after a four-byte marker-and-header preamble. position is the shared cursor: the
 * constructor leaves it past any preamble, and each readMessage call advances it past one frame,
 * so frames must be read in the order writeLengthPrefixed wrote them.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FramedBuffer {
    public byte reserved;
    public byte[] data;
    public int position;
    public byte header;

    public FramedBuffer(File file) throws IOException {
        int total;
        try (InputStream in = new FileInputStream(file)) {
            data = new byte[(int) file.length()];
            total = 0;
            while (true) {
                // The loop also ends once the array is full, because read is then asked for zero
                // bytes and returns 0.
                int read = in.read(data, total, data.length - total);
                if (read <= 0) break;
                total += read;
            }
        }
        // A leading 0xFF 0xFF 0xFF marker is followed by a header byte.
        if (total >= 4 && (data[0] & data[1] & data[2]) == -1) {
            header = data[3];
            position += 4;
        }
    }

    // Writes a 24-bit little-endian length followed by the message bytes.
    static void writeLengthPrefixed(OutputStream out, MessageLite msg) throws IOException {
        // A null message is written as a zero length with no body, which readMessage parses from
        // zero bytes.
        if (msg == null) {
            out.write(0); out.write(0); out.write(0);
            return;
        }
        byte[] bytes = msg.toByteArray();
        int length = bytes.length;
        out.write(length & 0xff);
        out.write((length >> 8) & 0xff);
        out.write((length >> 16) & 0xff);
        out.write(bytes);
    }

    public final MessageLite readMessage(MessageLite defaultInstance, ExtensionRegistryLite ext) throws IOException {
        // Example: bytes 0x10 0x02 0x00 decode to 16 + (2 << 8) = 528 body bytes.
        int b0 = data[position] & 0xff;
        int b1 = data[position + 1] & 0xff;
        int b2 = data[position + 2] & 0xff;
        position += 3;

        Parser parser = defaultInstance.getParserForType();
        Object result = parser.parseFrom(data, position, b0 | (b1 << 8) | (b2 << 16), ext);
        position += b0 | (b1 << 8) | (b2 << 16);
        return (MessageLite) result;
    }
}
