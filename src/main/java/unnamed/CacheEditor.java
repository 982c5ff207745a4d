package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

/** Edit of one disk cache entry: write the value through newOutputStream, then commit it. */
public interface CacheEditor {
    void commit() throws IOException;

    OutputStream newOutputStream() throws FileNotFoundException;
}
