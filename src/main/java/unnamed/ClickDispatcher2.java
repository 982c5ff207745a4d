/*
 * Routes each click to one of twenty behaviours, chosen by a case number fixed at construction,
 * and acts on a target object whose expected type depends on that number. Both constructors store
 * the same two fields. onClick casts target to the type its case expects, so pairing a target with
 * the wrong case number fails with a ClassCastException only when the click happens. The cases
 * cover dialog buttons, media route controls, track preview playback, back navigation, command
 * dispatch, and playback start or stop. Case 19 starts playback, and every number not matched
 * explicitly falls into the default stop branch.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import androidx.fragment.app.Fragment;

import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.media3.ui.TrackSelectionView;
import androidx.preference.Preference;

import java.io.IOException;
import java.util.Objects;
import com.google.protobuf.BuilderAccess;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * The object the chosen case acts on; its runtime type must match what caseId expects.
     */
    final Object target;

    /**
     * Selects the branch taken in onClick and never changes after construction.
     */
    private final int caseId;

    public ClickDispatcher2(Object target, int caseId, byte[] bytes) { this.caseId = caseId; this.target = target; }

    public ClickDispatcher2(Object target, int caseId) { this.caseId = caseId; this.target = target; }

    @Override
    public final void onClick(View v) {
        // A break in any case leaves the switch and ends the click with nothing further done, just
        // like return.
        switch (caseId) {
            case 0:
                ((ActionModeBase) target).finish();
                return;
            case 1: {
                Message msg = null;
                // The clicked view is matched by identity against the host's two buttons. A copy
                // of the stored message is obtained so that the template stays reusable for later
                // clicks.
                DialogHolder host = (DialogHolder) target;
                if (v == host.positiveButton && host.positiveMessage != null) {
                    msg = Message.obtain(host.positiveMessage);
                } else if (v == host.negativeButton && host.negativeMessage != null) {
                    msg = Message.obtain(host.negativeMessage);
                }
                if (msg != null) {
                    msg.sendToTarget();
                }
                // Whichever view was clicked, the host handler then gets message code 1 carrying
                // the dialog, even when no button message was set.
                host.handler.obtainMessage(1, host.dialog).sendToTarget();
                return;
            }
            case 2:
                ((Toolbar) target).j();
                return;
            case 3: {
                TrackSelectionView host = (TrackSelectionView) target;
                boolean isDisableText;
                if (v == host.a) {
                    host.e = true;
                    host.d.clear();
                } else if (v == host.b) {
                    host.e = false;
                    host.d.clear();
                } else {
                    host.e = false;
                    Object tag = v.getTag();
                    tag.getClass();
                    TrackItem trackItem = (TrackItem) tag;
                    throw null;
                }
                host.a.setChecked(host.e);
                isDisableText = !host.e && host.d.isEmpty();
                host.b.setChecked(isDisableText);
                throw null;
            }
            // Cases 4 and 5 both dismiss the same kind of dialog.
            case 4:
                ((MediaRouteDialog) target).dismiss();
                return;
            case 5:
                ((MediaRouteDialog) target).dismiss();
                return;
            // Opens the media session's own activity if one exists. The dialog is dismissed only
            // after send succeeds, so a canceled intent leaves it open and is only logged.
            case 6: {
                MediaRouteController host = (MediaRouteController) target;
                MediaSessionWrapper controller = host.sessionWrapper;
                // Without a session wrapper the click does nothing.
                if (controller == null) {
                    break;
                }
                PendingIntent sessionActivity = ((MediaController) ((MediaControllerHolder) controller.impl).controller).getSessionActivity();
                if (sessionActivity != null) {
                    try {
                        sessionActivity.send();
                        host.dismiss();
                    } catch (PendingIntent.CanceledException e) {
                        Objects.toString(sessionActivity);
                        Log.e("MediaRouteCtrlDialog", sessionActivity.toString().concat(" was not sent, it had been canceled."));
                    }
                }
                return;
            }
            // The panel is made visible only when expanding; when collapsing, visibility is left
            // to updateUi and updateVisibility(true).
            case 7: {
                MediaRouteController host = (MediaRouteController) target;
                host.expanded = !host.expanded;
                if (host.expanded) {
                    host.panelView.setVisibility(View.VISIBLE);
                }
                host.updateUi();
                host.updateVisibility(true);
                return;
            }
            // Branches on the clicked view's id. The two standard dialog buttons record a value
            // and then dismiss.
            case 8: {
                int buttonId = v.getId();
                if (buttonId == android.R.id.button1 || buttonId == android.R.id.button2) {
                    MediaRouteController host = (MediaRouteController) target;
                    if (host.dataSource.isReady()) {
                        // Records 2 for button1 and 1 for button2, but only when the data source
                        // is ready; the dismiss that follows happens either way.
                        RouteContext.record(buttonId == android.R.id.button1 ? 2 : 1);
                    }
                    host.dismiss();
                    return;
                }
                // The play/pause control needs both a session wrapper and a known playback state,
                // otherwise the click is ignored.
                if (buttonId == 2131429365) {
                    MediaRouteController host = (MediaRouteController) target;
                    if (host.sessionWrapper == null) {
                        break;
                    }
                    PlaybackStateCompat state = host.playbackState;
                    if (state == null) {
                        break;
                    }
                    // Only state value 3 counts as playing; every other state goes to the play
                    // branch.
                    boolean playing = (state.getState() != 3) ? false : true;
                    // Stays 0 when no transport action is allowed, for example when playing with
                    // neither pause nor stop permitted. A value of 0 suppresses the announcement
                    // below.
                    int descriptionResId = 0;
                    if (playing) {
                        if (host.canPause()) {
                            ((TransportControlsWrapper) host.sessionWrapper.getControls()).controls.pause();
                            descriptionResId = 2132018653;
                        } else if (host.canStop()) {
                            ((TransportControlsWrapper) host.sessionWrapper.getControls()).controls.stop();
                            descriptionResId = 2132018655;
                        }
                    } else if (host.canPlay()) {
                        ((TransportControlsWrapper) host.sessionWrapper.getControls()).controls.play();
                        descriptionResId = 2132018654;
                    }
                    AccessibilityManager accessibilityManager = host.accessibilityManager;
                    // The announcement is sent only when a manager exists, it is enabled, and an
                    // action was actually taken.
                    if (accessibilityManager == null || !accessibilityManager.isEnabled() || descriptionResId == 0) {
                        return;
                    }
                    AccessibilityEvent event = AccessibilityEvent.obtain(16384);
                    Context context = host.context;
                    event.setPackageName(context.getPackageName());
                    // The reported class name is this listener's, not the host's.
                    event.setClassName(getClass().getName());
                    event.getText().add(context.getString(descriptionResId));
                    accessibilityManager.sendAccessibilityEvent(event);
                    return;
                }
                // This id only dismisses, with the target cast to the dialog type instead of the
                // controller.
                if (buttonId == 2131429363) {
                    ((MediaRouteDialog) target).dismiss();
                    return;
                }
                break;
            }
            case 9:
                ((Preference) target).performClick();
                return;
            // Toggles preview playback of the tapped row. Tapping the track that is already
            // playing stops it, and tapping another track replaces the player.
            case 10: {
                TrackViewHolder host = (TrackViewHolder) target;
                TrackAdapter adapter = host.owner;
                // The holder's adapter position moves the adapter's shared cursor, so the id read
                // next belongs to the tapped row. A null cursor ends the click.
                int position = host.getAdapterPosition();
                Cursor cursor = adapter.cursor;
                if (cursor != null) {
                    cursor.moveToPosition(position);
                    Cursor cursor2 = adapter.cursor;
                    long trackId = cursor2.getLong(cursor2.getColumnIndexOrThrow("_id"));
                    MusicPickerPeer peer = adapter.activityRef;
                    // Nothing happens once the activity is no longer alive.
                    if (MusicUtils2.isActivityAlive(peer.activity2)) {
                        // Stopping releases the player and redraws the list; playingId is not
                        // cleared here.
                        if (trackId == peer.playingId && peer.mediaPlayer != null) {
                            peer.releasePlayer();
                            RecyclerView recyclerView = peer.recyclerView;
                            if (recyclerView != null) {
                                recyclerView.invalidate();
                                return;
                            }
                            return;
                        }
                        // Any earlier player is released before a new one is created, so only one
                        // preview plays at a time.
                        peer.releasePlayer();
                        peer.mediaPlayer = new MediaPlayer();
                        try {
                            // For example, track id 42 yields the external audio content URI with
                            // 42 appended as its last segment.
                            Uri trackUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, trackId);
                            MediaPlayer mediaPlayer = peer.mediaPlayer;
                            if (mediaPlayer != null) {
                                mediaPlayer.setDataSource(peer.activity2.getApplicationContext(), trackUri);
                                peer.mediaPlayer.setOnCompletionListener((MediaPlayer.OnCompletionListener) peer);
                                peer.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                // prepare blocks until the source is ready, so start runs only on
                                // a prepared player; failures jump to the catch.
                                peer.mediaPlayer.prepare();
                                peer.mediaPlayer.start();
                            }
                            // playingId, the adapter highlight and resultUri are updated only
                            // after playback started without an exception.
                            peer.playingId = trackId;
                            TrackAdapter trackAdapter = peer.adapter;
                            if (trackAdapter != null) {
                                trackAdapter.selectedId = trackId;
                                // Every row is rebound so that the previous highlight is cleared
                                // too.
                                trackAdapter.notifyItemRangeChanged(0, trackAdapter.getItemCount());
                            }
                            peer.resultUri = trackUri;
                        } catch (IOException | IllegalStateException e) {
                            SharedHelpers.logDebugWithCause(MusicPickerPeer.LOG.atWarning().with(LogTags.TAG, "MusicPickerActivity"), "Unable to play track",
                                    "com/google/android/apps/youtube/music/activities/MusicPickerActivityPeer",
                                    "setSelected", '\u0122', "MusicPickerActivityPeer.java", e);
                            UiUtil.showToast(peer.activity2, 2132019870, 1);
                        }
                        return;
                    }
                    return;
                }
                break;
            }
            // Cases 11, 15 and 16 forward a back press to the host activity's dispatcher, running
            // the same path as the system back button.
            case 11:
                ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 12: {
                CommandRouter commandRouter = ((LibraryBrowseFragment) target).commandRouter;
                // Builds a command from the default proto, with the experiment config extension
                // set to its default instance, and dispatches it.
                GeneratedMessageLite.ExtendableBuilder builder = (GeneratedMessageLite.ExtendableBuilder) CommandProto.DEFAULT_INSTANCE.newBuilderForType();
                builder.setExtension(ExperimentConfigs.experimentConfigExtension, ExperimentConfig2.DEFAULT_INSTANCE);
                commandRouter.dispatch((CommandProto) builder.build());
                return;
            }
            case 13: {
                LibraryBrowseFragment host = (LibraryBrowseFragment) target;
                // Logs a generic click on the visual element first, then navigates by dispatching
                // a browse endpoint for the offline browse id.
                host.visualElements.logGesture(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(StringResources.createVeType(269408)), null);
                host.commandRouter.dispatch(ApiHelpers.createBrowseEndpoint("FEmusic_offline"));
                return;
            }
            case 14:
                ((BrowseFragment) ((CloseConfirmationHost) target).fragment).requestBrowse(true, 1);
                return;
            case 15:
                ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 16:
                ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            // Cases 17 and 19 start the playback controller; case 18 and the default stop it.
            case 17:
                ((PlaybackController) target).start();
                return;
            case 18:
                ((PlaybackController) target).stop();
                return;
            case 19:
                ((PlaybackController) target).start();
                return;
            default:
                ((PlaybackController) target).stop();
                return;
        }
    }
}
