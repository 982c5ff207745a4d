/*
 * Counts events for a BackoffPolicy owner into the Counter5 held in current; history starts empty
 * and lastIndex starts at -1.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

final class StatsTracker
{
    public final BackoffPolicy owner;
    public final Deque history = new ArrayDeque();
    Counter5 current;
    int lastIndex = -1;

    public StatsTracker(final BackoffPolicy owner)
    {
        this.owner = owner;
    }

    // Counts one event in the current bucket: kind 1, kind 2, or any other kind.
    final void record(final int index)
    {
        // current must be set before the first call, or this throws NullPointerException. Zero,
        // negative kinds and kinds from 3 up all go to countC.
        switch (index - 1)
        {
            case 0:
                ++current.countA;
                break;
            case 1:
                ++current.countB;
                break;
            default:
                ++current.countC;
                break;
        }
    }
}
