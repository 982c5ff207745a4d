/*
 * Checks that closing an InputStreamSet closes its second stream as well as its first. The
 * two-second limit fails the test if close runs that long.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

public class InputStreamSetTest {

    @Test(timeout = 2000)
    public void closeClosesEveryStream() {
        AtomicBoolean secondClosed = new AtomicBoolean();
        // Here close only sets the flag, so the assertion shows that the set called it.
        InputStream second = new ByteArrayInputStream(new byte[0]) {
            @Override
            public void close() {
                secondClosed.set(true);
            }
        };

        new InputStreamSet(new InputStream[] {new ByteArrayInputStream(new byte[0]), second}).close();

        assertTrue(secondClosed.get());
    }
}
