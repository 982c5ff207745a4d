/*
 * Checks PanelLayoutUpdate, a value built from six arguments. Its constructor rejects a null
 * reference argument and names the first one found in the exception message. equals and hashCode
 * compare contents, so Rects built separately with the same coordinates match, while a different
 * rect, boolean or last int makes two updates differ.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.Rect;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The engagement panel's layout update: which parts it needs, and when two updates are the same. */
@RunWith(RobolectricTestRunner.class)
public class PanelLayoutUpdateTest {
    /**
     * A single insets value with empty rectangles and no cutouts, shared by all tests; it is never
     * varied and only has to pass the null check.
     */
    private static final WindowInsetsState INSETS = new WindowInsetsState(new InsetsSnapshot(
            new Rect(), new CutoutInsets(new Rect(), ImmutableList.of()), new Rect(), new Rect(), true));

    @Test
    public void theFirstMissingPartIsNamed() {
        Rect rect = new Rect(0, 0, 10, 10);

        // Each call supplies one more leading argument, so the message moves on to the next null
        // reference. The int and boolean arguments cannot be null.
        assertEquals("Null rootEngagementPanel", assertThrows(NullPointerException.class,
                () -> new PanelLayoutUpdate(null, null, 0, null, false, 0)).getMessage());
        assertEquals("Null epContainerViewRect", assertThrows(NullPointerException.class,
                () -> new PanelLayoutUpdate(Optional.absent(), null, 0, null, false, 0)).getMessage());
        assertEquals("Null windowInsets", assertThrows(NullPointerException.class,
                () -> new PanelLayoutUpdate(Optional.absent(), rect, 0, null, false, 0)).getMessage());
    }

    @Test
    public void updatesWithTheSameBoundsAreTheSame() {
        // Every comparison builds a fresh Rect, so equality must rest on coordinates, not on
        // object identity.
        PanelLayoutUpdate update = new PanelLayoutUpdate(Optional.of("panel"), new Rect(0, 0, 10, 10), 1, INSETS, false, 48);

        assertEquals(update, new PanelLayoutUpdate(Optional.of("panel"), new Rect(0, 0, 10, 10), 1, INSETS, false, 48));
        assertEquals(update.hashCode(), new PanelLayoutUpdate(Optional.of("panel"), new Rect(0, 0, 10, 10), 1, INSETS, false, 48).hashCode());
        // Only the bottom coordinate changes, from 10 to 20, and that alone breaks equality.
        assertNotEquals(update, new PanelLayoutUpdate(Optional.of("panel"), new Rect(0, 0, 10, 20), 1, INSETS, false, 48));
        assertNotEquals(update, new PanelLayoutUpdate(Optional.of("panel"), new Rect(0, 0, 10, 10), 1, INSETS, true, 48));
        // The last int, 48 versus 0, also takes part in equality.
        assertNotEquals(update, new PanelLayoutUpdate(Optional.of("panel"), new Rect(0, 0, 10, 10), 1, INSETS, false, 0));
    }
}
