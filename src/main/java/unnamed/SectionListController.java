/*
 * Declares what a section list controller offers: its view and adapters, a snapshot of items,
 * inserting, removing and replacing items by position, scrolling, the first visible position, and
 * the index of a given adapter.
 */
package unnamed;

import android.view.View;
import com.google.common.collect.ImmutableList;

public interface SectionListController
{
    public abstract View getView();

    public abstract SectionedAdapter getActiveAdapter();

    public abstract SectionedAdapter getDefaultAdapter();

    public abstract ImmutableList getItemsSnapshot();

    public abstract void reset();

    public abstract void insertItem(SectionItem itemType, int position);

    public abstract void insertItemAt(SectionItem itemType, int position, int absolutePosition);

    public abstract void onIndexSelected(int position);

    public abstract void removeItem(int position);

    public abstract void replaceItem(int position, SectionItem itemType);

    public abstract void beginUpdate(boolean bool);

    public abstract void scrollToItem(int position);

    public abstract void scrollToPosition(int position, boolean smoothScroll);

    public abstract int getFirstVisiblePosition();

    public abstract int indexOfAdapter(ItemList2 adapter);
}
