/*
 * Checks LoggingDirectableUtil.extractDirectable, which reads field 999 of a message as a
 * LoggingDirectable. It gives null when the field is absent, when the field is written as a varint
 * rather than as bytes, when its bytes fail to parse, or when the message itself is null. Each
 * test message is built by writing raw protobuf fields with CodedOutputStream and parsing the
 * result back with LoggingDirectable's parser.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class LoggingDirectableUtilTest {

    private static final byte[] VALID_DIRECTABLE = {0x08, 0x07};
    /**
     * Going by the test below, these bytes must fail to parse as a LoggingDirectable, and
     * extractDirectable must turn that failure into null rather than throw.
     */
    private static final byte[] TRUNCATED_DIRECTABLE = {0x0A, 0x05};

    /** A message whose bytes carry field 1 (varint), then optionally field 999 with the given wire type. */
    private static MessageLite message(byte[] field999, boolean lengthDelimited) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Field 1 is written in every case, so a message without field 999 still has content.
        out.writeInt32(1, 5);
        if (field999 != null) {
            if (lengthDelimited) {
                out.writeBytes(999, ByteString.copyFrom(field999));
            } else {
                // Writing field 999 as an int64 gives it a varint wire type in place of
                // length-delimited bytes, so extractDirectable must check the wire type and not
                // just the field number.
                out.writeInt64(999, 0L);
            }
        }
        // CodedOutputStream buffers what it writes, so without flush the byte array could be empty
        // or cut short.
        out.flush();
        return (MessageLite) LoggingDirectable.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes.toByteArray());
    }

    @Test
    public void field999_isParsedAsDirectable() throws Exception {
        assertNotNull(LoggingDirectableUtil.extractDirectable(message(VALID_DIRECTABLE, true)));
    }

    @Test
    public void missingField_wrongWireType_orNullMessage_giveNull() throws Exception {
        assertNull(LoggingDirectableUtil.extractDirectable(message(null, true)));
        // The same valid bytes are passed here, but lengthDelimited is false, so only the varint 0
        // is written and null is expected.
        assertNull(LoggingDirectableUtil.extractDirectable(message(VALID_DIRECTABLE, false)));
        assertNull(LoggingDirectableUtil.extractDirectable(null));
    }

    @Test
    public void unparsableDirectable_givesNull() throws Exception {
        assertNull(LoggingDirectableUtil.extractDirectable(message(TRUNCATED_DIRECTABLE, true)));
    }
}
