/*
 * Variant of SurfaceRenderView whose surface is marked secure and which refuses frame capture.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceHolder;

import java.util.concurrent.Executor;

public final class SecureSurfaceView extends SurfaceRenderView implements SurfaceHolder.Callback, EventSink2 {
    public SecureSurfaceView(Context context, PlayerFlags2 playerFlags2, Executor executor) {
        super(context, playerFlags2, executor);
        // setSecure keeps the surface content out of screenshots and off non-secure displays.
        this.surfaceView.setSecure(true);
    }

    @Override
    public final SurfaceType getSurfaceType() {
        return SurfaceType.SECURE_SURFACE;
    }

    @Override
    public final void captureFrame(Bitmap bitmap, Callback9 callback9) {
        // Capture fails at once and hands the bitmap back untouched.
        callback9.onError(bitmap, null);
    }
}
