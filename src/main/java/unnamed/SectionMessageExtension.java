package unnamed;

public final class SectionMessageExtension
{
    public static final aiop SECTION_MESSAGE_EXTENSION;
    
    private SectionMessageExtension() {
    }
    
    static {
        // Field 1006 on ExtensibleMessage must not collide with other extension numbers there.
        SECTION_MESSAGE_EXTENSION = aior.newSingularGeneratedExtension(ExtensibleMessage.DEFAULT_INSTANCE, SectionMessage.DEFAULT_INSTANCE, SectionMessage.DEFAULT_INSTANCE, null, 1006, aird.MESSAGE, SectionMessage.class);
    }
}
