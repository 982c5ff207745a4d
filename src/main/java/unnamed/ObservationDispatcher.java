/*
 * One Consumer whose behaviour is fixed at construction by caseId, with target cast to a different
 * type in each branch. Cases 0 and 2 batch samples on a QualityMetricsReporter and send them, case
 * 1 logs a summary payload, and case 3 publishes a ConnectionState. Cases 4 to 10 serve cue and
 * ad-break handling, 11 and 12 watch-next results, and 13 to 16 an ad overlay presenter. In that
 * group, case 16 subscribes new instances with cases 13 to 15. Cases 17 and 18 handle player mode
 * transitions, 19 loads a URL, and any other id sends a timing event. Pairing a caseId with the
 * wrong target type fails with ClassCastException.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import java.util.Optional;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import com.google.protobuf.BuilderAccess;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.GeneratedMessageLite;

public final class ObservationDispatcher implements Consumer {
	/**
	 * Selects the branch in accept. Any value outside 0 to 19, negatives included, takes the
	 * default branch.
	 */
	private final int caseId;
	/**
	 * The receiver of the chosen branch. Its required type depends on caseId.
	 */
	public final Object target;

	public ObservationDispatcher(Object obj, int i) {
		this.caseId = i;
		this.target = obj;
	}

	@Override
	public final void accept(Object o) {
		switch (this.caseId) {
			case 0: {
				NetworkObservationPair networkObservation =
						(NetworkObservationPair) o;
				QualityMetricsReporter reporter = (QualityMetricsReporter) target;
				EffectiveConnectionType effectiveConnectionType =
						networkObservation.effectiveConnectionType;
				// The reporter's connection type is updated for every observation, before any
				// batching decision.
				reporter.connectionType = effectiveConnectionType;
				CronetRttObservation observation =
						networkObservation.cronetRttObservation;
				List samples = reporter.samples;
				// All reads and writes of samples happen under the list's own monitor. The nested
				// synchronized blocks re-enter the same lock, which Java permits.
				synchronized (samples) {
					// With no batch yet, this observation is handed to replaceSamples as the first
					// sample.
					if (samples.isEmpty()) {
						reporter.replaceSamples(observation);
					} else {
						ExperimentFlags accessor = reporter.flags;
						// When this flag is on and reporter.started is set, the batch is sent at
						// once and restarted with this observation. started is then cleared, so
						// this early send happens once per setting of started.
						boolean flag0 = accessor.getBooleanFlagSafe(9, 45420219L, false);
						if (flag0 && reporter.started.get()) {
							reporter.buildAndSendMetrics(networkObservation.effectiveConnectionType);
							reporter.replaceSamples(observation);
							reporter.started.set(false);
							return;
						}
						// The window is in seconds, multiplied by 1000 below, and is compared with
						// the oldest sample at index 0. For example, with a window of 30, samples
						// 31000 ms apart send and restart the batch, while 29000 ms apart append.
						// A window of 0 sends on every observation.
						long flag1 = accessor.getLongFlag(0, 45371410L, 0L);
						long timeDiffMs = Math.abs(observation.whenMs - ((CronetRttObservation) samples.get(0)).whenMs);
						if (timeDiffMs >= flag1 * 1000L) {
							reporter.buildAndSendMetrics(effectiveConnectionType);
							reporter.replaceSamples(observation);
						} else {
							synchronized (samples) {
								samples.add(observation);
								// A positive cap bounds the batch: once the size reaches the cap,
								// the oldest sample is dropped. For example, with cap 5, adding
								// the fifth sample leaves 4. A cap of 0 or less disables trimming.
								if (accessor.getLongFlag(1, 45371411L, 0L) > 0L
										&& samples.size() >= accessor.getLongFlag(1, 45371411L, 0L)) {
									synchronized (samples) {
										// The size check keeps at least one sample, so get(0)
										// stays valid for the next window comparison.
										if (!samples.isEmpty() && samples.size() != 1) {
											samples.remove(0);
										}
									}
								}
							}
						}
					}
				}
				return;
			}
			case 1: {
				GeneratedMessageLite.Builder payloadBuilder = (GeneratedMessageLite.Builder) o;
				DataStoreRegistry registry = (DataStoreRegistry) this.target;
				// Nothing is logged unless this flag is on.
				if (((ExperimentFlags) registry.experiments).getBooleanFlagSafe(0, 45371409L, false)) {
					AbstractEventLogger eventLogger = (AbstractEventLogger) registry.variants;
					// The legacy path wraps the payload in a PendingAction of kind
					// NETWORK_CRONET_RTT_SUMMARY and registers it with its dispatcher. Otherwise
					// the payload is embedded in a ClientErrorEvent and logged directly.
					if (eventLogger.legacyEnabled) {
						PendingAction action =
								eventLogger.createEvent(payloadBuilder, EventKind.NETWORK_CRONET_RTT_SUMMARY);
						DelayedEventHandle dispatcher = action.policy.dispatcher;
						action.startTime = dispatcher.getCreatedTime();
						dispatcher.addListener(action);
					} else {
						ClientErrorEventBuilder builder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
						// The builder's instance is prepared with copyOnWrite before fields d and
						// c are assigned on it directly. build then returns a message carrying
						// those values.
						BuilderAccess.copyOnWrite(builder);
						ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(builder);
						EventPayload payload = (EventPayload) payloadBuilder.build();
						clientErrorEvent.d = payload;
						clientErrorEvent.c = 433;
						eventLogger.logEvent((ClientErrorEvent) builder.build());
					}
				}

				return;
			}
			case 2: {
				QualityMetricsReporter reporter = (QualityMetricsReporter) this.target;
				List samples = reporter.samples;
				ConnectionTypePair connectionTypePair =
						(ConnectionTypePair) o;
				synchronized (samples) {
					// Any pending batch is sent under the new pair's effective type. An empty
					// batch sends nothing. clear leaves the list empty, so the next case 0
					// observation starts a new batch through replaceSamples.
					if (!samples.isEmpty()) {
						reporter.buildAndSendMetrics(connectionTypePair.effectiveConnectionType);
						samples.clear();
					}
				}

				return;
			}
			case 3: {
				EffectiveConnectionType effectiveConnectionType = (EffectiveConnectionType) o;
				ConnectionStateHolder holder = (ConnectionStateHolder) this.target;
				// The holder keeps the latest type before the state is derived from it.
				holder.effectiveConnectionType = effectiveConnectionType;
				ConnectionStateBuilder connectionStateBuilder = ConnectionState.builder();
				connectionStateBuilder.setEffectiveConnectionType(effectiveConnectionType);
				NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) holder.provider.get();
				// The transport code is 2 when isNetworkType(0) holds, 3 when only
				// isNetworkType(1) holds, and 1 otherwise. It is never 0, so build accepts it.
				int networkTransportType = 3;
				if (networkStateMonitor.isNetworkType(0)) {
					networkTransportType = 2;
				} else if (!networkStateMonitor.isNetworkType(1)) {
					networkTransportType = 1;
				}

				BehaviorProcessor playQueue = holder.queue;
				connectionStateBuilder.networkTransportType = networkTransportType;
				ConnectionState connectionState = connectionStateBuilder.build();
				// Every incoming type emits a new ConnectionState. As a BehaviorProcessor, the
				// queue also replays the latest state to new subscribers.
				playQueue.onNext(connectionState);
				return;
			}
			case 4: {
				// The value is formatted with Locale.US so the digits stay ASCII under any default
				// locale. For example, 1500 is recorded under "upt" as luat.1500.
				Long time = (Long) o;
				((CueManager) target).sink.record("upt",
						String.format(Locale.US, "luat.%d", time));
				return;
			}
			case 5: {
				PlaybackSnapshot snapshot = (PlaybackSnapshot) o;
				String title = snapshot.getTitle();
				int index = snapshot.getIndex();
				((CueManager) target).notifyStatus(title, index);
				return;
			}
			case 6: {
				String name = ((PauseEvent) o).name;
				((CueManager) target).notifyName(name);
				return;
			}
			case 7: {
				CuePointEvent videoSize = (CuePointEvent) o;
				ForwardingConsumer videoSizeConsumer = new ForwardingConsumer(videoSize, 13);
				CueManager cueManager = (CueManager) target;
				ImmutableSet clazzes;
				// The event goes out wrapped in a case 13 ForwardingConsumer. It reaches
				// candidates plus listener when the feature is enabled, otherwise listener alone.
				if (AdFeatureFlags.isEnabled(cueManager.featureEnabled)) {
					clazzes = ImmutableSet.of(cueManager.candidates, cueManager.listener);
				} else {
					PlaybackListener3 listener = cueManager.listener;
					clazzes = ImmutableSet.of(listener);
				}
				cueManager.dispatch(videoSizeConsumer, clazzes);
				return;
			}
			case 8: {
				((PlaybackListener3) target).onVideoSizeChanged((CuePointEvent) o);
				return;
			}
			case 9: {
				AdBreakEvent adBreakEvent = (AdBreakEvent) o;
				boolean isEnter = adBreakEvent.enter;
				// An exit event only clears lastAdBreak.
				if (!isEnter) {
					Optional lastAdBreak = Optional.empty();
					((AdEventDispatcher) this.target).lastAdBreak = lastAdBreak;
					return;
				}
				AdEventDispatcher dispatcher = (AdEventDispatcher) this.target;
				// An enter that arrives while a break is already stored is logged as an error but
				// still processed, and it replaces the stored break.
				if (dispatcher.lastAdBreak.isPresent()) {
					AdFeatureFlags.logError(null, "Unexpected update to expectedAdStartTimeMs");
				}
				long expectedAdStartTimeMs = adBreakEvent.expectedAdStartTimeMs;
				// A negative expected start is logged only when the content and current cpn
				// differ.
				if (expectedAdStartTimeMs < 0L && !adBreakEvent.contentCpn.equals(adBreakEvent.currentCpn)) {
					AdFeatureFlags.logError(null, "Expected valid expectedAdStartTimeMs");
				}

				dispatcher.lastAdBreak = Optional.of(adBreakEvent);
				AdEventListener listener = dispatcher.dispatchTarget;
				String otherCpn = adBreakEvent.otherCpn;
				String currentCpn = adBreakEvent.currentCpn;
				String contentCpn = adBreakEvent.contentCpn;

				((AdEventSink) listener).setCpn(currentCpn);
				// Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
				// during the loop do not disturb it.
				for (AdEventListener cpnListener : (CopyOnWriteArrayList<AdEventListener>) dispatcher.listeners) {
					cpnListener.onCpnChanged(otherCpn, currentCpn, contentCpn);
				}

				// Because && binds tighter than ||, this returns when the current cpn equals the
				// content cpn. It also returns when the video is not playable and the reporter is
				// disabled.
				if (!adBreakEvent.currentVideo.isPlayable() && !dispatcher.reporter.isEnabled()
						|| currentCpn.equals(contentCpn)) {
					return;
				}
				AdEventLogger adEventLogger = (AdEventLogger) dispatcher.playerProvider.get();
				long transitionMediaTimeMs = adBreakEvent.transitionMediaTimeMs;
				// For example, this produces ccpn.a;ocpn.b;tmtms.12000;adstms.10000, and the
				// dispatched offset is then 12000 - 10000 = 2000.
				String str = String.format(Locale.US, "ccpn.%s;ocpn.%s;tmtms.%d;adstms.%d",
						currentCpn, otherCpn, transitionMediaTimeMs, expectedAdStartTimeMs);
				adEventLogger.forwardEvent("ster", str);
				dispatcher.dispatchEvent(adBreakEvent, transitionMediaTimeMs - expectedAdStartTimeMs);
				return;
			}
			case 10: {
				AdPositionEvent positionEvent = (AdPositionEvent) o;
				AdEventDispatcher dispatcher = (AdEventDispatcher) target;
				// Position updates are ignored until an enter event has stored a break.
				if (!dispatcher.lastAdBreak.isEmpty()) {
					AdBreakEvent event = (AdBreakEvent) dispatcher.lastAdBreak.get();
					long dispatchEventTransitionMs =
							positionEvent.positionMs - event.expectedAdStartTimeMs;
					// A position before the expected start, such as 9000 against 10000, gives
					// -1000. It is reported as a warning when the reporter is enabled and as an
					// error otherwise, and is still dispatched.
					if (dispatchEventTransitionMs < 0L) {
						if (dispatcher.reporter.isEnabled()) {
							AdFeatureFlags.logWarning(null, "Expected current position after ad video start time");
						} else {
							AdFeatureFlags.logError(null, "Expected current position after ad video start time");
						}
					}
					dispatcher.dispatchEvent(event, dispatchEventTransitionMs);
				}

				return;
			}
			case 11: {
				WatchNextResult watchNextResult = ((WatchNextUpdate) o).config;
				((WatchNextHandler) target).handle(watchNextResult);
				return;
			}
			case 12: {
				VideoStateEvent event = (VideoStateEvent) o;
				// Only VIDEO_WATCH_LOADED events with a non-null result reach the handler, whereas
				// case 11 forwards every update's config.
				if (event.state == PlaybackState.VIDEO_WATCH_LOADED) {
					WatchNextResult watchNextResult = event.result;
					if (watchNextResult != null) {
						((WatchNextHandler) target).handle(watchNextResult);
					}
				}

				return;
			}
			case 13: {
				// Unlike case 14, this is not gated by presenter.visible.
				VideoChangeEvent videoChange = (VideoChangeEvent) o;
				((AdOverlayPresenter2) target).view.setState(8);
				return;
			}
			case 14: {
				YouTubePlayerStateEvent stateEvent = (YouTubePlayerStateEvent) o;
				AdOverlayPresenter2 presenter = (AdOverlayPresenter2) target;
				// State changes reach the view only while case 15 marks the presenter visible for
				// the current stage.
				if (presenter.visible) {
					presenter.view.setState(stateEvent.state);
				}

				return;
			}
			case 15: {
				boolean supported =
						((StageEvent) o).stage.supports(PlaybackCapability.PLAYBACK_LOADED);
				((AdOverlayPresenter2) target).visible = supported;
				return;
			}
			case 16: {
				PlaybackSnapshot snapshot = ((VideoEvent) o).video;
				Object presenter = this.target;
				// Each accept subscribes the presenter to the snapshot's video, state and stage
				// streams, routing them to cases 13, 14 and 15. Errors go to EventConsumer3(8),
				// and the stage stream passes through an EventMapper built with "ANC".
				snapshot.getVideoChanges().an(new ObservationDispatcher(presenter, 13), new EventConsumer3(8));
				snapshot.getStateChanges().an(new ObservationDispatcher(presenter, 14), new EventConsumer3(8));
				Flowable stageChangeObservable = snapshot.getStageChanges();
				ObservationDispatcher dispatcher = new ObservationDispatcher(presenter, 15);
				stageChangeObservable.subscribe(new EventMapper(dispatcher, "ANC", 1), new EventConsumer3(8));
				return;
			}
			case 17: {
				PlaybackStatusRequest playbackStatusRequest =
						(PlaybackStatusRequest) o;
				PresentationController controller = (PresentationController) target;
				PlayerMode oldMode = controller.request.mode;
				PlayerMode newMode = playbackStatusRequest.mode;
				// The old mode is read before the request is replaced. The new request is also
				// copied into state before applyTransition receives it.
				controller.request = playbackStatusRequest;
				PresentationState state = controller.state;
				state.request = controller.request;
				// Entering DEFAULT or MINIMIZED from another mode applies the matching slot
				// command, when one exists.
				if (oldMode != PlayerMode.DEFAULT && newMode == PlayerMode.DEFAULT) {
					AbstractPlaybackModel model = controller.model;
					if (model.getSlotCommand() != null) {
						controller.applyCommand(model.getSlotCommand().defaultCommand);
					}
				}
				if (oldMode != PlayerMode.MINIMIZED && newMode == PlayerMode.MINIMIZED) {
					AbstractPlaybackModel model = controller.model;
					if (model.getSlotCommand() != null) {
						controller.applyCommand(model.getSlotCommand().minimizedCommand);
					}
				}

				boolean isEnteringFullscreen = newMode == PlayerMode.FULLSCREEN;
				// Entering fullscreen uses the logger's enter pair, enterFullscreenCommand and
				// group N. Leaving it uses the exit pair, exitFullscreenCommand and group K.
				// Staying in or out does nothing. The pair stays null without a logger, and
				// applyGroup runs even with no slot command.
				if (oldMode != PlayerMode.FULLSCREEN) {
					if (isEnteringFullscreen) {
						TransitionPair pair = null;
						Logger7 logger = controller.logger;
						if (logger != null) {
							pair = logger.getEnterPair();
						}
						AbstractPlaybackModel model = controller.model;
						if (model.getSlotCommand() != null) {
							controller.applyTransition(model.getSlotCommand().enterFullscreenCommand, pair, state);
						}
						controller.applyGroup(model.getGroupN(), pair);
					}
					return;
				}
				if (!isEnteringFullscreen) {
					TransitionPair pair = null;
					Logger7 logger = controller.logger;
					if (logger != null) {
						pair = logger.getExitPair();
					}
					AbstractPlaybackModel model = controller.model;
					if (model.getSlotCommand() != null) {
						controller.applyTransition(model.getSlotCommand().exitFullscreenCommand, pair, state);
					}
					controller.applyGroup(model.getGroupK(), pair);
				}
				return;
			}
			case 18: {
				PlaybackStatusRequest request =
						(PlaybackStatusRequest) o;
				MiniPlayerController controller = (MiniPlayerController) target;
				PlayerMode oldMode = controller.request.mode;
				PlayerMode newMode = request.mode;
				controller.request = request;
				PresentationState state = controller.state;
				state.request = controller.request;
				// Applies case 17's fullscreen logic only when enabled, with no DEFAULT or
				// MINIMIZED commands. The request is stored either way.
				if (controller.enabled) {
					boolean isEnteringFullscreen = newMode == PlayerMode.FULLSCREEN;
					if (oldMode != PlayerMode.FULLSCREEN) {
						if (isEnteringFullscreen) {
							TransitionPair pair = null;
							Logger7 logger = controller.logger;
							if (logger != null) {
								pair = logger.getEnterPair();
							}
							AbstractPlaybackModel model = controller.model;
							if (model.getSlotCommand() != null) {
								controller.applyTransition(model.getSlotCommand().enterFullscreenCommand, pair, state);
							}
							controller.applyGroup(model.getGroupN(), pair);
						}
					} else if (!isEnteringFullscreen) {
						TransitionPair pair = null;
						Logger7 exitLogger = controller.logger;
						if (exitLogger != null) {
							pair = exitLogger.getExitPair();
						}
						AbstractPlaybackModel model = controller.model;
						if (model.getSlotCommand() != null) {
							controller.applyTransition(model.getSlotCommand().exitFullscreenCommand, pair, state);
						}
						controller.applyGroup(model.getGroupK(), pair);
					}
				}

				return;
			}
			// The consumed value is the URL string to load.
			case 19: {
				((WebViewController) target).webView.loadUrl((String) o);
				return;
			}
			default: {
				// Any caseId outside 0 to 19 lands here, with the event's position passed as a
				// Long.
				Long positionMs = ((AdPositionEvent) o).positionMs;
				((BackgroundTaskScheduler) target).sendTimingEvent(positionMs);
				return;
			}
		}
	}
}
