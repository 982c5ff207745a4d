/*
 * Ends an MDX session in response to broadcast intents. The last dot-separated segment of the
 * intent action is mapped to a SessionAction constant, and its ordinal picks the outcome. Ordinal
 * 7 ends the session as not online, ordinal 11 checks connectivity and network before choosing a
 * reason, and every other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class DisconnectReceiver extends BroadcastReceiver {
    final MdxSessionImpl session;

    public DisconnectReceiver(MdxSessionImpl mdxSessionImpl) {
        this.session = mdxSessionImpl;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null) {
            // Enum.valueOf throws IllegalArgumentException when the segment matches no constant;
            // an action with no dot uses the whole string, since lastIndexOf returns -1 and
            // substring starts at 0.
            SessionAction action = (SessionAction) Enum.valueOf(SessionAction.class, intent.getAction().substring(intent.getAction().lastIndexOf(".") + 1));
            MdxLogConfig logConfig = MdxLogging.CONFIG;
            String tag = MdxTags.TAG;
            int ordinal = action.ordinal();
            if (ordinal != 7) {
                if (ordinal == 11) {
                    MdxSessionImpl session = this.session;
                    if (!session.connectivity.isOnline()) {
                        session.endSession(DisconnectType.NETWORK, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_NOT_ONLINE, 0);
                        return;
                    }
                    // Reached only while online: a network mismatch for the player state code ends
                    // as a network change, otherwise as a cloud channel error with a final
                    // argument of 2 instead of 0.
                    if (!session.networkMonitor.isSameNetwork(session.mdxSession.getPlayerState().code)) {
                        session.endSession(DisconnectType.NETWORK, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_NETWORK_CHANGED, 0);
                        return;
                    } else {
                        session.endSession(DisconnectType.LOUNGE_SERVER_CONNECTION_ERROR, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_CLOUD_CHANNEL_NETWORK_ERROR, 2);
                        return;
                    }
                }
                return;
            }
            this.session.endSession(DisconnectType.NETWORK, DisconnectReason.MDX_SESSION_DISCONNECT_REASON_NOT_ONLINE, 0);
        }
    }
}
