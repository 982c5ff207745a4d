package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Thumbnail2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Thumbnail2 DEFAULT_INSTANCE;
    // field names are looked up by name through the message info
    private int b;
    private LargeRendererRequest c;
    private byte memoizedIsInitialized;
    
    private Thumbnail2() {
        super();
        this.memoizedIsInitialized = 2;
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
                return newMessageInfo(Thumbnail2.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\ueb11\u1f11\ueb11\u1f11\u0001\u0000\u0000\u0001\ueb11\u1f11\u1409\u0000", new Object[] { "b", "c" });
            }
            case 3: {
                return new Thumbnail2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(Thumbnail2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return Thumbnail2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new Thumbnail2();
        GeneratedMessageLite.registerDefaultInstance(Thumbnail2.class, Thumbnail2.DEFAULT_INSTANCE);
    }
}
