/*
 * A single Consumer whose accept behaviour is chosen by caseId. Each case casts target and the
 * incoming value to the types it expects, then updates that target's state or forwards to one of
 * its methods. Cases 0 to 19 each have an explicit branch, and any other id runs the default
 * branch. Pairing a caseId with the wrong target or value type fails with ClassCastException when
 * accept runs.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import android.content.SharedPreferences;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerAdapter2 implements Consumer {
	private final int caseId;
	public final Object target;

	public ConsumerAdapter2(Object target, int caseId) {
		this.caseId = caseId;
		this.target = target;
	}

	@Override
	public final void accept(Object paramObject) {
		switch (caseId) {
			default: {
				SequencerEvent event = (SequencerEvent) paramObject;
				switch (event.stage.ordinal()) {
					case 2:
					case 5:
					default:
						break;
					case 0: {
						RequestHelper helper = (RequestHelper) target;
						((ValueProcessor) helper.playQueue).setValue(
								(!((ExperimentFlags) helper.flags).getBooleanFlagSafe(136, 45873529L, false)
										|| !RequestHelper.startValue(event)) == false);
						break;
					}
					case 1:
						((ValueProcessor) ((RequestHelper) target).playQueue).setValue(RequestHelper.startValue(event));
						break;
					case 3:
						((ValueProcessor) ((RequestHelper) target).playQueue).setValue(RequestHelper.loadedValue(event));
						break;
					// Ordinal 4 republishes loadedValue only when the same flag is on; ordinal 2,
					// ordinal 5 and higher ordinals publish nothing.
					case 4: {
						RequestHelper helper2 = (RequestHelper) target;
						if (((ExperimentFlags) helper2.flags).getBooleanFlagSafe(136, 45873529L, false)) {
							((ValueProcessor) helper2.playQueue).setValue(RequestHelper.loadedValue(event));
						}
					}
				}
				break;
			}
			case 19: {
				SequencerEvent event = (SequencerEvent) paramObject;
				switch (event.stage.ordinal()) {
					case 1:
					case 2:
					default:
						break;
					case 0:
						((BlockerState) ((PlaybackStageHandler) target).blocker).clearBlock();
						break;
					case 3: {
						boolean bool = MusicVideoUtils.hasFlag(event.playerResponse);
						BlockerState blockerState = (BlockerState) ((PlaybackStageHandler) target).blocker;
						// At ordinal 3, a response without the flag either lifts an existing block
						// and publishes ALLOWED, or calls clearBlock when nothing is blocked. A
						// response with the flag always publishes BLOCKED, and recomputes blocked
						// from the IPC preference only when blockerState has no source.
						if (blockerState.blocked) {
							if (!bool) {
								blockerState.blocked = false;
								((ValueProcessor) blockerState.playQueue).setValue(AvailabilityState.FEATURE_AVAILABILITY_ALLOWED);
								return;
							}
						} else if (!bool) {
							blockerState.clearBlock();
							return;
						}
						if (!blockerState.hasSource()) {
							blockerState.blocked = IpcClient.isAtvPreferred(((IpcClient) blockerState.ipcClient).getPreference());
						}
						((ValueProcessor) blockerState.playQueue).setValue(AvailabilityState.FEATURE_AVAILABILITY_BLOCKED);
						return;
					}
				}
				break;
			}
			case 18:
				((ShuffleButtonController) target).updateState();
				break;
			case 17: {
				ElementsMeasurer measurer = (ElementsMeasurer) target;
				StageEvent stage = (StageEvent) paramObject;
				// Commands run for the first event if its stage is at or past PLAYBACK_LOADED, and
				// on every event whose stage is exactly PLAYBACK_LOADED. For example, a first
				// event already past PLAYBACK_LOADED still runs them once, and later stages other
				// than PLAYBACK_LOADED do not.
				if ((measurer.processStartTime == null && stage.stage.isAtLeast(PlaybackStage.PLAYBACK_LOADED))
						|| stage.stage == PlaybackStage.PLAYBACK_LOADED) {
					PlayerResponse response = stage.playerResponse;
					if (response != null) {
						for (CommandProto command : (Iterable<CommandProto>) response.getCommandList().commands) {
							((CommandRouter2) measurer.host).handle(command, null);
						}
					}
				}
				// The stage is stored for every event, so only the first event can take the null
				// branch.
				measurer.processStartTime = stage.stage;
				break;
			}
			case 16:
				((PlaybackStageHandler) target).handlePlaybackServiceException((ServiceException) paramObject);
				break;
			case 15:
				((PlaybackStageHandler) target).handleSequencerStageEvent((SequencerEvent) paramObject);
				break;
			case 14:
				((PlaybackStageHandler) target).handleVideoStageEvent((StageEvent) paramObject);
				break;
			case 13: {
				// State 4 suppresses the artwork; any other state lifts the suppression.
				boolean bool = 4 == ((YouTubePlayerStateEvent) paramObject).state;
				ArtworkController controller = (ArtworkController) ((CacheOwner) target).controller;
				controller.suppressed = bool;
				controller.refresh();
				break;
			}
			case 12: {
				SequencerEvent latest = (SequencerEvent) paramObject;
				// A NEW load resets suppression. If flag 45865237L is on and the jam item has a
				// playable endpoint, the item is kept and loaded only when no image URI is set
				// yet. Otherwise the artwork state is reset, and the view is cleared only when
				// there is no jam item.
				if (latest.stage == VideoLoadState.NEW) {
					ArtworkController controller = (ArtworkController) ((CacheOwner) target).controller;
					controller.suppressed = false;
					ExperimentFlags experiments = controller.experiments;
					Optional<PlaybackItemInfo> optional = controller.settings.getJamItem();
					if (experiments.getBooleanFlag(45865237L, false) && optional.isPresent()) {
						PlaybackItemInfo info = (PlaybackItemInfo) optional.get();
						if (new VideoEndpoint(info.getEndpoint()).isPlayable()) {
							controller.hasNoVideo = false;
							if (controller.imageUri == null) {
								controller.onVideoChanged((PlaybackItemInfo) optional.get());
								return;
							}
							return;
						}
					}
					if (optional.isEmpty()) {
						controller.view.clear(null);
					}
					controller.imageLoaded = false;
					controller.imageUri = null;
					controller.hasNoVideo = true;
					return;
				}
				ArtworkController controller = (ArtworkController) ((CacheOwner) target).controller;
				// For later stages while hasNoVideo is set, reaching VIDEO_WATCH_LOADED or beyond
				// clears it; otherwise a valid video source from the response is applied.
				if (controller.hasNoVideo) {
					if (latest.stage.isAtLeast(VideoLoadState.VIDEO_WATCH_LOADED)) {
						controller.hasNoVideo = false;
						return;
					}
					PlayerResponse response = latest.playerResponse;
					if (response != null && response.getVideoSource().isValid()) {
						controller.applyVideoUri(response.getVideoSource());
						return;
					}
				}
				break;
			}
			case 11: {
				CacheOwner owner = (CacheOwner) target;
				StageEvent event2 = (StageEvent) paramObject;
				boolean bool2 = event2.stage.isActive();
				ArtworkController controller2 = (ArtworkController) owner.controller;
				controller2.showImageOverride = bool2;
				PlayerResponse response = event2.playerResponse;
				if (response != null) {
					// ready keeps its previous value when the event carries no response.
					controller2.ready = MusicVideoUtils.hasOfflineTracks(response);
				}
				controller2.refresh();
				break;
			}
			case 10: {
				ArtworkController artwork = (ArtworkController) target;
				QueueState settings = artwork.settings;
				if (settings.getJamItem().isPresent()) {
					artwork.onVideoChanged((PlaybackItemInfo) settings.getJamItem().get());
					return;
				}
				break;
			}
			case 9: {
				SequencerEvent event3 = (SequencerEvent) paramObject;
				// Compact text is off at ordinal 0, follows the podcast episode check at 1 and the
				// video-only check at 3; other ordinals leave it unchanged.
				switch (event3.stage.ordinal()) {
					case 0:
						((ActionButtonsView) ((StateListener3) target).buttonsView).showCompactText = false;
						break;
					case 1: {
						Object actionButtonsView = ((StateListener3) target).buttonsView;
						((ActionButtonsView) actionButtonsView).showCompactText = MusicVideoTypes
								.isPodcastEpisode(MusicVideoUtils.getMusicVideoType(event3.metadata));
						break;
					}
					case 3: {
						Object actionButtonsView2 = ((StateListener3) target).buttonsView;
						PlayerResponse response = event3.playerResponse;
						((ActionButtonsView) actionButtonsView2).showCompactText = response != null
								&& MusicVideoUtils.isVideoOnly(response);
						break;
					}
					default:
						break;
				}
				break;
			}
			case 8:
				((CacheOwner) target).handlePlaybackServiceException((ServiceException) paramObject);
				break;
			case 7:
				((CacheOwner) target).handleSequencerStageEvent((SequencerEvent) paramObject);
				break;
			case 6:
				((CacheOwner) target).handleVideoStageEvent((StageEvent) paramObject);
				break;
			case 5:
				((PlayerControlsController) target).hostView.onNoPlayableContent();
				break;
			case 4: {
				PlayerControlsController controls = (PlayerControlsController) target;
				PlayerDockState state = (PlayerDockState) paramObject;
				controls.updateLoggingParams();
				// Hides the view once per ready period while the dock is maximized now-playing,
				// and any other dock state disposes the subscriptions; updateLoggingParams runs
				// for every state.
				if (state.isAnyOf(PlayerDockState.MAXIMIZED_NOW_PLAYING)
						&& controls.ready) {
					controls.ready = false;
					controls.hostView.hide();
				}
				if (!state.isAnyOf(PlayerDockState.MAXIMIZED_NOW_PLAYING))
					controls.disposeSubscriptions();
				break;
			}
			case 3: {
				PlayerOverlayController overlay = (PlayerOverlayController) target;
				PlayerDockState state3 = (PlayerDockState) paramObject;
				boolean bool = !state3
						.isAnyOf(
								PlayerDockState.MAXIMIZED_NOW_PLAYING,
								PlayerDockState.MAXIMIZED_NOW_PLAYING_HALF_EXPANDED,
								PlayerDockState.DOCKED_ENGAGEMENT_PANEL_BELOW_PLAYER,
								PlayerDockState.FULLSCREEN
						);
				// The overlay is visible only outside the four listed dock states, and
				// showOverlay(2) runs only when visibility changes.
				if (overlay.visible != bool) {
					overlay.visible = bool;
					overlay.showOverlay(2);
				}
				break;
			}
			case 2:
				((ModeController) target).updateState();
				break;
			case 1: {
				Clock3 clock3 = (Clock3) paramObject;
				((Class) clock3.tag).getSimpleName();
				Object extra = clock3.extra;
				PlaybackComponent component = (PlaybackComponent) ((PlaybackManager) target).provider.get();
				// Checks the main thread before running the wrapped task.
				AndroidUtils.checkOnMainThread();
				((Runnable) clock3.task).run();
				break;
			}
			case 0: {
				boolean enabled = (Boolean) paramObject;
				BitrateQualityController controller = (BitrateQualityController) target;
				// Enabling runs once per enabled period: it reads the preference, registers for
				// preference changes and subscribes to the dispatcher. Disabling always reapplies
				// DEFAULT_QUALITY, even when already disabled, and removes the registrations only
				// if enabled was set.
				if (enabled) {
					if (!controller.enabled) {
						controller.enabled = true;
						controller.readPreference();
						controller.preferences.registerOnSharedPreferenceChangeListener(
								(SharedPreferences.OnSharedPreferenceChangeListener) target);
						controller.subscription = controller.dispatcher.subscribe(
								new ConsumerAdapter(target, 9), new OfflineSyncObserver(2));
					}
					break;
				}
				controller.applyQuality(BitrateQualityController.DEFAULT_QUALITY);
				if (controller.enabled) {
					controller.enabled = false;
					controller.preferences.unregisterOnSharedPreferenceChangeListener(
							(SharedPreferences.OnSharedPreferenceChangeListener) target);
					Disposable subscription = controller.subscription;
					if (subscription != null) {
						SubscriptionUtils.dispose((AtomicReference) subscription);
					}
				}
				break;
			}
		}
	}
}
