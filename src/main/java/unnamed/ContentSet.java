package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentSet extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private byte memoizedIsInitialized;
    private int b;
    private ContentBlock c;
    private EntryData d;
    private ContentBlock e;
    private ContentBlock f;
    public static final ContentSet DEFAULT_INSTANCE;
    
    private ContentSet() {
        this.memoizedIsInitialized = 2;
        this.emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ContentSet.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003", new Object[] { "b", "c", "d", "e", "f" });
            }
            case 3: {
                return new ContentSet();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ContentSet.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ContentSet.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ContentSet.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new ContentSet();
        GeneratedMessageLite.registerDefaultInstance(ContentSet.class, ContentSet.DEFAULT_INSTANCE);
    }
}
