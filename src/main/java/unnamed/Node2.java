/*
 * Node interface that exposes a type code, an item count and a list.
 */
package unnamed;

import java.util.List;

public interface Node2 {
    int getCount();

    int getType();

    List getList();
}
