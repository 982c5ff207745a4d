/*
 * Wraps an HttpDataSource so that opens wait for a turn on a ViewRecycler2 slot. The URI's opf or
 * owc query flag picks the slot, open pushes the slot and waits for it, and close releases it.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;

public final class ThrottledDataSource extends ForwardingReadableSource {
  private int currentSlot;
  private boolean opfSeen;
  private final int opfSlot;
  private final ViewRecycler2 recycler;
  private final int owcSlot;
  private final boolean waitForSlot;

  public ThrottledDataSource(ViewRecycler2 recycler, HttpDataSource upstream, int opfSlot, int owc, boolean waitForSlot) {
    super(upstream);
    this.opfSlot = opfSlot;
    this.owcSlot = owc;
    this.waitForSlot = waitForSlot;
    this.recycler = recycler;
    this.currentSlot = 0;
  }

  @Override
  public final long open(DataSpec dataSpec) throws HttpDataSourceException {
    Uri uri = dataSpec.uri;
    // A URI with neither flag keeps the slot from the previous open, or 0 on the first open. opf
    // takes precedence when both flags are set.
    if (uri.getBooleanQueryParameter("opf", false)) {
      opfSeen = true;
      currentSlot = this.opfSlot;
    } else {
      if (uri.getBooleanQueryParameter("owc", false)) {
        currentSlot = this.owcSlot;
      }
    }

    // With waitForSlot, only opens after an "opf" URI wait. close() releases under the same condition
    // and then resets opfSeen.
    if (!this.waitForSlot || this.opfSeen) {
      this.recycler.push(this.currentSlot);
      try {
        this.recycler.awaitTurn(this.currentSlot);
      } catch (InterruptedException throwable) {
        // Restores the interrupt flag and fails the open, so the upstream source is never opened.
        Thread.currentThread().interrupt();
        throw new HttpDataSourceException(new IOException(throwable), dataSpec, 2000, 1);
      }
    }

    return super.open(dataSpec);
  }

  @Override
  public final void close() throws HttpDataSourceException {
    try {
      super.close();
    } finally {
      // The release runs in finally, so a failing upstream close still frees the slot.
      if (this.opfSeen || !this.waitForSlot) {
        this.recycler.release(this.currentSlot);
        this.opfSeen = false;
      }
    }
  }
}
