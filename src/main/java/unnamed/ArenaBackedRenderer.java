/*
 * Holds a renderer's disposable resource, an Rx subscription and a listener; release frees only
 * the resource, and the other two fields stay as set.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

public final class ArenaBackedRenderer extends BaseRenderer {
    public final DisposableResource resource;
    public Disposable subscription;
    public RendererListener listener;

    public ArenaBackedRenderer(RenderScope scope, DisposableResource resource, ComponentParams params, Disposable subscription, RendererListener listener) {
        super(scope, params);
        this.resource = resource;
        this.subscription = subscription;
        this.listener = listener;
    }

    @Override // unnamed.BaseRenderer
    public final void onRelease() {
        // Only the resource is released here; subscription and listener are left as they are.
        this.resource.release();
    }
}
