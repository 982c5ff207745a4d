/*
 * Decides whether a latency event, given as a URL and a parameter map, should be sent, and if so
 * builds and queues a request for it. sendEvent first drops events by their action parameter and
 * several flags. It then expands the parameters into the URL, lets the injected URL builder edit
 * the query, and adds a processor count. The request priority comes from a config that is read
 * once from the entity store and cached in cachedConfig. The request goes to the request queue
 * only while the network is connected or connecting.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/** Logs CSI events. */
@Deprecated
public final class CsiEventLogger
    implements EventSink {
  private final Provider headerSetProvider;
  private final FlagBufferStore featureFlags;
  private final ExperimentFlags playerFlags;
  private final Provider requestQueueProvider;
  /**
   * Filled from the entity store on the first event that gets past the filters, then reused;
   * volatile so a value written by one sending thread is visible to the others.
   */
  private volatile CueRangeSetList cachedConfig;
  private final Provider networkStatusProvider;
  private final Provider urlBuilderProvider;
  private final Provider flagsProvider;
  private final ResultSource3 loggerProvider;
  private final Provider experimentsProvider;

  /** Creates {@link CsiEventLogger} with its dependencies. */
  public CsiEventLogger(
      Provider requestQueueProvider,
      Provider networkStatusProvider,
      Provider urlBuilderProvider,
      Provider headerSetProvider,
      ResultSource3 loggerProvider,
      Provider experimentsProvider,
      Provider flagsProvider,
      FlagBufferStore featureFlags,
      ExperimentFlags playerFlags) {
    // getClass() acts as a null check: a null argument throws NullPointerException during
    // construction. headerSetProvider and playerFlags are stored without this check.
    requestQueueProvider.getClass();
    this.requestQueueProvider = requestQueueProvider;
    networkStatusProvider.getClass();
    this.networkStatusProvider = networkStatusProvider;
    urlBuilderProvider.getClass();
    this.urlBuilderProvider = urlBuilderProvider;
    this.headerSetProvider = headerSetProvider;
    loggerProvider.getClass();
    this.loggerProvider = loggerProvider;
    experimentsProvider.getClass();
    this.experimentsProvider = experimentsProvider;
    flagsProvider.getClass();
    this.flagsProvider = flagsProvider;
    featureFlags.getClass();
    this.featureFlags = featureFlags;
    this.playerFlags = playerFlags;
  }

  /** Sends the parameters to the CSI endpoint. */
  @Override
  public void sendEvent(String url, Map params) {
    // A null map skips all action filtering, so such an event is never dropped because of its
    // action.
    if (params != null) {
      String action = (String) params.get("action");
      // Some actions are not sent, depending on flags.
      if ("process".equals(action)) {
        // process events are dropped whatever the flags say.
        return;
      }
      // A home event is dropped when the first flag is on. It is also dropped when yt_lt equals
      // cold and the second flag is on. Otherwise it is sent.
      if ("home".equals(action)) {
        if (((ExperimentFlags) flagsProvider.get()).getBooleanFlagSafe(2, 45367220L, false)) {
          return;
        }
        if ("cold".equals((String) params.get("yt_lt"))
            && ((ExperimentFlags) flagsProvider.get()).getBooleanFlagSafe(7, 45383117L, false)) {
          return;
        }
      } else {
        // Any action that is a key of watchActionTypes is dropped. Keys of browseActionTypes are
        // dropped only when feature flag 1073814159 is set.
        if (CsiUtil.watchActionTypes.keySet().contains(action)) {
          return;
        }
        int baseValue = FeatureFlags6.baseValue;
        if (featureFlags.getBoolean(1073814159)
            && CsiUtil.browseActionTypes.keySet().contains(action)) {
          return;
        }
      }
    }
    Uri requestUril = Uri.parse(ApiHelpers.buildUrlWithParams(url, params));
    UriQueryBuilder uriBuilder = new UriQueryBuilder(requestUril);
    ((UrlBuilder) urlBuilderProvider.get()).apply(null, uriBuilder);
    // addIfAbsent keeps any proc value already supplied by the params or the URL builder;
    // otherwise, on an 8-core device, proc=8 is added.
    uriBuilder.addIfAbsent("proc",
        String.valueOf(Runtime.getRuntime().availableProcessors()));
    url = uriBuilder.build().toString();

    // Three checks must pass: the bundle exists and has bit 0x80000 set, and its extension (or the
    // default one when absent) has bit 4 set. If any check fails, or the third field is null, the
    // default instance is cached.
    if (cachedConfig == null) {
      CueRangeSetList cm = CueRangeSetList.DEFAULT_INSTANCE;
      EntityBundleProto bundle = ((CachedEntityStore) experimentsProvider.get()).getEntity();
      if (bundle != null
          && (bundle.bitField0 & 0x80000) != 0
          && ((bundle.bundleExtension == null
              ? BundleExtension.DEFAULT_INSTANCE
              : bundle.bundleExtension).bitField0 & 4)
              != 0) {
        cm = (bundle.bundleExtension == null
            ? BundleExtension.DEFAULT_INSTANCE
            : bundle.bundleExtension).third;
        if (cm == null) {
          cm = CueRangeSetList.DEFAULT_INSTANCE;
        }
      }
      cachedConfig = cm;
    }

    // For example, a cached config with lowPriority true sends the request at Priority.LOW, and
    // false gives Priority.NORMAL.
    Priority priority =
        cachedConfig.lowPriority ? Priority.LOW : Priority.NORMAL;
    CsiHeadersRequest req =
        new CsiHeadersRequest(
            url, priority, (Set) headerSetProvider.get(), loggerProvider.getEmpty(), Schedulers2.defaultErrorListener);
    // The flag only tags the request type; the request is otherwise built the same way.
    if (playerFlags.getBooleanFlagFromProvider(14, 45627566L)) {
      req.setRequestType(NetworkRequestType.LOGGING_CSI_REQUEST);
    }
    // While offline, the request is built but discarded, not queued or retried here.
    if (((NetworkStateMonitor) networkStatusProvider.get()).isConnectedOrConnecting()) {
      ((RequestQueue) requestQueueProvider.get()).add(req);
    }
  }
}
