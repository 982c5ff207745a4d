/*
 * Checks that a generated protobuf message parses repeated length-delimited entries from field 1
 * into a list of entry messages, and writes the same bytes back. The input is built field by field
 * with CodedOutputStream, so each byte's meaning is visible in the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

/** The list message whose field 1 repeats a message of strings and an int. */
public class LabeledEntryListTest {

    @Test
    public void parsesItsRepeatedEntries() throws Exception {
        ByteArrayOutputStream entryBytes = new ByteArrayOutputStream();
        CodedOutputStream entry = CodedOutputStream.newInstance(entryBytes);
        entry.writeString(1, "key");
        entry.writeString(2, "label");
        entry.writeInt32(3, 7);
        // CodedOutputStream buffers its writes, so without flush the byte stream would still be
        // empty when read.
        entry.flush();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Writing the encoded entry as bytes under field 1 gives the same wire form as an embedded
        // message; writing it twice gives two list items.
        out.writeBytes(1, ByteString.copyFrom(entryBytes.toByteArray()));
        out.writeBytes(1, ByteString.copyFrom(entryBytes.toByteArray()));
        out.flush();

        LabeledEntryList list = (LabeledEntryList) LabeledEntryList.DEFAULT_INSTANCE.getParserForType()
                .parseFrom(ByteString.copyFrom(bytes.toByteArray()));

        assertEquals(2, list.b.size());
        StringIntLabeledEntry first = (StringIntLabeledEntry) list.b.get(0);
        assertEquals("key", first.b);
        assertEquals("label", first.c);
        assertEquals(7, first.d);
        // Serializing again must reproduce the input exactly, which also checks field order and
        // that nothing was added.
        assertEquals(ByteString.copyFrom(bytes.toByteArray()), list.toByteString());
    }
}
