/*
 * Parses watch-next responses into WatchNextResult. The constructor picks one of two merger
 * providers by an experiment flag and turns the choice into a request queue through queueProvider.
 * It passes that queue, with the QueueParams default, to the superclass. buildResult then wraps
 * each QueueParams response.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import javax.inject.Provider;

public final class WatchNextResponseParser extends ObserverProtoCall {

  public WatchNextResponseParser(RequestFactory6 factory, ValueResolver queueProvider,
      Provider trackMerger,
      Provider legacyMerger, PrefetchScheduler2 taskScheduler,
      FlagBufferStore experimentFlags) {

    super(factory, (RequestQueue) queueProvider.resolve(selectPushSupplier(experimentFlags, trackMerger, legacyMerger)),
        QueueParams.DEFAULT_INSTANCE, taskScheduler, new MergeFunction(6), new TransformFunction(4));
  }

  // Runs before the super constructor call, so it lives in a static helper.
  private static PushTaskSupplier selectPushSupplier(FlagBufferStore experimentFlags,
      Provider trackMerger,
      Provider legacyMerger) {
    int flagBase = FeatureFlags6.baseValue;
    PushTaskSupplier pushTaskSupplier;

    // Flag on selects legacyMerger, flag off selects trackMerger. The chosen provider must be
    // non-null, or getClass throws NullPointerException.
    if (experimentFlags.getBoolean(1073828824)) {
      legacyMerger.getClass();
      pushTaskSupplier = new PushTaskSupplier(legacyMerger, 17);
    } else {
      trackMerger.getClass();
      pushTaskSupplier = new PushTaskSupplier(trackMerger, 17);
    }
    return pushTaskSupplier;
  }

  @Override
  public final Object buildResult(MessageLite proto) {
    // The cast expects a QueueParams, matching the default instance handed to the superclass.
    QueueParams queueParams = (QueueParams) proto;
    return new WatchNextResult(queueParams);
  }
}
