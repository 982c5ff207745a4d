/*
 * Creates playback sessions and the watch requests that carry them. The constructor validates and
 * stores its dependencies and reads three settings once: the format choice from the config source,
 * plus the prefetch and start-position flags. createPlaybackSession and createFromSource build a
 * session through newSession, fill it from explicit parameters or from a descriptor, and then let
 * each configurator adjust it. createDefaultSession uses a different lifecycle holder.
 * buildRequest and sendRequest turn a session into a request and attach a network retry policy
 * only when getNetworkPolicy finds one.
 */
package unnamed;

import app.landadex.extension.music.patches.AutoSongVersionPatch;
import app.landadex.extension.music.patches.QueueLikeFilterPatch;

import java.time.Duration;

import java.util.Map;
import java.util.Set;
import com.google.common.base.Optional;
import javax.inject.Provider;
import dagger.Lazy;

public final class PlaybackSessionFactory {
   private final RequestFactory6 requestFactory;
   private final DownloadCoordinator dataProvider;
   private final DownloadCoordinator liveProvider;
   private final ResultSource3 playbackSource;
   private final String playlistId;
   private final boolean useLegacyFormat;
   private final EventBus cacheStore;
   private final CachedEntityStore playerResponse;
   private final boolean prefetchEnabled;
   private final boolean transitEnabled;

   public PlaybackSessionFactory(RequestFactory6 requestFactory, DownloadCoordinator dataProvider, DownloadCoordinator liveProvider, ResultSource3 playbackSource, String playlistId, EventBus eventBus, ConfigSource4 configSource, CachedEntityStore playerResponse, ExperimentFlags experimentFlags) {
      this.liveProvider = liveProvider;
      // A null required dependency fails with NullPointerException through throw null. A null or
      // empty playlistId throws IllegalArgumentException instead. liveProvider and playerResponse
      // are not checked here.
      if (dataProvider != null) {
         this.dataProvider = dataProvider;
         if (playbackSource != null) {
            this.playbackSource = playbackSource;
            int apiLevel = PlatformInfo.apiLevel;
            if (!TextUtils2.isNullOrEmpty(playlistId)) {
               this.playlistId = playlistId;
               if (requestFactory != null) {
                  this.requestFactory = requestFactory;
                  // Evaluated once at construction, so later changes to the config source do not
                  // affect sessions created by this factory.
                  this.useLegacyFormat = shouldUseFormat(configSource);
                  if (eventBus != null) {
                     this.cacheStore = eventBus;
                     this.playerResponse = playerResponse;
                     this.prefetchEnabled = experimentFlags.isPrefetchEnabled();
                     this.transitEnabled = experimentFlags.mainFlags.getBooleanFlagSafe(228, 45708738L, false);
                  } else {
                     throw null;
                  }
               } else {
                  throw null;
               }
            } else {
               throw new IllegalArgumentException();
            }
         } else {
            throw null;
         }
      } else {
         throw null;
      }
   }

   // Builds a retry policy from the network retry settings, or returns absent when they are not set.
   public static Optional getNetworkPolicy(CachedEntityStore holder) {
      EntityBundleProto entity = holder.getEntity();
      if (entity != null) {
         ClientSettings settings = entity.clientSettings;
         ClientSettings resolvedSettings;
         if (settings == null) {
            resolvedSettings = ClientSettings.defaultInstance;
         } else {
            resolvedSettings = settings;
         }

         NetworkRetryConfig config = resolvedSettings.networkRetryConfig;
         NetworkRetryConfig resolvedConfig;
         if (config == null) {
            resolvedConfig = NetworkRetryConfig.DEFAULT_INSTANCE;
         } else {
            resolvedConfig = config;
         }

         // Unlike the buffer settings, the initial delay is taken only from the millisecond field,
         // and seconds are scaled by 1000 directly. For example, maxDelaySeconds 30 and
         // timeoutSeconds 10 give 30000 and 10000 ms. A zero timeout yields absent.
         int timeoutSeconds = resolvedConfig.timeoutSeconds;
         if (timeoutSeconds != 0) {
            ExponentialBackoff policy = new ExponentialBackoff(
               (long)resolvedConfig.initialDelayMillis, (long)resolvedConfig.maxDelaySeconds * 1000L, 9223372036854775807L, (long)timeoutSeconds * 1000L, 2.0
            );
            InnerTubeRetryPolicyBuilder builder = InnerTubeRetryPolicy.createRetryPolicy(0L);
            builder.setBackoff(policy);
            return Optional.of(builder.build());
         }
      }

      return Optional.absent();
   }

