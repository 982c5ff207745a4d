package unnamed;

import android.database.Observable;

/**
 * Every registered observer must be a DataChangeObserver, or the casts throw ClassCastException.
 */
public final class AdapterDataObservable
    extends Observable {
  /** Notifies registered observers that the data set has changed. */
  public final void notifyChanged() {
    // Walking from the end lets an observer unregister itself during its callback without skipping
    // others. An empty list sends nothing.
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      ((DataChangeObserver) mObservers.get(i)).onChanged();
    }
  }

  /** Notifies registered observers that a range of items has changed. */
  public final void notifyItemRangeChanged(int positionStart, int itemCount) {
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      ((DataChangeObserver) mObservers.get(i)).onItemRangeChanged(positionStart, itemCount);
    }
  }

  /** Notifies registered observers that a range of items has changed, with a payload. */
  public final void notifyItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      ((DataChangeObserver) mObservers.get(i)).onItemRangeChangedWithPayload(positionStart, itemCount, payload);
    }
  }

  /** Notifies registered observers that a range of items has been inserted. */
  public final void notifyItemRangeInserted(int positionStart, int itemCount) {
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      ((DataChangeObserver) mObservers.get(i)).onItemRangeInserted(positionStart, itemCount);
    }
  }

  /** Notifies registered observers that a range of items has been removed. */
  public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      ((DataChangeObserver) mObservers.get(i)).onItemRangeRemoved(positionStart, itemCount);
    }
  }

  /**
   * Returns true if one or more observers are attached to this adapter.
   *
   * @return true if this adapter has observers
   */
  public final boolean hasObservers() {
    // True while at least one observer is registered.
    return !mObservers.isEmpty();
  }
}
