/*
 * Turns PingRequestSpec values into HttpPingRequest objects and decides how each one is sent.
 * createRequest validates the uri, clamps the expiry, and derives the ttl and retry delays from
 * the optional CacheSettings. sendOrSchedule then chooses one of three paths. It hands a ping to a
 * scheduled worker, or runs a DispatchRunnable28 on one of two executors for deferrable pings when
 * the delayed sink is not NONE, or adds the request straight to the queue.
 */
package unnamed;
import com.google.common.util.concurrent.MoreExecutors;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.common.flogger.GoogleLogger;
import javax.inject.Provider;

/** A service for performing pings using HTTP requests. */
public final class HttpPingService {
  public static final GoogleLogger LOGGER = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/net/ping/HttpPingService");

  public final NetworkStateMonitor networkClient;
  public final PingSettings config;
  public final CacheSettings3 retryHelper;
  public final ResponseListener5 delayedSink;

  private final ResultSource3 requestFactory;
  private final RequestQueue queue;
  private final Clock5 clock;
  private final Executor ioExecutor;
  private final Executor sequentialExecutor;
  private final Executor serialExecutor;
  private final ExperimentFlags featureFlags;
  private final FlagBufferStore clientState;
  private final Set allowedMethods;
  private final ExperimentFlags experiments;
  private final Provider taskScheduler;

  public HttpPingService(
      ResultSource3 requestFactory,
      RequestQueue queue,
      ResponseListener5 delayedSink,
      Clock5 clock,
      NetworkStateMonitor networkClient,
      PingSettings config,
      Executor ioExecutor,
      Executor sequentialExecutor,
      CacheSettings3 retryHelper,
      ExperimentFlags featureFlags,
      FlagBufferStore clientState,
      Set allowedMethods,
      ExperimentFlags experiments,
      Provider taskScheduler) {
    this.requestFactory = requestFactory;
    this.queue = queue;
    this.delayedSink = delayedSink;
    this.clock = clock;
    this.networkClient = networkClient;
    this.config = config;
    this.ioExecutor = ioExecutor;
    this.sequentialExecutor = sequentialExecutor;
    // newSequentialExecutor runs tasks one at a time, in submission order, on top of
    // sequentialExecutor. Tasks sent here never overlap, while tasks given to sequentialExecutor
    // directly get no such ordering from this class.
    serialExecutor = MoreExecutors.newSequentialExecutor(sequentialExecutor);
    this.retryHelper = retryHelper;
    this.featureFlags = featureFlags;
    this.clientState = clientState;
    this.allowedMethods = allowedMethods;
    this.experiments = experiments;
    this.taskScheduler = taskScheduler;
  }

