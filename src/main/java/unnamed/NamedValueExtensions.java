package unnamed;

public final class NamedValueExtensions
{
    public static final aiop namedValueExtension;
    
    private NamedValueExtensions() {
    }
    
    static {
        final ExtendableMessage extendee = ExtendableMessage.DEFAULT_INSTANCE;
        final NamedValue6 defaultValue = NamedValue6.defaultInstance;
        // Extension number 1024 on ExtendableMessage; changing it stops earlier encoded data
        // parsing here.
        namedValueExtension = aior.newSingularGeneratedExtension(extendee, defaultValue, defaultValue, null, 1024, aird.MESSAGE, NamedValue6.class);
    }
}
