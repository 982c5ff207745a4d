/*
 * One listener class serves two targets, chosen by kind. Kind 0 forwards start, stop and update
 * events to CasterRegistry.handleSession. Any other kind drives a NotificationSession. A start
 * there records the session only while a connection exists. A stop ends the session with reason 3
 * unless it is already stopped. An update replaces the notification, logs a session end and resets
 * the session.
 */
package unnamed;

import android.app.Notification;

public final class SessionListenerAdapter implements SessionListener2 {
    private final int kind;
    final Object target;

    /**
     * The target must be a CasterRegistry when i is 0 and a NotificationSession otherwise, or the
     * casts in the callbacks throw ClassCastException.
     */
    public SessionListenerAdapter(Object listenerAdapter, int i) {
        this.kind = i;
        this.target = listenerAdapter;
    }

    @Override
    public final void onSessionStarted(MdxSession mdxSession) {
        switch (this.kind) {
            case 0:
                ((CasterRegistry) this.target).handleSession(mdxSession);
                return;
            default:
                NotificationSession notificationSession = (NotificationSession) this.target;
                // Without a connection the current session is cleared to null rather than set.
                notificationSession.currentSession = notificationSession.connection == null ? null : mdxSession;
                return;
        }
    }

    @Override
    public final void onSessionStopped(MdxSession mdxSession) {
        switch (this.kind) {
            case 0:
                ((CasterRegistry) this.target).handleSession(mdxSession);
                return;
            default:
                NotificationSession notificationSession = (NotificationSession) this.target;
                // The stopped flag keeps a repeated stop event from calling stop a second time.
                if (notificationSession.connection != null && !notificationSession.stopped) {
                    notificationSession.stop(3, mdxSession);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSessionUpdated(MdxSession mdxSession) {
        switch (this.kind) {
            case 0:
                ((CasterRegistry) this.target).handleSession(mdxSession);
                return;
            default:
                NotificationSession notificationSession = (NotificationSession) this.target;
                if (notificationSession.connection != null) {
                    NotificationBuilder notificationBuilder = notificationSession.notificationBuilder;
                    // The builder is reset and its content state cleared before the fresh
                    // notification is built and posted under id 6.
                    notificationBuilder.reset();
                    notificationBuilder.contentState = null;
                    Notification a = notificationBuilder.createBuilder(false, null).build();
                    notificationBuilder.notifier.post(null, 6, a);
                    notificationBuilder.finish();
                    // The end event reads the connection's route id and screen id and the session
                    // nonce; it runs before notificationSession.reset().
                    notificationSession.eventLogger.logSessionEnd(3, notificationSession.connection.routeId, notificationSession.sessionNonce, notificationSession.connection.screen.screenId);
                    notificationSession.reset();
                    return;
                }
                return;
        }
    }
}
