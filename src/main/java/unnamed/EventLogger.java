/*
 * Creates lazily built metric handles and routes each log method to one of them as a count
 * increment or a distribution record. Each supplier is wrapped in Suppliers.memoize, so its
 * delegate runs on the first get and later gets return that same object. The constructor also
 * attaches to a StreamzClient. If the client has no logger yet, a new ClientLoggerImpl is created
 * and stored on the client; otherwise the existing one is reused and only its listener is
 * replaced.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class EventLogger {
  public final Supplier sessionEvents;
  public final Supplier networkEvents;
  public final Supplier playbackEvents;
  private final Supplier tagEvents;
  public final Supplier uploadEvents;
  private final Supplier accountListEvents;
  private final Supplier accountListRemoveEvents;
  public final Supplier accountEvents;
  private final Supplier glideEvents;
  public final Supplier searchEvents;
  public final Supplier feedEvents;
  private final Supplier simpleEvents;
  public final Supplier settingsEvents;
  private final Supplier simpleCountEvents;
  public final Supplier shortsEvents;
  public final Supplier homeEvents;
  public final Supplier watchEvents;
  public final Supplier libraryEvents;
  private final Supplier flagEvents;
  public final Supplier downloadEvents;
  public final Supplier castEvents;
  public final Supplier adsEvents;
  public final Supplier playerTimingEvents;
  public final Supplier timingFields;
  private final Supplier flagTimingEvents;
  private final Supplier markEvents;
  private final Supplier durationEvents;
  public final Supplier miscEvents;
  public final Supplier offlineEvents;
  public final Supplier notificationEvents;
  public final Supplier musicEvents;
  public final Supplier channelEvents;
  public final Supplier commentEvents;
  public final Supplier searchSuggestEvents;
  public final StreamzClient clientConfig;
  public final ClientLogger clientLogger;

  public EventLogger(ScheduledExecutorService executor, ClientLoggerListener listener) {
    // Each delegate receives this logger and an int; memoize defers its work until the first get
    // and then caches the result.
    Suppliers.memoize(new StreamzCounterSupplier(this, 2));
    Suppliers.memoize(new StreamzCounterSupplier(this, 4));
    Suppliers.memoize(new StreamzCounterSupplier(this, 16));
    Suppliers.memoize(new MetricSupplierA(this, 7));
    Suppliers.memoize(new MetricSupplierA(this, 19));
    Suppliers.memoize(new MetricSupplierB(this, 10));
    Suppliers.memoize(new MetricSupplierC(this, 0));
    Suppliers.memoize(new MetricSupplierC(this, 6));
    Suppliers.memoize(new MetricSupplierC(this, 7));
    sessionEvents = Suppliers.memoize(new MetricSupplierC(this, 8));
    networkEvents = Suppliers.memoize(new StreamzCounterSupplier(this, 13));
    playbackEvents = Suppliers.memoize(new MetricSupplierA(this, 3));
    Suppliers.memoize(new MetricSupplierA(this, 14));
    Suppliers.memoize(new MetricSupplierB(this, 4));
    Suppliers.memoize(new MetricSupplierB(this, 15));
    Suppliers.memoize(new MetricSupplierC(this, 5));
    tagEvents = Suppliers.memoize(new MetricSupplierC(this, 9));
    uploadEvents = Suppliers.memoize(new MetricSupplierC(this, 10));
    Suppliers.memoize(new MetricSupplierC(this, 11));
    Suppliers.memoize(new StreamzCounterSupplier(this, 3));
    Suppliers.memoize(new StreamzCounterSupplier(this, 5));
    accountListEvents = Suppliers.memoize(new StreamzCounterSupplier(this, 6));
    accountListRemoveEvents = Suppliers.memoize(new StreamzCounterSupplier(this, 7));
    Suppliers.memoize(new StreamzCounterSupplier(this, 8));
    Suppliers.memoize(new StreamzCounterSupplier(this, 9));
    accountEvents = Suppliers.memoize(new StreamzCounterSupplier(this, 10));
    Suppliers.memoize(new StreamzCounterSupplier(this, 11));
    glideEvents = Suppliers.memoize(new StreamzCounterSupplier(this, 12));
    Suppliers.memoize(new StreamzCounterSupplier(this, 14));
    Suppliers.memoize(new StreamzCounterSupplier(this, 15));
    Suppliers.memoize(new StreamzCounterSupplier(this, 17));
    searchEvents = Suppliers.memoize(new StreamzCounterSupplier(this, 18));
    Suppliers.memoize(new StreamzCounterSupplier(this, 19));
    Suppliers.memoize(new StreamzCounterSupplier(this, 20));
    Suppliers.memoize(new MetricSupplierA(this, 1));
    feedEvents = Suppliers.memoize(new MetricSupplierA(this, 0));
    Suppliers.memoize(new MetricSupplierA(this, 2));
    simpleEvents = Suppliers.memoize(new MetricSupplierA(this, 4));
    Suppliers.memoize(new MetricSupplierA(this, 5));
    settingsEvents = Suppliers.memoize(new MetricSupplierA(this, 6));
    simpleCountEvents = Suppliers.memoize(new MetricSupplierA(this, 8));
    shortsEvents = Suppliers.memoize(new MetricSupplierA(this, 9));
    Suppliers.memoize(new MetricSupplierA(this, 10));
    homeEvents = Suppliers.memoize(new MetricSupplierA(this, 11));
    watchEvents = Suppliers.memoize(new MetricSupplierA(this, 12));
    libraryEvents = Suppliers.memoize(new MetricSupplierA(this, 13));
    flagEvents = Suppliers.memoize(new MetricSupplierA(this, 15));
    downloadEvents = Suppliers.memoize(new MetricSupplierA(this, 16));
    castEvents = Suppliers.memoize(new MetricSupplierA(this, 17));
    adsEvents = Suppliers.memoize(new MetricSupplierA(this, 18));
    playerTimingEvents = Suppliers.memoize(new MetricSupplierA(this, 20));
    timingFields = Suppliers.memoize(new MetricSupplierB(this, 1));
    flagTimingEvents = Suppliers.memoize(new MetricSupplierB(this, 0));
    Suppliers.memoize(new MetricSupplierB(this, 2));
    markEvents = Suppliers.memoize(new MetricSupplierB(this, 3));
    durationEvents = Suppliers.memoize(new MetricSupplierB(this, 5));
    Suppliers.memoize(new MetricSupplierB(this, 6));
    miscEvents = Suppliers.memoize(new MetricSupplierB(this, 7));
    offlineEvents = Suppliers.memoize(new MetricSupplierB(this, 8));
    notificationEvents = Suppliers.memoize(new MetricSupplierB(this, 9));
    musicEvents = Suppliers.memoize(new MetricSupplierB(this, 11));
    channelEvents = Suppliers.memoize(new MetricSupplierB(this, 12));
    commentEvents = Suppliers.memoize(new MetricSupplierB(this, 13));
    searchSuggestEvents = Suppliers.memoize(new MetricSupplierB(this, 14));
    Suppliers.memoize(new MetricSupplierB(this, 16));
    Suppliers.memoize(new MetricSupplierB(this, 17));
    Suppliers.memoize(new MetricSupplierB(this, 18));
    Suppliers.memoize(new MetricSupplierB(this, 19));
    Suppliers.memoize(new MetricSupplierB(this, 20));
    Suppliers.memoize(new MetricSupplierC(this, 1));
    Suppliers.memoize(new MetricSupplierC(this, 2));
    Suppliers.memoize(new MetricSupplierC(this, 3));
    Suppliers.memoize(new MetricSupplierC(this, 4));
    StreamzClient client = StreamzClient.getInstance("youtube_android");
    this.clientConfig = client;
    ClientLogger clientLogger = client.logger;
    // With no logger on the client yet, one is built from the listener, the executor and the
    // client and stored back on the client, so a later EventLogger using that client takes the
    // else branch.
    if (clientLogger == null) {
      clientLogger = new ClientLoggerImpl(listener, executor, client);
      this.clientConfig.logger = clientLogger;
      this.clientLogger = clientLogger;
    } else {
      this.clientLogger = clientLogger;
      ((ClientLoggerImpl) clientLogger).listener = listener;
    }
  }

  public final void logEvent(String field, boolean removed, String streamzName) {
    // The first call builds the metric through its memoized supplier; the increment is 1 with
    // field, removed and streamzName as labels.
    StreamzEvent streamzEvent = (StreamzEvent) this.tagEvents.get();
    streamzEvent.increment(1L, field, removed, streamzName);
  }

  /**
   * Increments simpleEvents by 1, with the field as its only label value.
   */
  public final void logSimpleEvent(String field) {
    ((StreamzEvent) this.simpleEvents.get()).increment(1L, field);
  }

  /**
   * Same as logSimpleEvent, but counted on simpleCountEvents.
   */
  public final void logCountEvent(String field) {
    ((StreamzEvent) this.simpleCountEvents.get()).increment(1L, field);
  }

  /**
   * Counts one event on flagTimingEvents, labelled by field and value.
   */
  public final void logFlagEvent(String field, boolean value) {
    StreamzEvent event2 = (StreamzEvent) this.flagTimingEvents.get();
    event2.increment(1L, field, value);
  }

  /**
   * One increment on markEvents for the given field.
   */
  public final void logMarkEvent(String field) {
    ((StreamzEvent) this.markEvents.get()).increment(1L, field);
  }

  /**
   * Records the value itself, not a count, into the durationEvents distribution, labelled by
   * streamzName.
   */
  public final void logTimingEvent(double value, String streamzName) {
    ((DistributionMetric) this.durationEvents.get()).record(value, streamzName);
  }

  /**
   * The second label is always ACCOUNT_LIST_ITEMS, so only the name varies between calls.
   */
  public final void logAccountListItem(String streamzName) {
    ((StreamzEvent) this.accountListEvents.get()).increment(1L, streamzName, "ACCOUNT_LIST_ITEMS");
  }

  /**
   * Same labels as logAccountListItem, but counted on accountListRemoveEvents.
   */
  public final void logAccountListRemoval(String streamzName) {
    ((StreamzEvent) this.accountListRemoveEvents.get()).increment(1L, streamzName, "ACCOUNT_LIST_ITEMS");
  }

  /**
   * Label order is GLIDE first, then the name, then isGauge.
   */
  public final void logGlideEvent(String streamzName, boolean isGauge) {
    ((StreamzEvent) this.glideEvents.get()).increment(1L, "GLIDE", streamzName, isGauge);
  }

  public final void logFlaggedEvent(String streamzName, boolean isFlagged, boolean value) {
    StreamzEvent event2 = (StreamzEvent) this.flagEvents.get();
    // The array indices, not the order of the assignments, fix the label order [name, false,
    // isFlagged, value]. For example, ("x", true, false) gives ["x", false, true, false], so the
    // second label is always false.
    Object[] objArr = new Object[4];
    objArr[2] = Boolean.valueOf(isFlagged);
    objArr[0] = streamzName;
    objArr[1] = Boolean.FALSE;
    objArr[3] = Boolean.valueOf(value);
    event2.increment(1L, objArr);
  }
}
