/*
 * Small GL helpers: a handle check that logs queued GL errors before failing, and a float
 * comparison within a tolerance.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.GLU;
import com.google.common.flogger.GoogleLogger;

public final class GlUtils {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/player/features/gl/common/GlUtilities");

    // Logs all pending GL errors and throws if the object handle is invalid.
    public static void checkGlObject(int i) {
        if (i == 0) {
            // glGetError returns one queued error per call, so the loop repeats until it returns
            // 0. This leaves the error queue empty before the throw.
            while (true) {
                i = GLES20.glGetError();
                if (i == 0) {
                    throw new GlException("Invalid GL object");
                }
                logger.atSevere().withInjectedLogSite("com/google/android/libraries/youtube/player/features/gl/common/GlUtilities", "checkGlObject", 93, "GlUtilities.java").log("GL error %s", GLU.gluErrorString(i));
            }
        }
    }

    public static boolean approximatelyEqual(float first, float second, float tolerance) {
        // The comparison is strict, so a zero tolerance never matches.
        return Math.abs(first - second) < tolerance;
    }
}
