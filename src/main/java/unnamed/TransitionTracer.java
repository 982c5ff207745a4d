/*
 * Holds the application context, the current scroll state and whether scroll-state tracing was on
 * when it was built.
 */
package unnamed;

import android.content.Context;

public final class TransitionTracer {
    public final boolean enabled;
    public int scrollState;
    public final Context context;

    public TransitionTracer(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;

        TraceType scrollStateType = TraceType.SCROLL_STATE;
        // Read once at construction, so later changes to the flag are not seen.
        boolean isEnabled = scrollStateType.isEnabled();
        this.enabled = isEnabled;
    }

    /**
     * Maps 1 to ":dragging" and 2 to ":settling"; any other state, including 0, returns null
     * rather than an empty suffix.
     */
    public static final String getStateSuffix(int state) {
        switch (state) {
            case 1:
                return ":dragging";
            case 2:
                return ":settling";
            default:
                return null;
        }
    }
}
