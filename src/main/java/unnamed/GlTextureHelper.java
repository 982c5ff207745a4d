/*
 * Creates external OES textures for GL rendering and debounces a delayed task on a shared
 * executor. scheduleRelease cancels any primary task and, unless a task is already pending,
 * replaces the secondary task with a new one that runs a second later. isPending is only set here;
 * while it is true, further calls only cancel the primary task.
 */
package unnamed;
import com.google.common.base.Supplier;

import android.opengl.GLES20;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class GlTextureHelper {
    public final ScheduledExecutorService executor;
    public final Supplier glContextProvider;
    public final Supplier glSurfaceProvider;
    public boolean isPending;
    public ScheduledFuture primaryTask;
    public ScheduledFuture secondaryTask;
    public final CrossfadeSession session;

    public GlTextureHelper(ScheduledExecutorService executor, CrossfadeSession session, Supplier glSurfaceProvider, Supplier glContextProvider) {
        this.executor = executor;
        this.session = session;
        this.glSurfaceProvider = glSurfaceProvider;
        this.glContextProvider = glContextProvider;
    }

    /**
     * Generates one texture name, binds it on texture unit 0 as an external texture with linear
     * filtering and edge clamping, and returns the name; a GL context must be current on the
     * calling thread.
     */
    public static int createTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glActiveTexture(33984); // GL_TEXTURE0
        GLES20.glBindTexture(36197, textures[0]); // 36197 = GL_TEXTURE_EXTERNAL_OES
        GLES20.glTexParameterf(36197, 10241, 9729.0f); // 10241 = GL_TEXTURE_MIN_FILTER, 9729 = GL_LINEAR
        GLES20.glTexParameterf(36197, 10240, 9729.0f); // 10240 = GL_TEXTURE_MAG_FILTER
        GLES20.glTexParameteri(36197, 10242, 33071); // 10242 = GL_TEXTURE_WRAP_S, 33071 = GL_CLAMP_TO_EDGE
        GLES20.glTexParameteri(36197, 10243, 33071); // 10243 = GL_TEXTURE_WRAP_T
        return textures[0];
    }

    public final void scheduleRelease() {
        ScheduledFuture scheduledFuture = this.primaryTask;
        if (scheduledFuture != null) {
            // cancel(false) lets a task that is already running finish instead of interrupting it.
            scheduledFuture.cancel(false);
            this.primaryTask = null;
        }

        if (!this.isPending) {
            ScheduledFuture scheduledFuture2 = this.secondaryTask;
            if (scheduledFuture2 != null) { // cancel previous task if it exists
                scheduledFuture2.cancel(false);
                this.secondaryTask = null;
            }

            this.isPending = true;
            this.secondaryTask = this.executor.schedule(new TaskRunner7(this, 17), 1000L, TimeUnit.MILLISECONDS);
        }

    }
}
