// Stand-in for the Rive renderer runtime, which no registry serves (its core is native): no drawing, no native calls.
package app.rive.v1.core;

import android.opengl.EGLContext;

/** An OpenGL ES render context; the stand-in creates no EGL objects. */
public final class RenderContextGL extends RenderContext {
    private final EGLContext sharedContext;

    public RenderContextGL(EGLContext sharedContext) {
        this.sharedContext = sharedContext;
    }

    /** Destroys an EGL surface and answers the EGL error code: 12288 (EGL_SUCCESS). */
    public int cppDestroySurface(long context, long surface) {
        return 12288;
    }

    @Override
    public void cppDelete(long pointer) {
    }
}
