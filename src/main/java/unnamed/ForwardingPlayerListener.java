/*
 * Sits between a MediaPlayerAdapter and an outer PlayerEventListener. Control calls pass down to
 * the delegate. The delegate's events come back through this object's own PlayerEventListener
 * methods and go on to whatever listener was set here. The constructor makes the link by writing
 * itself into the adapter's public listener field. Events that carry a player hand over this
 * wrapper instead of the delegate, so outer listeners see the wrapper.
 */
package unnamed;

import android.content.Context;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

public class ForwardingPlayerListener implements MediaPlayerApi, PlayerEventListener {
   protected final MediaPlayerApi delegate;
   private PlayerEventListener listener;

   public ForwardingPlayerListener(MediaPlayerApi delegate) {
      // Any delegate other than a MediaPlayerAdapter makes the cast below throw
      // ClassCastException. Writing the field also replaces any listener the adapter already had.
      this.delegate = delegate;
      int ignored = MediaUtil.ZERO;
      ((MediaPlayerAdapter)delegate).listener = this;
   }

   @Override
   public final int getState() {
      return this.delegate.getState();
   }

   @Override
   public final int getVideoHeight() {
      return this.delegate.getVideoHeight();
   }

   @Override
   public final int getVideoWidth() {
      return this.delegate.getVideoWidth();
   }

   @Override
   public final void onCompletion() {
      PlayerEventListener listener = this.listener;
      if (listener != null) {
         listener.onCompletion();
      }

   }

   @Override
   public final boolean onErrorRecovered(int what, int extra) {
      PlayerEventListener listener = this.listener;
      if (listener != null) {
         listener.onErrorRecovered(what, extra);
      }

      // Always false, whatever the outer listener returns.
      return false;
   }

   @Override
   public final boolean onInfo(int what, int extra) {
      PlayerEventListener listener = this.listener;
      if (listener != null) {
         listener.onInfo(what, extra);
         // True only means a listener received the call; the listener's own return value is
         // ignored. MediaPlayerAdapter.onError returns this value, so an error counts as handled
         // whenever a listener is set here.
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onPlayerAttached(MediaPlayerApi player) {
      PlayerEventListener listener = this.listener;
      if (listener != null) {
         // Passes this wrapper, not the player argument it received.
         listener.onPlayerAttached(this);
      }

   }

   @Override
   public final void onPlayerError(MediaPlayerApi player, int width, int height) {
      PlayerEventListener listener = this.listener;
      if (listener != null) {
         listener.onPlayerError(this, width, height);
      }

   }

   @Override
   public final void onPrepared() {
      PlayerEventListener listener = this.listener;
      if (listener != null) {
         listener.onPrepared();
      }

   }

   @Override
   public final void onStateChanged(int percent) {
      PlayerEventListener listener = this.listener;
      if (listener != null) {
         listener.onStateChanged(percent);
      }

   }

   @Override
   public final void pause() {
      this.delegate.pause();
   }

   @Override
   public final void prepare() {
      this.delegate.prepare();
   }

   @Override
   public final void seekTo(long positionMs, int mode) {
      this.delegate.seekTo(positionMs, mode);
   }

   @Override
   public final void setAudioSessionId(int streamType) {
      this.delegate.setAudioSessionId(streamType);
   }

   @Override
   public void setDataSource(Context context, Uri uri, Map headers, MediaRequest request) {
      throw null;
   }

   @Override
   public final void setDisplay(SurfaceHolder holder) {
      this.delegate.setDisplay(holder);
   }

   @Override
   public final void setListener(PlayerEventListener listener) {
      // Unlike ExoPlayerWrapper, null is accepted here and clears the listener.
      this.listener = listener;
   }

   /**
    * Muting does nothing and never reaches the delegate.
    */
   @Override
   public final void setMuted(boolean muted) {
   }

   @Override
   public final void setPlaybackParams(PlaybackParams params) {
      this.delegate.setPlaybackParams(params);
   }

   @Override
   public final void setSurface(Surface surface) {
      this.delegate.setSurface(surface);
   }

   @Override
   public final void setVolume(float left, float right) {
      this.delegate.setVolume(left, right);
   }

   @Override
   public final void start() {
      this.delegate.start();
   }

   @Override
   public void stop() {
      throw null;
   }
}
