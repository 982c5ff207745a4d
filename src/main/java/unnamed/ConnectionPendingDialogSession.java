/*
 * Waits for a cast connection before starting playback. The session registers on the event bus and
 * with the MDX session manager. It tracks two conditions, a connected status event and
 * onStateCleared, and once both hold it closes itself and submits playback of the start
 * descriptor. A null or unexpected status moves it to state 2, which switches the dialog to its
 * expanded view. close() is the one teardown path, reached from playback start, dialog dismissal
 * and, with the flag on, failure.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import com.google.common.flogger.MetadataKey;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.ImageView;

/**
 * Manages the connection pending dialog through its various states and callstack.
 */
public final class ConnectionPendingDialogSession extends BufferedRangeUtil implements DialogInterface.OnDismissListener {
	/**
	 * Null when the constructor's flag is on, and after close().
	 */
	public ConnectionPendingDialogFragment dialog;
	public final ConnectionPendingDialogController controller;
	/**
	 * connected and mdxReady are set independently, by status events and onStateCleared, and
	 * maybeStartPlayback proceeds only when both are true.
	 */
	private boolean connected;
	private boolean mdxReady;
	private MdxSession mdxManager;
	private FragmentActivity activity;
	private EventBus mdxSession;
	int state;
	private final PlaybackStartDescriptor sessionData;

	public ConnectionPendingDialogSession(ConnectionPendingDialogController controller,
										  EventBus mdxSession, PlaybackStartDescriptor sessionData,
										  FragmentActivity activity, MdxSession mdxManager) {
		super((byte[]) null);
		this.controller = controller;
		this.activity = activity;
		this.sessionData = sessionData;

		this.mdxSession = mdxSession;
		mdxSession.register(this);

		this.mdxManager = mdxManager;
		mdxManager.addListener(this);

		this.connected = false;
		this.mdxReady = false;
		this.state = 1; // STATE_AWAITING_CONNECTIONS
		// With this flag on, no dialog is shown and no thumbnail is loaded; a failure then closes
		// the session directly.
		if (controller.flags.getBooleanFlagSafe(246, 45825186L, false)) {
			return;
		}
		this.dialog = new ConnectionPendingDialogFragment();
		this.dialog.dismissListener = this;
		ConnectionPendingDialogFragment fragment2 = this.dialog;
		// The fragment's views are not inflated yet, so this only stores the state; onCreateView
		// applies it.
		fragment2.state = state;
		fragment2.updateViewVisibility();
		this.dialog.show(this.activity.getSupportFragmentManager(), null);

		// Load the thumbnail of the video that is about to be cast.
		if (sessionData != null) {
			FragmentActivity hostActivity = this.activity;
			if (hostActivity != null) {
				String videoId = sessionData.getVideoId();
				String playlistId = sessionData.getPlaylistId();
				if (sessionData.getVideoIds() != null) {
					// A video id list takes precedence over the single id, and a negative playlist
					// index is clamped, so index -1 picks element 0.
					videoId = (String) sessionData.getVideoIds().get(Math.max(0, sessionData.getPlaylistIndex()));
				} else if (TextUtils.isEmpty(playlistId) && TextUtils.isEmpty(videoId)) {
						ConnectionPendingDialogController.LOGGER.atWarning().with(LogTags.TAG,
								"ConnectionPendingDlgCtlr")
								.withInjectedLogSite("com/google/android/apps/youtube/music/player/ConnectionPendingDialogFragmentController",
										"getVideoIdForThumbnail", 374, "ConnectionPendingDialogFragmentController.java")
								.log("Could not determine video ID from PlayerStartDescriptor");
						videoId = null;
				}

				// When only a playlist id is present, videoId stays empty and no thumbnail request
				// is made.
				if (!TextUtils.isEmpty(videoId)) {
					ResultCallback12 callback = new ResultCallback12(this, 1);

					PlayerService player = controller.castClient;
					byte[] data = sessionData.getTrackingParams();
					String data2 = sessionData.getParams();
					FragmentActivity host = activity;
					LoginDialog dialogHolder = new LoginDialog(host, callback);
					// The thumbnail fetch runs on the player service's executor.
					player.executor.execute(RunnableWrapper.wrap(new DeferredActionRunnable2(
							player, videoId, data2, data, dialogHolder, 0x8
						)
					));
				}
			}
		}
	}

	public static void logFailure(Throwable t) {
		SharedHelpers.logWithCause(
						ConnectionPendingDialogController.LOGGER.atWarning().with(LogTags.TAG, "ConnectionPendingDlgCtlr"),
						"Failed to begin pending cast playback.",
						"com/google/android/apps/youtube/music/player/ConnectionPendingDialogFragmentController$PendingDialogSession",
						"handleMdxChanges",
						'\u013b',
						"ConnectionPendingDialogFragmentController.java",
						t
			);
	}

