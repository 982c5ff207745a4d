package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StorageInfoHolder extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final StorageInfoHolder DEFAULT_INSTANCE;
    public StorageInfo b;
    private int c;
    
    static {
        DEFAULT_INSTANCE = new StorageInfoHolder(0);
        GeneratedMessageLite.registerDefaultInstance(StorageInfoHolder.class, StorageInfoHolder.DEFAULT_INSTANCE);
    }
    
    private StorageInfoHolder() {}
    
    public StorageInfoHolder(int i) {}
    
    // Runtime hook by ordinal: 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(StorageInfoHolder.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] { "c", "b" });
            }
            case 3: {
                return new StorageInfoHolder(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(StorageInfoHolder.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return StorageInfoHolder.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(StorageInfoHolder.DEFAULT_INSTANCE);
            }
        }
    }
}
