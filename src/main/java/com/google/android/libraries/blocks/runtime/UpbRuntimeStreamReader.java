package com.google.android.libraries.blocks.runtime;

import java.util.function.Consumer;

import unnamed.StreamReader;

/**
 * A {@link StreamReader} whose methods are stubs that always throw.
 */
public final class UpbRuntimeStreamReader implements AutoCloseable,
        StreamReader {

    @Override
    public final void read(Consumer callback, Consumer error) {
        // throw null raises a NullPointerException, so every call here fails.
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }
}
