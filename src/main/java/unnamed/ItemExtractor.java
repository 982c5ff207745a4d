/*
 * Single-method interface mapping any object to a raw List.
 */
package unnamed;

import java.util.List;

public interface ItemExtractor {
    List extract(Object obj);
}
