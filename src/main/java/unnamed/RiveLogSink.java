package unnamed;

import app.rive.v1.RiveLog;

/** The log sink the app installs into the Rive runtime (RiveAnimationInitializer.initializeRive). */
public final class RiveLogSink implements RiveLog.Logger {
    public static final RiveLogSink INSTANCE = new RiveLogSink();

    private RiveLogSink() {
    }
}
