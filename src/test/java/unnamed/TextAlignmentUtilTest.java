/*
 * Checks TextAlignmentUtil's conversions for a text sticker: from AlignmentInput to a View text
 * alignment and back through the alignmentWeights map, from an ARGB int to RgbaColor and back, and
 * from a name to FontFamily2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A text sticker's alignment, colours and font family between the view and the stored proto. */
@RunWith(RobolectricTestRunner.class)
public class TextAlignmentUtilTest {
    @Test
    public void eachAlignmentGivesTheViewsTextAlignment() {
        assertEquals(View.TEXT_ALIGNMENT_VIEW_START, TextAlignmentUtil.getAlignmentValue(AlignmentInput.ALIGN_LEFT));
        assertEquals(View.TEXT_ALIGNMENT_VIEW_END, TextAlignmentUtil.getAlignmentValue(AlignmentInput.ALIGN_RIGHT));
        assertEquals(View.TEXT_ALIGNMENT_CENTER, TextAlignmentUtil.getAlignmentValue(AlignmentInput.ALIGN_CENTER));
        // An unspecified horizontal alignment maps to centre, the same as ALIGN_CENTER.
        assertEquals(View.TEXT_ALIGNMENT_CENTER,
                TextAlignmentUtil.getAlignmentValue(AlignmentInput.ALIGN_HORIZONTAL_UNSPECIFIED));
        assertEquals(AlignmentInput.ALIGN_RIGHT, TextAlignmentUtil.alignmentWeights.get(View.TEXT_ALIGNMENT_VIEW_END));
    }

    @Test
    public void aColourKeepsEveryChannelThroughTheProto() {
        // 0x80ff2010 splits into alpha 0x80 = 128, red 0xff = 255, green 0x20 = 32 and blue 0x10 =
        // 16; RgbaColor holds red, green, blue and alpha in its fields named left, top, right and
        // bottom, with flags 15, and toArgbColor rebuilds the same int.
        RgbaColor color = TextAlignmentUtil.fromArgbColor(0x80ff2010);
        assertEquals(15, color.flags);
        assertEquals(255.0, color.left, 0);
        assertEquals(32.0, color.top, 0);
        assertEquals(16.0, color.right, 0);
        assertEquals(128.0, color.bottom, 0);
        assertEquals(0x80ff2010, TextAlignmentUtil.toArgbColor(color));
    }

    @Test
    public void aFontFamilyIsFoundOnlyByItsExactName() {
        assertEquals(FontFamily2.TYPEWRITER, TextAlignmentUtil.parseFontFamily("TYPEWRITER"));
        // Matching is case-sensitive, and null gives the unspecified family rather than an
        // exception.
        assertEquals(FontFamily2.FONT_FAMILY_UNSPECIFIED, TextAlignmentUtil.parseFontFamily("typewriter"));
        assertEquals(FontFamily2.FONT_FAMILY_UNSPECIFIED, TextAlignmentUtil.parseFontFamily(null));
    }
}
