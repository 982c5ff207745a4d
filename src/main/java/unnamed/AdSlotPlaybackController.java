/*
 * Runs a media-break ad roll that is shown through a custom display rather than a regular video
 * segment. The constructor reads the playback model, roll position and start time from the slot
 * and the opportunity. It also fixes cisaEnabled, which picks one of two paths for the
 * controller's whole life. With it, startPlayback registers this listener and schedules the
 * layout, and onDestroy or onAdEnd skip the clip on the scheduler; without it, startRender waits
 * on the video interrupt holder and onAdEnd releases it. Both paths reach showCustomDisplay, and
 * onAdEnd tears down the handle, the display controller and the content settings.
 */
package unnamed;

import java.util.Optional;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import dagger.Lazy;
import com.google.common.base.Preconditions;

/**
 * Playback controller for MEDIA_BREAK layouts that shows a custom display.
 */
@AdSlotBinding(
		a = LayoutType.LAYOUT_TYPE_MEDIA_BREAK,
		b = SlotType.SLOT_TYPE_PLAYER_BYTES,
		c = {
			PrimaryRollKey.class,
			SecondaryRollKey.class
		},
		d = {
			ContentCpnKey.class,
			ContentVideoKey.class
		}
)
public final class AdSlotPlaybackController implements LayoutRenderingAdapter, PlaybackEventListener,
		CustomDisplayCallback {

	public final AdLogger listener;
	private final PlaybackListenerRegistry listenerRegistry;
	public final SlotTickListener playerController;
	public final AdOpportunity renderContext;
	public final AdSlot slotContext;

	// Display handles that showCustomDisplay scans in order; iteration over a CopyOnWriteArrayList
	// works on a snapshot, so changes made during the scan do not throw.
	private final CopyOnWriteArrayList callbacks;
	private final Executor executor;
	// Coordinator that onAdEnd notifies once the roll has ended.
	private final Optional skipHandle;
	public final AdBreakPosition rollType;
	public final PlaybackModel playbackModel;
	private final PlayerResponse contentVideo;
	private final Long startTimeMs;
	// These three flags come from the single rollType value, so at most one of them is true.
	private final boolean isPreRoll;
	private final boolean isMidRoll;
	private final boolean isPostRoll;
	private final SharedStateHolder adTracker;
	private final CachedEntityStore experimentFlags;
	public final Lazy customDisplayPool;
	private final String contentCpn;
	private final AdBreakController customDisplayController;
	// Set once in the constructor and never changed; every lifecycle method branches on it to pick
	// the scheduler path or the interrupt path.
	private final boolean cisaEnabled;
	private final Lazy cisaShimProvider;
	private final VideoInterruptHolder deferralGate;
	private final Lazy ronProvider;

	// Set only by onDestroy on the cisaEnabled path; once true, onAdSlotReady and startRender do
	// nothing on that path and onDestroy does not repeat its teardown.
	public boolean finished;
	// Set just before the first showCustomDisplay on the cisaEnabled path, so a later startRender
	// cannot show the display a second time.
	public boolean rollReady;
	public boolean playbackStarted;
	public boolean scheduledWork;
	// Handle chosen by the last showCustomDisplay, or null when no handle was ready; onDestroy and
	// onAdEnd release it and set it back to null, so it is released at most once.
	public CustomDisplayHandle playbackHandle;
	private final ExperimentFlags experimentConfig;
	// Starts at 1 and becomes 2 when onAdEnd runs.
	public int state;

	public AdSlotPlaybackController(AdLogger listener,
			PlaybackListenerRegistry listenerRegistry,
			SlotTickListener playerController,
			CopyOnWriteArrayList callbacks,
			AdSlot slotContext,
			AdOpportunity renderContext,
			PlayerResponse contentVideo,
			Executor executor,
			VideoInterruptHolder deferralGate,
			CachedEntityStore experimentFlags,
			AdConfig adConfig,
			SharedStateHolder adTracker,
			Lazy customDisplayPool,
			AdBreakController customDisplayController,
			ExperimentFlags experimentConfig,
			AdFeatureFlags renderingUtils,
			Lazy cisaShimProvider,
			Lazy ronProvider) {
		this.listener = listener;
		this.listenerRegistry = listenerRegistry;
		this.playerController = playerController;
		this.callbacks = callbacks;
		this.slotContext = slotContext;

		this.renderContext = renderContext;
		this.contentVideo = contentVideo;
		// The content CPN is reused for scheduling, clip skipping, display preparation and event
		// logging.
		this.contentCpn = (String) slotContext.get(ContentCpnKey.class);
		this.executor = executor;
		this.state = 1;
		this.deferralGate = deferralGate;
		finished = false;
		scheduledWork = false;
		playbackStarted = false;
		rollReady = false;
		// Uses the PrerollKey component when the opportunity has one and otherwise falls back to
		// the PrimaryRollKey component.
		this.playbackModel =
				renderContext.hasComponent(PrerollKey.class)
						? (PlaybackModel) renderContext.getComponent(PrerollKey.class)
						: (PlaybackModel) renderContext.getComponent(PrimaryRollKey.class);

		this.adTracker = adTracker;
		this.experimentFlags = experimentFlags;
		this.customDisplayPool = customDisplayPool;
		this.customDisplayController = customDisplayController;
		this.cisaShimProvider = cisaShimProvider;
		this.ronProvider = ronProvider;
		// The three position flags and cisaEnabled below are all derived from this roll type, so
		// it must be resolved first.
		this.rollType = EngagementPanelUtils.resolveRollType(slotContext, renderContext);
		this.isPreRoll = rollType.equals(AdBreakPosition.PRE_ROLL);
		this.isMidRoll = rollType.equals(AdBreakPosition.MID_ROLL);
		this.isPostRoll = rollType.equals(AdBreakPosition.POST_ROLL);

		this.cisaEnabled = AdSchedulingHelper.isPreRollAllowed(experimentFlags, rollType,
				contentVideo);
		// Computed once and reused both by scheduling in startPlayback and by prepare in
		// showCustomDisplay.
		this.startTimeMs = EngagementPanelUtils.resolveStartTimeMs(slotContext, renderContext,
				experimentFlags);
		this.skipHandle = Optional.ofNullable(new AdSlotCoordinator(adConfig,
				playbackModel, rollType, contentVideo));
		this.experimentConfig = experimentConfig;
	}

	@Override
	public void onAdSlotReady() {
		// On the cisaEnabled path, a controller that onDestroy has already torn down ignores slot
		// readiness.
		if (cisaEnabled && finished) {
			return;
		}
		// A post-roll hands its work to the executor as a DeferredAction with code 9 instead of
		// rendering on the calling thread; every other position renders right away.
		if (rollType == AdBreakPosition.POST_ROLL) {
			executor.execute(RunnableWrapper.wrap(new DeferredAction(this, 9)));
		} else {
			startRender();
		}
	}

	@Override
	public void startPlayback() {
		// Only the cisaEnabled path schedules here; on the other path rendering begins from
		// onAdSlotReady.
		if (!cisaEnabled) {
			return;
		}
		// When canStartRoll refuses, nothing is registered and nothing is scheduled.
		if (!EngagementPanelUtils.canStartRoll(contentCpn, listener, slotContext, renderContext)) {
			return;
		}
		try {
			// Registration comes before scheduling and is undone in the catch, so a failed
			// schedule leaves no listener behind before the error is reported.
			listenerRegistry.register(this);
			AdSchedulingHelper.scheduleLayout(
					(AdPlaybackScheduler) ronProvider.get(),
					slotContext,
					contentCpn,
					contentVideo,
					startTimeMs,
					IdList.fromOpportunity(renderContext),
					false,
					rollType,
					(AdsClientEventLogger) cisaShimProvider.get(),
					experimentFlags
			);
		} catch (AdErrorCodeException e) {
			listenerRegistry.unregister(this);
			listener.reportError(slotContext, renderContext, e, 10);
		}
	}

	public void startRender() {
		if (cisaEnabled) {
			if (!finished) {
				playbackStarted = true;
				// The display shows only for a pre-roll or once scheduledWork is set, and
				// rollReady makes it happen at most once; for example, a mid-roll with
				// scheduledWork false only sets playbackStarted.
				if ((isPreRoll || scheduledWork) && !rollReady) {
					rollReady = true;
					showCustomDisplay();
				}
			}
		} else {
			// shouldPlayRoll decides whether the display must wait for the video interrupt; when
			// it returns false, the display is shown at once.
			if (AdFeatureFlags.shouldPlayRoll(
					experimentFlags,
					contentVideo.isLiveStream(),
					contentVideo.isUpcoming(),
					isPreRoll,
					isMidRoll,
					isPostRoll,
					true)) {
				try {
					// If the interrupt is already held the display shows now; otherwise the
					// interrupt is requested with this controller as the callback. onAdEnd repeats
					// the same shouldPlayRoll check to decide whether to release it.
					if (deferralGate.isInterruptAcquired()) {
						showCustomDisplay();
					} else {
						deferralGate.acquireInterrupt(
								(CueSource) slotContext.get(TimelineKey.class), this);
					}
				} catch (EnterLayoutException e) {
					// The EnterLayoutException is rewrapped with its message and error code;
					// checkNotNull throws if the message is null.
					listener.reportError(slotContext, renderContext, new AdErrorCodeException(
							Preconditions.checkNotNull(e.getMessage()), e.errorCode), 10);
				}
			} else {
				showCustomDisplay();
			}
		}
	}

	@Override
	public void showFallbackDisplay() {
		// Callback entry that shows the display directly, with no interrupt or flag checks.
		showCustomDisplay();
	}

	public void showCustomDisplay() {
		// The display controller is prepared before any slot events are dispatched.
		customDisplayController.prepare(contentCpn, playbackModel, rollType, startTimeMs);
		// Only a pre-roll sends the ad-break start before the slot enter event.
		if (isPreRoll) {
			((AdBreakListener) customDisplayPool.get()).onAdBreakStart();
		}
		((AdBreakListener) customDisplayPool.get()).dispatchSlotEnter(playbackModel, rollType);
		CustomDisplayHandle playbackHandle = null;
		// The first handle whose isReady is true is used; any later ready handles are ignored.
		for (CustomDisplayHandle handle : (CopyOnWriteArrayList<CustomDisplayHandle>) callbacks) {
			if (handle.isReady()) {
				playbackHandle = handle;
				break;
			}
		}
		// With a ready handle, the slot exit event is sent, the enter is logged and the handle is
		// kept. With none, a VIDEO_ERROR event is sent and the code of VIDEO_ERROR picks the
		// outcome.
		if (playbackHandle != null) {
			((AdBreakListener) customDisplayPool.get()).dispatchSlotExit(playbackModel, rollType);
			listener.logEnter(slotContext, renderContext);
			this.playbackHandle = playbackHandle;
		} else {
			((AdBreakListener) customDisplayPool.get()).dispatchSlotEvent(playbackModel,
					ScenarioType.VIDEO_ERROR, rollType);
			this.playbackHandle = null;
			int scenarioCode = ScenarioType.toCode(ScenarioType.VIDEO_ERROR);
			// Code 1 reports error 44; codes 0 and 2 are passed on to onTick as they are; any
			// other code reports error 45, with the code written into the message.
			switch (scenarioCode) {
				case 1:
					listener.reportError(slotContext, renderContext, new AdErrorCodeException(
							"Custom display error", 44), 10);
					break;
				case 0:
					playerController.onTick(renderContext, 0);
					break;
				case 2:
					playerController.onTick(renderContext, 2);
					break;
				default:
					StringBuilder sb = new StringBuilder(55);
					sb.append("Unrecognized scenario for custom display: ");
					sb.append(scenarioCode);
					listener.reportError(slotContext, renderContext, new AdErrorCodeException(
							sb.toString(), 45), 10);
					break;
			}
		}
	}

	@Override
	public void onDestroy() {
		// Teardown happens only on the cisaEnabled path and at most once, guarded by finished.
		if (!cisaEnabled || finished) {
			return;
		}
		finished = true;
		listenerRegistry.unregister(this);
		((AdPlaybackScheduler) ronProvider.get()).skipClip(playbackModel.identifier, contentCpn);
		if (playbackHandle != null) {
			playbackHandle.release();
			playbackHandle = null;
		}
	}

	@Override
	public void onAdEnd(int reason) {
		// The termination event is logged first, for every reason, before any teardown.
		logStreamEndEvent(experimentFlags, cisaShimProvider, contentVideo, contentCpn,
				playbackModel, reason, slotContext, renderContext);
		if (!cisaEnabled) {
			// Repeats the decision made in startRender, so the interrupt is released only on the
			// branch that could have held it.
			boolean shown = AdFeatureFlags.shouldPlayRoll(
					experimentFlags,
					contentVideo.isLiveStream(),
					contentVideo.isUpcoming(),
					isPreRoll,
					isMidRoll,
					isPostRoll,
					true);
			if (shown) {
				deferralGate.releaseInterrupt();
			}
		} else {
			// Reasons 0 and 2 skip the clip; any other reason only unregisters the listener.
			listenerRegistry.unregister(this);
			// Only these end reasons skip the clip on the scheduler.
			if (reason == 0 || reason == 2) {
				SkipResult result = ((AdPlaybackScheduler) ronProvider.get()).skipClip(
						playbackModel.identifier,
						contentCpn
				);
				// A failed skip is logged, not thrown, and teardown goes on; with a null failure
				// the message ends in "Unknown error".
				if (!result.succeeded) {
					StringBuilder sb = new StringBuilder(39);
					sb.append("Failed to skip clip via CISA Shim API: ");
					sb.append(result.failure != null
							? ((SkipError) result.failure).message : "Unknown error");
					AdFeatureFlags.logError(slotContext, sb.toString());
				}
			}
		}
		// Only a survey ad that ends with reason 0 dismisses the display controller.
		if (reason == 0 && playbackModel instanceof SurveyAd) {
			customDisplayController.dismiss();
		}
		// The tracker timestamp is updated for every reason except 1 and 4; for example, reason 3
		// updates it.
		if (reason != 4 && reason != 1) {
			adTracker.updateTimestamp(playbackModel);
		}
		// Releases the handle here as well, since onDestroy may not have run; the null check keeps
		// it from being released twice.
		if (playbackHandle != null) {
			playbackHandle.release();
			playbackHandle = null;
		}
		customDisplayController.reset();
		if (skipHandle.isPresent()) {
			((AdSlotCoordinator) skipHandle.get()).notifyRollEnded();
		}
		listener.logExit(slotContext, renderContext, reason);
		state = 2;
		// A pre-roll that ends with reason 0, 2 or 3 changes the content settings: it clears the
		// flags when isCaptionFontEnabled is on, and otherwise sets PREROLL_SHOWN. Reasons 1 and 4
		// leave them untouched.
		if (rollType == AdBreakPosition.PRE_ROLL && (reason == 0
				|| reason == 2 || reason == 3)) {
			if (experimentConfig.isCaptionFontEnabled()) {
				this.contentVideo.getSettings().clearFlags();
			} else {
				this.contentVideo.getSettings().setFlag("PREROLL_SHOWN", true);
			}
		}
	}

	@Override
	public void playerEvent(PlayerEventInfo event) {
		// Player events are handled off the calling thread through the executor, and only on the
		// cisaEnabled path.
		if (cisaEnabled) {
			executor.execute(
					RunnableWrapper.wrap(new PlayerEventTask(this, event, 2))
			);
		}
	}

	// Static, so it works only on its arguments. It logs only when slots are enabled and the end
	// state maps to a termination phase other than unspecified.
	private static void logStreamEndEvent(CachedEntityStore experimentFlags,
			Lazy cisaShimProvider, PlayerResponse contentVideo,
			String contentCpn, PlaybackModel playbackModel, int endState, AdSlot slotContext,
			AdOpportunity renderContext) {
		if (AdFeatureFlags.isSlotEnabled(experimentFlags)) {
			TerminationPhase phase = RenderingEventHelper.toTerminationPhase(endState);
			if (phase != TerminationPhase.PHASE_AD_PLAYBACK_TERMINATION_EVENT_UNSPECIFIED) {
				ReportInfo reportInfo = ReportInfo.create(contentCpn, contentVideo,
						playbackModel.identifier);
				RenderingEventHelper.logRenderingEvent(
						(AdsClientEventLogger) cisaShimProvider.get(),
						slotContext,
						reportInfo,
						RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_TERMINATION_EVENTS,
						phase,
						renderContext
				);
			}
		}
	}

	// No-op callbacks.

	@Override
	public void videoError(int state, String identifier) {}
	@Override
	public void playStateChanged(VideoStageEvent event) {}
	@Override
	public void onTokenChanged(String token) {}
	@Override
	public void onStreamEnded(StreamEndedEvent playbackEvent) {}
	@Override
	public void onPlaybackEvent(PlayerStateEvent event) {}
	@Override
	public void playbackStateChanged(AdPlaybackHelperState oldState, PlayerResponse video,
			CueSource timeline, String segmentId, String sessionToken) {}
	@Override
	public void timeUpdate(String identifier, long currentPositionMs, long durationMs,
			long remainingMs, boolean lastUpdate) {}
	@Override
	public void onAdProgress(String identifier, int progress) {}
	@Override
	public void onVideoSizeChanged(CuePointEvent newSize) {}
	@Override
	public void onSessionUpdate(SingleVideoRef sessionInfo) {}
	@Override
	public void onVideoStateChanged(VideoTransition transition, String oldCpn, PlayerResponse video) {}
	@Override
	public void bufferingStarted(String videoId, long currentPositionMs, int state) {}
	@Override
	public void onLayoutChanged(
			PlayerMode from, PlayerMode to, int layoutMode, int direction) {}
	@Override
	public void onReset() {}

	@Override
	public void onResume() {}
	@Override
	public void onPause() {}
	@Override
	public void onStop() {}
	@Override
	public AdOpportunity getAdOpportunity() {
		throw new NullPointerException();
	}
}
