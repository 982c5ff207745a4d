package unnamed;

public final class ItemSetExtensions
{
    public static final aiop itemSetExtension;
    
    static {
        final ExtendableMessage extendee = ExtendableMessage.DEFAULT_INSTANCE;
        final ItemSet defaultValue = ItemSet.defaultInstance;
        // 401855120 is the wire number; reading an unset extension yields ItemSet's default.
        itemSetExtension = aior.newSingularGeneratedExtension(extendee, defaultValue, defaultValue, null, 401855120, aird.MESSAGE, ItemSet.class);
    }
}
