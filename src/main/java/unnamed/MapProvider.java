/*
 * Declares one method through which an implementer exposes a Map.
 */
package unnamed;

import java.util.Map;

interface MapProvider {
    Map getMap();
}
