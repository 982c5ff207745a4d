package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A stream that may know its length in bytes (null or -1 when it does not) and can copy what
 * remains of it to an output stream.
 */
interface SizedStream {
    Long getSize();

    long transferTo(OutputStream stream) throws IOException;
}
