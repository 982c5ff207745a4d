package unnamed;

public final class TitleMessageExtension
{
    public static final aiop TITLE_MESSAGE_EXTENSION;
    
    private TitleMessageExtension() {
    }
    
    static {
        // Adds a TitleMessage field numbered 426981673 to ExtensibleMessage; TitleMessage's
        // default instance is its default.
        TITLE_MESSAGE_EXTENSION = aior.newSingularGeneratedExtension(ExtensibleMessage.DEFAULT_INSTANCE, TitleMessage.DEFAULT_INSTANCE, TitleMessage.DEFAULT_INSTANCE, null, 426981673, aird.MESSAGE, TitleMessage.class);
    }
}
