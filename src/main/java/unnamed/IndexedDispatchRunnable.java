/*
 * The kind value picks the action. Kind 0 installs or refreshes a PeekItemDecoration on a
 * ResponsiveFlingScroller for one item view. Kind 1 updates a PageEventSequencer. Kind 2 hands a
 * finished future to a FutureCompletionState's delegates. Kind 3 or any other value calls the
 * ControllerServiceBridge. Each branch casts target and argument to the types its kind expects, so
 * a mismatched pair fails with ClassCastException.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.vr.vrcore.controller.api.ControllerServiceBridge;

import java.util.Objects;
import android.support.v7.widget.RecyclerView.LayoutManager;

/**
 * Runnable that performs one of several actions, chosen by {@code kind}, on a stored
 * target with a stored argument and index.
 */
public final class IndexedDispatchRunnable implements Runnable {
  private final int kind;
  public final Object target;
  public final Object argument;
  public final int index;

  /**
   * Any kind from 0 to 2 would cast this bridge target to another type, so this constructor fits
   * kind 3 or another value.
   */
  public IndexedDispatchRunnable(ControllerServiceBridge target, int index, ControllerRequest argument, int kind) {
    this.kind = kind;
    this.target = target;
    this.index = index;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 1: {
        int index = this.index;
        PageEventSequencer sequencer = (PageEventSequencer) target;
        sequencer.updateSequencerIndex((PageEvent) argument, index);
        return;
      }
      case 2: {
        int index = this.index;
        FutureCompletionState state = (FutureCompletionState) target;
        ListenableFuture[] futures = state.pendingFutures;
        ListenableFuture currentFuture = futures[index];
        // getClass throws NullPointerException if the slot is already empty; the slot is then
        // cleared so each future is handed on only once.
        currentFuture.getClass();
        futures[index] = null;
        int cursor = state.nextIndex;
        int next;
        // Hand the completed future to the first delegate that accepts it.
        while (true) {
          next = ((ImmutableList) argument).size();
          if (cursor >= next) {
            break;
          }
          next = cursor + 1;
          TaskFuture future = (TaskFuture) ((IndexedList) argument).get(cursor);
          if (future.setFuture(currentFuture)) {
            state.onDelegateCompleted();
            break;
          }
          cursor = next;
        }
        // Stores one past the accepting delegate, or the list size if none accepted; e.g.
        // nextIndex 1, delegate 1 rejects and delegate 2 accepts gives 3.
        state.nextIndex = next;
        return;
      }
      case 3:
        ((ControllerServiceBridge) target).c(index, (ControllerRequest) argument);
        return;
      case 0: {
        ResponsiveFlingScroller scroller = (ResponsiveFlingScroller) target;
        RecyclerView view = null;
        View itemView = (View) argument;
        ExperimentFlags flags = scroller.flags;
        // With this flag on, only the view that findPeekView currently reports is decorated; any
        // other view is ignored.
        if (flags.getBooleanFlagSafe(0xcf, 45816306L, false)) {
          LayoutManager layoutManager = scroller.recyclerView.n;
          if (layoutManager == null || !Objects.equals(itemView, scroller.findPeekView(layoutManager))) {
            return;
          }
        }

        int index = this.index;
        // The same view is already decorated, so only its item offsets are recomputed instead of
        // rebuilding the decoration.
        if (scroller.peekDecoration != null && itemView == scroller.peekView) {
          view = scroller.recyclerView;
          view.invalidateItemDecorations();
        } else {
          scroller.removePeekDecoration();
          int height = itemView.getHeight();
          // When caching is on, a positive height is remembered and a zero or negative height
          // reuses the last cached one.
          if (scroller.shouldCachePeekHeight()) {
            if (height > 0) {
              scroller.cachedPeekHeight = height;
            } else {
              height = scroller.cachedPeekHeight;
            }
          }
          scroller.peekDecoration = new PeekItemDecoration(scroller, itemView, index, height);
          RecyclerView recyclerView = scroller.recyclerView;
          recyclerView.aI(scroller.peekDecoration);
          recyclerView.w(scroller.scrollListener);
          // Scales the height by the current fraction, e.g. height 200 and fraction 0.25 give
          // peekHeight 50.
          scroller.peekHeight = (int) (height * scroller.computePeekFraction(index, itemView, scroller.peekSize));
          scroller.peekView = itemView;
        }

        if (flags.getBooleanFlagSafe(0xcf, 45816306L, false)) {
          float f = scroller.peekSize;
          float f2 = scroller.computePeekFraction(index, itemView, f);
          scroller.applyPeekFraction(index, itemView, f2);
          return;
        } else {
          return;
        }
      }
      default:
        ((ControllerServiceBridge) target).c(index, (ControllerRequest) argument);
        return;
    }
  }

  public IndexedDispatchRunnable(Object target, Object argument, int index, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
    this.index = index;
  }
}
