/*
 * A frame callback that asks its render tree for layout each time a frame is delivered to it.
 */
package unnamed;

final class FrameListener extends FrameCallbackBase {
    final RenderTree host;

    public FrameListener(RenderTree renderTree) {
        this.host = renderTree;
    }

    @Override // unnamed.FrameCallbackBase
    public final void onFrame(long j) {
        this.host.requestLayout(0);
    }
}
