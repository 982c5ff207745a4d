package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The playback parameters the player block sends, read from their bytes. */
public class PlaybackParamsTest {
    @Test
    public void theRateAndScalarAreReadFromTheirFields() throws Exception {
        // Field 1 holds the float 1.5, field 2 the float 0.5.
        byte[] wire = {0x0d, 0, 0, (byte) 0xc0, 0x3f, 0x15, 0, 0, 0, 0x3f};

        PlaybackParams params = (PlaybackParams) PlaybackParams.DEFAULT_INSTANCE.getParserForType().parseFrom(wire);

        assertEquals(1.5f, params.width, 0f);
        assertEquals(0.5f, params.height, 0f);
        assertEquals(0b11, params.flags);
    }
}
