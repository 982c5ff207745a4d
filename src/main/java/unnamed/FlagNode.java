/*
 * Chain node carrying a count, pushed by awaitCompletion before it waits.
 */
package unnamed;

public final class FlagNode extends Job3
{
    public final int count;

    public FlagNode(int count)
    {
        super(-3);
        this.count = count;
    }
}
