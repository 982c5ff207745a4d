package unnamed;

import android.support.v7.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicReference;

public final class ScrollTrackerHolder {
  public final ServiceRegistry parentLayout;
  public final ElementsInteractionLogger visualLogger;
  public final boolean isEnabled;
  public final EntityStore entityStore;
  public final CommandListener2 element;
  public final boolean isLoggingEnabled;
  public final boolean isTracking;
  public final AtomicReference pendingCommand;
  public RecyclerView recyclerView;
  public FadeState activeListener;

  public ScrollTrackerHolder(
      ServiceRegistry parentLayout,
      ElementsInteractionLogger visualLogger,
      boolean isEnabled,
      EntityStore entityStore,
      CommandListener2 element,
      boolean isLoggingEnabled,
      boolean isTracking,
      AtomicReference pendingCommand) {
    this.parentLayout = parentLayout;
    this.visualLogger = visualLogger;
    this.isEnabled = isEnabled;
    this.entityStore = entityStore;
    this.element = element;
    this.isLoggingEnabled = isLoggingEnabled;
    this.isTracking = isTracking;
    this.pendingCommand = pendingCommand;
  }

  /**
   * Detaches every FadeState registered on the view and the active listener, then clears
   * activeListener so a later call does not detach it again.
   */
  public final void detach(RecyclerView recyclerView) {
    boolean hasActive = false;
    int i = 0;
    while (i < recyclerView.e()) {
      int size = recyclerView.e();
      if (i < size) {
        RecyclerViewScrollListener listener =
            (RecyclerViewScrollListener) recyclerView.p.get(i);
        if (listener instanceof FadeState) {
          FadeState fadeListener =
              (FadeState) listener;
          fadeListener.detachFrom(recyclerView);
          // Records whether the active listener was among those just detached, so it is not
          // detached a second time below.
          hasActive = (fadeListener == this.activeListener) | hasActive;
        }
        i++;
      } else {
        throw new IndexOutOfBoundsException(i + " is an invalid index for size " + size);
      }
    }

    // The active listener may not be registered on the view; detach it explicitly then.
    if (this.activeListener != null && !hasActive) {
      this.activeListener.detachFrom(recyclerView);
    }

    this.activeListener = null;
  }
}
