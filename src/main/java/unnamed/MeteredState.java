/*
 * Deprecated holder for one boolean, which NetworkStateMonitor posts on the event bus.
 */
package unnamed;

@Deprecated
public class MeteredState
{
    public final boolean metered;
    
    public MeteredState(final boolean metered) {
        this.metered = metered;
    }
}
