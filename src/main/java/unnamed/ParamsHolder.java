/*
 * Keeps the params map of the latest RequestStateEvent it accepts, starting from an empty map.
 * Accepting any other type throws ClassCastException. isEnabled always returns false.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ParamsHolder implements Consumer6 {
  public ParamsHolder() {
    params = Collections.EMPTY_MAP;
  }

  @Override
  public final void accept(final Object o) {
    params = ((RequestStateEvent)o).params;
  }

  @Override
  public final boolean isEnabled() {
    return false;
  }

  public Map params;
}
