package unnamed;

import java.util.List;

/**
 * A public list-holder.
 */
public class ImmutableListHolder {
    public final List items;

    public ImmutableListHolder(List list) {
        // Stores what ImmutableLists.copyOf returns, not the list passed in.
        items = ImmutableLists.copyOf(list);
    }
}
