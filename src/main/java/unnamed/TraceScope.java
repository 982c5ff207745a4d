package unnamed;

import java.io.Closeable;

/**
 * An open trace section. close ends it and declares no checked exception, so try-with-resources
 * needs no catch block.
 */
public interface TraceScope extends Closeable {

    @Override
    void close();
}
