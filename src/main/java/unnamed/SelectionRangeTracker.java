/*
 * Keeps SelectionRange entries, in ascending position, for each adapter position whose
 * ConfigProvider key is non-zero, and updates them as an adapter observer. A full change rebuilds
 * the list. Range changes, inserts and removes rescan or shift only the affected positions and
 * notify the StreamLoader listener when entries changed. currentIndex and anchorIndex index this
 * list, with -1 meaning none, and the getters then return 0, -1 or Long.MAX_VALUE.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import android.support.v7.widget.RecyclerView.Adapter;

public final class SelectionRangeTracker extends RecyclerView.AdapterDataObserver {
  private final ConfigProvider keyProvider;
  private final Adapter adapter;
  private final boolean stableIds;
  public final List entries;
  public int anchorIndex;
  public int currentIndex;
  public StreamLoader listener;

  /**
   * Registers itself on the adapter, so adapter changes drive all updates; stableIds is read only
   * once, here.
   */
  public SelectionRangeTracker(Adapter adapter, ConfigProvider keyProvider) {
    this.adapter = adapter;
    this.keyProvider = keyProvider;
    this.stableIds = adapter.hasStableIds();
    this.entries = new ArrayList();
    adapter.registerAdapterDataObserver(this);
    reset();
  }

  /**
   * Uses the adapter's id only with stable ids; otherwise it uses the provider's, which is
   * Long.MAX_VALUE unless overridden.
   */
  private final long getItemId(int position) {
    if (stableIds) {
      return adapter.getItemId(position);
    }
    return keyProvider.getItemId(position);
  }

  private final void removeEntry(int index) {
    entries.remove(index);
  }

  private final void shiftEntries(int fromIndex, int delta) {
    for (int i = fromIndex; i < entries.size(); i++) {
      SelectionRange entry = (SelectionRange) entries.get(i);
      entry.position += delta;
    }
  }

  /**
   * Rescans start to start+count-1 by walking entries backward from the first at or after the end.
   * It refreshes the keys of entries inside the range, removes any whose key is now zero, and
   * inserts newly keyed positions into gaps. E.g. entries at 2 and 7 with start 3 and count 3:
   * index 1 holds 7, past end 5, so positions 3 to 5 are scanned into index 1. Then 2 is below
   * start and the walk stops.
   */
  private final void onRangeChanged(int start, int count) {
    List entries = this.entries;
    int end = start + count - 1;
    int index = findEntryIndex(end);

    boolean changed = false;
    // No entry lies at or after end, so the tail after the last entry is scanned and appended.
    if (index == entries.size()) {
      index--;
      int rangeStart = entries.isEmpty() ? start : Math.max(start, ((SelectionRange) entries.get(index)).position + 1);
      changed = insertRange(index + 1, rangeStart, end);
    }

    if (index < 0 || index >= entries.size()) {
      // no-op
    } else {
      SelectionRange current = (SelectionRange) entries.get(index);
      while (true) {
        int pos = current.position;
        if (pos < start) {
          break;
        }
        if (pos > end) {
          if (index <= 0) {
            break;
          }
          int gapStart = Math.max(start, ((SelectionRange) entries.get(index - 1)).position + 1);
          changed |= insertRange(index, gapStart, end);
          index--;
          current = (SelectionRange) entries.get(index);
          continue;
        }

        int newKey = keyProvider.getKey(pos);
        if (AppHelpers.isZero(newKey)) {
          // current still refers to the removed entry, so the gap check below uses its old
          // position.
          removeEntry(index);
          changed = true;
        } else if (newKey != current.key) {
          current.key = newKey;
          changed = true;
        }

        if (index > 0) {
          int gapStart = Math.max(start, ((SelectionRange) entries.get(index - 1)).position + 1);
          int gapEnd = current.position - 1;
          changed |= insertRange(index, gapStart, gapEnd);
        }

        if (index <= 0) {
          break;
        }
        index--;
        current = (SelectionRange) entries.get(index);
      }

      // Covers positions before the first entry reached when the walk stopped at index 0.
      int pos = current.position;
      if (start < pos) {
        int clampedEnd = Math.min(end, pos - 1);
        changed |= insertRange(index, start, clampedEnd);
      }
    }

    if (changed) {
      StreamLoader listener = this.listener;
      if (listener != null) {
        listener.notifyChanged();
      }
    }
  }

  /**
   * Walks from end down to start, inserting at the same index each time, so the new entries come
   * out ascending: 5 first, then 4 before it, then 3.
   */
  private final boolean insertRange(int index, int start, int end) {
    boolean changed = false;
    for (int pos = end; pos >= start; pos--) {
      int key = keyProvider.getKey(pos);
      if (!AppHelpers.isZero(key)) {
        entries.add(index, new SelectionRange(key, pos, getItemId(pos)));
        changed = true;
      }
    }
    return changed;
  }

  /**
   * Converts a negative binarySearch result to its insertion point, so the result lies in 0..size.
   */
  public final int findEntryIndex(int position) {
    int idx = Collections.binarySearch(entries, new SelectionRange(0, position, Long.MAX_VALUE));
    if (idx < 0) {
      idx = -(idx + 1);
    }
    return idx;
  }

  final int getCurrentPosition() {
    int idx = currentIndex;
    if (idx != -1) {
      return ((SelectionRange) entries.get(idx)).position;
    }
    return -1;
  }

  public final int getCurrentKey() {
    int idx = currentIndex;
    if (idx == -1) {
      return 0;
    }
    return ((SelectionRange) entries.get(idx)).key;
  }

  final int getFirstKey() {
    if (!entries.isEmpty()) {
      return ((SelectionRange) entries.get(0)).key;
    }
    return 0;
  }

  final int getFirstPosition() {
    if (!entries.isEmpty()) {
      return ((SelectionRange) entries.get(0)).position;
    }
    return -1;
  }

  final int getNextKey() {
    int idx = currentIndex;
    if (idx == -1) {
      return getFirstKey();
    }
    idx++;
    return idx < entries.size() ? ((SelectionRange) entries.get(idx)).key : 0;
  }

  final int getNextPosition() {
    int idx = currentIndex;
    if (idx == -1) {
      return getFirstPosition();
    }
    idx++;
    return idx < entries.size() ? ((SelectionRange) entries.get(idx)).position : -1;
  }

  public final long getCurrentId() {
    int idx = currentIndex;
    if (idx == -1) {
      return Long.MAX_VALUE;
    }
    return ((SelectionRange) entries.get(idx)).id;
  }

  public final void rebuild() {
    entries.clear();
    for (int i = 0; i < adapter.getItemCount(); i++) {
      int key = keyProvider.getKey(i);
      if (!AppHelpers.isZero(key)) {
        entries.add(new SelectionRange(key, i, getItemId(i)));
      }
    }
    StreamLoader listener = this.listener;
    if (listener != null) {
      listener.notifyChanged();
    }
  }

  public final void reset() {
    currentIndex = -1;
    anchorIndex = -1;
  }

  final boolean hasEntries() {
    return !entries.isEmpty();
  }

  @Override
  public final void onChanged() {
    rebuild();
  }

  @Override
  public final void onItemRangeChanged(int positionStart, int itemCount) {
    onRangeChanged(positionStart, itemCount);
  }

  @Override
  public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
    onRangeChanged(positionStart, itemCount);
  }

  /**
   * Entries from the insert point move up by itemCount before the new positions are scanned; e.g.
   * entries 2 and 7 with 3 inserted at 5 become 2 and 10, plus keyed positions among 5 to 7.
   */
  @Override
  public final void onItemRangeInserted(int positionStart, int itemCount) {
    List entries = this.entries;
    int index = findEntryIndex(positionStart);
    boolean shifted = false;
    if (index < entries.size()) {
      shiftEntries(index, itemCount);
      shifted = true;
    }
    boolean inserted = insertRange(index, positionStart, positionStart + itemCount - 1);
    if (inserted || shifted) {
      StreamLoader listener = this.listener;
      if (listener != null) {
        listener.notifyChanged();
      }
    }
  }

  /**
   * Drops entries in [positionStart, positionStart+itemCount) and moves later ones down, e.g.
   * entries 2, 5, 9 with 4 to 6 removed leave 2 and 6. The listener hears only when some entry was
   * at or after positionStart.
   */
  @Override
  public final void onItemRangeRemoved(int positionStart, int itemCount) {
    List entries = this.entries;
    int index = findEntryIndex(positionStart);
    int size = entries.size();
    while (index < entries.size()) {
      int pos = ((SelectionRange) entries.get(index)).position;
      if (pos < positionStart || pos >= positionStart + itemCount) {
        break;
      }
      removeEntry(index);
    }
    if (index < size) {
      shiftEntries(index, -itemCount);
      StreamLoader listener = this.listener;
      if (listener != null) {
        listener.notifyChanged();
      }
    }
  }
}
