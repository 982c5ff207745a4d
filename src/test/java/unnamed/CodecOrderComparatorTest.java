/*
 * Tests CodecOrderComparator, a ranking function used through Comparator.comparingInt to sort
 * codecs by a preferred list of names.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodecOrderComparatorTest {

    private static MediaCodecInfo codec(String name) {
        // Every codec shares the same MIME types and flags, so only the name can affect its rank.
        return MediaCodecInfo.newInstance(name, "video/avc", "video/avc", null, true, false, true, false, false);
    }

    private static List<String> names(List<MediaCodecInfo> codecs) {
        List<String> out = new ArrayList<>();
        for (MediaCodecInfo c : codecs) {
            out.add(c.name);
        }
        return out;
    }

    @Test
    public void sortsByPreferredOrderWithUnknownNamesLastInQueryOrder() {
        List<MediaCodecInfo> codecs = new ArrayList<>(Arrays.asList(
                codec("x.unknown1"), codec("c2.b"), codec("x.unknown2"), codec("c2.a")));
        // The result shows listed names in list order, then unknown names in their query order;
        // Collections.sort is stable, so equal ranks keep their input order.
        Collections.sort(codecs, Comparator.comparingInt(new CodecOrderComparator(Arrays.asList("c2.a", "c2.b"))));
        assertEquals(Arrays.asList("c2.a", "c2.b", "x.unknown1", "x.unknown2"), names(codecs));
    }
}
