/*
 * Tests GuideEntry.getRenderer on guides parsed from hand-built protobuf bytes. There are three
 * cases: a guide with no section gives null, a section without the renderer field gives the
 * default Session, and a section holding that field gives a parsed Session.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

/** The cached guide: the renderer the avatar menu reads from it, absent when the guide holds no section. */
public class GuideEntryTest {
    /**
     * Encodes one length-delimited field with the given number and bytes, which is enough to nest
     * one message inside another.
     */
    private static byte[] message(int field, byte[] value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeBytes(field, ByteString.copyFrom(value));
        out.flush();
        return bytes.toByteArray();
    }

    // A guide whose section holds the given bytes.
    private static GuideResponse guide(byte[] section) throws Exception {
        // Field 50000 of GuideResponse carries the section bytes.
        return (GuideResponse) GuideResponse.DEFAULT_INSTANCE.getParserForType().parseFrom(message(50000, section));
    }

    @Test
    public void theSectionsRendererIsGiven() throws Exception {
        // The section holds field 77195710 with an empty payload, which is enough for a renderer
        // of its own to be parsed.
        GuideEntry entry = new GuideEntry(guide(message(77195710, new byte[0])), 3);

        assertNotSame(Session.DEFAULT_INSTANCE, entry.getRenderer());
        assertTrue(entry.getRenderer() instanceof Session);
    }

    @Test
    public void aSectionWithoutTheRendererGivesTheDefaultRenderer() throws Exception {
        // An empty section is present but lacks the renderer field, so the default instance comes
        // back.
        assertSame(Session.DEFAULT_INSTANCE, new GuideEntry(guide(new byte[0]), 3).getRenderer());
    }

    @Test
    public void aGuideWithoutASectionHasNoRenderer() {
        // The default guide has no section at all, so the renderer is null, not the default
        // instance.
        assertNull(new GuideEntry(GuideResponse.DEFAULT_INSTANCE, 3).getRenderer());
    }
}
