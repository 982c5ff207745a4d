/*
 * Receives an interaction time in milliseconds; InteractionTracker passes -1 before any.
 */
package unnamed;

public interface ElapsedListener
{
    void onElapsed(long l);
}
