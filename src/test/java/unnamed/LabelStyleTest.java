/*
 * Checks a chain of frames in which each child records a label and its value's class name. path
 * lists the open frames starting from the root's side, and closing a frame removes it.
 * LabeledEntry puts that path into its exception message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The stack of frames a bundle codec is inside, as an error message names it. */
public class LabelStyleTest {
    @Test
    public void anErrorNamesTheOpenFramesOldestFirst() {
        LabelStyle root = LabelStyle.root();
        LabelStyle outer = LabelStyle.child("x", "outer", root);
        LabelStyle inner = LabelStyle.child(1, "inner", outer);

        // Each frame prints as its label followed by the simple class name of its value: "x" gives
        // String and 1 gives Integer.
        assertEquals("bad key, frames: [outer, String][inner, Integer]",
                new LabeledEntry("bad key", inner).getMessage());
    }

    @Test
    public void closingAFramePopsItAndANullValuePushesNothing() {
        LabelStyle root = LabelStyle.root();
        LabelStyle outer = LabelStyle.child("x", "outer", root);
        LabelStyle none = LabelStyle.child(null, "none", outer);
        try (LabelStyle inner = LabelStyle.child(1, "inner", none)) {
            // The none frame is missing because its value was null, even though inner was created
            // under it.
            assertEquals("[outer, String][inner, Integer]", root.path());
        }

        assertEquals("[outer, String]", root.path());
    }

    @Test
    public void onlyTheEightOldestFramesAreListed() {
        LabelStyle style = LabelStyle.root();
        for (int i = 0; i < 9; i++) {
            style = LabelStyle.child(i, "f" + i, style);
        }

        String path = style.path();
        assertTrue(path.startsWith("[f0, Integer]"));
        // Nine frames were pushed; the ninth is left out and the [...] marker stands in its place.
        assertTrue(path.endsWith("[f7, Integer][...]"));
    }
}
