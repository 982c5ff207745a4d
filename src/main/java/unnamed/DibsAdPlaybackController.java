/*
 * Schedules a DIBS ad segment onto the content playback timeline and binds it to a virtual
 * single-video component. startPlayback does all of this in one pass. It queues the segment,
 * checks the content CPN, builds the component from the active director's session and stores it
 * under both CPNs. Then, in a finally block, it completes the optional content hold and logs the
 * scheduling outcome. The listener methods react only to events for the DIBS segment's identifier:
 * they log the enter once on first playing and turn two error codes into a tick or an error
 * report.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.base.Preconditions;

/**
 * A renderer for DIBS layouts.
 */
@AdSlotBinding(
		a = LayoutType.LAYOUT_TYPE_MEDIA,
		b = SlotType.SLOT_TYPE_PLAYER_BYTES,
		c = DibsSlotKey.class,
		d = {
			TimelineKey.class,
			ContentCpnKey.class
		}
)
public final class DibsAdPlaybackController implements LayoutRenderingAdapter, PlaybackEventListener {

	private final AdLogger eventReporter;
	private final PlaybackListenerRegistry listenerRegistry;
	private final SlotTickListener playerController;
	private final AdSlot slotContext;
	private final AdOpportunity renderContext;
	private final AdSegmentManager timelineHelper;
	// Present only when the slot has a ContentHoldKey; startPlayback completes it with null on
	// every way out, including thrown exceptions.
	private final CallbackToFutureAdapter.Completer contentHold;
	private final VideoInterruptHolder deferralGate;
	private final CueSource playbackTimeline;
	// Keeps logEnter to at most one call per controller.
	private boolean playingNotified;
	private final DibsPlaybackModel adSlot;
	private final CachedEntityStore experimentFlags;
	// Holds the director provider, segment provider, component builder and CPN-to-component map
	// that startPlayback uses to build and store the virtual component.
	private final DownloadStore virtualComponentHolder;
	private final AdFeatureFlags renderingUtils;
	private final AdsClientEventLogger renderingSession;

	public DibsAdPlaybackController(AdLogger eventReporter, PlaybackListenerRegistry listenerRegistry,
			SlotTickListener playerController, AdSlot slotContext, AdOpportunity renderContext,
			AdSegmentManager timelineHelper, VideoInterruptHolder deferralGate,
			AdsClientEventLogger renderingSession, AdFeatureFlags renderingUtils,
			CachedEntityStore experimentFlags,
			DownloadStore virtualComponentHolder) {
		this.eventReporter = eventReporter;
		this.listenerRegistry = listenerRegistry;
		this.playerController = playerController;
		this.slotContext = slotContext;
		this.renderContext = renderContext;
		this.timelineHelper = timelineHelper;
		this.deferralGate = deferralGate;
		this.renderingSession = renderingSession;
		this.renderingUtils = renderingUtils;
		this.experimentFlags = experimentFlags;
		this.virtualComponentHolder = virtualComponentHolder;

		this.adSlot = (DibsPlaybackModel) renderContext
				.getComponent(DibsSlotKey.class);
		this.playbackTimeline = (CueSource) slotContext.get(TimelineKey.class);
		// Null when the slot has no hold, which turns off the direct queueing branch and the
		// finally-block reporting.
		this.contentHold = slotContext.hasComponent(ContentHoldKey.class)
				? (CallbackToFutureAdapter.Completer) slotContext.get(ContentHoldKey.class) : null;
		this.playingNotified = false;
	}

	@Override
	public void onAdSlotReady() {
		// no-op.
	}

