/*
 * Media source that exposes one on-demand timeline and creates a FormatSplitPeriod for each period
 * request from the shared session config. Preparing binds the DRM session manager to the playback
 * handler's looper and publishes the timeline. Releasing the source releases that manager.
 * transferListener is set only during preparation, so a period created before then receives null.
 */
package unnamed;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.drm.DrmSessionManager;

import android.net.Uri;
import android.os.Handler;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.Allocator;

public final class OtfOrVodMediaSource extends BaseMediaSource
{
	private final ChunkSourceBuilder chunkFactory;
	private final MediaItem mediaItem;

	private final EventLogger4 drmSessionManager;
	private final PlayerFlags2 listener;
	private final DrmSessionManager loader;
	private TransferListener transferListener;
	private final DataSourceFactory dataSourceFactory;
	private final PlaybackSession4 config;
	private final EventDispatcher7 eventDispatcher;
	private final Handler playbackHandler;

	//stuff which is not per period here
	public OtfOrVodMediaSource(PlaybackSession4 config, DataSourceFactory dataSourceFactory, ChunkSourceBuilder chunkFactory, DrmSessionManager loader, Handler handler, Handler playbackHandler, ComponentBundle2 xyz, EventLogger4 drmSessionManager, PlayerFlags2 listener)
	{
		super();
		this.config = config;
		this.dataSourceFactory = dataSourceFactory;
		this.chunkFactory = chunkFactory;
		this.loader = loader;
		this.playbackHandler = playbackHandler;
		this.listener = listener;

		// Built once and shared by every period this source creates.
		eventDispatcher = new EventDispatcher7(handler, xyz, playbackHandler);
		this.drmSessionManager = drmSessionManager;

		// A fixed item with an empty URI carries the session config in its tag; getMediaItem
		// returns this same item, and it is also passed to every period and to the timeline.
		MediaItem.Builder builder = new MediaItem.Builder();
		builder.setMediaId("OtfOrVodMediaSource");
		builder.setUri(Uri.EMPTY);
		builder.setTag(new ItemProperties(null, config));
		mediaItem = builder.build();
	}

	@Override
	public final MediaPeriod createPeriod(MediaPeriodId periond, Allocator allocator, long startPositionUs)
	{
		PlaybackSession4 config = this.config;
		// Reads the config's stream info, playlist, video id and hooks under its monitor, so code
		// that changes them while holding the same lock cannot interleave with this read.
		synchronized (config) {
			return new FormatSplitPeriod(dataSourceFactory, chunkFactory, loader, createDrmEventDispatcher(periond), transferListener, createEventDispatcher(periond), allocator, config.streamInfo, config.mediaPlaylist, eventDispatcher, config.videoId, mediaItem, drmSessionManager, config.hooks, listener);
		}
	}

	@Override
	public final void releasePeriod(MediaPeriod i)
	{
		((FormatSplitPeriod) i).release();
	}

	@Override
	public final MediaItem getMediaItem()
	{
		return mediaItem;
	}

	@Override
	public final void maybeThrowSourceInfoRefreshError() {
	}

	@Override
	protected final void prepareSourceInternal(TransferListener meter)
	{
		transferListener = meter;
		Handler handler = playbackHandler;
		DrmSessionManager loader = this.loader;
		// The looper and player id are set before prepare, as DrmSessionManager requires.
		loader.setPlayer(handler.getLooper(), getPlayerId());
		loader.prepare();

		refreshSourceInfo(new VodTimeline(mediaItem));
	}

	@Override
	protected final void releaseSourceInternal()
	{
		loader.release();
	}
}
