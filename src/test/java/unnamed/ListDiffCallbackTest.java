/*
 * Builds ListDiffCallback over small string lists and checks the queries a diff makes: the size of
 * each list, whether two positions hold equal items, and whether they hold the very same object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/** The list diff callback: old and new sizes, items matched by equality, contents by identity. */
public class ListDiffCallbackTest {
    @Test
    public void sizesComeFromTheirOwnLists() {
        ListDiffCallback callback = new ListDiffCallback(Arrays.asList("a", "b", "c"), Arrays.asList("a"));

        assertEquals(3, callback.getOldListSize());
        assertEquals(1, callback.getNewListSize());
    }

    @Test
    public void everyOldPositionCanBeComparedWithEveryNewPosition() {
        ListDiffCallback callback = new ListDiffCallback(Arrays.asList("a", "b", "c"), Arrays.asList("c"));

        for (int i = 0; i < callback.getOldListSize(); i++) {
            for (int j = 0; j < callback.getNewListSize(); j++) {
                // Only old position 2, "c", equals the single new item; every other pair gives
                // false.
                assertEquals(i == 2, callback.areItemsTheSame(i, j));
            }
        }
    }

    @Test
    public void equalItemsHaveTheSameContentsOnlyWhenTheyAreTheSameInstance() {
        String same = "x";
        // new String makes an equal but separate instance, whereas the literal "x" is one shared
        // interned object.
        String equal = new String("x");
        ListDiffCallback callback = new ListDiffCallback(Arrays.asList(same, same), Arrays.asList(same, equal));

        assertTrue(callback.areItemsTheSame(1, 1));
        assertTrue(callback.areContentsTheSame(0, 0));
        // The items are equal by equals but are not the same instance, so their contents count as
        // different.
        assertFalse(callback.areContentsTheSame(1, 1));
    }
}
