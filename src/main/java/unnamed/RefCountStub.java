/*
 * Implements RefCount with every method ending in throw null, so each call, including acquire and
 * release, raises NullPointerException instead of returning a value.
 */
package unnamed;

import app.rive.v1.runtime.kotlin.core.RefCount;

import java.util.concurrent.atomic.AtomicInteger;

public final class RefCountStub implements RefCount {

    @Override
    public final AtomicInteger getRefs() {
        throw null;
    }

    @Override
    public final void setRefs(AtomicInteger atomicInteger) {
        throw null;
    }

    @Override
    public final int getRefCount() {
        throw null;
    }

    @Override
    public final int acquire() {
        throw null;
    }

    @Override
    public final int release() {
        throw null;
    }
}
