package app.landadex.extension.shared.patches;

import android.hardware.DataSpace;
import android.media.Image;
import android.media.MediaFormat;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Build;
import android.view.Surface;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.settings.SharedSettings;

/**
 * Draws videos with a color effect, through the app's GL renderer, and draws HDR videos to a
 * surface in their own color space.
 */
@SuppressWarnings("unused")
public final class VideoEffectsPatch {
    /** The color effects. */
    public enum VideoEffect {
        NONE,
        GRAYSCALE,
        SEPIA,
        INVERT
    }

    /**
     * A renderer that draws video frames with GL.
     */
    public interface VideoRenderer {
        EglHelper patch_getEglHelper();
    }

    /**
     * The EGL state of a renderer.
     */
    public interface EglHelper {
        Surface patch_getSurface();

        EGLConfig patch_getEglConfig();

        void patch_setEglSurface(EGLSurface surface);
    }

    private static final int EGL_GL_COLORSPACE_KHR = 0x309D;
    private static final int EGL_GL_COLORSPACE_BT2020_PQ_EXT = 0x3340;
    private static final int EGL_GL_COLORSPACE_BT2020_HLG_EXT = 0x3540;
    /** No color space attribute: the surface's default. */
    private static final int DEFAULT_COLOR_SPACE = 0;

    private static final Pattern FRAGMENT_OUTPUT = Pattern.compile("gl_FragColor\\s*=\\s*([^;]+);");
    private static final String MAIN = "void main()";

    /** The data space of the frame drawn last; 0 while unknown. */
    private static volatile int videoDataSpace;
    /** The color transfer of the video format; 0 while unknown. */
    private static volatile int videoColorTransfer;
    /** The color space each renderer's surface has. */
    private static final Map<VideoRenderer, Integer> rendererColorSpaces = new WeakHashMap<>();

    private VideoEffectsPatch() {
    }

    private static VideoEffect effect() {
        return SharedSettings.VIDEO_EFFECT.get();
    }

    /**
     * Injection point.
     *
     * @return Whether videos are drawn with the GL renderer, which effects need.
     */
    public static boolean useGlVideoRenderer(boolean original) {
        return original || effect() != VideoEffect.NONE;
    }

    /**
     * Injection point: the secure surface protects content that must not be copied, so it is kept
     * as the app chooses.
     */
    public static boolean useSecureSurfaceView(boolean original) {
        return original;
    }

    /**
     * Injection point: the kind of view a video is drawn in. With an effect on, the GL view is
     * used, as effects are drawn by its shaders.
     */
    public static <T extends Enum<T>> T getVideoViewType(T original) {
        if (original == null || effect() == VideoEffect.NONE) return original;
        try {
            return Enum.valueOf(original.getDeclaringClass(), "GL_SURFACE");
        } catch (IllegalArgumentException ex) {
            return original;
        }
    }

    /** Injection point. */
    public static String getVertexShader(String original) {
        return original;
    }

    /**
     * Injection point: the fragment shader of the video renderer, to which the effect is added.
     */
    public static String getFragmentShader(String original) {
        final VideoEffect effect = effect();
        if (effect == VideoEffect.NONE || original == null) return original;
        final Matcher output = FRAGMENT_OUTPUT.matcher(original);
        final int main = original.indexOf(MAIN);
        if (main < 0 || !output.find() || output.start() < main) {
            Logger.printDebug(() -> "Unknown fragment shader, no effect applied");
            return original;
        }
        final String function = "vec4 landadexEffect(vec4 c) {\n" + effectBody(effect) + "}\n";
        final String withOutput = original.substring(0, output.start())
                + "gl_FragColor = landadexEffect(" + output.group(1) + ");"
                + original.substring(output.end());
        return withOutput.substring(0, main) + function + withOutput.substring(main);
    }

    private static String effectBody(VideoEffect effect) {
        switch (effect) {
            case GRAYSCALE:
                return "   float y = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n"
                        + "   return vec4(y, y, y, c.a);\n";
            case SEPIA:
                return "   return vec4(clamp(vec3(\n"
                        + "       dot(c.rgb, vec3(0.393, 0.769, 0.189)),\n"
                        + "       dot(c.rgb, vec3(0.349, 0.686, 0.168)),\n"
                        + "       dot(c.rgb, vec3(0.272, 0.534, 0.131))), 0.0, 1.0), c.a);\n";
            case INVERT:
                return "   return vec4(1.0 - c.rgb, c.a);\n";
            default:
                return "   return c;\n";
        }
    }

    /** Injection point: in place of {@link GLES20#glUseProgram(int)}. */
    public static void useProgram(int program) {
        GLES20.glUseProgram(program);
    }

