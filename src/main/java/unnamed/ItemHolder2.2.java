package unnamed;

public final class ItemHolder2 {

    /**
     * Shared default instance, created once when this class is loaded.
     */
    public static final ItemListMessage2 INSTANCE = new ItemListMessage2();
}
