package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class CacheFormatMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CacheFormatMetadata DEFAULT_INSTANCE = new CacheFormatMetadata();
    public FormatInitializationMetadataOuterClass$FormatInitializationMetadata h;
    public String d = "";
    public String g = "";
    public int b;
    public int c;
    public ProtobufList f = emptyProtobufList();
    public long e;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(CacheFormatMetadata.class, CacheFormatMetadata.DEFAULT_INSTANCE);
    }

    private CacheFormatMetadata() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        int bitField = 1;
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(CacheFormatMetadata.DEFAULT_INSTANCE);
            }
            case 5: {
                return CacheFormatMetadata.DEFAULT_INSTANCE;
            }
            case 2: {
                return newMessageInfo(CacheFormatMetadata.DEFAULT_INSTANCE, "\u0004\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0001\u0001\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1002\u0002\u0005\u001b\u0006\u1008\u0004\u0007\u1409\u0005", new Object[] { "b", "c", "d", "e", "f", CacheEntry7.class, "g", "h" });
            }
            case 3: {
                return new CacheFormatMetadata();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CacheFormatMetadata.DEFAULT_INSTANCE) {};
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
