/*
 * Tracks a position in a list of groups, each a DataAccessor whose data is a list of
 * ImageEditSnapshot items, using a group index and an item index. groupIndex starts at -1, meaning
 * no group is selected, and getCurrentGroup returns null until the index lies inside the list.
 */
package unnamed;

import java.util.Optional;

import java.util.ArrayList;

public final class NavigationCursor {
  public int groupIndex;
  public final ArrayList groups;
  public int itemIndex;

  public NavigationCursor() {
    super();
    groups = new ArrayList();
    groupIndex = -1;
    itemIndex = 0;
  }

  public final ImageEditSnapshot getCurrentItem() {
    DataAccessor dataaccessor = getCurrentGroup();
    // Returns null unless groupIndex is at least 1 and a current group exists; the item is then
    // read from the preceding group's list at the position held in the current group's accessType.
    return groupIndex <= 0 || dataaccessor == null
            ? null
            : (ImageEditSnapshot) ((ArrayList) ((DataAccessor) groups.get(-1 + this.groupIndex)).data)
                    .get(dataaccessor.accessType);
  }

  /**
   * Empty when no group is selected; otherwise wraps the item at itemIndex of the current group's
   * list, staying empty if that slot holds null.
   */
  public final Optional getCurrentItemOptional() {
    Optional optional = Optional.ofNullable(getCurrentGroup());
    if (optional.isPresent()) {
      DataAccessor group = (DataAccessor) optional.get();
      optional = Optional.ofNullable((ImageEditSnapshot) ((ArrayList) group.data).get(itemIndex));
    }
    return optional;
  }

  /**
   * True while a later group exists; at the last group, or with none, true only if the current
   * group has an item after itemIndex. Example: 2 groups, groupIndex 1, 3 items and itemIndex 1
   * gives true; itemIndex 2 gives false.
   */
  public final boolean hasNext() {
    boolean flag;
    if (groupIndex < -1 + groups.size()) {
      flag = true;
    } else {
      DataAccessor dataaccessor = getCurrentGroup();
      if (dataaccessor == null || itemIndex >= -1 + ((ArrayList) dataaccessor.data).size()) {
        flag = false;
      } else {
        flag = true;
      }
    }
    return flag;
  }

  public final boolean hasCurrentGroup() {
    return groupIndex >= 0;
  }

  public final DataAccessor getCurrentGroup() {
    return 0 > groupIndex || groupIndex >= groups.size() ? null
            : (DataAccessor) groups.get(groupIndex);
  }
}