	/**
	 * Plays the supplied ad and logs associated events.
	 */
	@Override
	public void startPlayback() {
		// The flag is set on the ad info before anything can fail, so it stays set even when
		// scheduling fails.
		adSlot.getAdInfo().getSettings().setFlag("dibs", true);
		// Only onDestroy unregisters this listener; a failed startPlayback leaves it registered.
		listenerRegistry.register(this);
		boolean success = false;

		try {
			long startTime;
			// When the first trigger is a SeekTrigger, the segment starts at its range start, for
			// example 30000 ms for a range starting at 30000 ms; otherwise the start time is
			// resolved from the slot and opportunity.
			if (!slotContext.triggers.isEmpty()
					&& slotContext.triggers.get(0) instanceof SeekTrigger) {
				SeekTrigger seek = (SeekTrigger) slotContext.triggers.get(0);
				startTime = seek.range.startMillis;
			} else {
				startTime = EngagementPanelUtils.resolveStartTimeMs(slotContext,
						renderContext, experimentFlags);
			}
			TimelineEvent timelineEvent = AdSegmentManager.createAdSegment(
					adSlot.getAdInfo(),
					adSlot.identifier,
					playbackTimeline,
					PlaybackStartParameters.newBuilder().build(),
					true
			);
			// With a content hold and the interrupt already held, the segment is prepared, queued
			// with start and end both at startTime, and the timeline is unsuspended. A null
			// timeline throws error 72, which the catch below reports.
			if (contentHold != null && deferralGate.isInterruptAcquired()) {
				// Queue the segment directly on the timeline while the content hold is in place.
				TimelineEvent[] timelineEvents = {timelineEvent};
				Timeline timeline = playbackTimeline.getTimeline();
				if (timeline == null) {
					throw new EnterLayoutException("Null playback timeline for Ad queue", 72);
				}
				timeline.prepareSegment(timelineEvents[0].segmentId);
				timeline.queueSegments(startTime, startTime, null, timelineEvents);
				timeline.setSuspended(false);
			} else {
				// Every other case queues through the segment manager.
				timelineHelper.queueAds(playbackTimeline, startTime, false, 0, timelineEvent);
			}

			// The CPN is checked only after queueing, so the segment may already be on the
			// timeline when this throws.
			String contentCpn = slotContext.hasComponent(ContentCpnKey.class)
					? (String) slotContext.get(ContentCpnKey.class) : null;
			if (TextUtils.isEmpty(contentCpn)) {
				String message = "Missing or empty content CPN for DIBS playback.";
				AdFeatureFlags.logError(slotContext, renderContext, message);
				throw new AdErrorCodeException(message, 115 - 63);
			}

			DownloadStore holder = this.virtualComponentHolder;
			// Holds the content CPN first, then the ad identifier.
			IdList cpns = IdList.of(contentCpn, adSlot.identifier);
			// A null director, session or timeline each leave the component null, which ends in
			// error 115 below.
			Object director = ((DirectorHolder) ((ValueProvider) holder.directorHolderProvider).get())
					.director;
			VirtualSingleVideoComponent component;
			if (director != null) {
				ActivePlaybackSession session = ((Director) director).getSession();
				if (session != null) {
					Timeline timeline = session.getTimeline();
					if (timeline != null) {
						// Every CPN must already be part of the current timeline.
						Iterator iterator = cpns.listIterator(0);
						while (iterator.hasNext()) {
							String cpn = (String) iterator.next();
							// This IllegalArgumentException and the IllegalStateExceptions below
							// are not caught by the catch; they propagate after the finally block
							// has completed the hold and logged a failure.
							if (timeline.findSegment(cpn) == null) {
								throw new IllegalArgumentException(
										"CPN " + cpn + " is not in the current timeline");
							}
						}
						// The director must be both Interruptable and LoopingDelegate, because the
						// builder takes it in both roles.
						Interruptable interruptable = director instanceof Interruptable
								? (Interruptable) director : null;
						if (interruptable == null) {
							throw new IllegalStateException(
									"Director does not implement Interruptable");
						}
						LoopingDelegate loopingDelegate = director instanceof LoopingDelegate
								? (LoopingDelegate) director : null;
						if (loopingDelegate == null) {
							throw new IllegalStateException(
									"Director does not implement LoopingDelegate");
						}
						// Walks every segment from 0 to Long.MAX_VALUE and keeps those whose CPN
						// is in the list, in the order the timeline returns them.
						Iterable segments = Timeline.segmentsBetween(timeline, null, 0L,
								Long.MAX_VALUE, false, (ExperimentFlags) holder.experimentFlags,
								(ValueProvider) holder.segmentProvider);
						ArrayList<Object> matchingSegments = new ArrayList<>();
						for (Object segment : segments) {
							if (cpns.contains(((TimelineSegment) segment).getCpn())) {
								matchingSegments.add(segment);
							}
						}
						// The shared builder is fully configured before build: both segment CPNs,
						// an empty video id, no start or end callback, looping off, and the
						// session's player, config, listener and track options.
						Object builder = holder.componentBuilder;
						((VirtualComponentBuilder) builder).setSegments(matchingSegments);
						((VirtualComponentBuilder) builder).setCpns(cpns);
						((VirtualComponentBuilder) builder).setVideoId("");
						((ComponentBuilder) builder).setStartCallback(null);
						((ComponentBuilder) builder).setEndCallback(null);
						((ComponentBuilder) builder).setVideoPlayer(session.getVideoPlayer());
						((ComponentBuilder) builder).setInterruptable(interruptable);
						((ComponentBuilder) builder).setTimeline(timeline);
						((ComponentBuilder) builder).setLooping(false);
						((ComponentBuilder) builder).setLoopingDelegate(loopingDelegate);
						((ComponentBuilder) builder).setPlaybackConfig(
								(PlaybackConfig) session.getPlaybackConfig().get());
						((ComponentBuilder) builder).setEventListener(session.getEventListener());
						((ComponentBuilder) builder).setTrackOptions(
								(TrackOptions) session.getTrackOptions().get());
						// The component is initialized before it is stored under any CPN.
						component = (VirtualSingleVideoComponent) ((ComponentBuilder) builder).build();
						component.initialize();
						// The same component is stored under each CPN; Map.put replaces any
						// earlier entry for that key.
						Iterator cpnIterator = cpns.listIterator(0);
						while (cpnIterator.hasNext()) {
							String cpn = (String) cpnIterator.next();
							((Map) holder.componentsByCpn).put(cpn, component);
						}
					} else {
						component = null;
					}
				} else {
					component = null;
				}
			} else {
				component = null;
			}
			if (component == null) {
				String message =
						"Failed to initialize VirtualSingleVideoComponent for DIBS playback.";
				AdFeatureFlags.logError(slotContext, renderContext, message);
				throw new AdErrorCodeException(message, 115);
			}
			// Reached only once a component exists; any exception leaves success false, so the
			// failure phase is logged.
			success = true;
		} catch (EnterLayoutException | AdErrorCodeException e) {
			if (contentHold != null) {
				AdFeatureFlags.logWarning(slotContext,
						"DIBS content hold released without the DIBS segment: " + e.getMessage());
			}
			// Rewraps the caught exception with its message and its CodedError code; checkNotNull
			// throws if the message is null.
			eventReporter.reportError(slotContext, renderContext, new AdErrorCodeException(
					Preconditions.checkNotNull(e.getMessage()), ((CodedError) e).getErrorCode()),
					9);
		} finally {
			// Completes the hold before logging; reportSchedulingEvent itself does nothing when
			// slots are disabled.
			if (contentHold != null) {
				contentHold.set(null);
				reportSchedulingEvent(success);
			}
		}
	}

