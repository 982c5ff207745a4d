/*
 * Mutable holder of playback settings, such as start position, looping, volume, rate, mute state,
 * config and stream request, with public fields and no logic. Both constructors leave every field
 * at its Java default, and the int argument is not read.
 */
package unnamed;

public final class PlaybackParams3 {
  public long startPositionMs;
  public boolean looping;
  public AnalyticsLogger debugLogger;
  public EventSink2 videoStream;
  public MainThreadPlaybackListener captionTrack;
  public PlayerType audioStream;
  public String title;
  public Boolean muted;
  public float volume;
  public float playbackRate;
  public boolean ended;
  public AccountSource format;
  public PlayerConfig playerConfig;
  public StreamRequest streamingData;

  public PlaybackParams3() {}

  public PlaybackParams3(int i) {}
}
