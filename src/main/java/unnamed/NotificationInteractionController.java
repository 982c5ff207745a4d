/*
 * Holds the dependencies used to handle notification interactions: channel and account stores, an
 * optional stream, a push info provider, the interaction logger, a clock and experiment flags. The
 * constructor stores them as public final fields and combines the serial source with the executor
 * into one SequencedExecutor. No behavior lives here; users read the fields directly.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;

import java.util.Optional;

import java.util.concurrent.Executor;
import javax.inject.Provider;

/** Controller for interactions with notifications. */
public final class NotificationInteractionController {
  /**
   * Shared static logger for this class.
   */
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/notification/push/NotificationInteractionController");

  public final Context context;

  public final CommandRouter2 channelStore;

  public final ResultSource3 accountStore;
  public final Optional optionalStream;
  public final SequencedExecutor serialExecutor;
  public final Provider pushInfo;

  public final LayersInteractionLogger notificationStore;

  public final Clock5 clock;
  public final ExperimentFlags preferences;

  public NotificationInteractionController(
      CommandRouter2 channelStore,
      ResultSource3 accountStore,
      Optional optionalStream,
      ExecutionSource serialSource,
      Context context,
      Provider pushInfo,
      LayersInteractionLogger notificationStore,
      Executor executor,
      Clock5 clock,
      ExperimentFlags preferences) {
    // Only context is checked; a null context throws NullPointerException before any field is set.
    if (context == null) {
      throw null;
    }
    this.context = context;
    this.channelStore = channelStore;
    this.accountStore = accountStore;
    this.optionalStream = optionalStream;
    // Built once here from serialSource and executor with null as its middle argument;
    // serialSource itself is not kept as a field.
    this.serialExecutor = new SequencedExecutor(serialSource, null, executor);
    this.pushInfo = pushInfo;
    this.notificationStore = notificationStore;
    this.clock = clock;
    this.preferences = preferences;
  }
}
