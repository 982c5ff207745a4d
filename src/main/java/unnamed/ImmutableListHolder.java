package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * A public list-holder.
 */
public class ImmutableListHolder {
    public final List items;

    public ImmutableListHolder(List list) {
        // Stores what ImmutableList.copyOf returns, not the list passed in.
        items = ImmutableList.copyOf(list);
    }
}
