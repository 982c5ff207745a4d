/*
 * Checks a backward navigation step built from its starting address and the routes it removes. It
 * completes to a NavigatedBackward for the same address, and both values take part in equality.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import org.junit.Test;

/** A backward navigation in progress and the step it completes to. */
public class NavigatingBackwardTest {
    private final Address from = new Address(UUID.randomUUID(), null);
    /**
     * Raw list holding one address; every test instance gets fresh random UUIDs.
     */
    private final List removing = Arrays.asList(new Address(UUID.randomUUID(), null));

    @Test
    public void completesToNavigatedBackwardFromTheSameAddress() {
        NavigatingBackward step = new NavigatingBackward(from, removing);
        assertEquals(new NavigatedBackward(from), step.getNavigatedAction());
        // The removed routes come back as the very list that was passed in.
        assertSame(removing, step.getRemovedRoutes());
    }

    @Test
    public void stepsDifferWhenTheRemovedRoutesDiffer() {
        // A different list with equal contents compares equal, so equality goes by contents; an
        // empty list makes the steps differ.
        assertEquals(new NavigatingBackward(from, removing), new NavigatingBackward(from, Arrays.asList(removing.get(0))));
        assertNotEquals(new NavigatingBackward(from, removing), new NavigatingBackward(from, Arrays.asList()));
    }
}
