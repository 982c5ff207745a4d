package unnamed;

/**
 * A public titled item holder.
 */
public class TitledItem {
    public final String title;

    /**
     * Only the title is stored; the item is never dereferenced here.
     */
    public TitledItem(String title, OfflineRequestSource item) {
        this.title = title;
    }
}
