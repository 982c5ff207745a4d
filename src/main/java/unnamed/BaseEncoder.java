/*
 * Declares one encode operation that takes a value and a context object and may throw IOException.
 */
package unnamed;

import java.io.IOException;

interface BaseEncoder {
    void encode(Object value, Object context) throws IOException;
}
