package unnamed;

/**
 * A public tag holder.
 */
public class TagHolder {
    public final String tag;

    /**
     * Stores the tag unchecked; null and empty strings are both accepted.
     */
    public TagHolder(String tag) {
        this.tag = tag;
    }
}
