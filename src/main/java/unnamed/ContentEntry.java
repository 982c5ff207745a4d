package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentEntry extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final ContentEntry DEFAULT_INSTANCE;
    public int b;
    public int c;
    public EntryContent d;
    public int e;
    public int f;
    
    static {
        DEFAULT_INSTANCE = new ContentEntry(0);
        GeneratedMessageLite.registerDefaultInstance(ContentEntry.class, ContentEntry.DEFAULT_INSTANCE);
    }
    
    private ContentEntry() {}
    
    public ContentEntry(int i) {}
    
    // Runtime hook by ordinal: 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(ContentEntry.DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1009\u0001\u0003\u100c\u0002\u0004\u100c\u0003", new Object[] { "b", "c", EnumVerifierSet.RANGE_VERIFIER, "d", "e", "f" });
            }
            case 3: {
                return new ContentEntry(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ContentEntry.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ContentEntry.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ContentEntry.DEFAULT_INSTANCE);
            }
        }
    }
}
