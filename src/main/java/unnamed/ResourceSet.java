package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class ResourceSet extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ResourceSet DEFAULT_INSTANCE = new ResourceSet();
    private int b;
    private ItemList c;
    private ItemList d;
    private ItemList e;
    private ItemList f;
    private ItemList g;
    private ItemList h;
    private CommandProto i;
    private CommandProto k;
    private KeyValueRecord l;
    private CachePageSet m;
    private TokenRecord n;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(ResourceSet.class, DEFAULT_INSTANCE);
    }

    private ResourceSet() {
        this.memoizedIsInitialized = 2;
        ByteString empty = ByteString.EMPTY;
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte initialized = 1;
                if (arg0 == null) {
                    initialized = 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ResourceSet.DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\u0003\u0015\u000b\u0000\u0000\u000b\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b\n\u1409\t\f\u1409\u000b\u000e\u1409\f\u0012\u1409\u0013\u0015\u1409\u0011", new Object[] { "b", "c", "d", "e", "f", "g", "h", "i", "k", "l", "n", "m" });
            }
            case 3: {
                return new ResourceSet();
            }
            case 4: {
                return new GeneratedMessageLite.ExtendableBuilder(ResourceSet.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ResourceSet.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