    /** Injection point: in place of {@link GLES20#glUniformMatrix4fv(int, int, boolean, float[], int)}. */
    public static void setTextureTransform(int location, int count, boolean transpose, float[] value, int offset) {
        GLES20.glUniformMatrix4fv(location, count, transpose, value, offset);
    }

    /** Injection point: in place of {@link EGL14#eglChooseConfig}. */
    public static boolean chooseEglConfig(EGLDisplay display, int[] attributes, int attributesOffset,
                                          EGLConfig[] configs, int configsOffset, int configSize,
                                          int[] numConfig, int numConfigOffset) {
        return EGL14.eglChooseConfig(display, attributes, attributesOffset, configs, configsOffset,
                configSize, numConfig, numConfigOffset);
    }

    /** Injection point: the format of the video that plays. */
    public static void setVideoFormat(MediaFormat format) {
        if (format == null) return;
        videoColorTransfer = format.containsKey(MediaFormat.KEY_COLOR_TRANSFER)
                ? format.getInteger(MediaFormat.KEY_COLOR_TRANSFER) : 0;
    }

    /** Injection point: the frame that is drawn next, as an image or a surface texture. */
    public static void setVideoDataSpace(Object frame) {
        if (Build.VERSION.SDK_INT < 33) return;
        if (frame instanceof Image) {
            videoDataSpace = ((Image) frame).getDataSpace();
        } else if (frame instanceof SurfaceTexture) {
            videoDataSpace = ((SurfaceTexture) frame).getDataSpace();
        }
    }

    private static int colorSpaceForVideo() {
        if (!SharedSettings.VIDEO_HDR_COLOR_SPACE.get()) return DEFAULT_COLOR_SPACE;
        final int transfer = videoDataSpace != 0
                ? DataSpace.getTransfer(videoDataSpace)
                : videoColorTransfer == MediaFormat.COLOR_TRANSFER_ST2084 ? DataSpace.TRANSFER_ST2084
                : videoColorTransfer == MediaFormat.COLOR_TRANSFER_HLG ? DataSpace.TRANSFER_HLG : 0;
        if (transfer == DataSpace.TRANSFER_ST2084) return EGL_GL_COLORSPACE_BT2020_PQ_EXT;
        if (transfer == DataSpace.TRANSFER_HLG) return EGL_GL_COLORSPACE_BT2020_HLG_EXT;
        return DEFAULT_COLOR_SPACE;
    }

    /**
     * Injection point: before a frame is drawn. When the color space the video needs differs from
     * the renderer's surface, the surface is made anew in that color space.
     */
    public static void updateOutputColorSpace(VideoRenderer renderer) {
        if (renderer == null) return;
        final int colorSpace = colorSpaceForVideo();
        synchronized (rendererColorSpaces) {
            final Integer current = rendererColorSpaces.get(renderer);
            if ((current == null ? DEFAULT_COLOR_SPACE : current) == colorSpace) return;
            rendererColorSpaces.put(renderer, colorSpace);
        }
        try {
            final EglHelper helper = renderer.patch_getEglHelper();
            final EGLDisplay display = EGL14.eglGetCurrentDisplay();
            final EGLContext context = EGL14.eglGetCurrentContext();
            final EGLSurface old = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW);
            if (helper == null || display == EGL14.EGL_NO_DISPLAY || context == EGL14.EGL_NO_CONTEXT
                    || helper.patch_getSurface() == null) {
                return;
            }
            final int[] attributes = colorSpace == DEFAULT_COLOR_SPACE
                    ? new int[]{EGL14.EGL_NONE}
                    : new int[]{EGL_GL_COLORSPACE_KHR, colorSpace, EGL14.EGL_NONE};
            // The window can hold only one EGL surface, so the old one goes first.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, context);
            if (old != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(display, old);
            }
            EGLSurface surface = EGL14.eglCreateWindowSurface(display, helper.patch_getEglConfig(),
                    helper.patch_getSurface(), attributes, 0);
            if (surface == EGL14.EGL_NO_SURFACE && colorSpace != DEFAULT_COLOR_SPACE) {
                // The device lacks the color space: the surface is made as before, and the color
                // space stays recorded, so it is not tried again for each frame.
                Logger.printDebug(() -> "Surface in color space " + colorSpace + " not made");
                surface = EGL14.eglCreateWindowSurface(display, helper.patch_getEglConfig(),
                        helper.patch_getSurface(), new int[]{EGL14.EGL_NONE}, 0);
            }
            if (surface == EGL14.EGL_NO_SURFACE) return;
            EGL14.eglMakeCurrent(display, surface, surface, context);
            helper.patch_setEglSurface(surface);
        } catch (Exception ex) {
            Logger.printException(() -> "updateOutputColorSpace failure", ex);
        }
    }
}
