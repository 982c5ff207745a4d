/*
 * Checks a forward navigation step built from its starting address and the routes it removes. It
 * completes to a NavigatedForward for the same address, and both values take part in equality.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import org.junit.Test;

/** A forward navigation in progress and the step it completes to. */
public class NavigatingForwardTest {
    private final Address from = new Address(UUID.randomUUID(), null);
    /**
     * Raw list holding one address; every test instance gets fresh random UUIDs.
     */
    private final List removing = Arrays.asList(new Address(UUID.randomUUID(), null));

    @Test
    public void completesToNavigatedForwardFromTheSameAddress() {
        NavigatingForward step = new NavigatingForward(from, removing);
        assertEquals(new NavigatedForward(from), step.getNavigatedAction());
        // The removed routes come back as the very list that was passed in.
        assertSame(removing, step.getRemovedRoutes());
    }

    @Test
    public void stepsDifferWhenTheRemovedRoutesDiffer() {
        // A different list with equal contents compares equal, so equality goes by contents; an
        // empty list makes the steps differ.
        assertEquals(new NavigatingForward(from, removing), new NavigatingForward(from, Arrays.asList(removing.get(0))));
        assertNotEquals(new NavigatingForward(from, removing), new NavigatingForward(from, Arrays.asList()));
    }
}
