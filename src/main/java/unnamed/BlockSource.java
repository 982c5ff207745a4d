package unnamed;

/**
 * The items a BlockListAdapter lays out, read by position.
 */
public interface BlockSource {
    Object getItem(int index);

    int size();
}
