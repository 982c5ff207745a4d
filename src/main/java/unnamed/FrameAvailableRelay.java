package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableRelay implements SurfaceTexture.OnFrameAvailableListener {
    public FrameAvailableRelay(SurfaceRenderer2 renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // The frame callback can come on any thread, so the work is posted to the renderer's
        // handler.
        this.renderer.handler.post(new DispatchRunnable27(this.renderer, 6));
    }

    public final SurfaceRenderer2 renderer;
}
