/*
 * Keeps the activity's player layout and the remote session in step with route selection. A
 * route-selection event with a provider registers a MediaButtonReceiver2 and subscribes to caption
 * style changes; an event without one undoes both, and receiverRegistered prevents registering or
 * unregistering twice. While subscribed, volume and route callbacks push the current caption track
 * to the active session, and playback-change events can show the mini player through the weakly
 * held activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;

public final class MediaRouteController implements RouteChangeListener {
    final BroadcastReceiver receiver;
    private final CaptionStyleProvider routeListener;
    private final DevicePickerSession playerHolder;
    private final Context context;
    private final TimelineStore timelineStore;
    /**
     * Held weakly, so this controller does not keep the activity alive; each use checks both the
     * reference and its target.
     */
    public WeakReference activityRef;
    private boolean receiverRegistered;

    public MediaRouteController(Context context, CaptionStyleProvider captionStyleProvider, PlaybackComponents playerServices, DevicePickerSession playerHolder) {
        this.context = context;
        this.routeListener = captionStyleProvider;
        this.timelineStore = playerServices.getSyncHelper();
        this.playerHolder = playerHolder;
        this.receiver = new MediaButtonReceiver2(this);
        this.receiverRegistered = false;
    }

    /**
     * Called by the receiver; does nothing when no activity is set or it has been collected.
     */
    public final void refreshPlayer() {
        if (this.activityRef != null && this.activityRef.get() != null) {
            ((MusicActivityPeer) ((Environment2) this.activityRef.get()).peer).watchLayout.refresh();
        }
    }

    @EventSubscriber
    public void handleMdxPlaybackChangedEvent(MdxPlaybackChangedEvent event) {
        // Shows the mini player only when it is already showing, the session is active and the
        // event type is 1.
        if(this.activityRef != null && this.activityRef.get() != null &&
                ((MusicActivityPeer) ((Environment2) this.activityRef.get()).peer).watchLayout.isMiniPlayerShowing() &&
                event.session.isSessionActive() && event.type == 1 &&
                this.activityRef != null && this.activityRef.get() != null) {
            ((MusicActivityPeer) ((Environment2) this.activityRef.get()).peer).watchLayout.showMiniPlayer();
        }
    }

    @EventSubscriber
    public void handleYouTubeMediaRouteSelectionChangedEvent(ControllerHolder2 controllerHolder2) {
        boolean b;
        // Registers only on the change from no provider to a provider, so repeated selection
        // events do not register the same receiver twice.
        if(controllerHolder2.provider != null && !this.receiverRegistered) {
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.google.android.libraries.youtube.player.action.controller_notification_close");
            intentFilter.addAction("android.intent.action.MEDIA_BUTTON");
            ReceiverCompat.registerReceiver(this.context, this.receiver, intentFilter, null, 2);
            this.routeListener.addListener(this);
            b = true;
        }
        else if(controllerHolder2.provider == null && this.receiverRegistered) {
            // Context.unregisterReceiver throws for a receiver that is not registered, and the
            // receiverRegistered check keeps this call from that case.
            this.context.unregisterReceiver(this.receiver);
            this.routeListener.removeListener(this);
            b = false;
        }
        else {
            b = this.receiverRegistered;
        }
        this.receiverRegistered = b;
    }

    @Override
    public final void onVolumeChanged(float v) {
        // The volume value is not used; setCaptionTrack runs only when both a session and a
        // current track exist.
        final MdxSession currentSession = this.playerHolder.session;
        if (currentSession != null) {
            CaptionTrack currentTrack = this.timelineStore.currentTrack;
            if (currentTrack != null) {
                currentSession.setCaptionTrack(currentTrack);
            }
        }
    }

    @Override
    public final void onRouteEvent(CaptionStyle captionStyle) {
        // Same steps as onVolumeChanged; the caption style argument is ignored and only the stored
        // current track is sent.
        final MdxSession currentSession = this.playerHolder.session;
        if (currentSession != null) {
            CaptionTrack currentTrack = this.timelineStore.currentTrack;
            if (currentTrack != null) {
                currentSession.setCaptionTrack(currentTrack);
            }
        }
    }
}
