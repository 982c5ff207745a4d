package unnamed;

import java.util.List;

/**
 * A fixed type id, with both constructors forwarding to ItemBase.
 */
public final class ListWrapper extends ItemBase {

  @Override
  public final int getType() {
    return 63595;
  }

  public ListWrapper(List list, List list2) {
    super(list, list2);
  }

  public ListWrapper(VeType[] holders) {
    super(holders);
  }

}
