/*
 * Wraps a GL external texture in a SurfaceTexture and a Surface that a producer can render frames
 * into, and forwards each frame-available callback to the GL task executor as one reused runnable.
 * The constructor generates and binds the texture, so it must run with a current GL context.
 * scheduleRelease posts the Surface to the handler, update rebinds the texture with linear
 * filtering before a draw, and discard re-posts the frame callback when a frame is flagged
 * available.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public final class RgbVideoTexture implements SurfaceTexture.OnFrameAvailableListener, VideoTexture {
    public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/features/gl/RgbVideoTexture");
    private final Handler handler;
    private final GlTaskExecutor listener;
    private final MultiTaskRunnable frameCallback;
    public boolean frameAvailable;
    public long timestamp;
    public final float[] transformMatrix;
    private final Surface surface;
    public final int textureId;
    public SurfaceTexture surfaceTexture;

    public RgbVideoTexture(Handler handler, GlTaskExecutor executor) {
        this.handler = handler;
        this.listener = executor;
        // Every frame callback posts this one runnable, created once here.
        MultiTaskRunnable callback = new MultiTaskRunnable(this, 7, null);
        this.frameCallback = callback;
        this.transformMatrix = new float[16];
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GlUtil.checkGlObject(textures[0]);
        this.textureId = textures[0];
        SurfaceTexture surfaceTexture = new SurfaceTexture(textures[0]);
        this.surfaceTexture = surfaceTexture;
        surfaceTexture.setOnFrameAvailableListener(this);
        this.surface = new Surface(surfaceTexture);
        // Binds the new texture to unit GL_TEXTURE0 on the external OES target, the same binding
        // update repeats before each draw.
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(36197, textures[0]);
    }

    @Override
    public final float getAspectRatio() {
        return 0.0f;
    }

    @Override
    public final int getColorspace() {
        return 0;
    }

    @Override
    public final long getTimestampUs() {
        return this.timestamp;
    }

    @Override
    public final ColorInfo getColorInfo() {
        return null;
    }

    @Override
    public final ByteBuffer getSupplementalData() {
        return null;
    }

    @Override
    public final void update() {
        GLES20.glActiveTexture(33984);
        GLES20.glBindTexture(36197, this.textureId);
        // Minification and magnification both use linear filtering.
        GLES20.glTexParameterf(36197, 10241, 9729.0f);
        GLES20.glTexParameterf(36197, 10240, 9729.0f);
    }

    @Override
    public final void scheduleRelease() {
        Surface surface = this.surface;
        Handler handler = this.handler;
        // Posts message code 0 with the Surface as its object; what happens to the Surface is up
        // to the handler.
        handler.obtainMessage(0, surface).sendToTarget();
    }

    @Override
    public final void discard() {
        // Clearing the flag before re-posting means repeated discard calls post at most one
        // callback until the flag is set again.
        if (this.frameAvailable) {
            this.frameAvailable = false;
            onFrameAvailable(null);
        }
    }

    @Override
    public final float[] getTransformMatrix() {
        return this.transformMatrix;
    }

    @Override
    public final int getTextureTarget() {
        // Target 1 is the value SceneRootNode.setActiveSource maps to this RGB texture.
        return 1;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.listener.execute(this.frameCallback);
    }
}
