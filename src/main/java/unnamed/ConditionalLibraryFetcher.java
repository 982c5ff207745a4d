/*
 * Resolves a list of Item4 entries into a future list based on two flags. With both set, the input
 * is copied and returned at once. With exactly one set, the tracks are fetched from the library's
 * track store and mapped by TrackListMapper. With neither set, an empty list is returned.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;

public final class ConditionalLibraryFetcher implements AsyncFunction {
  public final DownloadsLibrary library;
  public final boolean downloadedOnly;
  public final boolean smartOnly;

  public ConditionalLibraryFetcher(DownloadsLibrary library, boolean downloadedOnly, boolean smartOnly) {
    this.library = library;
    this.downloadedOnly = downloadedOnly;
    this.smartOnly = smartOnly;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    boolean downloadedOnly = this.downloadedOnly;
    boolean smartOnly = this.smartOnly;
    // The input must be an ImmutableList, or the cast throws ClassCastException before any future
    // is built.
    ImmutableList<Item4> list = (ImmutableList<Item4>) obj;
    if (downloadedOnly && smartOnly) {
      return Futures.immediateFuture(ImmutableList.copyOf(list));
    } else if (downloadedOnly || smartOnly) {
      // The mapping runs on whichever thread completes the fetch, and a failed fetch fails the
      // returned future.
      return Futures.transform(
          library.loader.trackStore.fetchTracks(list),
          new TrackListMapper(downloadedOnly, smartOnly),
          MoreExecutors.directExecutor());
    } else {
      return Futures.immediateFuture(ImmutableList.of());
    }
  }
}
