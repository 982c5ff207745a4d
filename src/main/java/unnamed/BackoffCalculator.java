/*
 * Computes retry delays as capped exponential backoff with optional symmetric jitter, rereading
 * its settings from the supplier on every call. DEFAULT_CONFIG is a ready config: 1000 ms initial
 * delay, factor 2, 5000 ms ceiling, no jitter.
 */
package unnamed;

import java.util.Random;
import com.google.common.base.Supplier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class BackoffCalculator {
  public static final BackoffConfig DEFAULT_CONFIG;

  static {
    // Before each field write the builder gets copyOnWrite and its instance is fetched again, so
    // writes land on the builder's own copy.
    GeneratedMessageLite.Builder builder = BackoffConfig.DEFAULT_INSTANCE.newBuilderForType();
    BuilderAccess.copyOnWrite(builder);
    BackoffConfig config = (BackoffConfig) BuilderAccess.instance(builder);
    config.presenceBits |= 1;
    config.initialDelayMs = 1000;
    BuilderAccess.copyOnWrite(builder);
    config = (BackoffConfig) BuilderAccess.instance(builder);
    config.presenceBits |= 4;
    config.maxDelayMs = 5000;
    BuilderAccess.copyOnWrite(builder);
    config = (BackoffConfig) BuilderAccess.instance(builder);
    config.presenceBits |= 2;
    config.multiplier = 2.0f;
    BuilderAccess.copyOnWrite(builder);
    config = (BackoffConfig) BuilderAccess.instance(builder);
    config.presenceBits |= 8;
    config.jitterFraction = 0.0f;
    DEFAULT_CONFIG = (BackoffConfig) builder.build();
  }

  private final Supplier configProvider;
  private final Random random = new Random();

  public BackoffCalculator(Supplier configProvider) {
    this.configProvider = new ValueSupplier3(configProvider, 17);
  }

  public final int computeDelay(int attempt) {
    BackoffConfig config = (BackoffConfig) configProvider.get();
    // Attempt 1 or below yields the initial delay; with the defaults attempt 3 gives 1000·2² =
    // 4000 ms and attempt 4 gives 8000, clamped to 5000.
    double exponent = Math.max(0, attempt - 1);
    double baseDelay = Math.min(
        config.maxDelayMs,
        config.initialDelayMs * Math.pow((double) config.multiplier, exponent));
    float jitterFactor = config.jitterFraction;
    // Doubled below, this spreads the delay by up to ±jitterFraction of the base: fraction 0.2 and
    // nextFloat 0.75 turn 4000 into 4400 before the final clamp.
    float jitter = jitterFactor * (random.nextFloat() + -0.5f);
    return Math.min(
        config.maxDelayMs,
        (int) (baseDelay + Math.round((jitter + jitter) * baseDelay)));
  }
}
