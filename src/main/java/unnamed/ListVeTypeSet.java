/*
 * Item type reporting the fixed type id 63595; both constructors pass their arguments straight to
 * ItemBase.
 */
package unnamed;

import java.util.List;

public final class ListVeTypeSet extends ItemBase {

  @Override
  public final int getType() {
    return 63595;
  }

  public ListVeTypeSet(List list, List list2) {
    super(list, list2);
  }

  public ListVeTypeSet(VeType[] holders) {
    super(holders);
  }

}
