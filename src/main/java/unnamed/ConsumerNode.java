/*
 * List node holding a consumer that a flush adopts as its batch receiver.
 */
package unnamed;

import java.util.function.Consumer;

public final class ConsumerNode extends Job3
{
    final Consumer consumer;

    public ConsumerNode(Consumer callback)
    {
        super(-2);
        consumer = callback;
    }
}
