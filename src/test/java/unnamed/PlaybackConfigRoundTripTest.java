/*
 * Checks that a PlaybackConfig holding a nested ToggleState comes back equal after toByteArray and
 * the parser from DEFAULT_INSTANCE. Each test writes the fields of a builder's message directly
 * and then sets the mask b. That mask decides which fields are written: the second test shows that
 * a field whose bit is clear parses back at its default.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import org.junit.Test;

/** The player response's playback config, with its nested toggle message, through bytes. */
public class PlaybackConfigRoundTripTest {

    @Test
    public void everyFieldSurvivesWritingAndParsing() throws Exception {
        GeneratedMessageLite.Builder toggleBuilder = ToggleState.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite runs before instance so that the fields written below land in the builder's
        // own message, not in the shared default instance.
        BuilderAccess.copyOnWrite(toggleBuilder);
        ToggleState toggle = (ToggleState) BuilderAccess.instance(toggleBuilder);
        toggle.c = true;
        // Only bit 1 of the toggle's mask is set, and the parsed toggle reports c as true and d as
        // false.
        toggle.b |= 1;

        GeneratedMessageLite.Builder builder = PlaybackConfig.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        PlaybackConfig config = (PlaybackConfig) BuilderAccess.instance(builder);
        config.c = "cfg";
        // 1L << 40 is 1,099,511,627,776, which is beyond 32 bits, so a value cut down to an int
        // would fail the check.
        config.d = 1L << 40;
        config.e = -7L;
        // These non-ASCII characters need multi-byte UTF-8, so the string's length in bytes
        // differs from its char count.
        config.f = "\u00e9t\u00e9";
        config.g = true;
        config.h = false;
        config.i = ByteString.copyFrom(new byte[] {0, 1, (byte) 0xff});
        config.j = (ToggleState) toggleBuilder.build();
        config.k = true;
        // 0x1ff sets the nine low bits, the same count as the nine fields c through k assigned
        // above.
        config.b = 0x1ff;
        PlaybackConfig built = (PlaybackConfig) builder.build();

        PlaybackConfig parsed = (PlaybackConfig) PlaybackConfig.DEFAULT_INSTANCE.getParserForType()
                .parseFrom(built.toByteArray());

        assertEquals(built, parsed);
        assertEquals(0x1ff, parsed.b);
        assertEquals("cfg", parsed.c);
        assertEquals(1L << 40, parsed.d);
        assertEquals(-7L, parsed.e);
        assertEquals("\u00e9t\u00e9", parsed.f);
        assertTrue(parsed.g);
        assertFalse(parsed.h);
        assertEquals(ByteString.copyFrom(new byte[] {0, 1, (byte) 0xff}), parsed.i);
        assertTrue(parsed.j.c);
        assertFalse(parsed.j.d);
        assertTrue(parsed.k);
    }

    @Test
    public void fieldsWithoutTheirPresenceBitAreNotWritten() throws Exception {
        GeneratedMessageLite.Builder builder = PlaybackConfig.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        PlaybackConfig config = (PlaybackConfig) BuilderAccess.instance(builder);
        config.c = "cfg";
        config.d = 5L;
        // Only bit 0b10 is set, so of the two assigned fields just d is written, and c parses back
        // as the empty string.
        config.b = 0b10;
        PlaybackConfig parsed = (PlaybackConfig) PlaybackConfig.DEFAULT_INSTANCE.getParserForType()
                .parseFrom(((PlaybackConfig) builder.build()).toByteArray());

        assertEquals("", parsed.c);
        assertEquals(5L, parsed.d);
        assertEquals(0b10, parsed.b);
    }
}
