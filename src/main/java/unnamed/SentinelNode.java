package unnamed;

/**
 * A node of DelayedDispatcher's stack that only carries a due time: adjustTime takes its delay
 * without the maxSpread cap, and detachNodes leaves it out of the chain handed to the consumer.
 * kind tells the callers' variants apart and changes nothing here.
 */
public class SentinelNode extends Job3
{
    public SentinelNode(long delay)
    {
        super(delay);
    }

    public SentinelNode(long delay, int kind)
    {
        super(delay);
    }
}
