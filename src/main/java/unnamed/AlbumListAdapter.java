/*
 * Feeds the owner's visible list items to a view while hiding the currently selected item.
 * updateSelection finds that item's position by identity and caches it in selectedIndex. getCount
 * and getItem use the cached index to skip that slot. notifyDataSetChanged refreshes the index
 * before notifying, so the count and positions match the current items.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class AlbumListAdapter extends BaseAdapter {
  final ListMenuPresenter owner;

  public AlbumListAdapter(ListMenuPresenter owner) {
    this.owner = owner;
    // The selectedIndex initializer runs before this constructor body, so the index computed here
    // is kept.
    updateSelection();
  }

  @Override
  public final ListItem getItem(int i) {
    ListStore menu = this.owner.menu;
    ArrayList visibleItems = menu.getVisibleItems();
    // Positions at or after the selected item are shifted past it.
    int i2 =
        (this.selectedIndex < 0 || i < this.selectedIndex) ? i : i + 1;
    // For example, with items A, B, C, D and C selected (index 2), the count is 3 and positions 0,
    // 1, 2 map to A, B, D.
    return (ListItem) visibleItems.get(i2);
  }

  @Override
  public final long getItemId(int i) {
    return i;
  }

  private int selectedIndex = -1;

  @Override
  public final View getView(int i, View view, ViewGroup viewGroup) {
    if (view == null) {
      // A recycled view is rebound. A new one is inflated from the layout, and its root must be a
      // ListItemView for the cast below.
      view =
          this.owner.inflater.inflate(R.layout.mtrl_list_item, viewGroup, false);
    }
    ListItem item = getItem(i);
    ((ListItemView) view).bind(item);

    return view;
  }

  final void updateSelection() {
    int index = -1;
    ListStore menu = owner.menu;
    // Compared by reference. A selected item that is null or not among the visible items leaves
    // the index at -1, so nothing is hidden.
    ListItem oldSelectedItem = menu.selectedItem;

    if (oldSelectedItem != null) {
      ArrayList menuItems = menu.getVisibleItems();

      int itemCount = menuItems.size();

      int i = 0;
      while (true) {
        if (i >= itemCount) {
          break;
        } else {
          ListItem menuItem = (ListItem) menuItems.get(i);
          if (menuItem == oldSelectedItem) {
            index = i;
            break;
          } else {
            i++;
          }
        }
      }
    }
    selectedIndex = index;
  }

  @Override
  public final void notifyDataSetChanged() {
    updateSelection();
    super.notifyDataSetChanged();
  }

  @Override
  public final int getCount() {
    int size = owner.menu.getVisibleItems().size();
    int adjustedCount = (selectedIndex >= 0) ? size - 1 : size;
    return adjustedCount;
  }
}
