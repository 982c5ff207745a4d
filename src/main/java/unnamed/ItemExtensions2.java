package unnamed;

public final class ItemExtensions2
{
    public static final aiop itemExtension;
    public static final aiop recordExtension;
    public static final aiop profileExtension;
    public static final aiop linkExtension;
    
    static {
        // All four extend the same message, so numbers 2140 to 2143 must stay distinct from each
        // other and from 1024 and 401855120.
        final ExtendableMessage itemExtendee = ExtendableMessage.DEFAULT_INSTANCE;
        final ExtendedItem itemDefault = ExtendedItem.defaultInstance;
        // The default instance serves as both the default value and the parsing prototype; the
        // enum map is null because the value is a message.
        itemExtension = aior.newSingularGeneratedExtension(itemExtendee, itemDefault, itemDefault, null, 2140, aird.MESSAGE, ExtendedItem.class);
        final ExtendableMessage recordExtendee = ExtendableMessage.DEFAULT_INSTANCE;
        final RecordPair recordDefault = RecordPair.defaultInstance;
        recordExtension = aior.newSingularGeneratedExtension(recordExtendee, recordDefault, recordDefault, null, 2141, aird.MESSAGE, RecordPair.class);
        final ExtendableMessage profileExtendee = ExtendableMessage.DEFAULT_INSTANCE;
        final ProfileLink profileDefault = ProfileLink.defaultInstance;
        profileExtension = aior.newSingularGeneratedExtension(profileExtendee, profileDefault, profileDefault, null, 2142, aird.MESSAGE, ProfileLink.class);
        final ExtendableMessage linkExtendee = ExtendableMessage.DEFAULT_INSTANCE;
        final ProfileRef linkDefault = ProfileRef.defaultInstance;
        linkExtension = aior.newSingularGeneratedExtension(linkExtendee, linkDefault, linkDefault, null, 2143, aird.MESSAGE, ProfileRef.class);
    }
}
