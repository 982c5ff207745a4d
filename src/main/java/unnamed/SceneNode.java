/*
 * Lists what every node of the GL scene graph implements: per-frame update and draw, activation
 * and trigger events, readiness and release.
 */
package unnamed;

public interface SceneNode {
    void release();

    void draw(EyeRenderParams params);

    void onStateChanged(boolean active, OfflineNotifier ntfGuideUpdateComingUpNpLite);

    void update(OfflineNotifier ntfGuideUpdateComingUpNpLite);

    boolean handleTrigger(OfflineNotifier ntfGuideUpdateComingUpNpLite);

    boolean isReady();
}
