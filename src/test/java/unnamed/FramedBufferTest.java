/*
 * Tests FramedBuffer's reading and writing of length-prefixed protobuf messages. Files are written
 * with writeLengthPrefixed behind a chosen prefix, then read back with readMessage in order. The
 * tests check where reading starts when the file does or does not open with the marker, and how
 * lengths wider than one byte are laid out.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A file of 24-bit length-prefixed messages, with an optional 0xFF 0xFF 0xFF marker and header byte. */
public class FramedBufferTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    // A message whose field 1 holds the given text.
    private static MessageLite message(String text) throws Exception {
        byte[] bytes = text.getBytes("UTF-8");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 0x0a is the protobuf key for field 1 with the length-delimited wire type: (1 << 3) | 2 =
        // 10.
        out.write(0x0a);
        int length = bytes.length;
        // Writes the length as a varint, seven bits per byte, low bits first, with the top bit set
        // on every byte but the last. For 297: (297 & 0x7f) | 0x80 = 0xA9, then 297 >>> 7 = 2 is
        // written as 0x02.
        while (length >= 0x80) {
            out.write((length & 0x7f) | 0x80);
            length >>>= 7;
        }
        out.write(length);
        out.write(bytes);
        return DeviceInfo6.DEFAULT_INSTANCE.toBuilder().mergeFrom(out.toByteArray()).build();
    }

    private File file(byte[] prefix, MessageLite... messages) throws Exception {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(prefix);
            for (MessageLite message : messages) {
                FramedBuffer.writeLengthPrefixed(out, message);
            }
        }
        return file;
    }

    @Test
    public void framesAfterTheMarkerReadBackInOrder() throws Exception {
        // The three -1 bytes are the 0xFF marker and 7 is the header byte. The trailing null is
        // handed to writeLengthPrefixed as a third message.
        FramedBuffer buffer = new FramedBuffer(file(new byte[] {-1, -1, -1, 7}, message("first"), message("second"), null));

        assertEquals(7, buffer.header);
        ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
        assertEquals(message("first"), buffer.readMessage(DeviceInfo6.DEFAULT_INSTANCE, registry));
        assertEquals(message("second"), buffer.readMessage(DeviceInfo6.DEFAULT_INSTANCE, registry));
        // A null message was written as a zero length: it reads back empty.
        assertEquals(DeviceInfo6.DEFAULT_INSTANCE, buffer.readMessage(DeviceInfo6.DEFAULT_INSTANCE, registry));
        // Once all three frames are read, the read position has reached the end of the data.
        assertEquals(buffer.data.length, buffer.position);
    }

    @Test
    public void withoutTheMarkerReadingStartsAtTheFirstByte() throws Exception {
        FramedBuffer buffer = new FramedBuffer(file(new byte[0], message("only")));

        // With no marker the header stays 0 and the first frame starts at byte 0.
        assertEquals(0, buffer.header);
        assertEquals(0, buffer.position);
        assertEquals(message("only"), buffer.readMessage(DeviceInfo6.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry()));
    }

    @Test
    public void lengthsPastOneByteAreWrittenLittleEndianAndReadBack() throws Exception {
        char[] text = new char[297];
        Arrays.fill(text, 'x');
        // 1 tag byte, 2 length bytes and 297 text bytes: 300 = 0x012C.
        MessageLite longMessage = message(new String(text));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FramedBuffer.writeLengthPrefixed(out, longMessage);

        byte[] written = out.toByteArray();
        // 3 length bytes plus the 300-byte message.
        assertEquals(303, written.length);
        // The 24-bit length is little-endian: 300 is 0x00012C, so the bytes are 0x2C, 0x01, 0x00.
        assertArrayEquals(new byte[] {0x2C, 0x01, 0x00}, Arrays.copyOf(written, 3));
        // The file holds no marker, since its first byte is 0x2C, so this frame is read from byte
        // 0.
        FramedBuffer buffer = new FramedBuffer(file(written));
        assertEquals(longMessage, buffer.readMessage(DeviceInfo6.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry()));
    }
}
