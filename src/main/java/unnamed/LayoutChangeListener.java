/*
 * Reacts to layout changes of a view in one of nine ways chosen by kind, casting target to the
 * type each branch expects. Most branches compare new bounds or height with the previous ones and
 * notify their target only on a change. The notified effects are bottom margins, a height stream,
 * a stored panel height, a layout refresh, or a status bar height listener. Kind 0 defers its work
 * to a pre-draw listener, and kind 6 rebinds a RecyclerView and walks its visible items.
 */
package unnamed;
import io.reactivex.processors.BehaviorProcessor;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.litho.ComponentTree;
import com.google.android.apps.youtube.music.watchpage.ui.WatchWhileLayout;

import java.util.List;
import java.util.Objects;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
  private final int kind;
  public final Object target;

  public LayoutChangeListener(View target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public LayoutChangeListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onLayoutChange(
      View v,
      int left,
      int top,
      int right,
      int bottom,
      int oldLeft,
      int oldTop,
      int oldRight,
      int oldBottom) {
    // Stays 0 unless kind 2 sees a visible view.
    int height = 0;
    switch (kind) {
      case 0:
        // A PreDrawListener is registered with the observer and view, so the follow-up runs before
        // the next draw instead of inside this layout callback.
        ViewTreeObserver observer = v.getViewTreeObserver();
        observer.addOnPreDrawListener(
            new PreDrawListener(this.target, observer, v, 1));
        break;
      case 1:
        if (left != oldLeft
            || top != oldTop
            || right != oldRight
            || bottom != oldBottom) {
          ((MusicActivityPeer) this.target).updateBottomMargins();
        }
        break;
      case 2:
        Objects.requireNonNull(v);
        // A view that is not VISIBLE publishes 0, so queue subscribers see a hidden view as zero
        // height. For a visible view, top 100 and bottom 340 publish 240.
        if (v.getVisibility() == View.VISIBLE) {
          height = bottom - top;
        }
        BehaviorProcessor queue = (BehaviorProcessor) ((HolderWithQueue) this.target).queue;
        queue.onNext(height);
        break;
      case 3:
        // abs keeps heights positive whatever order the edges arrive in. A move that keeps the
        // height, such as top 10→50 with bottom 110→150, writes nothing.
        int newHeight = Math.abs(top - bottom);
        int oldHeight = Math.abs(oldTop - oldBottom);
        if (oldHeight != newHeight) {
          PanelLayoutTracker tracker = (PanelLayoutTracker) target;
          PanelConfig panelConfig = tracker.panelConfig;
          float heightDp = DisplayUtils.pxToDp(tracker.displayMetrics, newHeight);
          // The config is rebuilt when none is stored yet or the new dp height differs from the
          // stored one. The built message is kept in panelConfig, and its bytes are saved under
          // /youtube/music/engagement_panel.
          if (panelConfig == null || heightDp != panelConfig.height) {
            GeneratedMessageLite.Builder messagebuilder = tracker.configBuilder;
            BuilderAccess.copyOnWrite(messagebuilder);
            PanelConfig config = (PanelConfig) BuilderAccess.instance(messagebuilder);
            int bits = config.bitField | 1;
            config.bitField = bits;
            config.height = heightDp;
            PanelConfig protoConfig = (PanelConfig) messagebuilder.build();
            tracker.panelConfig = protoConfig;
            tracker.dispatcher.saveEntity(
                ((ShelfPresenter3) tracker.presenterProvider.get())
                    .buildRequest(
                        "/youtube/music/engagement_panel",
                        protoConfig.toByteArray())
                    .withStore(tracker.dispatcher.getStore()));
          }
        }
        break;
      case 4:
        int measuredHeight = v.getMeasuredHeight();
        WatchWhileLayout layout = (WatchWhileLayout) target;
        int lastHeight = layout.lastMeasuredHeight;
        // lastMeasuredHeight is updated before refreshLayout, so a later layout pass at the same
        // height does nothing.
        if (measuredHeight != lastHeight) {
          layout.lastMeasuredHeight = measuredHeight;
          layout.refreshLayout();
        }
        break;
      case 5:
        MaterializationCallback callback = (MaterializationCallback) target;
        // Only layouts that arrive before the callback is done deliver bounds.
        if (!callback.isDone()) {
          Rect rect = new Rect(left, top, right, bottom);
          callback.set(rect);
        }
        break;
      case 6:
        RecyclerView recyclerView = (RecyclerView) v;
        ComponentCache cache = (ComponentCache) target;
        cache.bindView(recyclerView);
        ComponentAdapter adapter = cache.adapter;
        int firstVisible = adapter.firstVisible;
        int lastVisible = adapter.lastVisible;
        // Nothing is walked unless the adapter is attached, has a lifecycle, and neither position
        // is NO_POSITION.
        if (adapter.attached && adapter.lifecycle != null
            && firstVisible != RecyclerView.NO_POSITION
            && lastVisible != RecyclerView.NO_POSITION) {
          // Visits firstVisible through lastVisible inclusive and stops at the item count. For
          // example, first 3 and last 7 with 5 items visits only 3 and 4.
          for (int i = firstVisible; i < lastVisible + 1; i++) {
            List items = adapter.items;
            if (i >= items.size()) {
              break;
            }
            FeedCallback feedCallback = (FeedCallback) items.get(i);
            ComponentTree componentTree = feedCallback.getComponentTree();
            if (componentTree != null) {
              componentTree.q();
            }
          }
        }
        break;
      case 7:
        int containerHeight = bottom - top;
        int oldContainerHeight = oldBottom - oldTop;
        // Only a height change is reported; a pure move or a width change is ignored.
        if (containerHeight != oldContainerHeight) {
          StatusBarPresenter presenter = (StatusBarPresenter) target;
          presenter.heightListener.onHeightChanged(containerHeight);
        }
        break;
      default:
        ((View) target).getVisibility();
        break;
    }
  }
}
