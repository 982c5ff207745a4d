package app.rive.v1.runtime.kotlin.core;

import java.util.concurrent.atomic.AtomicInteger;

/** A native-backed object shared by reference count: acquire and release return the new count. */
public interface RefCount {
    AtomicInteger getRefs();

    void setRefs(AtomicInteger refs);

    int getRefCount();

    int acquire();

    int release();
}
