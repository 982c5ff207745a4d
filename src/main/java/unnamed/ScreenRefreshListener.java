/*
 * Watches device discovery for the screen held by a session. When a device whose token matches
 * that screen is found, the session is refreshed and reconnected one time only.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

public final class ScreenRefreshListener implements DeviceFinderListener {
    public final YouTubeTvSession session;
    public final DialDevice screen;

    public ScreenRefreshListener(YouTubeTvSession session, DialDevice screen) {
        this.session = session;
        this.screen = screen;
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onDeviceFound(DialDevice screen) {
        MetadataKey logTag;
        // Devices are matched by token alone, so a found device may differ from the stored one in
        // name or other fields.
        if (screen.token.equals(this.screen.token)) {
            YouTubeTvSession session2 = this.session;
            // getAndSet makes the refresh run once, even if several matching devices are reported
            // or callbacks arrive on different threads.
            if (!session2.handled.getAndSet(true)) {
                logTag = LogTags.TAG;
                String str2 = screen.deviceName;
                // Any pending task is cancelled and cleared before the screen is replaced.
                if (session2.pendingTask != null) {
                    session2.pendingTask.cancel();
                    session2.pendingTask = null;
                }
                ScreenDeviceBuilder screenDeviceBuilder = new ScreenDeviceBuilder(screen);
                // The new screen is built from the found device but keeps the extraParams of the
                // stored screen.
                screenDeviceBuilder.setExtraParams(this.screen.extraParams);
                session2.currentScreen = screenDeviceBuilder.build();
                session2.innerTubeManager.forwardValue(16, "d_lws");
                session2.eventSink.logEvent(16);
                // Reconnection comes last, after currentScreen has been updated and event 16 has
                // been recorded.
                session2.reconnect();
            }
        }
    }
}
