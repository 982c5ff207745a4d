/*
 * A range listener with two behaviours picked by caseId. Case 0 tracks the item's position: when
 * the reported position changes, it stores the new one and then, unless the tracking rules let the
 * change be absorbed, updates the tree's viewport and notifies under the tree lock. Any other case
 * re-measures the item only when it sits at index 0 of the tree's items and z is true, applying
 * the result when it differs from lastMeasured.
 */
package unnamed;

import java.util.Map;

final class VisibilityListener implements RangeListener {
    private final int caseId;
    final FeedCallback item;
    final RenderTree host;

    public VisibilityListener(RenderTree renderTree, FeedCallback feedCallback, int i) {
        this.caseId = i;
        this.item = feedCallback;
        this.host = renderTree;
    }

    @Override // unnamed.RangeListener
    public final void onRangeChanged(int i, int i2, int i3, boolean z) {
        if (this.caseId != 0) {
            RenderTree renderTree = this.host;
            if (renderTree.getFocusedIndex() != -1 && z) {
                int indexOf;
                synchronized (renderTree) {
                    // indexOf runs under the tree lock, the same one ViewportUpdater holds while
                    // touching reportedValues; it yields -1 when the item is absent.
                    indexOf = renderTree.items.indexOf(this.item);
                }
                if (indexOf == 0) {
                    FeedCallback feedCallback = this.item;
                    MeasuredSize measureItem = RenderTree.measure(renderTree.renderContext, feedCallback);
                    if (measureItem.value != renderTree.lastMeasured.value) {
                        RenderTree.applyMeasured(renderTree, measureItem);
                        return;
                    }
                }
                return;
            }
            return;
        }
        FeedCallback feedCallback2 = this.item;
        // Nothing happens when the reported position i3 equals the stored one.
        if (feedCallback2.getPosition() != i3) {
            feedCallback2.setPosition(i3);
            RenderTree renderTree2 = this.host;
            int focusedIndex = renderTree2.getFocusedIndex();
            if (renderTree2.trackChanges) {
                Map map = renderTree2.reportedValues;
                boolean changed = true;
                // changed is true only when a value was already recorded for this item and it
                // differs from i3. Both branches compute this; the direct branch does so with a
                // single map lookup.
                if (RenderStrategy.DIRECT_LOOKUP) {
                    Integer num = (Integer) map.get(feedCallback2);
                    if (num == null || num.intValue() == i3) {
                        changed = false;
                    }
                } else {
                    changed = map.containsKey(feedCallback2) && ((Integer) map.get(feedCallback2)).intValue() != i3;
                }
                // The position already equals i3 here. Example: with focused index 5, an item now
                // at 3 and no differing recorded value, the position is recorded and the viewport
                // is left alone; at 7, or with a changed value, it falls through to the update.
                if (focusedIndex != -1 && feedCallback2.getPosition() <= focusedIndex && !changed) {
                    map.put(feedCallback2, i3);
                    return;
                }
            } else if (focusedIndex != -1 && feedCallback2.getPosition() == focusedIndex) {
                return;
            }
            synchronized (renderTree2) {
                renderTree2.updateViewport(i2);
                renderTree2.notifyViewportChanged();
            }
        }
    }
}
