/*
 * Keeps periodic config-fetch tasks registered with the background scheduler and can also start an
 * immediate config fetch. Both public paths read the server-supplied interval from the settings
 * message, using 86400 when it is missing or not positive, then register a charging task and a
 * regular fetch task under fixed names. If registration throws UnsupportedOperationException, only
 * the regular task is registered, with the longer fallback period. refreshConfig enqueues a config
 * request and then schedules with replaceExisting true; refreshConfigOnNetwork only schedules,
 * with replaceExisting false.
 */
package unnamed;

import java.util.Optional;

import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

/**
 * Schedules server config tasks via {@link BackgroundTaskScheduler}.
 */
public final class ConfigFetchScheduler implements ConfigRefresher {
  /**
   * Added to both initial delays, and summed with defaultDelay to form the charging task's period.
   */
  public static final long chargingDelay;
  public static final long defaultDelay;
  public static final long fallbackInterval;
  private final ConfigSource4 configSettings;
  private final BackgroundTaskScheduler taskScheduler;
  /**
   * Its value is cast to SuggestConfig on each refresh, so it must supply that type.
   */
  private final Provider requestSender;

  public ConfigFetchScheduler(
      Provider requestSenderProvider,
      BackgroundTaskScheduler taskSchedulerRef,
      ConfigSource4 configSettingsRef) {
    requestSender = requestSenderProvider;
    taskScheduler = taskSchedulerRef;
    configSettings = configSettingsRef;
  }

  @Override
  public final void refreshConfig() {
    scheduleRefresh(Optional.empty());
  }

  @Override
  public final void refreshConfigOnNetwork() {
    // The action command and its header may both be unset; default instances are used so the
    // interval read below never hits null.
    RendererCommands actionCommandMessage = configSettings.getSettings().actionCommand;
    if (actionCommandMessage == null) {
      actionCommandMessage = RendererCommands.defaultInstance;
    }
    ConfigMessage headerCommand = actionCommandMessage.headerCommand;
    if (headerCommand == null) {
      headerCommand = ConfigMessage.DEFAULT_INSTANCE;
    }
    int intervalSec = headerCommand.intervalSeconds;
    // Example: an interval of 0 or -5 becomes 86400, while 3600 is kept as is.
    int refreshIntervalSec = intervalSec > 0 ? intervalSec : 86400;
    try {
      // The charging task is registered first; if either call throws, the catch still registers
      // the regular task.
      scheduleCharging(refreshIntervalSec, false);
      scheduleFetch(refreshIntervalSec, false, defaultDelay);
    } catch (UnsupportedOperationException e) {
      // Reached when either registration throws; the regular task then gets period 86400 instead
      // of 14400.
      scheduleFetch(refreshIntervalSec, false, fallbackInterval);
    }
  }

  static {
    TimeUnit timeUnit = TimeUnit.HOURS;
    // These values go to the scheduler unchanged as delays and periods; 72000 + 14400 = 86400.
    chargingDelay = 72000L;

    timeUnit = TimeUnit.HOURS;
    defaultDelay = 14400L;

    timeUnit = TimeUnit.HOURS;
    fallbackInterval = 86400L;
  }

  /**
   * Example: with the default interval 86400 the initial delay is 86400 + 72000 + 14400 = 172800,
   * and the period is 72000 + 14400 = 86400.
   */
  private final void scheduleCharging(int refreshIntervalSec, boolean replaceExisting) {
    long delay = refreshIntervalSec + chargingDelay + defaultDelay;
    long period = chargingDelay + defaultDelay;
    // The charging task differs from the regular one only in its name and in passing true rather
    // than false for the boolean after the 1.
    taskScheduler.schedulePeriodicTask("innertube_config_fetch_charging",
        delay, period, replaceExisting, 1, true, null, null);
  }

  /**
   * Uses the same initial delay as the charging task; only the period comes from the caller, 14400
   * normally or 86400 on the fallback path.
   */
  private final void scheduleFetch(int refreshIntervalSec, boolean replaceExisting, long period) {
    long delay = refreshIntervalSec + chargingDelay + defaultDelay;
    taskScheduler.schedulePeriodicTask("innertube_config_fetch",
        delay, period, replaceExisting, 1, false, null, null);
  }

  /**
   * The request is initialized and enqueued before any scheduling, so the immediate fetch is
   * already queued even if task registration fails afterwards.
   */
  public final void scheduleRefresh(Optional someOptional) {
    AndroidUtils.checkNotOnMainThread();
    // Start foreground refresh of config.
    SuggestConfig config = (SuggestConfig) requestSender.get();
    ConfigRequest2 requester = config.newConfigRequest();
    requester.initialize();
    someOptional.isPresent();
    config.enqueue(requester);
    RendererCommands actionCommandMessage = configSettings.getSettings().actionCommand;
    if (actionCommandMessage == null) {
      actionCommandMessage = RendererCommands.defaultInstance;
    }
    ConfigMessage headerCommand = actionCommandMessage.headerCommand;
    if (headerCommand == null) {
      headerCommand = ConfigMessage.DEFAULT_INSTANCE;
    }
    int intervalSec = headerCommand.intervalSeconds;
    int refreshIntervalSec = intervalSec > 0 ? intervalSec : 86400;
    try {
      // Passes true for replaceExisting, where refreshConfigOnNetwork passes false.
      scheduleCharging(refreshIntervalSec, true);
      scheduleFetch(refreshIntervalSec, true, defaultDelay);
    } catch (UnsupportedOperationException e) {
      scheduleFetch(refreshIntervalSec, true, fallbackInterval);
    }
  }
}
