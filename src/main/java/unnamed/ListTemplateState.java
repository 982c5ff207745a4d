/*
 * Mutable holder for a car app list template's header, search header, actions, items, loading and
 * sortable flags, start index and count.
 */
package unnamed;

import androidx.car.app.model.Header;
import androidx.car.app.model.SearchHeader;

import java.util.List;

public final class ListTemplateState {

    public Header header;
    public SearchHeader searchHeader;
    public List actions;
    public List items;
    public boolean loading;
    public boolean sortable;
    public int startIndex;
    public int count;
}
