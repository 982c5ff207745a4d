package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Whether every notification image loaded: a missing outcome counts as success, a time-out does not count. */
public class ImageLoadingOutcomeTest {
    @Test
    public void allSucceedUnlessOneOutcomeFailed() {
        assertTrue(new ImageLoadingOutcome(null, null, null, null, null, null, false).allOutcomesSucceeded);
        assertTrue(new ImageLoadingOutcome(true, null, true, null, true, null, true).allOutcomesSucceeded);

        for (int failed = 0; failed < 6; failed++) {
            Boolean[] o = {true, true, true, true, true, true};
            o[failed] = false;
            assertFalse("outcome " + failed,
                    new ImageLoadingOutcome(o[0], o[1], o[2], o[3], o[4], o[5], false).allOutcomesSucceeded);
        }
    }
}
