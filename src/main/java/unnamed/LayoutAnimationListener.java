/*
 * One-shot global layout callback with two modes chosen by kind. Kind 0 runs a pending FutureTask
 * for a RecyclerView once the impression tracker is enabled, then unregisters. Any other kind
 * animates a list after its data changed. Rows still on screen slide from their recorded previous
 * positions, and rows that left the screen are drawn from saved bitmaps as overlays that fade or
 * slide. The fields are typed Object because each mode stores different types in them.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.FutureTask;

public final class LayoutAnimationListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * In mode 0 this is the tracker; otherwise it is a map from row key to bitmap snapshot.
     */
    final Object snapshots;
    /**
     * In mode 0 this is the FutureTask; otherwise it is a map from row key to the row's previous
     * Rect.
     */
    final Object positions;
    /**
     * In mode 0 this is the RecyclerView; otherwise it is the AnimationHost.
     */
    final Object owner;
    private final int kind;

    public LayoutAnimationListener(ViewportImpressionTracker tracker, FutureTask future, RecyclerView view, int idx) {
        kind = idx;
        positions = future;
        owner = view;
        snapshots = tracker;
    }

    public LayoutAnimationListener(AnimationHost host, Map positions, Map snapshots, int idx) {
        kind = idx;
        this.positions = positions;
        this.snapshots = snapshots;
        owner = host;
    }

    @Override
    public final void onGlobalLayout() {
        if (kind != 0) {
            AnimationHost self = (AnimationHost) owner;
            // Removed first so the animation runs for one layout pass only; if either key list is
            // null, nothing else happens.
            self.listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

            if (self.oldKeys != null) {
                if (self.newKeys != null) {
                    // Example: 5 old keys and 3 new keys give 2, so with a row height of 100 a row
                    // with no recorded position starts 200px below its current top.
                    int heightShift = self.oldKeys.size() - self.newKeys.size();
                    AnimationEndListener endListener = new AnimationEndListener(owner, 0);
                    int first = self.listView.getFirstVisiblePosition();
                    int totalHeight = self.rowHeight;
                    boolean listenerAttached = false;
                    int deltaY;

                    // Slide visible rows from their previous positions; only the first row reports completion.
                    for (int j = 0; j < self.listView.getChildCount(); listenerAttached = true, ++j) {
                        View child = self.listView.getChildAt(j);
                        DeviceId key = (DeviceId) self.adapter.getItem(first + j);

                        Rect prevRect = (Rect) ((Map) positions).get(key);

                        int currentTop = child.getTop();
                        int foundTop;

                        if (prevRect != null) {
                            foundTop = prevRect.top;
                        } else {
                            foundTop = heightShift * totalHeight + currentTop;
                        }

                        AnimationSet set = new AnimationSet(true);

                        // Rows whose key is in the old key list are held fully transparent for
                        // removeDuration and do not move, because foundTop is reset to the current
                        // top.
                        if (self.oldKeys != null && self.oldKeys.contains(key)) {
                            AlphaAnimation dismiss = new AlphaAnimation(0.0F, 0.0F);
                            dismiss.setDuration(self.removeDuration);
                            set.addAnimation(dismiss);
                            foundTop = currentTop;
                        }

                        // Slides from the old offset to zero: a previous top of 300 and a current
                        // top of 100 start the row 200px lower and move it up.
                        TranslateAnimation shift = new TranslateAnimation(0.0F, 0.0F, (float) (foundTop - currentTop), 0.0F);
                        shift.setDuration(self.moveDuration);
                        set.addAnimation(shift);

                        // The fill settings keep each row in its end state after the animation
                        // finishes.
                        set.setFillAfter(true);
                        set.setFillEnabled(true);
                        set.setInterpolator(self.interpolator);

                        if (!listenerAttached) {
                            set.setAnimationListener(endListener);
                        }

                        // Clears any earlier animation on the child before starting the new set.
                        child.clearAnimation();
                        child.startAnimation(set);

                        ((Map) positions).remove(key);
                        ((Map) snapshots).remove(key);
                        // Rereads the row height; the map removals just above leave only
                        // off-screen rows in both maps for the overlay loop below.
                        totalHeight = self.rowHeight;
                    }

                    // Rows no longer visible are drawn as bitmap overlays that fade or slide away.
                    for (Map.Entry compoundEntry : (Set<Map.Entry>) ((Map) snapshots).entrySet()) {
                        DeviceId entryKey = (DeviceId) compoundEntry.getKey();
                        BitmapDrawable snapshot = (BitmapDrawable) compoundEntry.getValue();
                        Rect entryRect = (Rect) ((Map) positions).get(entryKey);

                        ItemOverlay overlay;

                        // A snapshot whose key is in the new list fades from 1 to 0 over
                        // addDuration without moving.
                        if (self.newKeys.contains(entryKey)) {
                            overlay = new ItemOverlay(snapshot, entryRect);
                            overlay.startAlpha = 1.0F;
                            overlay.endAlpha = 0.0F;
                            overlay.duration = self.addDuration;
                            overlay.interpolator = self.interpolator;
                        } else {
                            // Any other snapshot slides by heightShift rows over moveDuration,
                            // gets a cache entry, and has its key added to removedKeys.
                            deltaY = totalHeight * heightShift;
                            overlay = new ItemOverlay(snapshot, entryRect);
                            overlay.startOffset = deltaY;
                            overlay.duration = self.moveDuration;
                            overlay.interpolator = self.interpolator;
                            overlay.cacheEntry = new CacheEntry2(owner, entryKey, null);
                            self.removedKeys.add(entryKey);
                        }

                        AnimationListView overlayView = self.listView;
                        overlayView.overlays.add(overlay);
                        totalHeight = self.rowHeight;
                    }
                }
            }
        } else {
            FutureTask future = (FutureTask) positions;

            // While the tracker is disabled, the listener stays registered and checks again at the
            // next layout.
            if (((ViewportImpressionTracker) snapshots).isEnabled()) {
                if (!future.isCancelled()) {
                    // The task runs at most once, and a cancelled or finished task is skipped; the
                    // listener is removed in either case.
                    if (!future.isDone()) {
                        future.run();
                    }
                }

                ((RecyclerView) owner).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
    }
}
