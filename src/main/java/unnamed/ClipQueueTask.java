/*
 * A single Runnable whose run() picks one of four jobs by caseId. Each constructor stores its
 * arguments in the shared Object fields under a different layout, and run() casts them back the
 * same way, so the caseId must match the constructor used. Cases 0 and 2 read user properties from
 * a remote measurement service: case 0 hands a Bundle to a callback, and case 2 fills an
 * AtomicReference and wakes a thread waiting on it. Case 1 forwards a media load error to a
 * handler. Every other caseId opens a playback controller and queues a video clip on it.
 */
package unnamed;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Pair;

import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.interfaces.VideoClip;
import com.google.android.libraries.youtube.media.interfaces.VideoClipOrError;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The fields have no fixed meaning; each constructor below shows which argument each one holds for
 * its cases.
 */
public final class ClipQueueTask implements Runnable {
	private final int caseId;
	final Object target;
	final Object pair;
	final Object holder;
	final Object payload;
	final Object lock;
	final boolean flag;

	public ClipQueueTask(EventForwarder3 session, Pair pair, LoadEventInfo eventTime, MediaLoadData loadEventInfo, IOException error, boolean wasCanceled, int caseId) {
		this.caseId = caseId;
		this.target = session;
		this.pair = pair;
		this.holder = eventTime;
		this.payload = loadEventInfo;
		this.lock = error;
		this.flag = wasCanceled;
	}

	@Override
	public final void run() {
		switch (this.caseId) {
			case 0:
				// Starts as an empty Bundle, so the finally block still delivers something when
				// the service is missing or throws.
				Bundle bundle = new Bundle();
				try {
					RemoteMeasurementService service = ((EventTaskRunner) this.holder).service;
					// When no service is connected, the task logs a warning and returns, but the
					// finally block still runs and delivers the empty bundle.
					if (service == null) {
						((MeasurementHost) this.holder).getLogger().warnLogger.log(
							"Failed to get user properties; not connected to service", this.payload, this.lock);
						return;
					}
					List<UserProperty> userProperties = service.getUserProperties(
						(String) this.payload,
						(String) this.lock,
						this.flag,
						(ParcelableRecord) this.target
					);
					// Static read; its value is unused.
					List<?> defaultList = EventStore.defaultList;
					// Properties are copied by type in order: string, then long, then double. A
					// property with none of the three set is left out. For example, name "a" with
					// longValue 5 becomes putLong("a", 5).
					Bundle legacyBundle = new Bundle();
					if (userProperties != null) {
						for (UserProperty dataPoint : userProperties) {
							if (dataPoint.stringValue != null) {
								legacyBundle.putString(dataPoint.name, dataPoint.stringValue);
							} else if (dataPoint.longValue != null) {
								legacyBundle.putLong(dataPoint.name, dataPoint.longValue);
							} else if (dataPoint.doubleValue != null) {
								legacyBundle.putDouble(dataPoint.name, dataPoint.doubleValue);
							}
						}
					}
					bundle = legacyBundle;
					((EventTaskRunner) this.holder).onCallComplete();
				} catch (RemoteException e) {
					((MeasurementHost) this.holder).getLogger().warnLogger.log(
						"Failed to get user properties; remote exception", this.payload, e);
				} finally {
					((MeasurementHost) this.holder).getEventStore().deliver((SessionIdCallback) this.pair, bundle);
				}
				return;

			case 1:
				// The pair holds the window index first and the media period id second.
				Pair windowAndPeriodId = (Pair) this.pair;
				((EventForwarder3) this.target).session.handler.onLoadError(
					(Integer) windowAndPeriodId.first,
					(MediaPeriodId) windowAndPeriodId.second,
					(LoadEventInfo) this.holder, (MediaLoadData) this.payload, (IOException) this.lock, this.flag);
				return;

			case 2:
				// The AtomicReference is both the result slot and the monitor. Setting it and
				// calling notify inside the same lock lets a thread waiting on it wake only after
				// a value is stored.
				synchronized (this.lock) {
					try {
						RemoteMeasurementService service = ((EventTaskRunner) this.target).service;
						if (service == null) {
							((MeasurementHost) this.target).getLogger().warnLogger.log("(legacy) Failed to get user properties; not connected to service", null, this.holder, this.payload);
							((AtomicReference) this.lock).set(Collections.EMPTY_LIST);
							return;
						}
						List<UserProperty> result = service.getUserProperties(
							(String) this.holder,
							(String) this.payload,
							this.flag,
							(ParcelableRecord) this.pair
						);
						((AtomicReference) this.lock).set(result);
						((EventTaskRunner) this.target).onCallComplete();
					} catch (RemoteException e) {
						((MeasurementHost) this.target).getLogger().warnLogger.log("(legacy) Failed to get user properties; remote exception", null, this.holder, e);
						((AtomicReference) this.lock).set(Collections.EMPTY_LIST);
					} finally {
						// Runs on the early return, on success and on a remote exception, so a
						// waiting caller is woken in each of these cases.
						this.lock.notify();
					}
				}
				return;

			default:
				// The trace is closed on both normal and failing exits below. If closing fails
				// during a failure, that error is attached to the original as suppressed.
				FutureListener optionalTrace = AndroidUtils.getOptionalItem(TraceEvent2.MEDIA_FETCH_INIT_AND_QUEUE_CLIP);
				try {
					SabrPlaybackController openedController = ((PlaybackQueueManager3) this.target).createPlaybackController(
						(MediaPlaybackSession) this.lock,
						(PlatypusSessionConfig) this.pair,
						this.flag,
						(PlaybackSession5) this.payload
					);
					// A null controller means nothing is queued and no error is reported.
					if (openedController != null) {
						PlaybackController playbackController = openedController.playbackController;
						if (playbackController == null) {
							((MediaPlaybackSession) this.lock).logger.reportTo(new PlayerError("player.exception", ((MediaPlaybackSession) this.lock).currentPosition, new IllegalStateException("PlaybackController.null")));
						} else {
							long currentPosition = ((MediaPlaybackSession) this.lock).currentPosition;
							// Passes no start time when the playlist is empty or the position
							// still equals the flag's default position. Otherwise the position is
							// wrapped as Time(position, 1000L).
							Time time = (((MediaPlaybackSession) this.lock).mediaPlaylist.isEmpty() || currentPosition == ((MediaPlaybackSession) this.lock).featureFlags.getDefaultPosition())
								? null
								: new Time(currentPosition, 1000L);
							long startPosition = ((MediaPlaybackSession) this.lock).startPosition;
							// A value of -1 means unset and becomes null. For example, 5000
							// becomes new Time(5000, 1000L).
							Time time2 = startPosition == -1 ? null : new Time(startPosition, 1000L);
							long duration = ((MediaPlaybackSession) this.lock).durationMs;
							Time time3 = duration == -1 ? null : new Time(duration, 1000L);
							VideoClipOrError videoClipOrError = ((PlaybackQueueManager3) this.target).fetchController.queueVideoClip(playbackController, time, time2, time3);
							VideoClip videoClip = videoClipOrError.getVideoClip();
							// The result carries either a clip, a QoE error, or neither. The third
							// case is reported as an "invalid.parameter" failure with detail
							// "c.queueClip.0".
							if (videoClip != null) {
								((PlaybackSession4) this.holder).clip = videoClip;
							} else {
								QoeError qoeError = videoClipOrError.getError();
								if (qoeError != null) {
									((PlaybackQueueManager3) this.target).errorHandler.handleQoeError(qoeError, (MediaPlaybackSession) this.lock);
								} else {
									AdSlotCoordinator errorHandler = ((PlaybackQueueManager3) this.target).errorHandler;
									FailureDetailsBuilder failureDetailsBuilder = new FailureDetailsBuilder("invalid.parameter");
									failureDetailsBuilder.details = "c.queueClip.0";
									failureDetailsBuilder.finalizeOnBuild = true;
									errorHandler.loadWithDefaultFallback(failureDetailsBuilder.build(), (MediaPlaybackSession) this.lock);
								}
							}
						}
					}
				} catch (Throwable failure) {
					try {
						optionalTrace.close();
					} catch (Throwable suppressed) {
						failure.addSuppressed(suppressed);
					}
					throw failure;
				}
				optionalTrace.close();
				return;
		}
	}

