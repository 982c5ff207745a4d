package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheIndex extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheIndex DEFAULT_INSTANCE = new CacheIndex();
    public String c = "";
    public ProtobufList e = emptyProtobufList();
    public int b;
    public long d;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheIndex.class, CacheIndex.DEFAULT_INSTANCE);
    }

    private CacheIndex() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        int bitField = 1;
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(CacheIndex.DEFAULT_INSTANCE);
            }
            case 5: {
                return CacheIndex.DEFAULT_INSTANCE;
            }
            case 2: {
                return newMessageInfo(CacheIndex.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u041b", new Object[] { "b", "c", "d", "e", CacheFormatMetadata.class });
            }
            case 3: {
                return new CacheIndex();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CacheIndex.DEFAULT_INSTANCE) {};
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                if (o == null) {
                    bitField = 0;
                }
                this.memoizedIsInitialized = (byte)bitField;
                return null;
            }
        }
    }
}
