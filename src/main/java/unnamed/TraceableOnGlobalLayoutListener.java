/*
 * A global layout listener that counts its calls, logs a warning with its name and the count from
 * the second call onward, and then runs the subclass's onGlobalLayoutTraced.
 */
package unnamed;

import android.view.ViewTreeObserver;
import com.google.common.flogger.GoogleLogger;

public abstract class TraceableOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final GoogleLogger LOGGER =
            GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/common/ui/TraceableOnGlobalLayoutListener");
    private int callCount = 0;
    private final String name;

    public TraceableOnGlobalLayoutListener(String name) {
        this.name = name;
    }

    @Override
    public final void onGlobalLayout() {
        // The count is never reset, so a listener that stays registered warns on every later
        // layout. For example, the third call logs a count of 3.
        callCount++;
        if (callCount > 1) {
            ((GoogleLogger.Api) LOGGER.atWarning().withInjectedLogSite(
                    "com/google/android/libraries/youtube/common/ui/TraceableOnGlobalLayoutListener", "onGlobalLayout",
                    27, "TraceableOnGlobalLayoutListener.java"))
                    .log("TraceableOnGlobalLayoutListener.onGlobalLayout[%s] is called %d", name, callCount);
        }
        onGlobalLayoutTraced();
    }

    protected abstract void onGlobalLayoutTraced();
}
