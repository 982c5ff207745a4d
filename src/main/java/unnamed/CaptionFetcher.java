/*
 * Fetches caption tracks through two request paths that share one HttpDataSourceFactory. submit
 * goes through a loader that LoaderFactory builds from the cache, an executor-backed HTTP
 * requester, the cache clock and a two-hour span (7,200,000 ms). submitLowPriority goes straight
 * to an executor-backed HTTP requester built with a NoOpValidator. Both check the track's vssId
 * before fetching.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A {@link TrackFetcher} with a cached and an uncached loader. */
public final class CaptionFetcher implements TrackFetcher {

  private final UriFetcher fastLoader;
  private final UriFetcher slowLoader;

  public CaptionFetcher(
      Executor executor,
      RequestHandler requestHandler,
      SaxParser saxParser,
      Clock5 cacheClock,
      Cache cache,
      ExperimentFlags flags,
      PlayerFlags playerFlags) {
    HttpDataSourceFactory sourceFactory =
        new HttpDataSourceFactory(saxParser, flags, playerFlags);
    // The cached path passes the source factory twice to HttpRequester, where the uncached path
    // passes a NoOpValidator as the third argument.
    this.fastLoader =
        LoaderFactory.create(
            cache,
            new AsyncRequester(
                executor, new HttpRequester(requestHandler, sourceFactory, sourceFactory)),
            cacheClock,
            TimeUnit.HOURS.toMillis(2L));
    this.slowLoader =
        new AsyncRequester(
            executor,
            new HttpRequester(requestHandler, sourceFactory, new NoOpValidator()));
  }

  @Override
  public void submit(TrackKey key, Callback9 handler) {
    TextUtils2.checkNotBlank(key.value.vssId);
    this.fastLoader.fetch(key, handler);
  }

  @Override
  public void submitLowPriority(TrackKey track, Callback9 handler) {
    TextUtils2.checkNotBlank(track.value.vssId);
    this.slowLoader.fetch(track, handler);
  }
}
