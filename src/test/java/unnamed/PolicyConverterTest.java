/*
 * Feeds PolicyConverter.apply a TripleIntModeMessage and checks the PlaybackModeProto it returns.
 * The mask b decides which of the flags c and f, and which of the nested messages d and e, are
 * carried over. state takes b itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Converts the server's playback mode message into the engine's, field by presence bit. */
public class PolicyConverterTest {
    @Test
    public void setFlagsAndNestedMessagesAreCarriedOver() {
        TripleIntModeMessage mode = new TripleIntModeMessage(0);
        mode.b = 1 | 2 | 4 | 8;
        mode.c = true;
        mode.f = true;
        mode.d = (NamedMessage3) NamedMessage3.DEFAULT_INSTANCE.newBuilderForType().build();
        mode.d.b = 2;
        mode.d.d = "intro";
        TripleIntMessage3 range = new TripleIntMessage3(0);
        range.b = 3;
        range.c = 10;
        range.d = 20;
        mode.e = range;

        PlaybackModeProto out = (PlaybackModeProto) new PolicyConverter().apply(mode);
        // state equals the mask as given: 15 here, and 8 and 6 in the tests below.
        assertEquals(15, out.state);
        assertTrue(out.isPaused);
        assertTrue(out.isMuted);
        assertEquals("intro", out.source.label);
        assertEquals(2, out.source.kind);
        // The range's c and d become startByte and endByte.
        assertEquals(10, out.bounds.startByte);
        assertEquals(20, out.bounds.endByte);
    }

    @Test
    public void valuesWhoseBitIsClearAreLeftAtDefaults() {
        TripleIntModeMessage mode = new TripleIntModeMessage(0);
        mode.b = 8;
        mode.c = true;
        mode.f = false;
        // With only bit 8 set, c is dropped even though it is true, and source and bounds stay
        // null.
        PlaybackModeProto out = (PlaybackModeProto) new PolicyConverter().apply(mode);
        assertEquals(8, out.state);
        assertFalse(out.isPaused);
        assertFalse(out.isMuted);
        assertNull(out.source);
        assertNull(out.bounds);
    }

    @Test
    public void anUnsetNestedMessageIsConvertedFromItsDefault() {
        TripleIntModeMessage mode = new TripleIntModeMessage(0);
        mode.b = 2 | 4;
        // Bits 2 and 4 alone make source and bounds present. d and e were never assigned, so both
        // are converted from default messages.
        PlaybackModeProto out = (PlaybackModeProto) new PolicyConverter().apply(mode);
        assertEquals(6, out.state);
        assertEquals(0, out.source.kind);
        assertEquals(0, out.bounds.rangeId);
    }
}
