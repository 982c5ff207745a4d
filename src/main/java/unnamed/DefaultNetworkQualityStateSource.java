/*
 * Supplies a shared, stateless quality source whose stream gives one fixed quality and then stays
 * open.
 */
package unnamed;

import io.reactivex.Flowable;

/**
 * Always reports {@link NetworkQuality#NONE}.
 */
public final class DefaultNetworkQualityStateSource implements NetworkQualityStateSource {
  public static final DefaultNetworkQualityStateSource INSTANCE = new DefaultNetworkQualityStateSource();

  @Override
  public final Flowable states() {
    // concatWith(Flowable.never()) keeps the stream from completing after the single NONE, so
    // subscribers wait rather than see it end.
    Flowable listenableFuture = Flowable.just(NetworkQuality.NONE).concatWith(Flowable.never());

    return listenableFuture;
  }
}
