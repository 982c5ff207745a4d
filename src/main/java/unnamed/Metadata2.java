package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Metadata2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Metadata2 DEFAULT_INSTANCE;
    // field names are looked up by name through the message info
    private int b;
    private ItemGroup c;
    private ItemGroup d;
    private byte memoizedIsInitialized;
    
    private Metadata2() {
        super();
        this.memoizedIsInitialized = 2;
        ByteString cert = ByteString.EMPTY;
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
                return newMessageInfo(Metadata2.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", new Object[] { "b", "c", "d" });
            }
            case 3: {
                return new Metadata2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(Metadata2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return Metadata2.DEFAULT_INSTANCE;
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
        DEFAULT_INSTANCE = new Metadata2();
        GeneratedMessageLite.registerDefaultInstance(Metadata2.class, Metadata2.DEFAULT_INSTANCE);
    }
}
