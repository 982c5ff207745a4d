/*
 * Wraps an EGL surface, its GL render context and an ImageReaderSurface as a RiveSurface.
 * Releasing in b() destroys the EGL surface through renderContextGL.cppDestroySurface and then
 * closes the ImageReaderSurface. The base release runs afterwards even when an earlier step
 * throws.
 */
package unnamed;

import kotlin.io.CloseableKt;
import android.opengl.EGLSurface;

import app.rive.v1.RiveLog;
import app.rive.v1.RiveShutdownException;
import app.rive.v1.core.CommandQueue;
import app.rive.v1.core.RenderContextGL;
import app.rive.v1.core.RiveSurface;
import kotlin.jdk7.AutoCloseableKt;

public final class GlRenderSurface extends RiveSurface implements AutoCloseable {
    private final EGLSurface eglSurface;
    private final RenderContextGL glContext;
    private final ImageReaderSurface scope;

    public GlRenderSurface(EGLSurface eGLSurface, RenderContextGL renderContextGL, ImageReaderSurface imageReaderSurface, CommandQueue commandQueue, long j, long j2, int i, int i2) {
        super(commandQueue, j, j2, i, i2);
        this.eglSurface = eGLSurface;
        this.glContext = renderContextGL;
        this.scope = imageReaderSurface;
    }

    @Override
    public final void b() {
        // Destroys the EGL surface within the scope, closes the scope, then always runs the base release
        try {
            ImageReaderSurface imageReaderSurface = this.scope;
            Throwable th = null;
            try {
                RiveLog.INSTANCE.getLogger().e();
                RenderContextGL renderContextGL = this.glContext;
                EGLSurface eGLSurface = this.eglSurface;
                // Fails early with NullPointerException if the EGL surface is null.
                eGLSurface.getClass();
                int cppDestroySurface = renderContextGL.cppDestroySurface(renderContextGL.a(), eGLSurface.getNativeHandle());
                // Any return code other than 12288 counts as failure and is raised as a
                // RiveShutdownException, with the code's name taken from EglErrorNames.
                if (cppDestroySurface != 12288) {
                    int i = EglErrorNames.defaultCode;
                    throw new RiveShutdownException("Unable to destroy EGL surface: ".concat(EglErrorNames.nameOf(cppDestroySurface)), null, 2, null);
                }
            } catch (Throwable th2) {
                // The error is kept in th so that closeFinally can attach any close failure to it
                // as suppressed instead of hiding it. It is then rethrown unchanged.
                th = th2;
                throw sneakyThrow(th2);
            } finally {
                AutoCloseableKt.closeFinally(imageReaderSurface, th);
            }
        } finally {
            super.b();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
