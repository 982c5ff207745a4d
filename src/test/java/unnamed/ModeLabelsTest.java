package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The prebuilt command results that the media session controller hands back. */
public class ModeLabelsTest {
    private static void assertMode(FlagsModeMessage mode, boolean isFinal, int code) {
        assertEquals(3, mode.b & 3);
        assertEquals(isFinal, mode.c);
        assertEquals(code, mode.d);
    }

    @Test
    public void eachResultCarriesItsFlagAndCode() {
        assertMode(ModeLabels.defaultMode, false, 0);
        assertMode(ModeLabels.oneMode, true, 1);
        assertMode(ModeLabels.offMode, false, 2);
        assertMode(ModeLabels.allMode, true, 3);
        assertMode(ModeLabels.shuffleMode, true, 4);
        assertMode(ModeLabels.customMode, false, 11);
    }
}
