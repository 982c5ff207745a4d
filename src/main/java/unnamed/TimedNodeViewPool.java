/*
 * Pools reset node views keyed by the type from c(), evicting them by age rather than by count.
 * release() gathers a tree's views through collectViews(), resets each with z(), appends it with
 * the release time, then drops older entries past maxAgeMillis. acquire() takes the oldest entry
 * of the wanted type and rebinds it with C(), or creates a view and records its type with S().
 * After clear(), views are still reset but never pooled.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import libcore.io.Memory;

public final class TimedNodeViewPool implements NodeViewPool
{
    private final List pool = new ArrayList(); // Pooled TimedEntry's, oldest first.
    private final long maxAgeMillis; // How many millis to hold on to views before releasing them.
    private boolean released;

    public TimedNodeViewPool(int maxAge)
    {
        maxAgeMillis = maxAge;
    }

    /**
     * The cast requires the node to be a View; the walk also detaches the collected views from
     * their parents.
     */
    static List collectViews(NodeViewInterface nodeViewInterface) {
        View nodeAsView = (View)nodeViewInterface;
        ArrayList ret = new ArrayList();
        collectViewsRecursive(nodeAsView, ret);
        return ret;
    }

    /**
     * Subtrees rooted at an ElementsView are skipped whole. Children are visited last to first so
     * removeViewInLayout never shifts an index still to be visited, and each child is walked
     * before it is removed, so the list puts descendants ahead of their ancestors. The flag byte
     * at offset 46 picks one of the two walks below.
     */
    public static void collectViewsRecursive(View view, List list) {
        if(!(view instanceof ElementsView)) {
            view.clearAnimation();
            if (Memory.peekByte(FlagServices.b().address + 46L) != 0) {
                // This walk detaches and collects only NodeViewInterface views whose c() is above
                // 0; for a NodeView with virtual children it walks those instead, leaving them
                // attached.
                NodeView asNodeView;
                if (view instanceof NodeView && (asNodeView = (NodeView) view).hasVirtualChildren()) {
                    for (int i = asNodeView.getVirtualCount() - 1; i >= 0; --i) {
                        View virtualChild = asNodeView.getVirtualChild(i);
                        if (virtualChild != null) {
                            collectViewsRecursive(virtualChild, list);
                            asNodeView.focusVirtualView(i);
                        }
                    }
                } else if (view instanceof ViewGroup) {
                    ViewGroup vg = (ViewGroup) view;
                    for (int idx = vg.getChildCount() - 1; idx >= 0; --idx) {
                        View child = vg.getChildAt(idx);
                        collectViewsRecursive(child, list);
                        if (child instanceof NodeViewInterface && ((NodeViewInterface) child).c() > 0) {
                            vg.removeViewInLayout(child);
                        }
                    }
                }

                if (view instanceof NodeViewInterface) {
                    NodeViewInterface asNodeViewInterface = (NodeViewInterface) view;
                    if (asNodeViewInterface.c() > 0) {
                        list.add(asNodeViewInterface);
                    }
                }
            } else {
                // This walk detaches and collects every NodeViewInterface child, whatever its c().
                if(view instanceof ViewGroup) {
                    ViewGroup bg = (ViewGroup) view;
                    int descIdx = (bg.getChildCount() - 1);
                    for(int i = descIdx; i >= 0; i--) {
                        View v = bg.getChildAt(i);
                        collectViewsRecursive(v, list);
                        if(v instanceof NodeViewInterface) {
                            bg.removeViewInLayout(v);
                        }
                    }
                }
                if(view instanceof NodeViewInterface) {
                    list.add((NodeViewInterface) view);
                }
            }
        }
    }

    @Override
    public final NodeViewInterface acquire(ElementFactory factory, NodeTreeProcessor nodeTreeProcessor) {
        System.currentTimeMillis();
        int viewType = factory.getSpec().viewType;
        TimedEntry found = null;
        List pool = this.pool;
        int i = 0;
        // Oldest first, so the longest-pooled view of the matching type is reused.
        while(i < pool.size()) {
            TimedEntry entry = (TimedEntry) pool.get(i);
            if (entry.targetDuration == viewType) {
                pool.remove(i);
                found = entry;
                break;
            }
            i++;
        }

        NodeViewInterface ret = found != null ? (NodeViewInterface) found.parts : null;
        if(ret != null) {
            ret.C(nodeTreeProcessor);
        } else {
            ret = factory.createView(nodeTreeProcessor);
            ret.S(viewType);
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
        long now = System.currentTimeMillis();
        List toRelease = collectViews(nodeViewInterface);
        Iterator iterator = toRelease.iterator();
        while (iterator.hasNext()) {
            NodeViewInterface nvi = (NodeViewInterface) iterator.next();
            // The type is read before z() resets the view, so the pool key does not depend on what
            // z() clears.
            int accessType = nvi.c();
            FlagServices.b();
            nvi.z();
            if (!released) {
                pool.add(new TimedEntry(nvi, accessType, now));
            }
        }
        if (!released) {
            List<TimedEntry> pool = this.pool;
            // Only entries present before this call are checked, since idx starts at their count.
            // The scan stops at the first one still within maxAgeMillis of now, and everything
            // before it is removed; if none is, all of them go. With maxAgeMillis 5000 and now
            // 8000, startSequence 1000 gives 6000 < 8000 and expires, while 4000 gives 9000 >=
            // 8000 and stops the scan at idx 1, so one entry is dropped.
            int idx = pool.size() - toRelease.size();
            for (int i = 0; i < idx; i++) {
                TimedEntry entry = pool.get(i);
                if (entry.startSequence + maxAgeMillis >= now) {
                    idx = i;
                    break;
                }
            }
            if (idx > 0) {
                pool.subList(0, idx).clear();
            }
        }

    }
}
