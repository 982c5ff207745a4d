/*
 * Plays one audio segment through a MixerPlayer on behalf of an AudioRenderer. initialize copies
 * the renderer's context, looper, graph host objects and configs into a PlayerConfig5. It then
 * picks a data source factory: the renderer's shared cache if present, otherwise a per-segment
 * SimpleCache from the MediaCacheManager for network URIs, otherwise a plain
 * DefaultDataSource.Factory. The instance registers itself as the player's listener, so renderer
 * callbacks set its prepared and released flags on the playback thread. seek hands a converted
 * timestamp to the renderer's scheduler and records a matching RenderLease.
 */
package unnamed;

import android.content.Context;
import android.webkit.URLUtil;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Optional;

import java.io.IOException;
import java.util.UUID;
import com.google.common.collect.ImmutableSet;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;

public final class MixerAudioSource
        implements RendererEventListener2 {
    /**
     * Source of the context, looper, caches and configs read by initialize, and of the thread
     * check used by every callback.
     */
    final AudioRenderer renderer;
    public StickerBuilder trackSelector;
    public MixerPlayer player;
    public ImmutableSet mediaSourceFactory;
    /**
     * Set to true by onAudioDisabled; nothing in this class sets it back to false.
     */
    public boolean released;
    public AudioSegment segment;
    /**
     * Set by onAudioEnabled just before the renderer is asked to release expired segments.
     */
    public boolean prepared;
    /**
     * Replaced on each seek with a lease at the newly sought position.
     */
    public RenderLease renderLease;

    public MixerAudioSource(AudioRenderer audioRenderer, AudioSegment audioSegment, StickerBuilder trackSelector, ImmutableSet audioDecoderFactory) {
        this.renderer = audioRenderer;
        this.segment = audioSegment;
        this.trackSelector = trackSelector;
        this.mediaSourceFactory = audioDecoderFactory;
    }

    final Duration getDuration() {
        return this.segment.duration;
    }

    public final Duration getEndTime() {
        Segment2 segment = this.segment;
        // End is start plus duration; for example, a start of 2 s and a duration of 3 s give 5 s.
        return segment.startTime.plus(segment.duration);
    }

    public final Duration getStartTime() {
        return this.segment.startTime;
    }

    final UUID getSegmentId() {
        return this.segment.id;
    }

    /**
     * Calling this again closes the existing player and logs a warning, then builds a replacement,
     * so repeated calls rebuild rather than fail.
     */
    public final void initialize() {
        MixerPlayer player = this.player;
        if (player != null) {
            player.close();
            ClassLogger tagHolder3 = AudioRenderer.LOG;
            LogLevel logLevel = LogLevel.WARNING;
            MediaEngineLogger mediaEngineLogger = new MediaEngineLogger(tagHolder3, logLevel);
            mediaEngineLogger.attach();
            mediaEngineLogger.log("ExoplayerMixerAudioSource is already initialized.");
        }
        AudioRenderer renderer = this.renderer;
        Context context = renderer.context;
        PlayerConfig5 playerConfig = new PlayerConfig5(context);
        playerConfig.segment = this.segment;
        playerConfig.trackSelector = this.trackSelector;
        playerConfig.mediaSourceFactory = this.mediaSourceFactory;
        playerConfig.audioFormat = renderer.timingConfig;
        playerConfig.looper = renderer.audioSink.looper;
        // The renderer's decoderFactory must be a GraphHost, or this cast throws
        // ClassCastException.
        GraphHost graphHost = (GraphHost) renderer.decoderFactory;
        playerConfig.drishtiCache = graphHost.drishtiCache;
        playerConfig.frameProcessor = graphHost.frameProcessor;
        // Registering this source as listener is what routes the onAudio callbacks below back to
        // it.
        playerConfig.listener = this;
        playerConfig.renderer = renderer.dataSource;
        playerConfig.onCompletion = renderer.onEnded;
        PlayerConfig4 videoEncoder = playerConfig.videoEncoder = renderer.config;
        playerConfig.videoSink = renderer.clock;
        Optional outputSink = renderer.outputSink;
        // The renderer's outputSink, when present, is the upstream for any cache; otherwise a new
        // DefaultDataSource.Factory is used.
        DataSource.Factory upstreamFactory = (DataSource.Factory) outputSink.orElse(new DefaultDataSource.Factory(context));
        Optional sharedCache = renderer.sharedCache;
        // A shared cache takes precedence, and the per-segment cache manager is then not consulted
        // at all.
        if (sharedCache.isPresent()) {
            playerConfig.audioRenderer = new KeyedDataSourceFactory(upstreamFactory, (SharedCache) sharedCache.get(), videoEncoder);
        } else {
            Optional cacheManagerOptional = renderer.cacheManager;
            // Per-segment caching only applies to network URIs; local sources skip this branch and
            // get the default factory below.
            if (cacheManagerOptional.isPresent() && URLUtil.isNetworkUrl(this.segment.source.getUri().toString())) {
                Object managerObject = cacheManagerOptional.get();
                UUID segmentId = this.segment.id;
                MediaCacheManager mediaCacheManager = (MediaCacheManager) managerObject;
                // An entry is created once per segment id; later initialize calls for the same
                // segment reuse the stored entry.
                if (!mediaCacheManager.cacheEntries.containsKey(segmentId)) {
                    Path cacheRoot = mediaCacheManager.cacheRoot;
                    Optional newEntry;
                    createEntry: {
                        // A missing cache root is not created here; caching is simply skipped for
                        // this segment.
                        if (!Files.exists(cacheRoot)) {
                            ClassLogger tagHolder3 = MediaCacheManager.LOG;
                            LogLevel logLevel = LogLevel.INFO;
                            MediaEngineLogger mediaEngineLogger = new MediaEngineLogger(tagHolder3, logLevel);
                            mediaEngineLogger.attach();
                            mediaEngineLogger.log("Cache directory not created");
                            newEntry = Optional.empty();
                        } else {
                            Path path;
                            try {
                                // Each segment gets its own temporary directory under the cache
                                // root, so segment caches do not share files.
                                path = Files.createTempDirectory(cacheRoot, "cache");
                            }
                            catch (IOException iOException) {
                                ClassLogger tagHolder3 = MediaCacheManager.LOG;
                                LogLevel logLevel = LogLevel.ERROR;
                                MediaEngineLogger mediaEngineLogger = new MediaEngineLogger(tagHolder3, logLevel);
                                mediaEngineLogger.attach();
                                mediaEngineLogger.exception = iOException;
                                mediaEngineLogger.log("Failed to create a single source cache.");
                                newEntry = Optional.empty();
                                break createEntry;
                            }
                            StandaloneDatabaseProvider databaseProvider = mediaCacheManager.databaseProvider;
                            // When the manager has no database provider, a new one is made for
                            // this entry only; it is not stored back on the manager.
                            if (databaseProvider == null) {
                                Context cacheContext = mediaCacheManager.context;
                                databaseProvider = new StandaloneDatabaseProvider(cacheContext);
                            }
                            // NoOpCacheEvictor never evicts, so the directory keeps everything
                            // fetched until the entry is removed from the manager.
                            SimpleCache cache = new SimpleCache(path.toFile(), new NoOpCacheEvictor(), databaseProvider);
                            newEntry = Optional.of(new CacheKey5(cache, path, databaseProvider));
                        }
                    }
                    // The put below reads the manager and segment id back out of this consumer's
                    // primary and secondary fields.
                    SwitchingConsumer5 putEntry = new SwitchingConsumer5(managerObject, segmentId, 14);
                    if (newEntry.isPresent()) {
                        Object entry = newEntry.get();
                        Object manager = putEntry.primary;
                        Object key = putEntry.secondary;
                        ((MediaCacheManager) manager).cacheEntries.put(key, entry);
                    }
                }
                // Looked up again whether or not an entry was just created; if creation failed,
                // this stays empty and no cache factory is set.
                Optional cached = Optional.ofNullable((CacheKey5) mediaCacheManager.cacheEntries.get(segmentId));
                if (cached.isPresent()) {
                    cached = Optional.ofNullable(((CacheKey5) cached.get()).simpleCache);
                }
                if (cached.isPresent()) {
                    // Reads go through the segment's cache, with upstreamFactory used for data the
                    // cache does not hold.
                    CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
                    cacheFactory.setCache((Cache) cached.get());
                    cacheFactory.setUpstreamDataSourceFactory(upstreamFactory);
                    playerConfig.audioRenderer = cacheFactory;
                }
            }
        }
        // Reached when no cache factory was chosen; this default is built from the config context,
        // so the renderer's outputSink is not used on this path.
        if (playerConfig.audioRenderer == null) {
            Context configContext = playerConfig.context;
            playerConfig.audioRenderer = new DefaultDataSource.Factory(configContext);
        }
        if (playerConfig.loadControl == null) {
            Context configContext = playerConfig.context;
            playerConfig.loadControl = new DefaultMediaCodecAdapterFactory(configContext);
        }
        // The video sink was copied from renderer.clock above; only when that is null is one built
        // from the encoder config, and it stays null if there is none.
        if (playerConfig.videoSink == null) {
            PlayerConfig4 playerBuilder = playerConfig.videoEncoder;
            if (playerBuilder != null) {
                playerConfig.videoSink = ExoPlayerConfiguration.newBuilder(playerBuilder).build();
            }
        }
        // getClass acts as a null check: a null renderer.dataSource throws NullPointerException
        // before any player is built.
        playerConfig.renderer.getClass();
        this.player = new MixerPlayer(playerConfig);
    }

    /**
     * The converted value l is used both for the message sent through the scheduler's handler and
     * for the new lease, so the two refer to the same position.
     */
    final void seek(Duration duration) {
        long l = ahiy.a(duration);
        Timestamp timestamp = new Timestamp(l, null);
        RenderScheduler renderScheduler = this.renderer.audioSink;
        renderScheduler.handler.k(1, timestamp).p();
        this.renderLease = new RenderLease(renderScheduler, l);
    }

    @Override
    public final void onAudioEnabled() {
        AudioRenderer audioRenderer = this.renderer;
        audioRenderer.assertOnPlaybackThread();
        this.prepared = true;
        audioRenderer.releaseExpiredSegments();
    }

    @Override
    public final void onAudioError(MediaEngineError mediaEngineError) {
        AudioRenderer audioRenderer = this.renderer;
        audioRenderer.assertOnPlaybackThread();
        PipelineHost trackProvider = audioRenderer.trackProvider;
        if (trackProvider != null) {
            ((GraphHost) trackProvider).reportError(mediaEngineError);
        }
    }

    @Override
    public final void onAudioDisabled() {
        this.renderer.assertOnPlaybackThread();
        this.released = true;
    }
}
