/*
 * Runs a page update on the page manager, then releases the load request identified by its token.
 */
package unnamed;

public final class PageUpdateTask implements Runnable {
    public final ReelPageManager controller;
    public final PageEvent state;
    public final int position;
    public final boolean animate;
    public final int token;

    public PageUpdateTask(ReelPageManager reelPageManager, PageEvent pageEvent, int i, boolean z, int i2) {
        this.controller = reelPageManager;
        this.state = pageEvent;
        this.position = i;
        this.animate = z;
        this.token = i2;
    }

    @Override
    public final void run() {
        ReelPageManager controller = this.controller;
        controller.dispatchPageUpdate(this.state, this.position, this.animate);
        int i = this.token;
        // Clears the pending id only while it still matches this token, so a newer request's id
        // survives; the loader is told this token is complete in either case.
        if (i == controller.pendingRequestId) {
            controller.pendingRequestId = 0;
        }
        controller.pageLoader.complete(i);
    }
}
