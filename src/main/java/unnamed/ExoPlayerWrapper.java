/*
 * Wraps a Media3 ExoPlayer behind MediaPlayerApi and turns its Player.Listener callbacks into
 * PlayerEventListener calls. The constructor builds the player with a progressive media source and
 * its own buffer policy, then registers this object as the player's listener, so callbacks arrive
 * here from then on. setDataSource queues a single media item built from the AccountSource fixed
 * at construction and starts it at startPositionMs. It also stores the MediaRequest that setVolume
 * later uses for loudness gain. Every outgoing event goes through the one listener field and is
 * dropped while that field is null.
 */
package unnamed;

import android.content.Context;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.DefaultLoadControl;

import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.common.VideoSize;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

public final class ExoPlayerWrapper implements MediaPlayerApi, Player.Listener {
   private final boolean extendedMode;
   private final AccountSource source;
   private final long startPositionMs;
   private PlayerEventListener listener = null;
   private MediaRequest mediaRequest = null;
   private int playbackState = 0;
   private final ExoPlayer player;

   public ExoPlayerWrapper(Context context, DataSourceFactory dataSourceFactory, AccountSource source, long startPositionMs, PlayerFlags2 flags) {
      DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
      extractorsFactory.c();
      ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
      // The builder's own two-argument form: default renderers, this media source factory.
      ExoPlayer.Builder builder = new ExoPlayer.Builder(context, mediaSourceFactory);
      DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
      Preconditions.checkArgument(true, "%s cannot be less than %s", "backBufferDurationMs", "0");
      // Keeps 120 s of already-played media behind the playhead, so short backward seeks can be
      // served from memory. With false, the kept range is not stretched back to a keyframe.
      loadControlBuilder.setBackBuffer(120000, false);
      // Buffer policy in ms: keep loading while under 50 s is buffered and never buffer past 900 s
      // (15 min). Playback starts once 1 s is buffered, or once 2 s is buffered after a rebuffer.
      loadControlBuilder.setBufferDurationsMs(50000, 900000, 1000, 2000);
      builder.setLoadControl(loadControlBuilder.build());
      this.player = builder.build();
      int ignored = MediaUtil.ZERO;
      // From here on, the player calls the on* overrides below.
      this.player.addListener(this);
      if (flags.experiments.getBooleanFlagFromProvider(95, 45618237L)) {
         btd impl = (btd)this.player;
         impl.ae();
         impl.j.a(true);
         impl.k.a(true);
      }

      this.source = source;
      this.startPositionMs = startPositionMs;
      // This is always true. So setDataSource always builds its cache key with the flag set, and
      // onPlayerError always takes the PlayerHost2 branch.
      this.extendedMode = true;
   }

   @Override
   public final void A() {
   }

   @Override
   public final int getState() {
      // Returns Player's state constants unchanged: 1 idle, 2 buffering, 3 ready, 4 ended.
      return this.player.getPlaybackState();
   }

   @Override
   public final int getVideoWidth() {
      return (int)this.player.getCurrentPosition();
   }

   @Override
   public final int getVideoHeight() {
      return (int)this.player.getDuration();
   }

   @Override
   public final void start() {
      ((bih)this.player).A(false);
   }

   @Override
   public final void pause() {
      this.player.pause();
   }

   @Override
   public final void stop() {
      this.player.stop();
   }

   @Override
   public final void setAudioSessionId(int streamType) {
   }

   @Override
   public final void setDataSource(Context context, Uri uri, Map headers, MediaRequest request) {
      // The context, uri and headers arguments are not read. The item's URI and its cache key both
      // come from the source given to the constructor.
      AccountSource source = this.source;
      String cacheKey = BufferedRangeUtil.buildCacheKeyWithFlag(source.sourceId, source.variant(), source.revision(), source.tags(), this.extendedMode);
      MediaItem.Builder itemBuilder = new MediaItem.Builder();
      // With a custom cache key, the media cache identifies this content by the key rather than by
      // its URI.
      itemBuilder.setCustomCacheKey(cacheKey);
      itemBuilder.setUri(source.mediaId);
      ImmutableList items = ImmutableList.of(itemBuilder.build());
      btd impl = (btd)this.player;
      impl.ae();
      impl.af(impl.U(items), this.startPositionMs);
      this.mediaRequest = request;
   }

   @Override
   public final void setDisplay(SurfaceHolder holder) {
   }

   @Override
   public final void setListener(PlayerEventListener listener) {
      // A null listener is ignored, so the listener can be replaced here but never cleared.
      if (listener != null) {
         this.listener = listener;
      }

   }

   @Override
   public final void setPlaybackParams(PlaybackParams params) {
      // allowDefaults lets an unset speed or pitch read as its default instead of failing in the
      // getters below.
      PlaybackParams withDefaults = params.allowDefaults();
      PlaybackParameters parameters = new PlaybackParameters(withDefaults.getSpeed(), withDefaults.getPitch());
      this.player.setPlaybackParameters(parameters);
   }

   @Override
   public final void setMuted(boolean muted) {
      this.player.O(muted);
   }

   @Override
   public final void setSurface(Surface surface) {
      try {
         this.player.setVideoSurface(surface);
      } catch (IllegalStateException e) {
      }
   }

   @Override
   public final void setVolume(float left, float right) {
      // Only the left value is used, because ExoPlayer has one volume for all channels. That value
      // is first adjusted by the stored request's loudness gain.
      float volume = BufferedRangeUtil.applyLoudnessGain(this.mediaRequest, left);
      this.player.setVolume(volume);
   }