   public static boolean shouldUseFormat(ConfigSource4 configSource) {
      FilterMessage settings = configSource.getSettings();
      if (settings != null) {
         FormatConfig formatConfig = settings.formatConfig;
         FormatConfig resolvedConfig;
         if (formatConfig == null) {
            resolvedConfig = FormatConfig.defaultInstance;
         } else {
            resolvedConfig = formatConfig;
         }

         // Bit 2 of sizeValue gates the options. When settings are null or the bit is clear, the
         // method returns true; when the bit is set, the options' enabled flag decides. For
         // example, sizeValue 3 has bit 2 set, so enabled decides.
         if ((resolvedConfig.sizeValue & 2) != 0) {
            FormatConfig currentConfig = settings.formatConfig;
            FormatConfig resolvedCurrentConfig;
            if (currentConfig == null) {
               resolvedCurrentConfig = FormatConfig.defaultInstance;
            } else {
               resolvedCurrentConfig = currentConfig;
            }

            FormatOptions options = resolvedCurrentConfig.formatOptions;
            FormatOptions resolvedOptions;
            if (options == null) {
               resolvedOptions = FormatOptions.DEFAULT_INSTANCE;
            } else {
               resolvedOptions = options;
            }

            return resolvedOptions.enabled;
         }
      }

      return true;
   }

   public final AbstractStreamRequest buildRequest(PlaybackSession session) {
      RequestFactory6 factory = this.requestFactory;
      Optional policy = getNetworkPolicy(this.playerResponse);
      RequestDataBuilder builder = factory.newBuilder();
      // The session itself becomes the builder's traffic tag, so it travels with the built
      // request.
      builder.trafficTag = session;
      builder.setDefaultInstance(WatchResponse.DEFAULT_INSTANCE);
      builder.mediaStartTimeMs = ToggleOptionsBase.DEFAULT_INSTANCE;
      builder.formatStreamModel = new StreamModelFactory(7);
      builder.chunkIndex = new ProtoDefaultFieldGetter(17);
      // Without a network policy, umpPartListener keeps whatever value newBuilder gave it.
      if (policy.isPresent()) {
         builder.umpPartListener = policy.get();
      }

      return builder.buildServiceRequest();
   }

   public final AbstractStreamRequest sendRequest(PlaybackSession session, ResponseListener listener) {
      Optional policy = getNetworkPolicy(this.playerResponse);
      boolean hasPolicy = policy.isPresent();
      RequestFactory6 factory = this.requestFactory;
      // The two factory calls differ only in the trailing retry policy argument.
      if (hasPolicy) {
         return factory.newRequestWithTask(
            session, WatchResponse.DEFAULT_INSTANCE, listener, new StreamModelFactory(7), new ProtoDefaultFieldGetter(17), (InnerTubeRetryPolicy)policy.get()
         );
      } else {
         return factory.newRequest(
            session, WatchResponse.DEFAULT_INSTANCE, listener, new StreamModelFactory(7), new ProtoDefaultFieldGetter(17)
         );
      }
   }

   public final PlaybackSession createPlaybackSession(String playlistId, byte[] entityKey, String playerParams, String playlistName, int startIndex, boolean sequenced, int playbackMode, VideoIdList videoIds, Set configurators, String loggingParams, String attributionTag, ActionLoggerInstance metricsLogger, boolean autoPlay, boolean enableQueueMode, boolean shuffledStart, Duration startPosition) {
      // Both patch hooks receive the playlist arguments before any session exists, on every call,
      // including calls made by createFromSource.
      AutoSongVersionPatch.trackPlaylist(playlistId, playlistName, startIndex);
      QueueLikeFilterPatch.onPlaylistChanged(playlistId, playlistName, startIndex);
      PlaybackSession playbackSession = this.newSession(new LifecycleEventForwarder(this.cacheStore, metricsLogger));
      boolean isPrefetchEnabled = this.prefetchEnabled;
      byte cachedPolicy;
      // The cache policy byte is 3 when prefetch is enabled and 1 otherwise.
      if (isPrefetchEnabled) {
         cachedPolicy = 3;
      } else {
         cachedPolicy = 1;
      }
      playbackSession.cachePolicy = cachedPolicy;
      playbackSession.setEntityKey(entityKey);
      playbackSession.playlistId = playlistId;
      playbackSession.sequenced = sequenced;
      playbackSession.playlistName = playlistName;
      playbackSession.startIndex = startIndex;
      playbackSession.playbackMode = playbackMode;
      playbackSession.videoIds = videoIds;
      playbackSession.playerParams = playerParams;
      playbackSession.attributionTag = attributionTag;
      playbackSession.setAutoPlay(autoPlay);
      playbackSession.queueModeEnabled = enableQueueMode;
      // Called after the fields above are set; shuffledStart, loggingParams and the start position
      // are assigned after it.
      playbackSession.onParamsUpdated();
      playbackSession.shuffledStart = shuffledStart;
      playbackSession.loggingParams = loggingParams;
      // The start position is applied only when one is given and the transit flag read at
      // construction is on. Otherwise the session keeps its default.
      if (startPosition != null) {
         boolean transit = this.transitEnabled;
         if (transit) {
            playbackSession.startPosition = startPosition;
         }
      }

      // Configurators run last, in the set's iteration order, so they can override anything
      // assigned above.
      for (PlaybackConfigurator configurator : (Set<PlaybackConfigurator>) configurators) {
         configurator.configure(playbackSession);
      }

      return playbackSession;
   }

