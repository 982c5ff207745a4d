/*
 * Holds the input panel controller, configuration and a state holder, and resets the current
 * navigation session, if any, on release.
 */
package unnamed;

import java.util.Optional;

public final class NavigationController
{
    public final InputPanelController scheduler;
    public final NavigationConfig config;
    public NavigationSession session;
    public final StateHolder stateHolder;

    public NavigationController(InputPanelController scheduler, NavigationConfig context)
    {
        // getClass() on each argument throws NullPointerException early on null input.
        scheduler.getClass();
        context.getClass();
        this.scheduler = scheduler;
        this.config = context;
        this.stateHolder = new StateHolder(0);
    }

    public static ReelRenderer extractHandle(Optional optional)
    {
        // An empty Optional yields null; otherwise the value must be a ReelEntry or the cast
        // throws.
        return optional.isEmpty() ? null : ((ReelEntry) optional.get()).renderer;
    }

    public final void release()
    {
        NavigationSession session = this.session;
        if (session != null)
        {
            session.onReset();
        }
    }
}
