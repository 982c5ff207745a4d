package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class ConditionalLibraryFetcher implements ahkd {
  public final DownloadsLibrary library;
  public final boolean downloadedOnly;
  public final boolean smartOnly;

  public ConditionalLibraryFetcher(DownloadsLibrary library, boolean downloadedOnly, boolean smartOnly) {
    this.library = library;
    this.downloadedOnly = downloadedOnly;
    this.smartOnly = smartOnly;
  }

  @Override
  public final ListenableFuture a(Object obj) {
    boolean downloadedOnly = this.downloadedOnly;
    boolean smartOnly = this.smartOnly;
    agri<Item4> list = (agri<Item4>) obj;
    // With both flags set, the input list is returned without a fetch. With neither flag, agwm.a
    // is returned. With exactly one flag, the tracks are fetched and mapped through
    // TrackListMapper.
    if (downloadedOnly && smartOnly) {
      return ahuh.p(agri.n(list));
    } else if (downloadedOnly || smartOnly) {
      return ahby.bZ(
          library.loader.trackStore.fetchTracks(list),
          new TrackListMapper(downloadedOnly, smartOnly),
          MoreExecutors.directExecutor());
    } else {
      return ahuh.p(agwm.a);
    }
  }
}
