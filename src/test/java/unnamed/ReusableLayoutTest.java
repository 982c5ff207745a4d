/*
 * Calls the static ReusableLayout.reuseLayout with a holder and new bounds, and checks that it
 * returns either the held layout itself or null. The holder takes a StaticLayout, the Size it was
 * measured at and two booleans. When the second boolean is true, a wider bound cannot reuse the
 * layout.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Size;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reuse of a measured text layout for new bounds: exact size, or more width for one left-anchored line. */
@RunWith(RobolectricTestRunner.class)
public class ReusableLayoutTest {
    private static Layout layout(String text, Layout.Alignment alignment) {
        // A 500 px width leaves "abc" on a single line.
        return StaticLayout.Builder.obtain(text, 0, text.length(), new TextPaint(), 500)
                .setAlignment(alignment).build();
    }

    @Test
    public void theSameBoundsReuseTheLayout() {
        Layout layout = layout("abc", Layout.Alignment.ALIGN_CENTER);
        ReusableLayout reusable = new ReusableLayout(layout, new Size(100, 20), true, true);

        // With equal width and height, the same Layout object is returned, not a copy.
        assertSame(layout, ReusableLayout.reuseLayout(reusable, 100, 20));
    }

    @Test
    public void aWiderBoundForOneLeftAnchoredLineReusesTheLayout() {
        Layout layout = layout("abc", Layout.Alignment.ALIGN_NORMAL);
        ReusableLayout reusable = new ReusableLayout(layout, new Size(100, 20), true, false);

        // The width grows from 100 to 150 at the same height, and a left-aligned single line is
        // still reused.
        assertSame(layout, ReusableLayout.reuseLayout(reusable, 150, 20));
    }

    @Test
    public void aWiderBoundIsNotReusedForAFixedWidthOrACentredLine() {
        ReusableLayout fixed = new ReusableLayout(layout("abc", Layout.Alignment.ALIGN_NORMAL), new Size(100, 20), true, true);
        ReusableLayout centred = new ReusableLayout(layout("abc", Layout.Alignment.ALIGN_CENTER), new Size(100, 20), true, false);

        // A true second flag, or centred text, refuses the wider bound even at the same height.
        assertNull(ReusableLayout.reuseLayout(fixed, 150, 20));
        assertNull(ReusableLayout.reuseLayout(centred, 150, 20));
    }

    @Test
    public void aNarrowerOrTallerBoundOrNoHolderGivesNoLayout() {
        ReusableLayout reusable = new ReusableLayout(layout("abc", Layout.Alignment.ALIGN_NORMAL), new Size(100, 20), true, false);

        // A narrower width or a greater height gives null, and so does a null holder, which is
        // handled without throwing.
        assertNull(ReusableLayout.reuseLayout(reusable, 80, 20));
        assertNull(ReusableLayout.reuseLayout(reusable, 150, 30));
        assertNull(ReusableLayout.reuseLayout(null, 100, 20));
    }
}
