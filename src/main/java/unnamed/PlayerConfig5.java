package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.research.aimatter.drishti.DrishtiCache;
import com.google.common.collect.ImmutableSet;

/** Configuration parameters for an ExoPlayer session. */
public final class PlayerConfig5 {

  /** The context. */
  public final Context context;

  public ImmutableSet mediaSourceFactory;

  public PlaybackEnvironment environment;

  public cca loadControl;

  public DrishtiCache drishtiCache;

  public TrackSource trackSource;

  /** The {@link Looper}. */
  public Looper looper;

  public final ccn analyticsCollector;

  public RendererEventListener2 listener;

  public Runnable onCompletion;

  public PlayerSettings playerSettings;

  public PlayerConfig4 videoEncoder;

  public bot mediaComponent;

  /** The audio format. */
  public bkv audioFormat;

  public RecoveryPolicy recoveryPolicy;

  public LoggingContext loggingContext;

  /** Constructor with the given context. */
  public PlayerConfig5(Context context) {
    this.context = context;
    // analyticsCollector is fixed at construction. The other public fields stay unset until the
    // caller assigns them.
    this.analyticsCollector = ccn.a;
    // onCompletion has a default value, so it is non-null unless reassigned.
    this.onCompletion = new LightweightLooperRunnable(18);
  }
}
