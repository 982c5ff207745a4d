/*
 * Reports a node ready only when its delegate is set and that delegate is itself ready.
 */
package unnamed;

public abstract class DelegatingSceneNode implements SceneNode {
    public SceneNode delegate;

    @Override
    public final boolean isReady() {
        SceneNode parent = this.delegate;
        return parent != null && parent.isReady();
    }
}
