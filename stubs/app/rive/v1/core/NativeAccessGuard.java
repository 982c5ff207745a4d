// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1.core;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

/**
 * Counts the holders of a native pointer. The creator holds the first reference; when the last
 * one is released the pointer goes to onRelease, once.
 */
public final class NativeAccessGuard {
    private final long pointer;
    private final Function1 onRelease;
    private final AtomicInteger refs = new AtomicInteger(1);

    public NativeAccessGuard(long pointer, Function1 onRelease) {
        this.pointer = pointer;
        this.onRelease = onRelease;
    }

    public long pointer() {
        return pointer;
    }

    public boolean isAlive() {
        return refs.get() > 0;
    }

    /** Takes a reference unless the pointer was already released; mustSucceed makes that a failure. */
    public boolean tryAcquire(boolean mustSucceed) {
        while (true) {
            int count = refs.get();
            if (count <= 0) {
                if (mustSucceed) {
                    throw new IllegalStateException();
                }
                return false;
            }
            if (refs.compareAndSet(count, count + 1)) {
                return true;
            }
        }
    }

    /** Drops a reference taken by source; the last one hands the pointer to onRelease. */
    public void release(String source, String reason, boolean last) {
        if (refs.decrementAndGet() == 0) {
            onRelease.invoke(pointer);
        }
    }
}
