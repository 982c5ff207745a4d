/*
 * Static math for androidx.xr quaternions: dot product, axis-angle construction, look rotation
 * from forward and up vectors, and linear and spherical interpolation. slerp falls back to lerp
 * when the two rotations are nearly equal. The class also has unrelated helpers. They create a
 * default artboard on a file's CommandQueue, format a string resource with PatternFormatter, and
 * wrap a callback-style ResultProvider in a ListenableFuture.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

import androidx.xr.runtime.math.Quaternion;
import androidx.xr.runtime.math.Vector3;

import app.rive.v1.RiveLog;
import app.rive.v1.core.CommandQueue;
import app.rive.v1.core.CommandQueueJNIBridge;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class QuaternionMath {
    /**
     * Sum of the component products; for identical unit quaternions this is 1, and a negative
     * value means they lie in opposite hemispheres.
     */
    public static final float dot(Quaternion quaternion, Quaternion quaternion2) {
        quaternion.getClass();
        quaternion2.getClass();
        return (quaternion.getX() * quaternion2.getX()) + (quaternion.getY() * quaternion2.getY()) + (quaternion.getZ() * quaternion2.getZ()) + (quaternion.getW() * quaternion2.getW());
    }

    public static final Quaternion fromAxisAngle(Vector3 axis, float angleDegrees) {
        axis.getClass();
        // 0.017453292 is pi/180, which converts degrees to radians, and the angle is halved
        // because a quaternion stores the sine and cosine of half the rotation. For example, 90
        // degrees about (0,0,2) gives (0, 0, 0.7071, 0.7071).
        double radians = angleDegrees * 0.017453292f * 0.5f;
        return new Quaternion(((float) Math.sin(radians)) * axis.toNormalized().getX(), ((float) Math.sin(radians)) * axis.toNormalized().getY(), ((float) Math.sin(radians)) * axis.toNormalized().getZ(), (float) Math.cos(radians));
    }

    public static final Quaternion lookRotation(Vector3 forward, Vector3 up) {
        Vector3 xAxis;
        float trace;
        float s;
        float s2;
        float s3;
        forward.getClass();
        up.getClass();
        Vector3 forwardNorm = forward.toNormalized();
        // right = up x forward. A squared length near zero means up is parallel to forward, which
        // leaves the basis undefined.
        Vector3 cross = up.toNormalized().cross(forwardNorm);
        float lengthSq = (cross.getX() * cross.getX()) + (cross.getY() * cross.getY()) + (cross.getZ() * cross.getZ());
        if (lengthSq < 1e-6f) {
            // Replaces up with Vector3.Up, or with Vector3.Right when forward is itself nearly
            // vertical (|y| >= 0.999).
            if (Math.abs(forwardNorm.getY()) < 0.999f) {
                xAxis = Vector3.Up;
            } else {
                xAxis = Vector3.Right;
            }
            cross = xAxis.cross(forwardNorm);
        }
        Vector3 rightNorm = cross.toNormalized();
        // Recomputes up so that right, up and forward are orthonormal even when the given up was
        // not perpendicular to forward.
        Vector3 upNorm = forwardNorm.cross(rightNorm).toNormalized();
        float m00 = rightNorm.getX();
        float m01 = rightNorm.getY();
        float m02 = rightNorm.getZ();
        float m10 = upNorm.getX();
        float m11 = upNorm.getY();
        float m12 = upNorm.getZ();
        float m20 = forwardNorm.getX();
        float m21 = forwardNorm.getY();
        float m22 = forwardNorm.getZ();
        // Converts the basis matrix to a quaternion. The branch is chosen by the largest diagonal
        // term, so the square root's argument stays large and the division is stable. For example,
        // the identity basis has trace 3: s = 0.5/2 = 0.25, w = 0.25/0.25 = 1, and x = y = z = 0.
        trace = m00 + m11 + m22;
        if (trace > 0.0f) {
            float s4 = 0.5f / ((float) Math.sqrt(trace + 1.0f));
            return new Quaternion((m12 - m21) * s4, (m20 - m02) * s4, (m01 - m10) * s4, 0.25f / s4);
        } else if (m00 > m11 && m00 > m22) {
            float s5 = (float) Math.sqrt(((m00 + 1.0f) - m11) - m22);
            s = s5 + s5;
            return new Quaternion(0.25f * s, (m01 + m10) / s, (m02 + m20) / s, (m12 - m21) / s);
        } else {
            float s6 = m12 + m21;
            if (m11 > m22) {
                float s7 = (float) Math.sqrt(((m11 + 1.0f) - m00) - m22);
                s3 = s7 + s7;
                return new Quaternion((m01 + m10) / s3, 0.25f * s3, s6 / s3, (m20 - m02) / s3);
            }
            float s8 = (float) Math.sqrt(((m22 + 1.0f) - m00) - m11);
            s2 = s8 + s8;
            return new Quaternion((m02 + m20) / s2, s6 / s2, 0.25f * s2, (m01 - m10) / s2);
        }
    }

    public static final Quaternion lerp(Quaternion start, Quaternion end, float fraction) {
        start.getClass();
        end.getClass();
        // Blends each component without renormalising, so results between the two ends are
        // generally not unit length.
        float keepStart = 1.0f - fraction;
        return new Quaternion((start.getX() * keepStart) + (end.getX() * fraction), (start.getY() * keepStart) + (end.getY() * fraction), (start.getZ() * keepStart) + (end.getZ() * fraction), (start.getW() * keepStart) + (end.getW() * fraction));
    }

    public static final Quaternion slerp(Quaternion start, Quaternion end, float fraction) {
        Quaternion neg;
        Quaternion linearInterp;
        start.getClass();
        end.getClass();
        float dotProduct = (start.getX() * end.getX()) + (start.getY() * end.getY()) + (start.getZ() * end.getZ()) + (start.getW() * end.getW());
        // Negating end gives the same rotation but makes the blend take the shorter arc.
        if (dotProduct < 0.0f) {
            neg = new Quaternion(-end.getX(), -end.getY(), -end.getZ(), -end.getW());
            dotProduct = -dotProduct;
        } else {
            neg = end;
        }
        // Above 0.9995 the angle is so small that sin of the full angle is near zero; lerp avoids
        // dividing by it.
        if (dotProduct > 0.9995f) {
            linearInterp = QuaternionMath.lerp(start, neg, fraction);
        } else {
            // theta is the given fraction of the full angle acos(dot). The weights are s0 =
            // cos(theta) - dot*sin(theta)/sin(full) and scale = sin(theta)/sin(full). For example,
            // dot 0 and fraction 0.5 give theta = pi/4 and s0 = scale = 0.7071.
            double theta = ((float) Math.acos(dotProduct)) * fraction;
            double sinTheta = Math.sqrt(1.0d - (dotProduct * dotProduct));
            float s1 = (float) Math.sin(theta);
            double ratio = s1 / sinTheta;
            float s0 = (float) (((float) Math.cos(theta)) - (dotProduct * ratio));
            float scale = (float) ratio;
            linearInterp = new Quaternion((start.getX() * s0) + (neg.getX() * scale), (start.getY() * s0) + (neg.getY() * scale), (start.getZ() * s0) + (neg.getZ() * scale), (start.getW() * s0) + (neg.getW() * scale));
        }
        return linearInterp;
    }

    public static final ArtboardHandle createArtboard(FileRuntime fileRuntime) {
        fileRuntime.getClass();
        fileRuntime.clearCache();
        CommandQueue commandQueue = fileRuntime.commandQueue;
        AtomicLong idGenerator = commandQueue.o;
        CommandQueueJNIBridge jniBridge = commandQueue.p;
        long queueHandle = commandQueue.a();
        // getAndIncrement on the queue's shared counter gives each request a distinct ID.
        long requestID = idGenerator.getAndIncrement();
        long fileHandle = fileRuntime.handle;
        long artboardHandle = jniBridge.cppCreateDefaultArtboard(queueHandle, requestID, fileHandle);
        RiveLog riveLog = RiveLog.INSTANCE;
        riveLog.getLogger().e();
        // The new handle is bound to the file's queue, which checkOwner later compares against.
        return new ArtboardHandle(artboardHandle, commandQueue, fileHandle);
    }

    public static final String formatResource(Context context, int resId, Object... formatArgs) {
        Locale locale = Locale.getDefault();
        String pattern = context.getResources().getString(resId);
        // Allows disk reads only while formatting runs, and finally restores the previous policy
        // even if formatting throws.
        StrictMode.ThreadPolicy policy2 = StrictMode.allowThreadDiskReads();
        try {
            int mode = PatternFormatter.DEFAULT_MODE;
            StringBuilder sb = new StringBuilder(pattern.length());
            // The formatted text is appended into sb, which is pre-sized to the pattern length.
            new PatternFormatter(pattern, locale).format(0, null, null, null, formatArgs, new StringAppender(sb), null);
            return sb.toString();
        } finally {
            StrictMode.setThreadPolicy(policy2);
        }
    }

    public static ListenableFuture executeAsync(ResultProvider resultProvider) {
        ResultListener3 futureCallback = new ResultListener3();
        // The future and the completer reference each other; the value returned by attachCompleter
        // replaces the class as the tag.
        CompleterFuture awaitWithTimeout = new CompleterFuture(futureCallback);
        futureCallback.future = awaitWithTimeout;
        futureCallback.tag = resultProvider.getClass();
        try {
            futureCallback.tag = resultProvider.attachCompleter(futureCallback);
        } catch (Exception e) {
            // If attachCompleter throws, the returned future fails with that exception instead of
            // the caller seeing it.
            awaitWithTimeout.setException(e);
        }
        return awaitWithTimeout;

    }
}
