/*
 * Routes RxJava events to player components through one Consumer class. The int kind chosen at
 * construction selects the branch in accept, which casts arg to that branch's event type and
 * target to the component it updates. A kind paired with the wrong target or event type fails with
 * ClassCastException at the first cast. Kinds 0 through 8 drive PlayerViewController, and 15
 * through 18 keep CueRangeTracker's cue segments and seek state in step with the video. Any kind
 * without its own case forwards a loaded player response to a ResponseHandler.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.util.Pair;

import java.util.Optional;
import javax.inject.Provider;

public final class DispatchingConsumer implements Consumer {
	/**
	 * Fixed at construction; picks the single case that accept runs for every event.
	 */
	private final int kind;
	/**
	 * Component that the chosen case acts on; its runtime type must match what that case casts it
	 * to.
	 */
	public final Object target;

	public DispatchingConsumer(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(Object arg) {
		switch (kind) {
			case 19: {
				// Builds a section binder for the new video. It uses the reporter's controller,
				// whose session provider supplies the dependencies and whose target is the
				// provider passed on, together with the reporter's config.
				VideoSession video = ((VideoDataEvent) arg).video;
				// Touches the binder's static state before the binder is built.
				Object shared = VideoSectionBinder.SHARED;
				// The getClass calls here and below throw NullPointerException early when the
				// video, dependencies or config is null, before the binder is constructed.
				video.getClass();
				TelemetryReporter tr = (TelemetryReporter) target;
				PlayerFeatureController gateway = (PlayerFeatureController) tr.controller;
				SectionListDependencies deps = (SectionListDependencies) ((Provider) gateway.session).get();
				deps.getClass();
				Object cfgObj = tr.config;
				cfgObj.getClass();
				Provider provider = (Provider) gateway.target;
				PlayerConfig cfg = (PlayerConfig) cfgObj;
				VideoSectionBinder obj = new VideoSectionBinder(video, provider, deps, cfg);
				// The binder's event subscription is kept in its own disposables, so disposing
				// them ends it; a SectionConsumer of kind 15 receives the events.
				obj.disposables.add(obj.events.subscribe(new SectionConsumer(obj, 15)));
				break;
			}
			case 17: {
				VideoSession video = ((VideoDataEvent) arg).video;
				CueTimeline timeline = video.getCueTimeline();
				CueRangeTracker obj = (CueRangeTracker) target;
				// Both fields are set before refresh runs, so refresh sees the new video's
				// timeline and cue manager.
				obj.cueTimeline = timeline;
				obj.cueManager = video.getCueManager();
				obj.refresh();
				break;
			}
			case 18: {
				PlayerResetEvent resetEvent = (PlayerResetEvent) arg;
				((CueRangeTracker) target).refresh();
				break;
			}
			case 5: {
				CpnChangedEvent event = (CpnChangedEvent) arg;
				String currentCpn = event.cpn;
				PlayerViewController obj = (PlayerViewController) target;
				// The CPN is recorded on every event. Only state 7 re-applies the selected track,
				// and only when signatures are off.
				obj.currentAdId = currentCpn;
				if (event.state == 7) {
					if (!obj.config.isSignatureEnabled()) {
						obj.selectTrack(obj.selectedTrack);
					}
				}
				break;
			}
			case 6: {
				SeekingEvent ee = (SeekingEvent) arg;
				// Only a buffer-clearing seek wipes the displayed captions and pauses rendering on
				// the active pipeline; other seek sources are ignored.
				if (ee.source.equals(SeekSource.SEEK_SOURCE_ANDROID_CLEAR_BUFFER)) {
					PlayerViewController obj = (PlayerViewController) target;
					SubtitleView view = obj.view;
					view.clear();
					obj.activePipeline.pauseRender();
				}
				break;
			}
			case 4: {
				PlayerResetEvent resetEvent = (PlayerResetEvent) arg;
				((PlayerViewController) target).resetIfNotRemote();
				break;
			}
			case 15: {
				Pair pairArg = (Pair) arg;
				CueRangeTracker obj = (CueRangeTracker) target;
				// A new video id, or none stored yet, resets the tracked video, its timeline and
				// the pending segments, so segments from the previous video are not updated.
				if (obj.videoId == null || !obj.videoId.equals(((VideoSession) pairArg.first).getVideoId())) {
					obj.videoId = ((VideoSession) pairArg.first).getVideoId();
					obj.video = (VideoSession) pairArg.first;
					obj.timeline = ((VideoSession) pairArg.first).getTimeline();
					obj.pendingSegments.clear();
				}
				CueFetchResult result = (CueFetchResult) pairArg.second;
				StreamingInfo streamingInfo = result.streamingInfo;
				CueData cueData = result.cueData;
				// Incomplete results are ignored entirely.
				if (result.complete) {
					if (obj.seekPending) {
						obj.seekPending = false;
						// A pending seek is consumed by the first complete result. It is reported
						// only when this result lacks streaming info or cue data and the seek
						// range's key differs from the video id.
						if (streamingInfo == null || cueData == null) {
							if (obj.seekRange != null && !((String) obj.seekRange.segments).equals(obj.videoId)) {
								long seekDuration = obj.seekRange.durationMs;
								String seekKey = (String) obj.seekRange.segments;
								// Two transitions are reported in this order: from the seek key
								// into the video with the seek range's duration, then from the
								// video back to that key at the result's time. The seek range is
								// cleared afterwards.
								obj.reportTransition(seekKey, obj.videoId, seekDuration, false, true);
								obj.reportTransition(obj.videoId, seekKey, result.timeMs, true, true);
								obj.seekRange = null;
							}
						}
					}
					if (streamingInfo != null && cueData != null) {
						// Each cue's end time is recorded under its segments key. A key already
						// pending updates that segment's duration in the cue manager. A new key
						// creates a segment, adds it to the manager if one is set, and keeps it
						// pending unless isIgnored rejects the key.
						for (CueRange cue : cueData.ranges()) {
							obj.segmentEnds.put(cue.segments, cue.endTimeMs);
							if (obj.pendingSegments.containsKey(cue.segments)) {
								CueSegment segment = (CueSegment) obj.pendingSegments.get(cue.segments);
								CueManager cues = obj.cueManager;
								if (segment != null && cues != null) {
									cues.updateSegment(segment, cue.durationMs);
								}
							} else {
								String segmentKey = (String) cue.segments;
								CueSegment segment = new CueSegment(obj, segmentKey, cue.startTimeMs, cue.durationMs);
								CueManager cues = obj.cueManager;
								if (cues != null) {
									cues.addSegment(segment);
								}
								if (!obj.isIgnored(segmentKey)) {
									obj.pendingSegments.put(cue.segments, segment);
								}
							}
						}
						SegmentInfo lastCue = streamingInfo.lastSegment();
						// A closing segment keyed by the video id is added when the cue data is
						// final or the last streamed segment has track type 4. Start and end are
						// both lastTimeMs + 1, so a last time of 5000 gives 5001 and 5001.
						if (cueData.isFinal() || (lastCue != null && lastCue.trackType == 4)) {
							long start = cueData.lastTimeMs() + 1L;
							long end = cueData.lastTimeMs() + 1L;
							CueSegment segment = new CueSegment(obj, obj.videoId, start, end);
							CueManager cues = obj.cueManager;
							if (cues != null) {
								cues.addSegment(segment);
							}
						}
					}
				}
				break;
			}
			case 16: {
				SeekingEvent e = (SeekingEvent) arg;
				CueRangeTracker obj = (CueRangeTracker) target;
				Timeline timeline = obj.timeline;
				// Seeks that arrive before any timeline is known are dropped. Otherwise the seek
				// is marked pending with a range whose two times are both the seek position. The
				// range is keyed by the segment found there, or by the video id when none is
				// found.
				if (timeline != null) {
					obj.seekPending = true;
					long pos = e.positionMs;
					TimelineSegment seg = timeline.findSegmentSafe(pos);
					String key = (seg != null) ? seg.key : obj.videoId;
					obj.seekRange = new CueRange(key, pos, pos);
				}
				break;
			}
			case 13: {
				VideoSession video = ((VideoDataEvent) arg).video;
				LifecycleConfigHolder obj = (LifecycleConfigHolder) target;
				LifecycleConfig lc = PlayerConfig.getLifecycleConfig(obj.settings.source).lifecycleConfig;
				// A missing lifecycle config falls back to the default instance. The snapshot is
				// cached only when that config is enabled and a video is present, wrapped by
				// Optionals.fromNullable.
				if (((lc == null) ? LifecycleConfig.DEFAULT_INSTANCE : lc).enabled) {
					if (video != null) {
						obj.cachedConfig = Optionals.fromNullable(video.getSnapshot());
					}
				}
				break;
			}
			case 14: {
				ResponseModel response = ((PlayerStateEvent) arg).response;
				Optional opt;
				ValueUnion2 vu2 = response.renderer;
				if (vu2 == null) {
					vu2 = ValueUnion2.DEFAULT_INSTANCE;
				}
				// A null renderer falls back to the default union. The union's c is read as an
				// ExtensionRenderer only when its tag b equals the constant checked; otherwise the
				// default renderer is used. Attachments are shown only when bit 0x2000000 of
				// bitField0 is set.
				if ((((vu2.b == 78882851) ? (ExtensionRenderer) vu2.c : ExtensionRenderer.DEFAULT_INSTANCE).bitField0 & 0x2000000) != 0) {
					ValueUnion2 vu2b = response.renderer;
					if (vu2b == null) {
						vu2b = ValueUnion2.DEFAULT_INSTANCE;
					}
					AttachmentList attachments = ((vu2b.b == 78882851) ? (ExtensionRenderer) vu2b.c : ExtensionRenderer.DEFAULT_INSTANCE).attachmentList;
					// A missing attachment list is replaced by its default instance, so the
					// Optional is never empty in this branch.
					opt = Optional.of(attachments == null ? AttachmentList.DEFAULT_INSTANCE : attachments);
				} else {
					opt = Optional.empty();
				}
				// The presenter is read back from a SwitchConsumer13 built around this consumer's
				// target.
				SwitchConsumer13 holder = new SwitchConsumer13(target, 19);
				if (true == opt.isPresent()) {
					Object value = opt.get();
					((SubtitlePresenter) holder.target).showSubtitle(value);
				}
				break;
			}
			case 11: {
				FormatStreamChangeEvent ev = (FormatStreamChangeEvent) arg;
				((FormatStreamController) target).handleFormatStreamChangeEvent(ev);
				break;
			}
			case 12: {
				CommentUpdate notifier = (CommentUpdate) arg;
				EntityRecord entityAdded = (EntityRecord) notifier.previousEntity;
				EntityRecord entityRemoved = (EntityRecord) notifier.currentEntity;
				// currentEntity takes precedence: when it is set it is removed from the edited
				// batch, otherwise a non-null previousEntity is added. Each batch is saved and the
				// save's future gets a logging callback. When both are null nothing is saved.
				if (entityRemoved != null) {
					EntityBatch userData = ((CompletionTracker) target).playbackState.edit();
					userData.remove(entityRemoved);
					FutureCallbacks.addCallback(CommonUtils3.maybeToFuture(userData.saveAll()), new LoggingCallback(14));
				} else if (entityAdded != null) {
					EntityBatch userData = ((CompletionTracker) target).playbackState.edit();
					SpanUtils.addEntity(userData, entityAdded);
					FutureCallbacks.addCallback(CommonUtils3.maybeToFuture(userData.saveAll()), new LoggingCallback(15));
				}
				break;
			}
			case 3: {
				boolean enable = ((Boolean) arg).booleanValue();
				Object basePlayer = target;
				SubtitlePipeline player;
				// true selects altPipeline, false selects fullPipeline.
				if (enable) {
					player = ((PlayerViewController) basePlayer).altPipeline;
				} else {
					player = ((PlayerViewController) basePlayer).fullPipeline;
				}
				PlayerViewController obj = (PlayerViewController) basePlayer;
				SubtitlePipeline current = obj.activePipeline;
				// A repeated value changes nothing. On a real switch the outgoing pipeline is
				// reset before the swap, and the incoming one receives the selected track so the
				// same track continues.
				if (current != player) {
					current.reset();
					obj.activePipeline = player;
					obj.activePipeline.setTrack(obj.selectedTrack);
				}
				break;
			}
			case 1: {
				PlayerGeometryEvent geometryEvent = (PlayerGeometryEvent) arg;
				((PlayerViewController) target).handlePlayerGeometryEvent(geometryEvent);
				break;
			}
			case 8: {
				VideoTimeEvent timeEvent = (VideoTimeEvent) arg;
				((PlayerViewController) target).handleTime(timeEvent);
				break;
			}
			case 0: {
				SubtitleTrackChangedEvent e = (SubtitleTrackChangedEvent) arg;
				((PlayerViewController) target).handleSubtitleTrackChangedEvent(e);
				break;
			}
			case 2: {
				VideoSession video = ((VideoDataEvent) arg).video;
				SimpleSubtitleTrackHandler pipeline = ((PlayerViewController) target).altPipeline;
				RenderTarget newTarget = video.getRenderTarget();
				// Rebinds only when the render target object changes. The bind runs only when the
				// pipeline already has both a track and a renderer; otherwise the new target is
				// just stored.
				if (pipeline.renderTarget != newTarget) {
					pipeline.renderTarget = newTarget;
					if (pipeline.currentTrack != null && pipeline.activeRenderer != null) {
						pipeline.renderTarget.bind(pipeline.currentTrack, pipeline.activeRenderer);
					}
				}
				break;
			}
			case 7: {
				VideoStageEvent e = (VideoStageEvent) arg;
				((PlayerViewController) target).handleStage(e);
				break;
			}
			case 9: {
				SubtitleTracksAvailabilityEvent e = (SubtitleTracksAvailabilityEvent) arg;
				((PlayerFeatureController) target).handleSubtitleTracksAvailabilityEvent(e);
				break;
			}
			case 10: {
				SubtitleTrackChangedEvent e = (SubtitleTrackChangedEvent) arg;
				((PlayerFeatureController) target).handleSubtitleTrackChangedEvent(e);
				break;
			}
			default: {
				VideoSession video = ((VideoDataEvent) arg).video;
				PlayerResponse response = video.getPlayerResponse();
				// Any kind without its own case lands here. The response is forwarded only when
				// the video's state is 3 and a response exists.
				if (video.getState() == 3 && response != null) {
					((ResponseHandler) target).handleResponse(response);
				}
				break;
			}
		}
	}
}
