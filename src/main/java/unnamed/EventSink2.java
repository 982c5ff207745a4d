/*
 * Joins the surface-effect and playback listener callbacks with control of a player: queuing
 * frames, configuration, scale and mode, seeking, registering an effect listener, and release and
 * reset.
 */
package unnamed;

import android.view.SurfaceHolder;

public interface EventSink2 extends SurfaceEffectListener,
    PlaybackListener12 {

  boolean hasFeature(int featureFlag);

  void queueFrame(boolean isKeyFrame, byte[] frameData, long durationUs, long pts);

  void setCallback(SlotPair callback);

  SurfaceType getConfig();
  MediaPlayerHandle getPlayer();
  void setConfig(SurfaceType config);

  void setScale(int videoScaleMode);

  void setMode(int playbackMode);

  void setEffectListener(MediaEventListener listener);
  void release();
  void reset();

  void setSurfaceSetting(boolean enable, ColorTransfer setting);

  void seekTo(int position);

  SurfaceHolder getSurfaceHolder();
}
