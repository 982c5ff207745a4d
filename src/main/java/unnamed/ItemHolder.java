package unnamed;

/**
 * A public item holder.
 */
public class ItemHolder {
    public final AccountRequest request;

    /**
     * Stores the request exactly as given, with no null check.
     */
    public ItemHolder(AccountRequest request) {
        this.request = request;
    }
}