   public final PlaybackSession createFromSource(PlaybackDescriptor playbackSource, int playbackMode, VideoIdList videoIds, Set configurators, ActionLoggerInstance metricsLogger, String loggingParams) {
      // Descriptor values map positionally onto createPlaybackSession: getVideoId fills the
      // playlistId parameter, getPlaylistId fills playlistName, and shuffledStart is always false.
      PlaybackSession playbackSession = this.createPlaybackSession(
         playbackSource.getVideoId(),
         playbackSource.getEntityKey(),
         playbackSource.getPlayerParams(),
         playbackSource.getPlaylistId(),
         playbackSource.getIndex(),
         playbackSource.isSequenced(),
         playbackMode,
         videoIds,
         configurators,
         loggingParams,
         playbackSource.getAnalyticsParams(),
         metricsLogger,
         playbackSource.keepLatencyAction,
         playbackSource.isMediaSessionEnabled(),
         false,
         playbackSource.getStartPositionDuration()
      );
      // Looping and muted are only ever switched on here, never cleared, so a value a configurator
      // set stays in effect.
      if (playbackSource.isLooping()) {
         playbackSession.looping = true;
      }

      if (playbackSource.isMuted()) {
         playbackSession.muted = true;
      }

      if (!playbackSource.getCustomParams().isEmpty()) {
         // Custom parameters are copied entry by entry into the session's own map, and a key
         // already present is overwritten by the descriptor's value.
         for (Map.Entry entry : (Set<Map.Entry>) playbackSource.getCustomParams().entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            playbackSession.getCustomParams().put(key, value);
         }
      }

      playbackSession.playbackDisabled = playbackSource.isPlaybackDisabled();
      return playbackSession;
   }

   public final PlaybackSession createDefaultSession() {
      VideoStateEvent videoStateEvent = new VideoStateEvent();
      BufferEvent bufferEvent = new BufferEvent();
      ErrorEvent errorEvent = new ErrorEvent();
      TimingEvent timingEvent = new TimingEvent();
      // Unlike createPlaybackSession, this session's callbacks are a ReleasableHolder built over
      // the same event bus and four fresh event objects, and no other session fields are filled.
      return this.newSession(new ReleasableHolder(this.cacheStore, videoStateEvent, bufferEvent, errorEvent, timingEvent));
   }

   public final PlaybackSession newSession(LifecycleCallbacks3 callbacks) {
      Identity identity = this.playbackSource.getEmpty();
      identity.getClass();
      // The four liveProvider holders supply the helper, the session configurators, a lazy
      // dependency and the experiment flags. Each getClass() call is a null check that throws
      // NullPointerException before the session is built.
      SharedHelper helper = (SharedHelper)((Provider)this.liveProvider.primaryHolder).get();
      helper.getClass();
      Set sessionConfigurators = (Set)((InstanceHolder)this.liveProvider.quaternaryHolder).value;
      sessionConfigurators.getClass();
      Object provided = ((Provider)this.liveProvider.secondaryHolder).get();
      provided.getClass();
      ExperimentFlags flags = (ExperimentFlags)((Provider)this.liveProvider.tertiaryHolder).get();
      flags.getClass();
      PlaybackSession session = new PlaybackSession(this.dataProvider, identity, this.useLegacyFormat, helper, sessionConfigurators, (Lazy)provided, flags);
      // sourceId always comes from the playlistId given to the factory's constructor, not from the
      // per-session playlist arguments.
      session.sourceId = this.playlistId;
      session.lifecycleCallbacks = callbacks;
      return session;
   }
}
