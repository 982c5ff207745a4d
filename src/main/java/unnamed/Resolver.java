/*
 * Extends aiy with resolve, mapping two ints and a Map to an ajc.
 */
package unnamed;

import java.util.Map;

public interface Resolver extends aiy {
   ajc resolve(int first, int second, Map values);
}
