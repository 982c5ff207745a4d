/*
 * Sentinel node whose time is set directly to the given deadline.
 */
package unnamed;

final class DeadlineSentinel extends SentinelNode
{
    public DeadlineSentinel(long time)
    {
        super(0);
        this.time = time;
    }
}
