/*
 * Runs connection lifecycle steps for an MdxSessionImpl on the Looper it is given, choosing by
 * message code. Code 3 reconnects with refreshed settings when the session state is 0 or 1, and
 * code 5 moves the session to state 4 and reconnects. Code 6 sets state 3 and sends a message,
 * while code 4 tears the session down to state 3, shows any notice and waits on a task posted to
 * the session handler. Codes 3 and 5 disconnect with a no-lounge-token reason when refreshed
 * settings are null or invalid; other codes are ignored.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Optional;

public final class RemoteConnectionHandler extends Handler {
    public final MdxSessionImpl session;

    public RemoteConnectionHandler(MdxSessionImpl mdxSessionImpl, Looper looper) {
        super(looper);
        this.session = mdxSessionImpl;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 3) {
            MdxSessionImpl session = this.session;
            int i = session.state;
            if (i == 0 || i == 1) {
                CloudChannel cloudChannel = session.cloudChannel;
                int cloudChannelState = cloudChannel.getState();
                // Only a channel in state 1 or 2 is disconnected before reconnecting; a channel in
                // any other state is left as is.
                if (cloudChannelState == 2 || cloudChannelState == 1) {
                    MetadataKey logTag = LogTags.TAG;
                    cloudChannel.disconnect(DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER, true, false, Optional.empty());
                }
                MetadataKey logTag2 = LogTags.TAG;
                CastSettings settings = session.settings;
                String id = settings.id;
                // refreshSettings may return null, which falls through to the warning and
                // disconnect below just like settings that fail isValid.
                CastSettings refreshedSettings = session.refreshSettings(settings);
                if (refreshedSettings != null && refreshedSettings.isValid()) {
                    session.settings = refreshedSettings;
                    MdxSession2 mdxSession2 = session.mdxSession;
                    if (mdxSession2.getPlayerState().code != 3) {
                        session.playerStateTracker.setStatus(11);
                    }
                    Optional empty = Optional.empty();
                    Object obj = msg.obj;
                    // A String payload is passed to connect as an Optional and clears the ready
                    // flag first; any other payload, including null, connects with an empty
                    // Optional.
                    if (obj instanceof String) {
                        empty = Optional.of((String) msg.obj);
                        mdxSession2.setReady(false);
                    }
                    Optional optional = empty;
                    session.connect(refreshedSettings, session.retryDelay, optional);
                    return;
                }
                GoogleLogger.Api site = (GoogleLogger.Api) ((GoogleLogger.Api) MdxSessionImpl.logger.atWarning().with(logTag2, "MDX.Cloud"))
                        .withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/internal/CloudSession$RemoteConnectionHandler", "handleMessage", 1654, "CloudSession.java");
                site.log("Couldn't obtain token for %s", session.settings.id);
                session.disconnectWithReason(DisconnectReason.MDX_SESSION_DISCONNECT_REASON_CLOUD_NO_LOUNGE_TOKEN, null);
                return;
            }
            return;
        }
        if (msg.what != 4) {
            if (msg.what != 5) {
                if (msg.what != 6) {
                    return;
                }
                MdxSessionImpl session2 = this.session;
                // Code 6 writes the state field directly and sends a new ConnectionMessage with
                // false, with no settings refresh or reconnect.
                session2.state = 3;
                ConnectionMessage connectionMessage = new ConnectionMessage();
                session2.sendMessage(session2.context, connectionMessage, false);
                return;
            }
            MdxSessionImpl session3 = this.session;
            // States 3 and 4 make this a no-op, so a repeated code 5 does nothing once the session
            // has moved to 4 or ended at 3.
            if (session3.state == 3 || session3.state == 4) {
                return;
            }
            session3.setState(4);
            MetadataKey logTag4 = LogTags.TAG;
            String id2 = session3.settings.id;
            // The message is sent with true here, and the channel client's listener is cleared
            // before the settings refresh and reconnect.
            session3.sendMessage(session3.context, new ConnectionMessage(), true);
            ((HttpClientBrowserChannelClient) session3.cloudChannel.channelClient).listener = null;
            CastSettings settings2 = session3.settings;
            String id3 = settings2.id;
            CastSettings refreshedSettings2 = session3.refreshSettings(settings2);
            if (refreshedSettings2 == null || !refreshedSettings2.isValid()) {
                GoogleLogger.Api site2 = (GoogleLogger.Api) ((GoogleLogger.Api) MdxSessionImpl.logger.atWarning().with(logTag4, "MDX.Cloud"))
                        .withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/internal/CloudSession$RemoteConnectionHandler", "handleMessage", 1693, "CloudSession.java");
                site2.log("Couldn't obtain token for %s", session3.settings.id);
                session3.disconnectWithReason(DisconnectReason.MDX_SESSION_DISCONNECT_REASON_CLOUD_NO_LOUNGE_TOKEN, null);
                return;
            }
            session3.connect(refreshedSettings2, session3.retryDelay, Optional.empty());
            return;
        }
        MdxSessionImpl session4 = this.session;
        // Once the session is in state 3 the teardown is skipped, so a second code 4 does not
        // repeat notices, state changes or events.
        if (session4.state == 3) {
            return;
        }
        // msg.obj must be a ConnectionMessage; any other payload throws ClassCastException here.
        ConnectionMessage connectionMessage2 = (ConnectionMessage) msg.obj;
        boolean showError = connectionMessage2.showError;
        MetadataKey logTag6 = LogTags.TAG;
        String id4 = session4.settings.id;
        Context context = session4.context;
        DisconnectReason reason = connectionMessage2.reason;
        // At most one notice is shown. The toast needs showError, no live connection and a visible
        // session; only otherwise are the three reason-specific messages checked, each loaded from
        // a string resource, the last formatted with the settings id.
        if (showError && !session4.isConnected() && session4.visible) {
            int i = 2132019529;
            UiUtil.showToastText(context, context.getString(i), 1);
        } else if (reason == DisconnectReason.MDX_SESSION_DISCONNECT_REASON_SHORTS_ACTIVE_PLAYBACK) {
            int i2 = 2132017904;
            String string = context.getString(i2);
            session4.notifier.showMessage(string);
        } else if (reason == DisconnectReason.MDX_SESSION_DISCONNECT_REASON_NO_ACTIVE_PLAYBACK) {
            int i3 = 2132017903;
            String string2 = context.getString(i3);
            session4.notifier.showMessage(string2);
        } else if (reason == DisconnectReason.MDX_SESSION_DISCONNECT_REASON_COMPROMISED_RECEIVER) {
            int i4 = 2132017902;
            Object[] objArr = new Object[1];
            objArr[0] = session4.settings.id;
            String string3 = context.getString(i4, objArr);
            session4.notifier.showMessage(string3);
        }
        session4.sendMessage(context, connectionMessage2, false);
        // ready is true only when the message asks for a retry and the session is still connected;
        // with keep-alive on and ready false, a CastPlayer session is marked inactive.
        boolean ready = connectionMessage2.retry && session4.isConnected();
        if (session4.playbackSettings.shouldKeepAlive() && !ready) {
            MdxSession2 mdxSession22 = session4.mdxSession;
            if (mdxSession22 instanceof CastPlayer) {
                ((CastPlayer) mdxSession22).setActive(false);
            }
        }
        session4.setState(3);
        InnerTubeManager innerTubeManager = session4.innerTubeManager;
        innerTubeManager.forwardValue(16, "c_d");
        session4.eventLogger.log(new ConnectionEvent2(0));
        innerTubeManager.forwardValue(121, "mdx_off");
        MdxSession2 mdxSession23 = session4.mdxSession;
        // Player state codes 4 and 6 end handling here, before any task is posted.
        if (mdxSession23.getPlayerState().code == 4 || mdxSession23.getPlayerState().code == 6) {
            return;
        }
        ConditionVariable conditionVariable = new ConditionVariable();
        // block() holds this handler's thread until the condition variable is opened, and the
        // variable goes with ready to the task posted on the session handler; checkNotOnMainThread
        // runs first because this thread is about to wait.
        AndroidUtils.checkNotOnMainThread();
        session4.handler.post(new DispatchRunnable5(this, ready, conditionVariable, 6));
        conditionVariable.block();
    }
}
