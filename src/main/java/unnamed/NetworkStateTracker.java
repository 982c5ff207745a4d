/*
 * Tracks connectivity and a monitor's enabled flag across the last two refresh calls, so that
 * callers can ask whether either held at any point in that span.
 */
package unnamed;

import android.content.Context;

public final class NetworkStateTracker {
    private final Context appContext;
    private boolean wasFlagged;
    private boolean isFlagged;
    private final NetworkStateMonitor2 flagSource;
    private boolean wasOnline;
    private boolean isOnline;

    public NetworkStateTracker(Context context, NetworkStateMonitor2 networkStateMonitor2) {
        this.wasFlagged = false;
        this.isFlagged = false;
        this.wasOnline = false;
        this.isOnline = false;
        this.appContext = context;
        this.flagSource = networkStateMonitor2;
    }

    /** Joins the frames one per line, stopping before the text would pass 2000 characters. */
    static String formatStackTrace(StackTraceElement[] elements) {
        StringBuilder builder = new StringBuilder();
        for (StackTraceElement element : elements) {
            String s = element.toString();
            // The newline after each frame is left out of this check, so the output can reach 2001
            // characters; a frame that does not fit ends the loop even if later, shorter ones
            // would fit.
            if (builder.length() + s.length() > 2000) {
                break;
            }
            builder.append(element);
            builder.append('\n');
        }
        return builder.toString();
    }

    final void refresh() {
        // Old values are saved before sampling. If the connectivity check throws, isOnline keeps
        // its previous value.
        this.wasOnline = this.isOnline;
        try {
            this.isOnline = ConnectivityChecks.isConnected(this.appContext);
        } catch (Throwable th) {
            th.toString();
            int i = TimingConstants.ZERO;
        }
        this.wasFlagged = this.isFlagged;
        this.isFlagged = this.flagSource.enabled;
    }

    final boolean isFlagged() {
        // True if flagged at either sample, e.g. flagged and then cleared still returns true until
        // the next refresh.
        return this.wasFlagged || this.isFlagged;
    }

    final boolean wasOrIsOnline() {
        return this.wasOnline || this.isOnline;
    }
}
