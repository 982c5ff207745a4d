/*
 * On each global layout of the watched tree, queues the owner's layoutRunnable on the main handler
 * to run after the current pass.
 */
package unnamed;

import android.os.Handler;

// Re-posts the owner's layout runnable on its main handler.
final class PostLayoutTask extends TraceableOnGlobalLayoutListener {
    final SheetFragment owner;

    public PostLayoutTask(SheetFragment owner, String tag) {
        super(tag);
        this.owner = owner;
    }

    @Override
    protected final void onGlobalLayoutTraced() {
        Handler handler = owner.mainHandler;
        Runnable layoutRunnable = owner.layoutRunnable;
        // Removing any pending copy first means several layouts before it runs produce one run.
        // This listener never unregisters itself.
        handler.removeCallbacks(layoutRunnable);
        owner.mainHandler.post(layoutRunnable);
    }
}