  public final HttpPingRequest createRequest(CacheSettings request, PingRequestSpec spec, ErrorListener2 callback) {
    Uri uri = spec.uri;
    // A uri missing its scheme or host also counts as malformed. The caller receives null, so
    // sendOrSchedule sends nothing.
    if (uri == null || uri.getScheme() == null || uri.getHost() == null) {
      // Malformed uri: the failure is handed to the io executor.
      ioExecutor.execute(RunnableWrapper.wrap(
        new DispatchRunnable28(callback, uri, 12, null)
      ));
      return null;
    }

    int method = spec.kind;
    String urlStr = spec.uri.toString();
    String tag = spec.category;
    long expiryMillis = spec.expiryTime;
    PingSettings overrides = config;

    // With CacheSettings the ttl hours come from it; otherwise they come from the default in
    // PingSettings.
    int defaultTtlHours = request != null
        ? request.getTtlHours()
        : overrides.getDefaultTtlHours();
    Clock5 clock = this.clock;
    long maxExpiryMillis = clock.getInstant().toEpochMilli() + TimeUnit.HOURS.toMillis(defaultTtlHours);
    // The spec's expiry is kept only if it is positive and below the cap. With now at 1,000,000 ms
    // and 1 hour, the cap is 4,600,000, so 2,000,000 stays, while 0 or 5,000,000 becomes
    // 4,600,000.
    long finalExpiryMillis = (expiryMillis > 0L && expiryMillis < maxExpiryMillis)
        ? expiryMillis
        : maxExpiryMillis;

    // Without CacheSettings the ttl is 0. DelayedPingDispatcher's ttl check therefore treats such
    // a request as expired as soon as it has been retried.
    long ttlMillis = request != null
        ? TimeUnit.MINUTES.toMillis(request.getTtlMinutes())
        : 0L;

    List delays = new ArrayList<>();
    if (request != null) {
      // Delays are given in seconds and non-positive ones are dropped, so [0, 5, 30] becomes
      // [5000, 30000] milliseconds.
      for (int delaySeconds : (List<Integer>) request.getDelays()) {
        if (delaySeconds > 0) {
          delays.add(TimeUnit.SECONDS.toMillis(delaySeconds));
        }
      }
    }

    byte[] body = spec.body;
    Map headers = spec.headers;
    Set allowedMethods = this.allowedMethods;
    int timeout = overrides.getTimeoutSeconds();
    // A spec without its own identity gets the one from requestFactory.getEmpty().
    Identity retryPolicy = spec.retryPolicy != null
        ? spec.retryPolicy
        : requestFactory.getEmpty();
    // The injected allowedMethods set fills the request's header-modifier slot, and the spec's
    // config becomes its header filter.
    final HttpPingRequest pingRequest = new HttpPingRequest(
        method,
        urlStr,
        tag,
        finalExpiryMillis,
        ttlMillis,
        delays,
        body,
        headers,
        callback,
        allowedMethods,
        clock,
        timeout,
        retryPolicy,
        spec.tag,
        spec.config,
        experiments);

    ExperimentFlags featureFlags = this.featureFlags;
    // When this flag is on, the request is tagged with the spec's reason if a second flag also
    // holds and a reason is present, and with HTTP_PING_SERVICE otherwise. DelayedPingDispatcher
    // checks a flag with the same arguments before tagging its requests.
    if (featureFlags.getBooleanFlagFromProvider(14, 45627566L)) {
      boolean additional = featureFlags.getBooleanFlagFromProvider(17, 45637284L);
      boolean hasReason = spec.reason.isPresent();
      if (additional && hasReason) {
        pingRequest.setRequestType((NetworkRequestType) spec.reason.get());
      } else {
        pingRequest.setRequestType(NetworkRequestType.HTTP_PING_SERVICE);
      }
    }

    return pingRequest;
  }

  public final void sendOrSchedule(CacheSettings request, PingRequestSpec spec, ErrorListener2 callback) {
      boolean enabled;
      // Settings from CacheSettings take precedence over the enabled state in PingSettings.
      if(request != null) {
          enabled = request.isEnabled();
      } else {
          enabled = this.config.isEnabled();
      }

      if(enabled && spec.deferrable) {
          int flagValue = FeatureFlags6.value;
          // Only an enabled, deferrable ping reaches this check. When it holds, the ping is not
          // built here; the worker state receives the settings, spec and callback, along with the
          // dispatcher's creation time.
          if(this.clientState.getBoolean(1073830251)) {
              // Hand the ping to a scheduled worker instead of sending it now.
              final DispatchContext context = (DispatchContext) this.taskScheduler.get();

              final Timeout timeout = context.handle
                      .getTimeout();

              final PingWorkerState pingListener = new PingWorkerState(Objects.requireNonNull(timeout), context);
              pingListener.service = this;
              pingListener.request = request;
              pingListener.spec = spec;
              pingListener.callback = callback;

              final DelayedEventHandle dispatcher = pingListener.context.dispatcher;
              pingListener.startTime = dispatcher.getCreatedTime();
              dispatcher.addListener(pingListener);
              return;
          }
      }

      final HttpPingRequest pingRequest = createRequest(request, spec, callback);

      // A null here means createRequest has already reported a malformed uri.
      if(pingRequest != null) {
          // A deferrable ping still goes straight to the queue when sending is disabled or the
          // delayed sink is NONE.
          if(enabled &&
                  spec.deferrable
                  && this.delayedSink != ResponseListener5.NONE) {
              final DispatchRunnable28 dispatch = new DispatchRunnable28(this, pingRequest, 13);
              if(this.config.useSerialExecutor()) {
                  this.serialExecutor.execute(RunnableWrapper.wrap(dispatch));
              } else {
                  this.sequentialExecutor.execute(RunnableWrapper.wrap(dispatch));
              }
          } else {
              this.queue.add(pingRequest);
          }
      }
  }
}
