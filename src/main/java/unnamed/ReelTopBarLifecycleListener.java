/*
 * Waits for a media route session to stop, then unregisters the owner's current listener and has
 * the owner schedule the stored command after the stored delay; start and update events are
 * ignored.
 */
package unnamed;

public final class ReelTopBarLifecycleListener implements SessionListener2
{
    final CommandProto pendingRequest;
    final long delayMillis;
    final ReelSessionTracker owner;
    
    public ReelTopBarLifecycleListener(final ReelSessionTracker owner, final CommandProto pendingRequest, final long delayMillis) {
        this.pendingRequest = pendingRequest;
        this.delayMillis = delayMillis;
        this.owner = owner;
    }
    
    @Override
    public final void onSessionStarted(final MediaRouteSessionInfo mediaRouteSessionInfo) {
    }
    
    @Override
    public final void onSessionStopped(final MediaRouteSessionInfo mediaRouteSessionInfo) {
        final ReelSessionTracker owner = this.owner;
        final SessionListener2 listener = owner.listener;
        // Removes the owner's listener field, which need not be this object, and only when it is
        // non-null. The command is scheduled either way.
        if (listener != null) {
            owner.sessionRegistry.remove(listener);
        }
        owner.scheduleCommand(this.pendingRequest, this.delayMillis);
    }
    
    @Override
    public final void onSessionUpdated(final MediaRouteSessionInfo mediaRouteSessionInfo) {
    }
}
