/*
 * Checks SnackbarModel's equals, hashCode and toString, using a helper that varies only the text,
 * action text and last int. Equality covers all three. toString prints that int one lower, and
 * prints null for 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnackbarModelTest {

    private static SnackbarModel model(CharSequence text, CharSequence actionText, int style) {
        // The first argument 1 and the three nulls are fixed, so any difference comes only from
        // the varied arguments.
        return new SnackbarModel(1, text, actionText, null, null, null, style);
    }

    @Test
    public void equalModelsShareHash() {
        SnackbarModel a = model("Saved", "Undo", 2);
        SnackbarModel b = model("Saved", "Undo", 2);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void differentTextActionOrStyleAreNotEqual() {
        SnackbarModel a = model("Saved", "Undo", 2);
        assertNotEquals(a, model("Removed", "Undo", 2));
        assertNotEquals(a, model("Saved", null, 2));
        assertNotEquals(a, model("Saved", "Undo", 3));
        // Style 0 is compared from both sides, because it is the unset case.
        assertNotEquals(model("Saved", "Undo", 0), a);
        assertNotEquals(a, model("Saved", "Undo", 0));
    }

    @Test
    public void toStringPrintsStyleMinusOneAndUnsetAsNull() {
        // Style 3 is printed as 2, and 0 as null.
        assertTrue(model("Saved", null, 3).toString().endsWith("style=2}"));
        assertTrue(model("Saved", null, 0).toString().endsWith("style=null}"));
    }
}
