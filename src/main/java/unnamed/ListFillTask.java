/*
 * Fills a shared list with the session's filtered downloads on whatever thread runs it, then
 * counts down the latch. The list is filled before the count-down, so a thread waiting on the
 * latch sees the added entries once it wakes.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;

final class ListFillTask implements Runnable {
    final List target;
    final CountDownLatch latch;
    final DownloadCoordinator session;
    final boolean includeHidden;
    final boolean includeRemoved;

    public ListFillTask(List target, CountDownLatch latch, DownloadCoordinator session, boolean includeHidden, boolean includeRemoved) {
        this.target = target;
        this.latch = latch;
        this.session = session;
        this.includeHidden = includeHidden;
        this.includeRemoved = includeRemoved;
    }

    @Override
    public void run() {
        DownloadCoordinator session = this.session;
        this.target.addAll(session.getFilteredDownloads(includeHidden, includeRemoved));
        latch.countDown();
    }
}
