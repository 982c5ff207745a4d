package unnamed;

import java.util.function.Consumer;

/**
 * Reading end of a message stream: read registers the consumer given each message and the one
 * given the error that ends the stream.
 */
public interface StreamReader {
    void read(Consumer callback, Consumer error);
}