	private void maybeStartPlayback() {
		MetadataKey logTag2 = LogTags.TAG;
		if (this.mdxReady && this.connected) {
			// Closing first moves the session to state 3, so later events are ignored and playback
			// is submitted at most once.
			close();
			PlaybackStartDescriptor descriptor = this.sessionData;
			if (descriptor != null) {
				ConnectionPendingDialogController owner = this.controller;
				Runnable runnable = RunnableWrapper.wrap(new DispatchRunnable8(this, descriptor, 0x8));
				// The executor is cast to ListeningExecutor2 so that ErrorHandler can be attached
				// to the returned future.
				FutureCallbacks.addCallback(((ListeningExecutor2) owner.executor).submit(runnable), new ErrorHandler(8));
			}
		}
	}

	private void failConnection() {
		// Only a session still in state 1 can fail; once failed or closed, this does nothing.
		if (!isFinished()) {
			state = 2; // STATE_CONNECTION_FAILED
			ConnectionPendingDialogFragment fragment = this.dialog;
			if (fragment != null) {
				fragment.state = state;
				fragment.updateViewVisibility();
			} else if (controller.flags.getBooleanFlagSafe(246, 45825186L, false)) {
				close();
			}
		}
	}

	public final boolean isFinished() {
		int i = state;
		if (i == 0) {
			throw null;
		}
		// Failed (2) and closed (3) both count as finished, so a failed session ignores further
		// events but still needs close() to unregister.
		return i == 3 || i == 2;
	}

	@Override
	public final void onStateCleared() {
		if (!isFinished()) {
			// Readiness is remembered even without a connection, so a later connected status can
			// start playback.
			this.mdxReady = true;
			maybeStartPlayback();
		}
	}

	// DialogInterface.OnDismissListener
	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		close();
	}

	public final void close() {
		int i = state;
		if (i == 0) {
			throw null;
		}
		// was closed already
		if (i == 3) {
			MetadataKey logTag2 = LogTags.TAG;
		} else {
			MetadataKey logTag2 = LogTags.TAG;
			// Setting state before dismissing makes the onDismiss callback's call back into
			// close() return immediately.
			state = 3; // STATE_CLOSED

			EventBus mdx = mdxSession;
			if (mdx != null) {
				mdx.unregister(this);
			}

			MdxSession mdxManager2 = mdxManager;
			if (mdxManager2 != null) {
				mdxManager2.removeListener(this);
			}

			ConnectionPendingDialogFragment dialog2 = dialog;
			if (dialog2 != null) {
				dialog2.dismiss();

				ImageView thumbnail = this.dialog.thumbnail;
				if (thumbnail != null) {
					controller.imageLoader.clear(thumbnail);
				}
				dialog = null;
			}

			mdxSession = null;
			activity = null;
		}
	}

	// EventBus (event methods)
	@EventSubscriber
	void onMdxSessionStatusEvent(LoadResult status) {
		MdxSession session;

		if (!isFinished()) {
			session = status.session;
			if (session == null) {
				controller.LOGGER.atWarning().with(LogTags.TAG,
								"ConnectionPendingDlgCtlr")
						.withInjectedLogSite("com/google/android/apps/youtube/music/player/ConnectionPendingDialogFragmentController$PendingDialogSession",
								"onMdxSessionStatusEvent", 0x107,
								"ConnectionPendingDialogFragmentController.java"
						)
						.log("Received null MDX session while waiting for connection");

				this.connected = false;
				failConnection();
				return;
			} else {
				if (controller.flags.getBooleanFlagSafe(
						246, 45825186L, false)) {
					// With the flag on, state 2 fails, state 1 connects, and any other state is
					// ignored so the session keeps waiting.
					if (session.getState() == 2) {
						controller.LOGGER.atWarning().with(LogTags.TAG,
										"ConnectionPendingDlgCtlr")
								.withInjectedLogSite("com/google/android/apps/youtube/music/player/ConnectionPendingDialogFragmentController$PendingDialogSession",
										"onMdxSessionStatusEvent", 0x10f,
										"ConnectionPendingDialogFragmentController.java"
								)
								.log("Received unexpected MDX state while waiting for connection: %s",
										session
								);

						this.connected = false;
						failConnection();
						return;
					} else if (session.getState() == 1) {
						this.connected = true;
						maybeStartPlayback();
						return;
					}
				} else {
					// With the flag off, every state other than 1 fails the connection.
					if (session.getState() != 1) {
						controller.LOGGER.atWarning().with(LogTags.TAG,
										"ConnectionPendingDlgCtlr")
								.withInjectedLogSite("com/google/android/apps/youtube/music/player/ConnectionPendingDialogFragmentController$PendingDialogSession",
										"onMdxSessionStatusEvent", 0x11b,
										"ConnectionPendingDialogFragmentController.java"
								)
								.log("Received unexpected MDX state while waiting for connection: %s",
										session
								);

						this.connected = false;
						failConnection();
					} else {
						this.connected = true;
						maybeStartPlayback();
					}
				}
			}
		}
	}

	/**
	 * Creates a session in state 3 with no registrations or dialog, so isFinished() is true and
	 * close() has nothing to undo.
	 */
	public ConnectionPendingDialogSession(ConnectionPendingDialogController controller) {
		super((byte[]) null);
		this.controller = controller;
		this.state = 3;
		this.sessionData = null;
	}
}
