package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringLongCacheIndex extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringLongCacheIndex DEFAULT_INSTANCE = new StringLongCacheIndex();
    public String c = "";
    public ProtobufList e = emptyProtobufList();
    public int b;
    public long d;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(StringLongCacheIndex.class, StringLongCacheIndex.DEFAULT_INSTANCE);
    }

    private StringLongCacheIndex() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        int bitField = 1;
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(StringLongCacheIndex.DEFAULT_INSTANCE);
            }
            case 5: {
                return StringLongCacheIndex.DEFAULT_INSTANCE;
            }
            case 2: {
                return newMessageInfo(StringLongCacheIndex.DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u041b", new Object[] { "b", "c", "d", "e", CacheFormatMetadata.class });
            }
            case 3: {
                return new StringLongCacheIndex();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(StringLongCacheIndex.DEFAULT_INSTANCE) {};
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
