/*
 * List operations plus listener registration and a move between positions, so callers can change a
 * list and have ListChangeListener instances told of each change.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ObservableList {
    void move(int fromPosition, int toPosition);

    boolean isEmpty();

    int size();

    List subList(int fromIndex, int toIndex);

    int indexOf(Object o);

    boolean contains(Object o);

    Object get(int position);

    boolean addAll(int index, Collection c);

    Object remove(int index);

    void add(int index, Object element);

    void addListener(ListChangeListener listener);

    void removeListener(ListChangeListener listener);

    void clear();
}
