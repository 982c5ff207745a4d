/*
 * Static helpers: a look-at Pose builder, a bounded shutdown for a HandlerThread, and a
 * ResponseDetails builder. There are also four synchronized readers of runtime flags, each of
 * which falls back to a fixed default when the read throws.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;

import androidx.xr.runtime.math.Pose;
import androidx.xr.runtime.math.Quaternion;
import androidx.xr.runtime.math.Vector3;

public final class RuntimeUtils {
    public static final Pose createLookAtPose(Vector3 eyePosition, Vector3 targetPosition, Vector3 up) {
        Vector3 lookDirection;
        eyePosition.getClass();
        targetPosition.getClass();
        up.getClass();
        lookDirection = targetPosition.minus(eyePosition).toNormalized();
        QuaternionMath companion = Quaternion.Companion;
        // lookRotation receives the negated direction, so the pose's forward axis points from the
        // target back to the eye. For example, eye (0,0,0) and target (0,0,-5) give forward
        // (0,0,1).
        Quaternion lookRotation = QuaternionMath.lookRotation(lookDirection.unaryMinus(), up);
        return new Pose(eyePosition, lookRotation);
    }

    public static final void quitThread(HandlerThread handlerThread) {
        handlerThread.quitSafely();
        // The thread cannot join itself, so the join is skipped on the handler thread; anywhere
        // else it waits at most one second.
        if (Thread.currentThread() != handlerThread) {
            try {
                handlerThread.join(1000L);
            } catch (InterruptedException unused) {
                // Restores the interrupt flag so callers can still see the interruption.
                Thread.currentThread().interrupt();
            }
        }
    }

    public static synchronized double getDoubleFlag(Context context) {
        // The defaults are 2.0 here, 3 for the interval, 100 for the delay and 60000 for the
        // timeout.
        return ((Double) getFlagOrDefault(new RuntimeFlagSource(context, 3), Double.valueOf(2.0d))).doubleValue();
    }

    public static synchronized long getIntervalFlag(Context context) {
        return ((Long) getFlagOrDefault(new RuntimeFlagSource(context, 2), 3L)).longValue();
    }

    public static synchronized long getDelayFlag(Context context) {
        return ((Long) getFlagOrDefault(new RuntimeFlagSource(context, 1), 100L)).longValue();
    }

    public static synchronized long getTimeoutFlag(Context context) {
        return ((Long) getFlagOrDefault(new RuntimeFlagSource(context, 0), 60000L)).longValue();
    }

    /**
     * Any Exception from read is logged as a warning and replaced by the default; Errors still
     * propagate.
     */
    private static Object getFlagOrDefault(FlagSource flagSource, Object obj) {
        try {
            return flagSource.read();
        } catch (Exception e) {
            BillingLogger2.logWarning("RuntimeFlags", "Fail to get the runtime flags: ".concat(e.toString()));
            return obj;
        }
    }

    public static final ResponseDetails createRange(int i, int i2, String str) {
        ResponseDetails obj = new ResponseDetails(0);
        obj.code = i;
        obj.subCode = i2;
        obj.message = str;
        return obj;
    }

}