	/**
	 * Layout for case 0: holder is the runner, payload and lock are the two strings, target is the
	 * record, and pair is the callback.
	 */
	public ClipQueueTask(EventTaskRunner eventTaskRunner, String packageName, String name, ParcelableRecord record, boolean includeReserved, SessionIdCallback callback, int caseId) {
		this.caseId = caseId;
		this.payload = packageName;
		this.lock = name;
		this.target = record;
		this.flag = includeReserved;
		this.pair = callback;
		this.holder = eventTaskRunner;
	}

	/**
	 * Layout for case 2: lock is the AtomicReference, holder and payload are the two strings, pair
	 * is the record, and target is the runner.
	 */
	public ClipQueueTask(EventTaskRunner eventTaskRunner, AtomicReference atomicReference, String packageName, String name, ParcelableRecord record, boolean includeReserved, int caseId) {
		this.caseId = caseId;
		this.lock = atomicReference;
		this.holder = packageName;
		this.payload = name;
		this.pair = record;
		this.flag = includeReserved;
		this.target = eventTaskRunner;
	}

	/**
	 * Layout for the default case: target is the queue manager, lock is the playback session, pair
	 * is the config, holder receives the queued clip, and payload is the meta session.
	 */
	public ClipQueueTask(PlaybackQueueManager3 playbackQueueManager3, MediaPlaybackSession mediaPlaybackSession, PlatypusSessionConfig platypusSessionConfig, PlaybackSession4 playbackSession4, boolean isActualRepeat, PlaybackSession5 meta, int caseId) {
		this.caseId = caseId;
		this.target = playbackQueueManager3;
		this.lock = mediaPlaybackSession;
		this.pair = platypusSessionConfig;
		this.holder = playbackSession4;
		this.flag = isActualRepeat;
		this.payload = meta;
	}
}
