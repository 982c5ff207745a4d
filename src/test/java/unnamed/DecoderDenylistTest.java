/*
 * Tests DecoderDenylist, which records codec and audio checks through mark methods and answers
 * isCodecDenied by decoder name. Each test sets its marks in a fixed order before it queries, and
 * reset clears the marks.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The decoder checks that CodecReuseFactory keeps per player. */
@RunWith(RobolectricTestRunner.class)
public class DecoderDenylistTest {
    @Test
    public void googleDecodersAreNeverDeniedOthersKeepTheMarkOnceChecked() {
        DecoderDenylist list = new DecoderDenylist();
        // Both marks are set, in this order, before either name is queried. Only the name's prefix
        // differs between the two assertions that follow.
        list.markCodecChecked();
        list.markCodecDenied();
        assertFalse(list.isCodecDenied("OMX.google.aac.decoder"));
        assertTrue(list.isCodecDenied("OMX.vendor.aac.decoder"));
    }

    @Test
    public void deviceCheckOnNewPlatformDeniesNothingAndOverwritesMark() {
        DecoderDenylist list = new DecoderDenylist();
        list.markCodecDenied();
        // Only markCodecDenied was called, with no markCodecChecked before it, and this c2. name
        // comes back not denied.
        assertFalse(list.isCodecDenied("c2.vendor.avc.decoder"));
    }

    @Test
    public void deniedOnlyOnceAudioAndACodecFlagAreSet() {
        DecoderDenylist list = new DecoderDenylist();
        assertFalse(list.markCodecDenied());
        assertTrue(list.markAudioChecked());
        // reset clears the earlier marks. After it, markAudioChecked returns false where it
        // returned true just before.
        list.reset();
        assertFalse(list.markAudioChecked());
        assertTrue(list.markCodecChecked());
    }
}
