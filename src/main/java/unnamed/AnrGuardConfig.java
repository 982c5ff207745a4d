/*
 * Gathers what the ANR guard needs: its listener, state source and settings provider, a Handler on
 * the main looper, the timeout from the guard settings section and an enabled flag read from the
 * experiment flags. It also creates the guard thread with itself as argument, though the shown
 * code never starts it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import javax.inject.Provider;

/** Holds the ANR guard's collaborators, main-thread handler, timeout and enabled flag. */
public final class AnrGuardConfig {

  public final AnrReporter listener;
  public final NetworkStateTracker stateSource;
  public final Handler handler;
  public final Provider watchdogSettings;
  public final long timeoutMs;
  public final boolean enabled;

  /**
   * The field initializer runs before the constructor body, so the other fields are still
   * unassigned while AnrGuardThread's constructor runs.
   */
  public final Thread guardThread =
      new AnrGuardThread(this);

  public AnrGuardConfig(
      Context context,
      ConfigProvider config,
      NetworkStateTracker stateSource,
      AnrReporter listener,
      ExperimentFlags flagAccessor,
      Provider watchdogSettings) {
    this.listener = listener;
    this.stateSource = stateSource;
    this.handler = new Handler(context.getMainLooper());
    this.watchdogSettings = watchdogSettings;
    ConfigSectionA guardConfig = config.get().anrGuardSettings;
    // Without a guard settings section, timeoutMs comes from the default instance.
    if (guardConfig == null) {
      guardConfig = ConfigSectionA.DEFAULT_INSTANCE;
    }
    this.timeoutMs = guardConfig.timeoutMs;

    this.enabled =
        flagAccessor.getBooleanFlagSafe(104, 45428407L, false);
  }
}
