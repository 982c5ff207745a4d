/*
 * Pins down DefaultRetryPolicy2 through the RetryPolicy6 interface: its timeout, the backoff delay
 * per error, the retry count, and retry rethrowing the error once none remain. getBackoffDelay and
 * retry draw on one budget, so each test calls them in a fixed order and checks what is left
 * afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.time.Duration;
import org.junit.Test;

/** The retry budget and growing timeout that every network request gets by default. */
public class DefaultRetryPolicy2Test {
    @Test
    public void theDefaultPolicyDoublesTheTimeoutForItsOneRetry() {
        RetryPolicy6 policy = new DefaultRetryPolicy2();
        assertEquals(60000, policy.getTimeoutMs());
        assertEquals(Duration.ofMillis(5000), policy.getBackoffDelay(new ChunkError("x")));
        // The backoff query itself uses up the retry. The count is 1 after it, and the next query
        // returns null, so there is one retry in all.
        assertEquals(1, policy.getCurrentRetryCount());
        assertNull(policy.getBackoffDelay(new ChunkError("x")));
    }

    @Test
    public void retryThrowsTheErrorOnceTheSharedBudgetIsUsed() throws Exception {
        RetryPolicy6 policy = new DefaultRetryPolicy2();
        // This first retry uses the only retry in the budget and returns normally. The second
        // rethrows the very error passed in, and after that getBackoffDelay also gives null.
        policy.retry(new ChunkError("first"));
        ChunkError second = new ChunkError("second");
        try {
            policy.retry(second);
            fail();
        } catch (ChunkError thrown) {
            assertSame(second, thrown);
        }
        assertNull(policy.getBackoffDelay(second));
    }

    @Test
    public void aPolicyWithoutRetriesGivesUpAtOnce() {
        // With these two arguments getTimeoutMs returns the second one, 3000, and no backoff is
        // offered at all. The one-argument form likewise rethrows on its first retry.
        RetryPolicy6 policy = new DefaultRetryPolicy2(1000, 3000);
        assertEquals(3000, policy.getTimeoutMs());
        assertNull(policy.getBackoffDelay(new ChunkError("x")));
        ChunkError error = new ChunkError("x");
        try {
            new DefaultRetryPolicy2(1000).retry(error);
            fail();
        } catch (ChunkError thrown) {
            assertSame(error, thrown);
        }
    }
}
