/*
 * Supplies a map of extra parameters each time getParams is called.
 */
package unnamed;

import java.util.Map;

public interface ExtraParamsProvider {

  Map getParams();

}
