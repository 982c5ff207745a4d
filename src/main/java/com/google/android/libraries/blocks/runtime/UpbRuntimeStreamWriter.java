/*
 * Implements StreamWriter and AutoCloseable with no working behavior: every method, including
 * tryWrite and close, executes throw null, which raises a NullPointerException, so no call can
 * complete normally or return a value.
 */
package com.google.android.libraries.blocks.runtime;

import java.util.function.Consumer;

import unnamed.StreamWriter;

/**
 * A {@link StreamWriter} whose methods are stubs that always throw.
 */
public final class UpbRuntimeStreamWriter implements AutoCloseable,
        StreamWriter {

    @Override
    public final void setOnReady(Consumer onReadyConsumer) {
        throw null;
    }

    @Override
    public final void finish() {
        throw null;
    }

    @Override
    public final void fail(Throwable t) {
        throw null;
    }

    @Override
    public final boolean tryWrite(Object message) {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }
}
