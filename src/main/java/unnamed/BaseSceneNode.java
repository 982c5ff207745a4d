/*
 * Gives scene nodes do-nothing defaults for state changes, per-frame updates and triggers, so
 * concrete nodes supply only drawing, release and destroy; readiness comes from the delegating
 * parent.
 */
package unnamed;

public abstract class BaseSceneNode extends DelegatingSceneNode {
    @Override
    public void onStateChanged(boolean active, OfflineNotifier ntfGuideUpdateComingUpNpLite) {
    }

    @Override
    public void update(OfflineNotifier ntfGuideUpdateComingUpNpLite) {
    }

    @Override
    public boolean handleTrigger(OfflineNotifier ntfGuideUpdateComingUpNpLite) {
        return false;
    }

    public void setScreenSize(ScreenParams screenParams) {
        throw null;
    }

    public abstract void destroy();
}