   @Override
   public final void prepare() {
      ((bih)this.player).A(true);
   }

   @Override
   public final void seekTo(long positionMs, int mode) {
      // The mode argument is not read. For example, at 10000 ms a seek to 10020 (difference 20) is
      // skipped, while a seek to 10030 (difference 30) goes through.
      ExoPlayer player = this.player;
      // Skip seeks that land within 25 ms of the current position.
      if (Math.abs(positionMs - player.getCurrentPosition()) > 25L) {
         player.seekTo(positionMs);
      }
   }

   public final void b(int value) {
   }

   @Override
   public final void onEvents(Player player, Player.Events events) {
   }

   @Override
   public final void onIsLoadingChanged(boolean loading) {
      ExoPlayer player = this.player;
      // A buffered share above 95 is reported as 100: 96 reports 100, 95 reports 95. The report
      // goes out whenever loading starts or stops.
      int percent = player.getBufferedPercentage() > 95 ? 100 : player.getBufferedPercentage();
      PlayerEventListener listener = this.listener;
      if (listener != null) {
         listener.onStateChanged(percent);
      }

   }

   @Override
   public final void onIsPlayingChanged(boolean value) {
   }

   @Override
   public final void onMediaMetadataChanged(MediaMetadata metadata) {
   }

   @Override
   public final void onPlayWhenReadyChanged(boolean value, int reason) {
   }

   @Override
   public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
   }

   @Override
   public final void onPlaybackStateChanged(int state) {
      PlayerEventListener listener = this.listener;
      if (listener != null) {
         // playbackState starts at 0, which matches no player state, so the first callback always
         // reports.
         if (state != this.playbackState) {
            // Only buffering (2) maps to 701; idle, ready and ended all map to 702. So a 2
            // followed by a 3 reports 701, then 702.
            this.playbackState = state;
            // 701/702 are MediaPlayer's buffering start/end info codes.
            listener.onErrorRecovered(state == 2 ? 701 : 702, 0);
         }

         // Ready (3) reports onPlayerAttached with this wrapper, and ended (4) reports
         // onCompletion. These run even when the state matched the stored one.
         if (state != 3) {
            if (state == 4) {
               this.listener.onCompletion();
            }
         } else {
            this.listener.onPlayerAttached(this);
         }
      }

   }

   @Override
   public final void onAudioAttributesChanged(AudioAttributes attributes) {
   }

   public final void j(int value) {
   }

   @Override
   public final void onPlayerError(PlaybackException error) {
      PlayerEventListener listener = this.listener;
      if (listener != null) {
         if (this.extendedMode) {
            // The listener must be a PlayerHost2; any other type throws ClassCastException here.
            PlayerHost2 host = (PlayerHost2)listener;
            PlayerSession session = host.context;
            LoadedVideo video = session.currentMedia;
            // When there is no current media, the error is dropped without reaching the host.
            if (video != null) {
               long positionMs = session.positionMs;
               PlaybackHelper2 helper = session.playbackHelper;
               Surface surface = session.surface;
               AccountSource format = video.format;
               StreamRequest streamingData = video.streamingData;
               PlayerError playerError = helper.toPlaybackException((ExoPlaybackException)error, positionMs, surface, null, format, false, streamingData);
               // With the retry cap on, a non-fatal error becomes fatal once attempts reach
               // maxAttempts. With maxAttempts 3, for example, 3 attempts mark it fatal and 2
               // leave it retryable.
               if (session.config.retryCapEnabled() && !playerError.fatal) {
                  RetryTracker tracker = session.retryTracker;
                  if (tracker.attempts.get() >= tracker.maxAttempts) {
                     playerError.markFatal();
                  }
               }

               host.handleError(playerError, 0);
            }
         } else {
            listener.onInfo(error.errorCode, 0);
         }
      }

   }

   @Override
   public final void onPlayerErrorChanged(PlaybackException error) {
   }

   @Override
   public final void onPlayerStateChanged(boolean value, int reason) {
   }

   @Override
   public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
      // Reasons 1 and 2 are Player's seek and seek-adjustment discontinuities, so onPrepared here
      // signals a finished seek. Automatic transitions and other reasons report nothing.
      if (reason == 1 || reason == 2) {
         PlayerEventListener listener = this.listener;
         if (listener != null) {
            listener.onPrepared();
         }
      }

   }

   @Override
   public final void onRenderedFirstFrame() {
   }

   @Override
   public final void onRepeatModeChanged(int value) {
   }

   @Override
   public final void onShuffleModeEnabledChanged(boolean value) {
   }

   @Override
   public final void onSurfaceSizeChanged(int first, int second) {
   }

   @Override
   public final void onTracksChanged(Tracks tracks) {
   }

   @Override
   public final void onVideoSizeChanged(VideoSize videoSize) {
      PlayerEventListener listener = this.listener;
      if (listener != null) {
         // A video size change goes out through onPlayerError with the width and height, the same
         // route MediaPlayerAdapter uses.
         listener.onPlayerError(this, videoSize.width, videoSize.height);
      }

   }

   @Override
   public final void onVolumeChanged(float value) {
   }

   public final void v(int value) {
   }

   public final void w() {
   }

   public final void x() {
   }

   public final void y() {
   }

   public final void z(int value) {
   }
}
