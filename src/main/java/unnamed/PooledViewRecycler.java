/*
 * Pools Presenters per view type so they can be reused. recycleView resets a view's typography,
 * reads the key and presenter stored on it, unbinds the presenter, and queues it under that key.
 * takeRecycled hands back the oldest presenter queued for a type.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.util.LinkedList;
import java.util.Queue;

public final class PooledViewRecycler extends RecyclerBase {
    /**
     * Maps each view type to a FIFO queue of presenters; queues are created on first use by
     * queueFor.
     */
    private final SparseArray viewsByType = new SparseArray(16);

    public PooledViewRecycler() {
        super(EmptyMapHolder.EMPTY, EmptyMapHolder.EMPTY);
    }

    private final Queue queueFor(int viewType) {
        SparseArray sparseArray = this.viewsByType;
        Object obj = sparseArray.get(viewType);
        Queue arrayQueue;
        if (obj == null) {
            arrayQueue = new LinkedList();
            sparseArray.put(viewType, arrayQueue);
        } else {
            arrayQueue = (Queue) obj;
        }
        return arrayQueue;
    }

    @Override
    public final void recycleView(View view) {
        TypographyStyler.recycleView(view);
        int storedPosition = ImageSizeUtil.getStoredPosition(view);
        Presenter presenter = ImageSizeUtil.getExistingBinder(view);
        // A view missing either the stored key or a presenter is not pooled.
        if (storedPosition != -1 && presenter != null) {
            ImageSizeUtil.unbindBinder(presenter, this);
            Queue queue = queueFor(storedPosition);
            queue.offer(presenter);
        }
    }

    @Override
    protected final Presenter takeRecycled(int viewType) {
        // Queue.poll returns null when nothing of this type is pooled.
        return (Presenter) queueFor(viewType).poll();
    }
}
