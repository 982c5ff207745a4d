/*
 * Mutable holder of settings for building a player session. The constructor fixes the context and
 * the codec selector, and every other field is public and assigned afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.research.aimatter.drishti.DrishtiCache;
import com.google.common.collect.ImmutableSet;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.datasource.DataSource;

/** Configuration parameters for an ExoPlayer session. */
public final class PlayerConfig5 {

  /** The context. */
  public final Context context;

  public ImmutableSet mediaSourceFactory;

  public PlaybackEnvironment environment;

  public MediaCodecAdapter.Factory loadControl;

  public DrishtiCache drishtiCache;

  public TrackSource trackSource;

  /** The {@link Looper}. */
  public Looper looper;

  public final MediaCodecSelector analyticsCollector;

  public RendererEventListener2 listener;

  public Runnable onCompletion;

  public PlayerSettings playerSettings;

  public PlayerConfig4 videoEncoder;

  public DataSource.Factory mediaComponent;

  /** The audio format. */
  public AudioProcessor.AudioFormat audioFormat;

  public RecoveryPolicy recoveryPolicy;

  public LoggingContext loggingContext;

  /** Constructor with the given context. */
  public PlayerConfig5(Context context) {
    this.context = context;
    // The codec selector is always MediaCodecSelector.DEFAULT; no constructor argument changes it.
    this.analyticsCollector = MediaCodecSelector.DEFAULT;
    // onCompletion starts as a LightweightLooperRunnable but stays public, so it can be replaced.
    this.onCompletion = new LightweightLooperRunnable(18);
  }
}
