/*
 * Pools up to maxSize reset node views, keyed by the type each view reports from c(). acquire()
 * takes the oldest pooled view whose type matches the factory spec's viewType and rebinds it with
 * C(), or creates one and records its type with S(). release() resets every view gathered by
 * TimedNodeViewPool.collectViews() with z(), appends each, then trims the oldest entries. After
 * clear(), views are still reset on release but never pooled.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

import java.util.ArrayList;
import java.util.List;

public final class SizedNodeViewPool implements NodeViewPool
{
    private final List pool = new ArrayList();  // Pooled DataAccessor's, oldest first.
    private boolean released;
    private final int maxSize;

    public SizedNodeViewPool(int maxPoolSize)
    {
        this.maxSize = maxPoolSize;
    }

    @Override
    public final NodeViewInterface acquire(ElementFactory factory, NodeTreeProcessor nodeTreeProcessor) {
        Object data = null;
        int accessType = factory.getSpec().viewType;
        // Scans oldest first, so the longest-pooled view of the matching type is reused.
        for(int i = 0; i < pool.size(); i++) {
            DataAccessor entry = (DataAccessor)pool.get(i);
            if(entry.accessType == accessType) {
                data = ((DataAccessor)pool.remove(i)).data;
                break;
            }
        }

        NodeViewInterface ret = (NodeViewInterface)data;
        if(ret != null) {
            ret.C(nodeTreeProcessor);
        } else {
            ret = factory.createView(nodeTreeProcessor);
            ret.S(accessType);
        }
        return ret;
    }

    @Override
    public final void clear()
    {
        released = true;
        pool.clear();
    }

    @Override
    public final void release(NodeViewInterface nodeViewInterface) {
        List toRelease = TimedNodeViewPool.collectViews(nodeViewInterface);
        // Every collected view is reset and pooled. The pool is then trimmed to maxSize below.
        for(int i = 0; i < toRelease.size(); i++) {
            NodeViewInterface nvi = (NodeViewInterface)toRelease.get(i);
            int accessType = nvi.c();
            FlagServices.b();
            nvi.z();
            if(!released) {
                pool.add(new DataAccessor(nvi, accessType, null));
            }
        }

        List<DataAccessor> pool = this.pool;
        // Drops the oldest entries beyond the cap: with maxSize 3 and 5 entries, idx is 2 and
        // entries 0 and 1 are removed; with maxSize 0 the pool is emptied.
        int idx = pool.size() - maxSize;
        if(idx > 0) {
            pool.subList(0, idx).clear();
        }
        return;
    }
}
