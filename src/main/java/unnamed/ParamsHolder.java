package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ParamsHolder implements Consumer6 {
  public ParamsHolder() {
    // Starts with an empty immutable map, so routes built before setFrom add no properties.
    params = Collections.EMPTY_MAP;
  }

  @Override
  public final void setFrom(final Object o) {
    params = ((ParamsSource)o).params;
  }

  @Override
  public final boolean isSticky() {
    return false;
  }

  public Map params;
}
