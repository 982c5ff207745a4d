/*
 * Tests ColorUtils' per-channel colour scaling and its tint list for enabled and disabled states.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorUtilsTest {

    @Test
    public void darkenScalesEachChannelCapsAt255AndKeepsAlpha() {
        // Each channel is multiplied by 1 + factor: 200 and 250 become 240 and 300, the 300 is
        // capped at 255, 0 stays 0, and alpha 0x80 is kept.
        assertEquals(0x80F0FF00, ColorUtils.darkenColor(0x80C8FA00, 0.2));
        // A factor of -0.5 halves the channels, so 200, 100 and 40 become 100, 50 and 20.
        assertEquals(0xFF643214, ColorUtils.darkenColor(0xFFC86428, -0.5));
    }

    @Test
    public void tintListFadesDisabledStateAndKeepsColorOtherwise() {
        ColorStateList list = ColorUtils.tintColorStateList(0xFF336699);
        // An empty state set is the disabled case, and its colour gets alpha 0x55.
        assertEquals(0x55336699, list.getColorForState(new int[0], 0));
        assertEquals(0xFF336699, list.getColorForState(new int[] {android.R.attr.state_enabled}, 0));
    }
}
