/*
 * Callback adapter whose methods each cast the single untyped target to the type they need. The
 * session-status and start-failure paths treat it as a CastSession, and the failure path also as a
 * BaseMdxSession. The screen-not-found path treats it as a YouTubeTvSession, the proxy path as
 * NetFetch and the network listener as MdxRouteMonitor. A target of another type makes the
 * matching method throw ClassCastException, so an instance only serves the handlers that fit the
 * object it was built with.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.youtube.media.interfaces.NetFetch;

import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.common.flogger.GoogleLogger;

public final class CastSessionCallbacks {
    public final Object target;

    public CastSessionCallbacks(Object h) {
        this.target = h;
    }

    public final void requestSessionStatus(SessionStatusResponse sessionStatus) {
        CastSession c = (CastSession) this.target;

        // A closed session ignores the status entirely, leaving sessionId and sdkClient untouched.
        if (c.closed) {
            return;
        }

        c.sessionId = sessionStatus.getSessionId();
        // The status object itself becomes the session's sdkClient, which later sends the outgoing
        // command.
        c.sdkClient = sessionStatus;

        if (c.sdkClient == null) {
            return;
        }

        // Builds the local channel message {"type":"getMdxSessionStatus"}. If the JSON library
        // rejects it, the failure is logged at severe level and nothing is sent.
        final JSONObject cmd = new JSONObject();
        try {
            cmd.put("type", "getMdxSessionStatus");
        } catch (JSONException e) {
            SharedHelpers.logWithCause(CastSession.logger.atSevere().with(LogTags.TAG, "MDX.CastV3"), "%s",
                    "Could not create outgoing Cast local channel message: getMdxSessionStatus",
                    "com/google/android/libraries/youtube/mdx/remote/internal/CastSession$CastSdkClientConsumerImpl",
                    "sendCastLocalChannelMessage", '\u0224', "CastSession.java", e);
            return;
        }

        MetadataKey logTag = LogTags.TAG;

        // The send happens directly when already on the main looper. From any other thread the
        // command is wrapped in a runnable built with this callback and posted to the session's
        // handler instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ((CastSession) this.target).sdkClient.sendMessage(cmd.toString());
        } else {
            DispatchRunnable23 runnable = new DispatchRunnable23(this, cmd, 13);
            ((CastSession) this.target).handler.post(runnable);
        }
    }

    /**
     * Shows a disconnect dialog only when the config enables error dialogs, the code is in
     * StatusCodeSet.SUPPORTED_CODES and an activity is held. The held activity must be a
     * FragmentActivity for the cast to succeed. The session is disconnected in every case.
     */
    public final void onSessionStartFailed(int errorCode) {
        CastSession castSession = (CastSession) this.target;

        if (castSession.config.isErrorDialogEnabled()
                && StatusCodeSet.SUPPORTED_CODES.contains(errorCode)) {
            ActivityHolder activityHolder = castSession.activityHolder;
            String screenName = castSession.screen.getScreenName();
            Object activity = activityHolder.activity;

            if (activity != null) {
                final FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                final DialDisconnectDialog dialog = DialDisconnectDialog.newInstance(errorCode, screenName);
                dialog.hm(fragmentManager, DialDisconnectDialog.class.getCanonicalName());
            }
        }

        // disconnectReasonFor maps the code to a reason and is given the start-failure reason as
        // its second argument. The raw code travels along in the Optional.
        DisconnectReason reason = CastSession.disconnectReasonFor(errorCode,
                DisconnectReason.MDX_SESSION_DISCONNECT_REASON_CAST_SESSION_START_FAILED_ERROR);
        Optional<Integer> errorCodeValue = Optional.of(errorCode);
        ((BaseMdxSession) this.target).disconnect(reason, errorCodeValue);
    }

    public final void onScreenNotFound(int screenIndex, int errorCode, int totalScreens) {
        YouTubeTvSession youTubeTvSession = (YouTubeTvSession) this.target;

        // Records one more than the reported total as the screen count; for example, totalScreens
        // 2 stores 3.
        youTubeTvSession.screenCount = totalScreens + 1;
        DisconnectType disconnectType;

        // The code picks a disconnect type: 0 is device busy, 2 and 3 are timeouts, 4 is network,
        // and 1, 5 or any other value is unknown.
        switch (errorCode) {
            case 0:
                disconnectType = DisconnectType.LAUNCH_FAIL_DEVICE_BUSY;
                break;
            case 1:
            case 5:
            default:
                disconnectType = DisconnectType.UNKNOWN;
                break;
            case 2:
            case 3:
                disconnectType = DisconnectType.LAUNCH_FAIL_TIMEOUT;
                break;
            case 4:
                disconnectType = DisconnectType.NETWORK;
        }

        ((GoogleLogger.Api) ((GoogleLogger.Api) YouTubeTvSession.logger.atSevere()
                .with(LogTags.TAG, "MDX.Dial"))
                .withInjectedLogSite("com/google/android/libraries/youtube/mdx/remote/internal/DialSession$1",
                        "onScreenNotFound", 560, "DialSession.java"))
                .log("Could not find cloud screen corresponding to DIAL device %s, %s", youTubeTvSession.dialDevice,
                        disconnectType);

        DisconnectReason disconnectReason;

        // A second table picks the reason. Code 3 is therefore logged with a timeout type yet
        // reported with the cloud-screen-for-pairing-code-not-found reason, and codes without a
        // case get the unknown reason.
        switch (errorCode) {
            case 0:
                disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DIAL_SERVER_ERROR;
                break;
            case 2:
                disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DIAL_CLIENT_ERROR;
                break;
            case 3:
                disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DIAL_CLOUD_SCREEN_FOR_PAIRING_CODE_NOT_FOUND;
                break;
            case 4:
                disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DIAL_LAUNCH_NETWORK_ERROR;
                break;
            default:
                disconnectReason = DisconnectReason.MDX_SESSION_DISCONNECT_REASON_UNKNOWN;
        }

        // The chosen type and reason go to the session's launch-failure handling, along with the
        // screen index wrapped in an Optional.
        youTubeTvSession.handleLaunchFailure(
                disconnectType,
                disconnectReason,
                Optional.of(screenIndex));
    }

    /**
     * Passes the proxy host and port straight through to NetFetch with no checks.
     */
    public final void forwardProxySettingsChange(String host, int port) {
        NetFetch netFetch = (NetFetch) this.target;

        netFetch.onProxySettingsChange(host, port);
    }

    @EventSubscriber
    public void onNetworkChange(MeteredState meteredState) {
        MdxRouteMonitor mediaRouteProvider = (MdxRouteMonitor) this.target;

        // Acts only when settings are not suspended, the monitor is in state 1, the new network
        // state is metered, and either wifiOnly is off or the network status reports type 1.
        if (!mediaRouteProvider.settings.isSuspended() && mediaRouteProvider.state == 1
                && meteredState.metered
                && (!mediaRouteProvider.wifiOnly
                || mediaRouteProvider.networkStatus.hasNetworkType(1))) {

            MetadataKey logTag = LogTags.TAG;

            // Removing pending message 1 before sending a new one keeps repeated network events
            // from stacking up copies of that message.
            Handler handler = mediaRouteProvider.handler;
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Same effect as the one-argument constructor; the byte array is ignored.
     */
    public CastSessionCallbacks(Object target, byte[] unused) {
        this.target = target;
    }
}
