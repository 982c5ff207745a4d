package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Scoped bindings: the delegate runs once, its result (null too) is kept, and wrapping is never layered. */
public class DoubleCheckProviderTest {

    private static final class Counting implements DependencyProvider {
        int calls;
        final Object result;

        Counting(Object result) {
            this.result = result;
        }

        @Override
        public Object get() {
            calls++;
            return result;
        }
    }

    @Test
    public void delegateRunsOnceAndItsResultIsKept() {
        Object instance = new Object();
        Counting delegate = new Counting(instance);
        DependencyProvider provider = DoubleCheckProvider.doubleCheck(delegate);

        assertSame(instance, provider.get());
        assertSame(instance, provider.get());
        assertEquals(1, delegate.calls);
    }

    @Test
    public void nullResultIsKeptToo() {
        Counting delegate = new Counting(null);
        DependencyProvider provider = DoubleCheckProvider.doubleCheck(delegate);

        assertNull(provider.get());
        assertNull(provider.get());
        assertEquals(1, delegate.calls);
    }

    @Test
    public void alreadyCachingProviderIsReturnedAsIs() {
        DependencyProvider once = DoubleCheckProvider.doubleCheck(new Counting("x"));

        assertSame(once, DoubleCheckProvider.doubleCheck(once));
    }

    @Test(expected = NullPointerException.class)
    public void nullDelegateIsRejected() {
        DoubleCheckProvider.doubleCheck(null);
    }
}
