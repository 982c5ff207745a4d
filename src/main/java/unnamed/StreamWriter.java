package unnamed;

import java.util.function.Consumer;

/**
 * Writing end of a message stream: tryWrite offers one message, finish ends the stream and fail
 * ends it with an error. setOnReady registers the consumer told when writing may go on.
 */
public interface StreamWriter {
    void setOnReady(Consumer onReadyConsumer);

    void finish();

    void fail(Throwable t);

    boolean tryWrite(Object message);
}
