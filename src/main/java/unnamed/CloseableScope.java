package unnamed;

import java.io.Closeable;

/**
 * A scope held open for the length of a block and closed when the block ends, normally or by a
 * throw (Kotlin's use). kind tells which scope it is.
 */
public final class CloseableScope implements Closeable {
    public final int kind;

    public CloseableScope(int kind) {
        this.kind = kind;
    }

    @Override
    public void close() {
    }
}
