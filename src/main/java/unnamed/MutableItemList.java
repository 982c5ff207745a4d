/*
 * Extends ItemList2 with list-style changes: positional and bulk add and remove, range removal,
 * moving, replacing, setting, clearing, and storing a named PropertyValue.
 */
package unnamed;

import java.util.Collection;

public interface MutableItemList extends ItemList2 {
    void add(int i, Object obj);

    boolean add(Object obj);

    boolean addAll(int i, Collection collection);

    void addAll(Collection collection);

    void clear();

    void moveItem(int i, int i2);

    boolean putValue(String str, PropertyValue propertyValue);

    Object remove(int i);

    boolean remove(Object obj);

    void removeAll(Collection collection);

    void removeRange(int i, int i2);

    void replace(Object obj, Object obj2);

    void set(int i, Object obj);
}
