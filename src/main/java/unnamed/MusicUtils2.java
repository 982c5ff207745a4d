/*
 * Guards UI work against dead or unsuitable host screens: isActivityAlive is the shared check,
 * runIfActivityAlive and canCommitFragment build on it, and closeQuietly logs close failures and
 * swallows them.
 */
package unnamed;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.GoogleLogger;

import android.app.Activity;
import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

public final class MusicUtils2 {

    private static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/util/MusicUtil");

    /**
     * The runnable is posted to the activity's UI thread only when the check passes; a
     * non-Activity context throws before anything is posted.
     */
    public static void runIfActivityAlive(Runnable runnable, Context context) {
        if (isActivityAlive(context)) {
            ((Activity) context).runOnUiThread(runnable);
        }
    }

    /**
     * A null closeable is ignored, and an IOException on close is logged at warning level and
     * never rethrown.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                LOGGER.atWarning().with(LogTags.TAG, "MusicUtils").withCause(e).withInjectedLogSite("com/google/android/apps/youtube/music/util/MusicUtil",
                        "safeClose", 'e', "MusicUtil.java").log("Error closing closeable");
            }
        }
    }

    /**
     * Null gives false and a destroyed or finishing activity gives false, but any other
     * non-Activity context, such as an application context, throws IllegalArgumentException
     * instead.
     */
    public static boolean isActivityAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
            return true;
        }
        throw new IllegalArgumentException();
    }

    /**
     * True only when the manager has neither saved its state nor been destroyed; otherwise it logs
     * a warning and returns false.
     */
    public static boolean isTransactionAllowed(FragmentManager fragmentManager) {
        if (!fragmentManager.isStateSaved()) {
            if (!fragmentManager.isDestroyed()) {
                return true;
            }
        }
        LOGGER.atWarning()
                .with(LogTags.TAG, "MusicUtils")
                .withInjectedLogSite("com/google/android/apps/youtube/music/util/MusicUtil", "isFragmentTransactionAllowed", 83, "MusicUtil.java")
                .log("Fragment transaction is not allowed.");
        return false;
    }

    public static boolean canCommitFragment(Context context) {
        if (!isActivityAlive(context)) {
            return false;
        }
        // A live context that is an Activity but not a FragmentActivity throws ClassCastException
        // here.
        return isTransactionAllowed(((FragmentActivity) context).getSupportFragmentManager());
    }

}
