/*
 * A Runnable that performs one of several deferred calls chosen by caseId, with first and second
 * as receiver and argument. Which of the two is the receiver differs per case, so callers must
 * pass them in the order their case expects. Case 0 is the warming open for one MediaUrl submitted
 * by ConnectionRefresher. The other cases forward an event or result to a listener, coordinator or
 * executor.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.media.interfaces.QoeError;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

public final class TaskRunnable13 implements Runnable {
	public final Object first;
	public final Object second;
	private final int caseId;

	public TaskRunnable13(Object first, Object second, int caseId) {
		this.caseId = caseId;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		switch (caseId) {
			case 0:
				PlayerFlags2 p1 = ((ConnectionRefresher) first).playerFlags;
				MediaUrl p2 = (MediaUrl) second;
				try {
					// The tied-domain setting is read on each open and, when on, adds a cmo query
					// parameter to the URI.
					Uri uri = p2.owner.getPlayerConfig().isTiedDomainEnabled()
							? p2.uri.buildUpon().appendQueryParameter("cmo",
									"td=a1.googlevideo.com").build()
							: p2.uri;
					DataSpec dataSpec = new DataSpec(uri, 0L, -1L, null);
					if (p1.isRequestTaggingEnabled()) {
						DataSpec.Builder dataSpecBuilder = dataSpec.buildUpon();
						RequestDataBuilder rqBuilder = RequestData.builder();
						rqBuilder.setTrafficTag(NetworkRequestType.MEDIA_ONESIE_BANDAID_CONNECTION_OPENER);
						dataSpecBuilder.setCustomData(rqBuilder.buildRequestData());
						dataSpec = dataSpecBuilder.build();
					}
					// After open, getUri returns the URI actually being read, which differs from
					// the requested one after a redirect. Storing it refreshes the authority that
					// getStreamUrl can return.
					p2.getUrlSource().open(dataSpec);
					Uri c = p2.getUrlSource().getUri();
					p2.setCurrentUri(c);
					p2.resetBackoff();
				} catch (HttpDataSource.HttpDataSourceException e) {
					p2.increaseBackoff();
				} finally {
					// Close runs on every path. An HTTP error from close is ignored, so it cannot
					// replace the outcome of the open.
					try {
						p2.getUrlSource().close();
					} catch (HttpDataSource.HttpDataSourceException ignored) {}
				}
				break;
			case 1:
				StringPairForwarder stringPairForwarder = new StringPairForwarder(first, 1);
				ResultDispatcher3 resultDispatcher3 = new ResultDispatcher3(stringPairForwarder, 18);
				((NetworkStateMonitor3) second).startListening(resultDispatcher3);
				break;
			case 2:
				((ErrorReporter2Holder) second).onException((Exception) first);
				break;
			case 3:
				((ErrorReporter2Holder) first).onQoeError((QoeError) second);
				break;
			case 4:
				((ErrorReporter2Holder) second).onResult((FutureResult) first);
				break;
			case 5:
				((ExecutorAdapter) second).runOnExecutor((Runnable) first);
				break;
			case 6:
				((ExecutorAdapter) second).runOnExecutor((Runnable) first);
				break;
			case 7:
				((AppConfig2) ((AppConfigHolder) first).provider.get()).onOnesieRequest((OnesieRequest) second);
				break;
			case 8:
				((AppConfig2) second).onPlayerEvent((PlayerEvent3) first);
				break;
			case 9:
				((AppConfig2) second).onCaptionTrack((CaptionTrack) first);
				break;
			case 10:
				((AppConfig2) second).onPlayer((Player) first);
				break;
			case 11:
				((AppConfig2) second).onQueueAppendStrategy((QueueAppendStrategy) first);
				break;
			case 12:
				((AppConfig2) second).onText((String) first);
				break;
			case 13:
				((AppConfig2) second).onPlaybackUpdate((PlaybackUpdate) first);
				break;
			case 14:
				((MainThreadPlaybackListener) first).delegate.onFormatChange((FormatChange) second);
				break;
			case 15:
				((MainThreadPlaybackListener) second).delegate.onRoleChanged((PlayerRole) first);
				break;
			case 16:
				((MainThreadPlaybackListener) second).delegate.onIdentifierChanged((String) first);
				break;
			case 17:
				((MainThreadPlaybackListener) second).delegate.onPlaybackEvent((PlaybackEvent) first);
				break;
			case 18:
				((MainThreadPlaybackListener) second).delegate.onMessage((EmptyMessage27) first);
				break;
			case 19:
				((MainThreadPlaybackListener) second).delegate.onError((PlayerError) first);
				break;
			// Any caseId outside 0 to 19 is handled as a player error sent to a
			// PlayerErrorHandler.
			default:
				((PlayerErrorHandler) second).onPlayerError((PlayerError) first);
		}
	}

	/**
	 * Sets the same fields as the three-argument constructor, but takes first and second in
	 * reversed order; the byte array is not stored.
	 */
	public TaskRunnable13(Object second, Object first, int caseId, byte[] marker) {
		this.caseId = caseId;
		this.second = second;
		this.first = first;
	}
}
