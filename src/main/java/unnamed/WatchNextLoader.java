/*
 * Loads watch-next data for a playback request, either through its playlist or as a single stored
 * video. load() hands the request to an OfflineLoadTask on the shared executor, which resolves it
 * against a playlist or falls back to loadVideo(). loadVideo() reads the stored model and
 * continues in OfflineAsyncFunction2. Both paths call shouldFetchOnline() to choose between a
 * timed online fetch and a locally built response.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.util.concurrent.ScheduledExecutorService;
import com.google.protobuf.ByteString;

public final class WatchNextLoader 
{
    private final Context context;
    private final PlaybackModelStore modelStore;

    public final WatchNextService watchNextService;
    public final OfflineResponseFactory responseFactory;
    public final ScheduledExecutorService executor;
    public final PlaylistSourceFactory playlistSources;
    public final VideoModelConverter videoConverter;
    /**
     * Fetch timeout in seconds, 3 when no budget is given. A present budget must hold an Integer.
     */
    public final int timeoutSeconds;

    private final ConnectivityMonitor connectivityMonitor;

    public WatchNextLoader(Context context, PlaybackModelStore modelStore, WatchNextService watchNextService, ConnectivityMonitor connectivityMonitor, OfflineResponseFactory responseFactory, ScheduledExecutorService executor, PlaylistSourceFactory playlistSources, VideoModelConverter videoConverter, Optional budget) {
        this.context = context;
        this.modelStore = modelStore;
        this.watchNextService = watchNextService;
        this.connectivityMonitor = connectivityMonitor;
        this.responseFactory = responseFactory;
        this.executor = executor;
        this.playlistSources = playlistSources;
        this.videoConverter = videoConverter;
        this.timeoutSeconds = (Integer) budget.orElse(3);
    }

    public final static PlaybackStartDescriptor withTrack(PlaybackStartDescriptor playbackStartDescriptor, TrackItem album, int i) {
        // A fixed fallback id is used as the playlist id when the descriptor has none.
        String defaultSong = !TextUtils.isEmpty(playbackStartDescriptor.getPlaylistId()) ? playbackStartDescriptor.getPlaylistId() : "PPSV";
        String videoId = album.getVideoId();

        byte[] bs = playbackStartDescriptor.getTrackingParams();
        CommandProto endpoint = playbackStartDescriptor.endpoint;
        // The tracking params are copied into a ByteString, so they must be non-null. Playback
        // flags carry over only when the original descriptor has an endpoint.
        CommandProto command = WatchNextResponseUtils.buildWatchCommand(defaultSong, videoId, i, endpoint != null ? (PlaybackFlags) MusicVideoUtils.getPlaybackFlags(endpoint).orElse(null) : null, ByteString.copyFrom(bs));

        // Only the new endpoint is set on the builder.
        PlaybackStartDescriptorBuilder builder = new PlaybackStartDescriptorBuilder();
        builder.endpoint = command;
        return builder.build();
    }

    public final ListenableFuture loadVideo(PlaybackStartDescriptor playbackStartDescriptor, boolean bool) 
    {
        // The stored model is loaded first, and its conversion and the online decision then run on
        // the loader's executor.
        return FutureChains.transformAsync(
                this.modelStore.load(playbackStartDescriptor.getVideoId()),
                new OfflineAsyncFunction2(this, playbackStartDescriptor, bool, 0), 
                this.executor);
    }

    public final ListenableFuture load(PlaybackStartDescriptor playbackStartDescriptor, boolean bool) 
    {
        return FutureChains.submitAsync(
                        new OfflineLoadTask(this, playbackStartDescriptor, bool, 0),
                        this.executor);
    }

    /**
     * An online fetch needs all three conditions: the caller asks for it, the connectivity monitor
     * reports online, and the app is not in offline mode.
     */
    public final boolean shouldFetchOnline(boolean bool) { return bool && this.connectivityMonitor.isOnline() && !NetworkUtil.isOfflineMode(this.context); }
}