	@Override
	public void playStateChanged(VideoStageEvent event) {
		String identifier = event.identifier;
		// Logs the enter once, the first time the DIBS segment reaches VIDEO_PLAYING; events for
		// other identifiers are ignored.
		if (identifier != null
				&& TextUtils.equals(identifier, adSlot.identifier)
				&& !playingNotified
				&& event.state == VideoPlaybackState.VIDEO_PLAYING) {
			playingNotified = true;
			eventReporter.logEnter(slotContext, renderContext);
		}
	}

	/**
	 * Handles player errors for the DIBS segment.
	 */
	@Override
	public void videoError(int error, String identifier) {
		// TextUtils.equals accepts nulls, so a null identifier matches only a null segment
		// identifier.
		if (!TextUtils.equals(identifier, adSlot.identifier)) {
			// We only care about errors that are related to the DIBS segment.
			return;
		}
		// Error 7 becomes onTick with 0; error 8 reports error 23; other codes are ignored.
		switch (error) {
			case 7:
				playerController.onTick(renderContext, 0);
				break;
			case 8:
				eventReporter.reportError(slotContext, renderContext, new AdErrorCodeException(
						"Player state error during DIBS playback.", 23), 16);
				break;
			default:
				return;
		}
	}

	@Override
	public void onReset() {
		// no-op.
	}

