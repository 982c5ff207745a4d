package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import dagger.Lazy;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** The memoizing provider the media browser service wraps its component's providers in. */
public class ScopedProviderTest {

    private static DependencyProvider counting(AtomicInteger calls) {
        return () -> "value" + calls.incrementAndGet();
    }

    @Test
    public void theDelegateRunsOnceAndItsResultIsKept() {
        AtomicInteger calls = new AtomicInteger();
        Lazy lazy = ScopedProvider.wrap(counting(calls));
        Object first = lazy.get();
        assertSame(first, lazy.get());
        assertEquals(1, calls.get());
    }

    @Test
    public void aThrowingDelegateIsAskedAgainOnTheNextCall() {
        AtomicInteger calls = new AtomicInteger();
        DependencyProvider flaky = () -> {
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException("first");
            }
            return "ok";
        };
        DependencyProvider scoped = ScopedProvider.ensureScoped(flaky);
        assertThrows(IllegalStateException.class, scoped::get);
        assertEquals("ok", scoped.get());
        assertEquals(2, calls.get());
    }

    @Test
    public void aRecursiveCallGivingAnotherResultIsACircularDependency() {
        DependencyProvider[] self = new DependencyProvider[1];
        AtomicInteger calls = new AtomicInteger();
        self[0] = ScopedProvider.ensureScoped(() -> calls.incrementAndGet() == 1 ? "outer:" + self[0].get() : "inner");
        assertThrows(IllegalStateException.class, self[0]::get);
    }

    @Test
    public void wrappingTwiceDoesNotNest() {
        DependencyProvider scoped = ScopedProvider.ensureScoped(counting(new AtomicInteger()));
        assertSame(scoped, ScopedProvider.ensureScoped(scoped));
        assertSame(scoped, ScopedProvider.wrap(scoped));
    }
}
