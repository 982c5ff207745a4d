package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * The mapper the component materializer and client session apply to their results: kind 0 wraps
 * a failure in ComponentException, the session's kinds (2, 3, 4) hand the value through.
 */
public class ComponentResultMapperTest {
    @Test
    public void kindZeroWrapsTheFailure() {
        Throwable cause = new IllegalStateException("boom");
        ComponentException e = (ComponentException) new ComponentResultMapper(0).apply(cause);
        assertEquals("Error creating Component", e.getMessage());
        assertSame(cause, e.getCause());
    }

    @Test
    public void sessionKindsReturnTheValueAsIs() {
        byte[] bytes = {1, 2};
        for (int kind = 2; kind <= 4; kind++) {
            assertSame(bytes, new ComponentResultMapper(kind).apply(bytes));
        }
    }
}
