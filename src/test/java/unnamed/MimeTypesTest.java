/*
 * Runs the MIME type helpers on two paths: their default path, and a scan enabled by a flag read
 * through the static BufferSinkHolder.sink. flagScanOn installs a dynamic proxy as that sink.
 * clearFlags resets it after every test so the flag cannot carry over into the next one. Both
 * paths must give the same answers for codecs, stripped parameters and the webm check.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import org.junit.After;
import org.junit.Test;

/** The stream MIME type rules the player reads codecs and containers by, on both the regex and the flagged scan. */
public class MimeTypesTest {
    private static final String WEBM = "video/webm; codecs=\"vp9, opus\"";

    @After
    public void clearFlags() {
        BufferSinkHolder.sink = null;
    }

    private static void flagScanOn() {
        // The proxy answers getBoolean with true only for the one flag id compared here. Every
        // other boolean method gets false, and everything else gets null.
        BufferSinkHolder.sink = (FlagBufferStore) Proxy.newProxyInstance(
                FlagBufferStore.class.getClassLoader(), new Class<?>[] {FlagBufferStore.class},
                (proxy, method, args) -> method.getName().equals("getBoolean") ? (Object) ((Integer) args[0] == 1073830508)
                        : method.getReturnType() == boolean.class ? (Object) false : null);
    }

    @Test
    public void codecsComeFromTheQuotedParameterOnBothPaths() {
        assertEquals("vp9, opus", MimeTypes.getCodecs(WEBM));
        assertNull(MimeTypes.getCodecs("audio/mp4"));
        flagScanOn();
        assertEquals("vp9, opus", MimeTypes.getCodecs(WEBM));
        // The scan still finds codecs after another parameter and extra spaces.
        assertEquals("opus", MimeTypes.getCodecs("audio/webm; x=1;  codecs=\"opus\""));
        assertNull(MimeTypes.getCodecs("audio/mp4"));
    }

    @Test
    public void anUnclosedCodecsParameterIsSkippedByTheScan() {
        flagScanOn();
        // An opening quote with no closing quote yields no codecs on the flagged path.
        assertNull(MimeTypes.getCodecs("audio/webm; codecs=\"opus"));
    }

    @Test
    public void parametersAreStrippedAtTheFirstSemicolon() {
        assertEquals("video/webm", MimeTypes.stripParameters(WEBM));
        assertEquals("audio/mp4", MimeTypes.stripParameters("audio/mp4"));
        flagScanOn();
        assertEquals("video/webm", MimeTypes.stripParameters(WEBM));
        assertEquals("audio/mp4", MimeTypes.stripParameters("audio/mp4"));
    }

    @Test
    public void webmIsJudgedByTheBaseTypeOnly() {
        // The first pass checks the default path; the second repeats the same assertions with the
        // flag on.
        for (int pass = 0; pass < 2; pass++) {
            if (pass == 1) {
                flagScanOn();
            }
            assertTrue(MimeTypes.isWebm(WEBM));
            assertTrue(MimeTypes.isWebm("audio/webm"));
            // webm counts as the subtype or as the whole type, matched case-sensitively. The word
            // inside a codecs parameter never counts.
            assertTrue(MimeTypes.isWebm("webm"));
            assertFalse(MimeTypes.isWebm("web"));
            assertFalse(MimeTypes.isWebm("audio/mp4; codecs=\"webm\""));
            assertFalse(MimeTypes.isWebm("audio/WEBM"));
        }
    }
}