	@Override
	public void onDestroy() {
		// Undoes the registration made in startPlayback.
		listenerRegistry.unregister(this);
	}

	@Override
	public void onTokenChanged(String token) {
		// no-op.
	}

	@Override
	public AdOpportunity getAdOpportunity() {
		throw new NullPointerException();
	}

	@Override
	public void onAdEnd(int reason) {
		// Logs the exit for every reason; no other teardown happens here.
		eventReporter.logExit(slotContext, renderContext, reason);
	}

	@Override
	public void onLayoutChanged(PlayerMode from, PlayerMode to, int layoutMode, int direction) {
		// no-op.
	}

	@Override
	public void timeUpdate(String identifier, long currentPositionMs, long durationMs,
			long remainingMs, boolean lastUpdate) {}

	@Override
	public void onAdProgress(String identifier, int progress) {}

	@Override
	public void onVideoSizeChanged(CuePointEvent newSize) {}

	@Override
	public void playerEvent(PlayerEventInfo event) {}

	@Override
	public void onStreamEnded(StreamEndedEvent playbackEvent) {}

	@Override
	public void onSessionUpdate(SingleVideoRef sessionInfo) {}

	@Override
	public void onPlaybackEvent(PlayerStateEvent event) {}

	@Override
	public void onVideoStateChanged(VideoTransition transition, String oldCpn, PlayerResponse video) {}

	@Override
	public void bufferingStarted(String videoId, long currentPositionMs, int state) {}

	@Override
	public void playbackStateChanged(AdPlaybackHelperState oldState, PlayerResponse video,
			CueSource timeline, String segmentId, String sessionToken) {}

	/**
	 * Reports the result of the scheduling work for the DIBS ad (or error).
	 */
	private void reportSchedulingEvent(boolean success) {
		if (!AdFeatureFlags.isSlotEnabled(experimentFlags)) {
			return;
		}
		// The CPN and content video are optional; when absent, null goes into the report info.
		String contentCpn = slotContext.hasComponent(ContentCpnKey.class)
				? (String) slotContext.get(ContentCpnKey.class) : null;

		PlayerResponse content = slotContext.hasComponent(ContentVideoKey.class)
				? (PlayerResponse) slotContext.get(ContentVideoKey.class) : null;

		// The phase records whether startPlayback finished with a component, because success is
		// set only after the component exists.
		SchedulingPhase phase = success
				? SchedulingPhase.PHASE_AD_PLAYBACK_SCHEDULING_EVENT_PLAYBACK_DEFERRAL_HANDLE_COMPLETED_WITH_SUCCESS
				: SchedulingPhase.PHASE_AD_PLAYBACK_SCHEDULING_EVENT_PLAYBACK_DEFERRAL_HANDLE_COMPLETED_WITH_SCHEDULING_FAILURE;

		RenderingEventHelper.logRenderingEvent(
				renderingSession,
				slotContext,
				ReportInfo.create(contentCpn, content, adSlot.identifier),
				RenderingEventType.RENDERING_EVENT_TYPE_PHASE_AD_PLAYBACK_SCHEDULING_EVENTS,
				phase,
				renderContext
		);
	}
}
