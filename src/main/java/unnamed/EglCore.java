/*
 * Owns one EGL display, config, context and window surface for drawing onto an Android Surface,
 * and hands the config, the Surface and a surface setter to VideoEffectsPatch through its helper
 * interface. The calls must run in order: useGles2, createDisplay, createContext and
 * createSurface, then makeCurrent and swapBuffers each frame. Each step checks that the earlier
 * ones ran and throws ShaderException if not. That checked exception is rethrown undeclared
 * through sneakyThrow, so callers get it without a throws clause. PlayerFlags2 decides whether
 * current-context checks skip redundant unbinding and binding.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;

import app.landadex.extension.shared.patches.VideoEffectsPatch;

import java.util.Objects;
import com.google.common.base.Preconditions;

public final class EglCore implements VideoEffectsPatch.EglHelper {

  private final PlayerFlags2 settings;
  /**
   * Scratch array for EGL outputs: the version numbers from eglInitialize and later the config
   * count from chooseEglConfig.
   */
  private final int[] versionBuffer = new int[1];
  public Surface surface;
  /**
   * Only useGles2 sets this, so createContext fails its checkState unless useGles2 ran first.
   */
  private int glesVersion;
  private EGLConfig eglConfig;
  public EGLDisplay eglDisplay;
  public EGLContext eglContext;
  public EGLSurface eglSurface;

  public EglCore(PlayerFlags2 settings) {
    this.settings = settings;
  }

  public void useGles2() {
    glesVersion = 2;
  }

  public void createDisplay() {
    try {
      EGLDisplay eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
      if (eglDisplay.equals(EGL14.EGL_NO_DISPLAY)) {
        throw new ShaderException("eglGetDisplay failed");
      }

      // On failure, EGL and GL errors are checked first so they are reported before the generic
      // exception.
      if (!EGL14.eglInitialize(eglDisplay, versionBuffer, 0, versionBuffer, 0)) {
        GlUtil.checkEglAndGlErrors("createEglDisplay: eglInitialize");
        throw new ShaderException("eglInitialize failed");
      }
      this.eglDisplay = eglDisplay;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public void createContext() {
    try {
      Preconditions.checkState(glesVersion > 0);
      if (eglDisplay == null) {
        throw new ShaderException("eglDisplay must be created first");
      }

      // Requests 8-bit red, green and blue with no alpha, and an ES2 renderable bit when
      // glesVersion is 2 or the ES3 bit otherwise. EGL_NONE ends the attribute list.
      int[] configInfo =
          new int[] {
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 0,
            EGL14.EGL_RENDERABLE_TYPE, glesVersion == 2 ? EGL14.EGL_OPENGL_ES2_BIT : EGLExt.EGL_OPENGL_ES3_BIT_KHR,
            EGL14.EGL_NONE
          };
      // Only one config is asked for, and the first match is the one used for the context and for
      // every window surface.
      EGLConfig[] eglConfigs = new EGLConfig[1];
      if (!VideoEffectsPatch.chooseEglConfig(
          eglDisplay,
          configInfo,
          /* configInfoOffset= */ 0,
          eglConfigs,
          /* configsOffset= */ 0,
          eglConfigs.length,
          versionBuffer,
          /* numConfigOffset= */ 0)) {
        GlUtil.checkEglAndGlErrors("createEglConfig: eglChooseConfig#2");
        throw new ShaderException("eglChooseConfig#2 failed");
      }
      EGLConfig eglConfig = eglConfigs[0];

      // The client version matches glesVersion, so the context is created for the same ES level as
      // the chosen config.
      int[] contextAttributes =
          new int[] {
            EGL14.EGL_CONTEXT_CLIENT_VERSION, glesVersion,
            EGL14.EGL_NONE
          };

      EGLContext eglContext =
          EGL14.eglCreateContext(
              eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
      if (eglContext.equals(EGL14.EGL_NO_CONTEXT)) {
        GlUtil.checkEglAndGlErrors("createEglContext");
        throw new ShaderException("eglCreateContext failed");
      }
      // Fields are assigned only after every check passes, so a failure leaves the earlier config
      // and context in place.
      this.eglConfig = eglConfig;
      this.eglContext = eglContext;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public Surface patch_getSurface() {
    return surface;
  }

  public void createSurface(Surface surface) {
    try {
      if (eglDisplay == null || eglConfig == null) {
        throw new ShaderException("eglDisplay and eglConfig must be created first");
      }

      // Passing the Surface already held does nothing. A different one first tears down the old
      // EGL surface.
      if (this.surface != surface) {
        if (eglSurface != null) {
          // With state checks on, the context is unbound before destroying only if it is current.
          // With checks off, it is unbound unconditionally after destroying.
          if (settings.isEglStateCheckEnabled()) {
            if (Objects.equals(EGL14.eglGetCurrentContext(), eglContext)) {
              makeNothingCurrent();
            }
          }
          if (eglDisplay == null
              || eglSurface == null
              || !EGL14.eglDestroySurface(eglDisplay, eglSurface)) {
            GlUtil.checkEglAndGlErrors("createEglSurface: eglDestroySurface");
            throw new ShaderException("eglDestroySurface failed");
          }
          if (!settings.isEglStateCheckEnabled()) {
            makeNothingCurrent();
          }
          // Both fields are cleared so a failed create below leaves no stale pairing.
          eglSurface = null;
          this.surface = null;
        }

        if (eglDisplay == null || eglConfig == null) {
          throw new ShaderException("eglDisplay and eglConfig must be created first");
        }
        // A null Surface stops after teardown, leaving no window bound.
        if (surface != null) {
          EGLSurface eglSurface =
              EGL14.eglCreateWindowSurface(
                  eglDisplay, eglConfig, surface, new int[] {EGL14.EGL_NONE}, 0);
          if (eglSurface.equals(EGL14.EGL_NO_SURFACE)) {
            GlUtil.checkEglAndGlErrors("createEglSurface: eglCreateWindowSurface");
            throw new ShaderException("eglCreateWindowSurface failed");
          }
          this.eglSurface = eglSurface;
          this.surface = surface;
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public void makeCurrent() {
    try {
      // With state checks on, eglMakeCurrent is skipped when this context and draw surface are
      // already current. With checks off, it always rebinds.
      if (!settings.isEglStateCheckEnabled()
              || eglContext == null
              || eglSurface == null
              || !Objects.equals(EGL14.eglGetCurrentContext(), eglContext)
              || !Objects.equals(EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW), eglSurface)){
        if (eglDisplay == null || eglContext == null || eglSurface == null) {
          throw new ShaderException("eglDisplay, eglContext, and eglSurface must be created first");
        }

        if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
          GlUtil.checkEglAndGlErrors("makeCurrent");
          throw new ShaderException("eglMakeCurrent failed");
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Declares ShaderException instead of using sneakyThrow, so internal callers propagate it
   * through their own catch.
   */
  public void makeNothingCurrent() throws ShaderException {
    if (eglDisplay == null) {
      throw new ShaderException("eglDisplay must be created first");
    }

    if (!EGL14.eglMakeCurrent(
        eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)) {
      GlUtil.checkEglAndGlErrors("makeNothingCurrentCurrent");
      throw new ShaderException("eglMakeCurrent failed");
    }
  }

  public void swapBuffers() {
    try {
      if (eglDisplay == null || eglSurface == null) {
        throw new ShaderException("eglDisplay and eglSurface must be created first");
      }

      EGL14.eglSwapBuffers(eglDisplay, eglSurface);
      // The error is read right after the swap. A lost context clears eglContext, so makeCurrent
      // throws until createContext runs again. Any other error goes to the GL error check.
      int error = EGL14.eglGetError();
      switch (error) {
        case EGL14.EGL_SUCCESS:
          break;
        case EGL14.EGL_CONTEXT_LOST:
          eglContext = null;
          break;
        default:
          GlUtil.checkEglAndGlErrors("swapBuffers");
          break;
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  @Override
  public EGLConfig patch_getEglConfig() {
    return eglConfig;
  }

  /**
   * Replaces the EGL surface directly without touching the surface field, so createSurface still
   * compares against the previously given Surface.
   */
  @Override
  public void patch_setEglSurface(EGLSurface surface) {
    this.eglSurface = surface;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
